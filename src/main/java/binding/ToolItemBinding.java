/*
 * Concrete data binding for a tool cell. setItem registers the AdjustValue as observed field 0 and
 * requests a rebind, and onFieldChange turns property changes on that value into dirty bits.
 * executeBindings reads and clears those bits under the lock, then updates the icon and the label
 * only when their masks match.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import app.ads.AdsUtils;

import adjust.AdjustValue;

/**
 * Binding of item_tool: the AdjustValue in local field 0 gives the icon (bit 2) and the label
 * (bit 4); bit 1 is a new item and bit 8 the first bind.
 */
public final class ToolItemBinding extends app.ui.binding.ToolItemBinding {
    /**
     * Zero at first, so nothing is pending until setItem or a field change sets a bit.
     */
    public long dirtyFlags;

    public ToolItemBinding(View view, ImageView iconView, LinearLayout container, TextView labelView) {
        super(view, iconView, container, labelView);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdjustValue adjustValue = this.item;
        String label = null;
        // Mask 11 covers bits 1, 2 and 8, i.e. a new item or an icon change, so dirty 4 alone
        // skips the icon. A null item yields a null drawable, which clears the image.
        Drawable drawable = ((dirty & 11) == 0 || adjustValue == null) ? null : adjustValue.icon;
        // Mask 13 covers bits 1, 4 and 8, i.e. a new item or a label change; with a null item the
        // label is set to null.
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        // Only the item in slot 0 is observed; changes from anything else are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 maps to bit 1, fieldId 1 to bit 2 and fieldId 4 to bit 4; any other id returns
        // false without marking anything dirty.
        long bit = fieldId == 0 ? 1 : fieldId == 1 ? 2 : fieldId == 4 ? 4 : 0;
        if (bit == 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= bit;
        }
        return true;
    }

    @Override
    public final void setItem(AdjustValue item) {
        // Registering before storing moves the observer from the previous item to the new one.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
