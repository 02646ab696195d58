/*
 * Holds the views of a crop screen as final fields for subclasses such as CropToolbarBinding: an
 * image, the CropImageView, three more ImageViews and a RecyclerView. The constructor passes root
 * with 0 and null to ViewDataBinding and stores each view in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.simplecropview.CropImageView;

public abstract class CropEditorBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final CropImageView cropView;
   @NonNull
   public final ImageView rotateView;
   @NonNull
   public final ImageView flipView;
   @NonNull
   public final ImageView saveView;
   @NonNull
   public final RecyclerView listView;

   public CropEditorBinding(View root, ImageView imageView, CropImageView cropView, ImageView rotateView, ImageView flipView, ImageView saveView, RecyclerView listView) {
      super(root, 0, null);
      this.imageView = imageView;
      this.cropView = cropView;
      this.rotateView = rotateView;
      this.flipView = flipView;
      this.saveView = saveView;
      this.listView = listView;
   }
}
