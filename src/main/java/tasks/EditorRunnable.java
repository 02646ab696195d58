package tasks;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import app.callback.BitmapCopyListener;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

/**
 * Editor task. Kind 2 copies the window pixels of the edit area (the sticker view with the photo
 * under it) into a bitmap; BitmapCopyListener saves it.
 */
public final class EditorRunnable implements Runnable {
    public final EditorActivity activity;
    public final int kind;

    public EditorRunnable(EditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = activity.binding.stickerView;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(activity.getWindow(), rect, bitmap, new BitmapCopyListener(activity, bitmap), new Handler(Looper.getMainLooper()));
    }
}
