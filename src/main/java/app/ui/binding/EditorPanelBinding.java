/*
 * FilterPanelBinding for an editor layout. The public constructor maps the view tree into a
 * seven-slot array via idIndexes. The private constructor passes five of those views to the base,
 * checks the rest by cast and marks the binding dirty. Afterwards b() clears the dirty bits and
 * c() reports whether any remain, while onFieldChange never reacts to a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditorPanelBinding extends FilterPanelBinding {
  public static final SparseIntArray idIndexes;
  
  public long dirtyFlags = -1;
  
  static {
    idIndexes = new SparseIntArray();
    // Each entry maps a view id to its slot. Slots 1 to 6 come from this table, and slot 0 is the
    // outer view.
    idIndexes.put(2131362130, 1);
    idIndexes.put(2131362764, 2);
    idIndexes.put(2131362639, 3);
    idIndexes.put(2131361926, 4);
    idIndexes.put(2131361951, 5);
    idIndexes.put(2131362616, 6);
  }
  
  public EditorPanelBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, idIndexes));
  }

  private EditorPanelBinding(View root, Object[] objects) {
    // The layout is only type-checked; no field keeps it.
    // Slots reach super out of order: 5 image, 6 overlay, 3 seek bar, 2 list, 1 GPU view. Keep
    // them aligned with the id table.
    super(root,
      (ImageView)objects[5],
      (ImageView)objects[6],
      (SeekBar)objects[3],
      (RecyclerView)objects[2],
      (GPUImageView)objects[1]);
    // This cast still throws ClassCastException if slot 4 holds any other view type, so a layout
    // change fails here at construction.
    RelativeLayout layout = (RelativeLayout)objects[4];
    ((LinearLayout)objects[0]).setTag(null);
    i(root);
    synchronized(this) {
      dirtyFlags = 1;
    } 
    h();
  }
  
  @Override
  public final void b() {
    // Clears every dirty bit, so c() returns false until the flags are set again.
    synchronized (this){
      dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int attr, BaseObservable observable) {
    boolean ret = false;
    switch (localFieldId) {
      default:
        break;
    }
    return ret;
  }
}
