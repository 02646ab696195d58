/*
 * Dismiss handler shared by several dialogs, with kind picking how the target is read. Kinds 0 and
 * 1 treat the target as a SettingsHolder and put its sticker view back to wrap-content size
 * centered in its RelativeLayout parent, dropping the top alignment ShowListener adds when the
 * dialog appears. Any other kind passes the target and the dialog on to a static helper.
 */
package app.widget;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                SettingsHolder holder = (SettingsHolder) this.target;
                holder.getClass();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                // Rule 13 is CENTER_IN_PARENT and -1 is TRUE; -2 for both sizes is WRAP_CONTENT.
                layoutParams.addRule(13, -1);
                ((StickerView) holder.cacheDir).setLayoutParams(layoutParams);
                return;
            case 1:
                SettingsHolder otherHolder = (SettingsHolder) this.target;
                otherHolder.getClass();
                RelativeLayout.LayoutParams layoutParams_ = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams_.addRule(13, -1);
                ((StickerView) otherHolder.cacheDir).setLayoutParams(layoutParams_);
                return;
            default:
                com.vungle.ads.internal.presenter.g_2.b((com.vungle.ads.internal.presenter.g_2) this.target, dialog);
                return;
        }
    }
}
