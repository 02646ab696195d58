/*
 * Base for a sticker editing screen, holding three ImageViews, a FrameLayout, the StickerView and
 * a RecyclerView as final fields. The constructor passes root with 0 and null to ViewDataBinding
 * and stores each view as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

public abstract class StickerEditorBinding extends ViewDataBinding {
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final ImageView thirdImage;
   @NonNull
   public final StickerView stickerView;
   @NonNull
   public final RecyclerView listView;

   public StickerEditorBinding(View root, ImageView firstImage, FrameLayout frameLayout, ImageView secondImage, ImageView thirdImage, StickerView stickerView, RecyclerView listView) {
      super(root, 0, null);
      this.firstImage = firstImage;
      this.frameLayout = frameLayout;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.stickerView = stickerView;
      this.listView = listView;
   }
}
