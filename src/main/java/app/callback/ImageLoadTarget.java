/*
 * Glide target with two kinds, fixed by which constructor is used. Kind 0 is built from an
 * EditorActivity and asks for a 1000 by 1000 load. The loaded Bitmap becomes both the thumbnail
 * and the preview, and then the preview is rendered. Kind 1 is built from a TypedDelegate and uses
 * Glide's default size. The loaded Drawable is wrapped in a DrawableSticker and added to the
 * editor's sticker view. Clearing and failed loads do nothing for either kind.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.editor.helpers.MultiRoleHelper;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.utils.Utils;
import executor.TaskRunner;
import gallery.fragments.StickerGalleryFragment;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetec.albums.photo.editor.editor.sticker.DrawableSticker;

public final class ImageLoadTarget<T> extends CustomTarget<T> {

    public final Object source;

    public final int kind;

    public ImageLoadTarget(EditorActivity activity) {
        // Glide uses this 1000 by 1000 size when it decodes and transforms the image for this
        // target.
        super(1000, 1000);

        kind = 0;
        source = activity;
    }

    public ImageLoadTarget(TypedDelegate delegate) {
        super();

        kind = 1;
        source = delegate;
    }

    @Override
    public final void onResourceReady(/*@Nullable*/ Object resource, Transition transition) {

        switch (kind) {
            case 0:

                // Both static fields refer to the same Bitmap object.
                Utils.thumbnailBitmap = (Bitmap) resource;
                Utils.previewBitmap = (Bitmap) resource;

                int index = EditorActivity.initialIndex;

                ((EditorActivity) source).renderPreview();
                break;

            default:

                Drawable drawable = (Drawable) resource;

                // The editor is reached through the delegate's value: a StickerGalleryFragment
                // whose listener must be the EditorActivity, or the cast throws
                // ClassCastException.
                EditorActivity editor = (EditorActivity) ((StickerGalleryFragment) ((TypedDelegate) source).value).listener;

                MultiRoleHelper helper = editor.dialogHolder;

                DrawableSticker sticker = new DrawableSticker(drawable, 2);

                StickerView stickerView = (StickerView) helper.primary;

                // If the sticker view has not been laid out, a TaskRunner in mode 6 is posted so
                // the sticker is added later.
                if (stickerView.isLaidOut()) {
                    stickerView.addSticker(sticker);
                } else {
                    stickerView.post(new TaskRunner(6, stickerView, sticker, false));
                }

                break;
        }

    }

    @Override
    public void onLoadCleared(/*@Nullable*/  Drawable placeholder) {


        // For both kinds, clearing changes nothing. Bitmaps already stored in Utils and stickers
        // already added stay where they are.
        switch (kind) {
            case 0:


                break;
            default:


                break;
        }

    }

    @Override
    public final void onLoadFailed(/*@Nullable*/ Drawable drawable) {


        // A failed load is ignored for both kinds, so no preview is rendered and no sticker is
        // added.
        switch (kind) {
            case 0:


                break;
            default:


                break;
        }

    }


}
