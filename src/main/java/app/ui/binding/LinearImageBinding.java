/*
 * ImageItemBindingBase for a layout whose outer view is a LinearLayout holding one image. The
 * public constructor maps the tree into two slots via idIndexes. The private constructor passes
 * slot 1 to the base, clears the outer view's tag and marks the binding dirty, so c() stays true
 * until b() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class LinearImageBinding extends ImageItemBindingBase {
  public static final SparseIntArray idIndexes;
  
  public long dirtyFlags = -1;
  
  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(2131361977, 1);
  }
  
  public LinearImageBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 2, idIndexes));
  }

  /**
   * Slot 0 is not in idIndexes and is cast to LinearLayout, so a different outer view type throws
   * ClassCastException here.
   */
  private LinearImageBinding(View root, Object[] objects) {
    super(root, (ImageView)objects[1]);
    ((LinearLayout)objects[0]).setTag(null);
    i(root);
    synchronized(this) {
      dirtyFlags = 1;
    } 
    h();
  }
  
  @Override
  public final void b() {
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
