/*
 * Click handler for the crop screen, with the action chosen by mode. Mode 0 rotates the crop view.
 * Mode 1 mirrors its current bitmap. Mode 2 stores the cropped result in Utils.previewBitmap and
 * closes the screen. Any other mode closes the screen without storing anything.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.activity.CropActivity;
import com.lanbetec.albums.photo.editor.simplecropview.CropImageView;
import com.lanbetec.albums.photo.editor.utils.Utils;

public final class CropClickListener implements View.OnClickListener {

    public final int mode;

    public final CropActivity activity;

    public CropClickListener(CropActivity activity,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Matrix matrix;
        switch (this.mode) {
            case 0:
                this.activity.binding.cropView.rotate();
                break;
            case 1:
                // mirror the image horizontally
                CropImageView cropView = this.activity.binding.cropView;
                Bitmap source = cropView.getImageBitmap();
                matrix = new Matrix();
                // Scaling x by -1 mirrors across the vertical axis and leaves height unchanged.
                matrix.preScale(-1.0F, 1.0F);
                // createBitmap maps the full source rectangle through the matrix and shifts the
                // mirrored result back to the origin. The new bitmap has the same width and height
                // as the source.
                Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                cropView.setImageBitmap(flipped);
                break;
            case 2:
                int tab = CropActivity.DEFAULT_TAB;
                // If getCroppedBitmap throws, neither the assignment nor finish() runs.
                // previewBitmap keeps its earlier value, the user stays on the crop screen, and a
                // toast explains the failure.
                try {
                    Utils.previewBitmap = activity.binding.cropView.getCroppedBitmap();
                    activity.finish();
                } catch (Exception e) {
                    Log.e("CropClickListener", "Cropping failed", e);
                    Toast.makeText(activity, R.string.could_not_crop, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                tab = CropActivity.DEFAULT_TAB;
                activity.finish();
                break;
        }

    }
}
