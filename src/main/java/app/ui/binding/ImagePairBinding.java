/*
 * Base holding two ImageViews and their RelativeLayout container as final fields, stored in
 * parameter order; ImageOverlayBinding fills them from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
   public static final int BINDING_FLAGS = 0;
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final RelativeLayout containerLayout;

   public ImagePairBinding(View root, ImageView firstImage, ImageView secondImage, RelativeLayout containerLayout) {
      // Hands root to ViewDataBinding with 0 and null before storing the views.
      super(root, 0, null);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.containerLayout = containerLayout;
   }
}
