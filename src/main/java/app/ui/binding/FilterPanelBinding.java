/*
 * Abstract base that stores the editor views passed in by subclasses: a GPU image view, two image
 * views, a seek bar, and one list exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class FilterPanelBinding extends ViewDataBinding {
  public final GPUImageView gpuImage;
  public final ImageView imageView;
  public final ImageView overlayImage;
  public final RecyclerView recyclerView;
  /** The same list: the adjust screen's tools. */
  public final RecyclerView toolsList;
  public final SeekBar seekBar;

  /**
   * Arguments run image, overlay, seek bar, list, GPU view, which differs from field order;
   * subclasses must pass them in exactly this sequence.
   */
  public FilterPanelBinding(View root, 
      ImageView imageView, 
      ImageView overlayImage,
      SeekBar seekBar,
      RecyclerView rvEdit,
      GPUImageView gpuImage
    ) {
    super(root, 0, null);
    this.imageView = imageView;
    this.gpuImage = gpuImage;
    this.overlayImage = overlayImage;
    this.seekBar = seekBar;
    this.recyclerView = rvEdit;
    this.toolsList = rvEdit;
  }
}
