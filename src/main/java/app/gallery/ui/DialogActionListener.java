/*
 * Adapts popup and dialog actions to Kotlin's Function1, as ToolbarClickListener2 does when it
 * wraps kind 0 in DebouncedClickListener. Kinds 0 and 1 log a share event, dismiss the PopupWindow
 * held in target and start the share on a new thread for the list or grid fragment. Any other kind
 * dismisses a dialog and opens IcResultActivity from the IcActivity in target.
 */
package app.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.ActivityLauncher;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

public final class DialogActionListener implements Function1 {

    public final int kind;

    public final Object target;

    /**
     * Typed as View.OnCreateContextMenuListener because both Fragment and Dialog implement it, so
     * one field can hold the fragment for kinds 0 and 1 and the dialog otherwise.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogActionListener(View.OnCreateContextMenuListener listener, Object target, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final Object invoke(Object v) {
        Object t = this.target;
        View.OnCreateContextMenuListener l = this.listener;
        switch (kind) {
            case 0:
                MediaListFragment fragment = (MediaListFragment) l;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureShare");
                ((PopupWindow) t).dismiss();
                new Thread(new BackgroundTaskRunnable(fragment, 8)).start();
                return null;
            case 1:
                MediaGridFragment fragment1 = (MediaGridFragment) l;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureShare");
                ((PopupWindow) t).dismiss();
                new Thread(new FileActionRunnable(fragment1, 6)).start();
                return null;
        }
        // Reached by every kind except 0 and 1, and it expects listener to be a Dialog and target
        // an IcActivity; this branch returns Unit.INSTANCE, while the share kinds return null.
        Dialog dialog = (Dialog) l;
        IcActivity activity = (IcActivity) t;
        dialog.dismiss();
        final ActivityLauncher launcher = new ActivityLauncher(0);
        final Intent intent = new Intent(activity, IcResultActivity.class);
        launcher.invoke(intent);
        activity.startActivity(intent, null);
        return Unit.INSTANCE;
    }
}
