/*
 * Abstract base that holds an editor panel's views: two ImageViews, a GPUImageView preview, a
 * RecyclerView and a SeekBar. It only stores what the constructor receives. The SeekBar and
 * RecyclerView come third and fourth in the parameter list, and the GPUImageView comes last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class EditorPanelBinding2 extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final GPUImageView gpuImageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ImageView overlayView;
  @NonNull
  public final SeekBar seekBar;

  public EditorPanelBinding2(final View root, final ImageView imageView,
      final ImageView overlayView, final SeekBar seekBar, final RecyclerView recyclerView,
      final GPUImageView gpuImageView
  ) {
    super(root, 0, null);
    this.imageView = imageView;
    this.gpuImageView = gpuImageView;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.seekBar = seekBar;
  }

}
