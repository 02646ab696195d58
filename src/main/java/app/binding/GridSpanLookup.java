/*
 * A span-size lookup shared by the image picker grid and the video picker grid. Kind 0 reads item
 * view types from IcImagePickerActivity's adapter, and any other kind reads them from
 * VcVideoPickerActivity's adapter.
 */
package app.binding;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import app.activity.BaseActivity;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

public final class GridSpanLookup extends SpanSizeLookup {
    public final int kind;
    public final BaseActivity owner;
    /**
     * The span count is read from this manager on every call, so a change to its span count takes
     * effect on the next layout pass.
     */
    public final GridLayoutManager layoutManager;

    public GridSpanLookup(BaseActivity baseActivity, GridLayoutManager gridLayoutManager, int i) {
        this.kind = i;
        this.owner = baseActivity;
        this.layoutManager = gridLayoutManager;
    }

    // Items of view type 1 take the whole row; all others take one cell.
    @Override
    public final int getSpanSize(int i) {
        switch (this.kind) {
            case 0:
                // The owner must be the activity that matches the kind, or the cast throws on the
                // first layout. With a span count of 3, a type-1 item gets 3 and any other item
                // gets 1.
                return ((IcImagePickerActivity) this.owner).getAdapter().getItemViewType(i) == 1 ? this.layoutManager.getSpanCount() : 1;
            default:
                return ((VcVideoPickerActivity) this.owner).adapter().getItemViewType(i) == 1 ? this.layoutManager.getSpanCount() : 1;
        }
    }
}
