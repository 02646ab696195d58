/*
 * Concrete video-container binding that takes its RelativeLayout and VideoView ready-made and
 * tracks one dirty bit. onFieldChange sets bit 0x1, and executeBindings only clears the word.
 * Since the constructor sets nothing, the binding starts with no pending bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.BaseObservable;

import app.model.FilterOption;

public final class VideoContainerFrameBinding extends VideoContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        VideoContainerFrameBinding.sViewsWithIds.put(2131362812, 1);
    }

    public VideoContainerFrameBinding(final View view, final RelativeLayout relativeLayout, final VideoView videoView) {
        super(view, relativeLayout, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final BaseObservable sender) {
        boolean changed = false;
        // Any localFieldId but 0 returns false at once. For fieldId 0 the bit is set under the
        // lock and true is returned, while any other field id leaves changed false.
        if (localFieldId != 0) {
            return false;
        }
        // The observable at local field 0 is the bound item.
        final FilterOption changedItem = (FilterOption) sender;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
