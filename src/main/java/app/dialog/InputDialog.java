package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import D4.ClickHandler;
import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.SearchBarBindingBase;
import app.widget.StringCallback;

/**
 * Text entry at the bottom of the editor, prefilled with text. Done hands non-blank input to the
 * callback; close dismisses.
 */
public final class InputDialog {
    public final Dialog dialog;
    public final StringCallback callback;

    public InputDialog(EditorActivity activity, StringCallback callback, String text) {
        this.callback = callback;
        dialog = new Dialog(activity);
        SearchBarBindingBase binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_add_text, null, false);
        dialog.setContentView(binding.getRoot());
        binding.searchField.setText(text);
        binding.searchField.requestFocus();
        binding.closeView.setOnClickListener(new ClickDispatcher(this, 11));
        binding.searchIcon.setOnClickListener(new ClickHandler(1, this, binding));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void show() {
        dialog.show();
    }
}
