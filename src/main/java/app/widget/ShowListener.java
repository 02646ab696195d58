/*
 * Show handler that, for kind 0 and every other kind alike, treats the target as a SettingsHolder
 * and lays its sticker view out at wrap-content size with rule 13 (CENTER_IN_PARENT) and rule 10
 * (ALIGN_PARENT_TOP). For kinds 0 and 1, DismissListener later drops the top rule, so the view
 * returns to plain centering once the dialog closes.
 */
package app.widget;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public ShowListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0:
                SettingsHolder holder = (SettingsHolder) target;
                holder.getClass();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(13, -1);
                layoutParams.addRule(10, -1);
                ((StickerView) holder.cacheDir).setLayoutParams(layoutParams);
                return;
            default:
                SettingsHolder otherHolder = (SettingsHolder) target;
                otherHolder.getClass();
                RelativeLayout.LayoutParams layoutParams_ = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams_.addRule(13, -1);
                layoutParams_.addRule(10, -1);
                ((StickerView) otherHolder.cacheDir).setLayoutParams(layoutParams_);
                return;
        }
    }
}
