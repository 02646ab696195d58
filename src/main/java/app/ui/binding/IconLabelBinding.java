/*
 * Shows an AdjustValue's icon and title in an ImageView and a TextView. onFieldChange turns each
 * change of iconLabel into a bit of dirtyFlags, c() reports whether a bit is pending, and b()
 * takes and clears the bits and writes only the views they cover. The constructor neither sets a
 * bit nor starts a pass, so dirtyFlags begins at 0.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adjust.AdjustValue;
import app.ads.AdsUtils;

public final class IconLabelBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public AdjustValue iconLabel;
    public long dirtyFlags;
    public final ImageView iconView;
    public final TextView labelView;
    public final LinearLayout rootLayout;

    static {
        sDefaultPosition = 0;
    }

    public IconLabelBinding(View view, ImageView iconView, LinearLayout rootLayout, TextView labelView) {
        // The 1 is the single observed field, iconLabel, which onFieldChange handles as
        // localFieldId 0.
        super(view, 1, null);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    // Applies the values whose dirty bits are set.
    @Override
    public final void b() {
        long dirty;
        // Copying and clearing under the lock means a bit that onFieldChange sets during the view
        // writes below is kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdjustValue adjustValue = this.iconLabel;
        String label = null;
        // Mask 11 is bits 1 and 2 plus 8, and 13 is bits 1 and 4 plus 8. For example, dirty 4
        // (field 4 changed) skips the icon and sets the label from title. A null iconLabel gives a
        // null icon and a null label.
        Drawable drawable = ((dirty & 11) == 0 || adjustValue == null) ? null : adjustValue.icon;
        if ((dirty & 13) != 0 && adjustValue != null) {
            label = adjustValue.title;
        }
        if ((dirty & 11) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if ((dirty & 13) != 0) {
            AdsUtils.setTextIfChanged(this.labelView, label);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks dirty bits for the changed observable field.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, androidx.databinding.BaseObservable sender) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIconLabel((AdjustValue) sender, fieldId);
    }

    /**
     * fieldId 0 (a new AdjustValue) sets bit 1, fieldId 1 sets bit 2 and fieldId 4 sets bit 4; any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeIconLabel(AdjustValue adjustValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 4) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }
}
