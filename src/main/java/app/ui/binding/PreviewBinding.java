/*
 * Base exposing a SubsamplingScaleImageView, its RelativeLayout container and a placeholder
 * ImageView as final fields, stored as passed; ImagePreviewBinding supplies them from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class PreviewBinding extends ViewDataBinding {
   public static final int BINDING_FLAGS = 0;
   @NonNull
   public final SubsamplingScaleImageView previewView;
   @NonNull
   public final RelativeLayout previewContainer;
   @NonNull
   public final ImageView placeholderView;

   public PreviewBinding(View root, SubsamplingScaleImageView previewView, RelativeLayout previewContainer, ImageView placeholderView) {
      super(root, 0, null);
      this.previewView = previewView;
      this.previewContainer = previewContainer;
      this.placeholderView = placeholderView;
   }
}
