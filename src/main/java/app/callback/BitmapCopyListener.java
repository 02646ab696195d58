/*
 * Handles the result of an asynchronous PixelCopy into the bitmap given at construction. It passes
 * that bitmap to the editor's saveBitmap only when the copy succeeded.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final EditorActivity activity;

    public final Bitmap bitmap;

    public BitmapCopyListener(EditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {

        int index = EditorActivity.initialIndex;

        // PixelCopy.SUCCESS is 0. Any other result leaves the bitmap unsaved, and nothing else
        // happens.
        if (copyResult == 0) {
            activity.saveBitmap(this.bitmap);
        }

    }
}
