/*
 * Binds a list item that shows an AdjustValue's icon and title in an ImageView and a TextView
 * inside a LinearLayout. setItem registers the value for change tracking and marks it dirty, and
 * onFieldChange sets narrower bits as the value's fields change. b() then takes and clears the
 * bits under the lock and updates only the views whose bits are set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ads.AdsUtils;
import adjust.AdjustValue;

public final class ImageLabelBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public long dirtyFlags;
    public AdjustValue itemData;
    public final LinearLayout container;
    public final ImageView thumbnail;
    public final TextView label;

    static {
        layoutVersion = 0;
    }

    public ImageLabelBinding(View rootView) {
        // Three slots and no id map: slot 0 is the LinearLayout, 1 the ImageView and 2 the
        // TextView.
        this(rootView, ViewDataBinding.mapBindings(rootView, 3, null));
    }

    private ImageLabelBinding(View rootView, Object[] args) {
        super(rootView, 1, null);
        this.thumbnail = (ImageView) args[1];
        this.container = (LinearLayout) args[0];
        this.label = (TextView) args[2];
        this.dirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        i(rootView);
        synchronized (this) {
            // Bit 8 marks the first bind and is in both masks below, so the first b() call writes
            // both views.
            this.dirtyFlags = 8;
        }
        h();
    }

    @Override
    public void b() {
        Drawable icon = null;
        String title = null;

        long pendingFlags;
        synchronized (this) {
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AdjustValue item = itemData;

        // Mask 11 (bits 1, 2, 8) covers the icon and mask 13 (bits 1, 4, 8) the title. Example:
        // setItem sets bit 1, so both masks match and both views update; a change with localVarId
        // 4 sets bit 4 only, so only the label changes. A null item writes null to both views.
        if ((pendingFlags & 15) != 0) {
            if ((pendingFlags & 11) != 0 && item != null) {
                icon = item.icon;
            }

            if ((pendingFlags & 13) != 0 && item != null) {
                title = item.title;
            }
        }

        if ((pendingFlags & 11) != 0) {
            thumbnail.setImageDrawable(icon);
        }

        if ((pendingFlags & 13) != 0) {
            AdsUtils.setTextIfChanged(label, title);
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int id, int localVarId, BaseObservable entry) {
        AdjustValue item;
        boolean handled = false;
        if (id != 0) {
            return false;
        }
        item = (AdjustValue) entry;
        if (localVarId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                handled = true;
            }
        } else if (localVarId == 1) {
            synchronized (this) {
                dirtyFlags |= 2L;
                handled = true;
            }
        } else if (localVarId == 4) {
            synchronized (this) {
                dirtyFlags |= 4L;
                handled = true;
            }
        }
        return handled;
    }

    public void setItem(AdjustValue item) {
        // Registers the item under field id 0, which is why onFieldChange ignores any other id.
        // Bit 1 is set before requestRebind, so the rebind sees it.
        updateRegistration(0, item);
        this.itemData = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
