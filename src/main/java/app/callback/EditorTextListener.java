/*
 * Receives the text entered by the user and places it on the editor canvas. First it hides the
 * soft keyboard. Then it builds a centered yellow TextSticker and adds it to the sticker view. If
 * the view has not been laid out yet, the add is posted to run later.
 */
package app.callback;

import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.editor.helpers.MultiRoleHelper;
import app.widget.StringCallback;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import executor.TaskRunner;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;

public final class EditorTextListener implements StringCallback {

    public final EditorActivity activity;

    public EditorTextListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String text) {

        MultiRoleHelper helper = this.activity.dialogHolder;
        // The activity and the sticker view are both taken from the activity's dialogHolder, not
        // from the stored activity field.
        EditorActivity host = (EditorActivity) helper.secondary;

        // hide the keyboard before placing the text
        InputMethodManager inputManager = (InputMethodManager) host.getSystemService("input_method");
        View currentFocus = host.getCurrentFocus();
        // hideSoftInputFromWindow needs a window token. When nothing has focus, a new unattached
        // View is used instead, so the call still gets a View.
        inputManager.hideSoftInputFromWindow((currentFocus == null ? new View(host) : currentFocus).getWindowToken(), 0);

        TextSticker textSticker = new TextSticker(host);
        textSticker.text = text;
        // As an ARGB int, -256 is 0xFFFFFF00, which is opaque yellow.
        textSticker.textPaint.setColor(-256);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        // resizeText runs after the text and alignment are set, so it measures the final content.
        textSticker.resizeText();

        StickerView stickerView = (StickerView) helper.primary;
        // Until the view has been laid out, adding is deferred: a TaskRunner in mode 6 is posted
        // to the view's message queue.
        if (stickerView.isLaidOut()) {
            stickerView.addSticker(textSticker);
        } else {
            stickerView.post(new TaskRunner(6, stickerView, textSticker, false));
        }

    }
}
