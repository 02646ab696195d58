package storage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbetec.albums.photo.editor.R;

/**
 * The non-cancelable loading dialog (dialog_loading) shown while a file job runs. Built on a
 * MultiRoleHelper kind 5, it is instead the pager's accessibility command for the previous page.
 */
public final class StorageHelper implements AccessibilityViewCommand {
    public final Activity activity;
    public Dialog dialog;

    public StorageHelper(Activity activity) {
        this.activity = activity;
    }

    public StorageHelper(app.editor.helpers.MultiRoleHelper helper) {
        this.activity = null;
    }

    /** Built on another object, it only holds that object for the code that reads delegate. */
    public Object delegate;

    public StorageHelper(Object delegate) {
        this.activity = null;
        this.delegate = delegate;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Moves to the previous page only while user input is enabled; reports true either way.
        ViewPager2 pager = (ViewPager2) view;
        int previous = pager.getCurrentItem() - 1;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previous, true);
        }
        return true;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        dialog.show();
    }

    /** The frame gallery's name for show(). */
    public void showLoading() {
        show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
