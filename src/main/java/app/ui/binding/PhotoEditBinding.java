/*
 * SearchBarBindingBase over a FrameLayout holding two image views and an edit text. The view tree
 * is mapped into four slots via idIndexes; slots 1 to 3 go to the base, and slot 0 is kept as
 * root. Dirty state lives in bits of dirtyFlags: onFieldChange sets bit 0, b() clears them all,
 * and c() reports whether any is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.model.FilterOption;

public final class PhotoEditBinding extends SearchBarBindingBase {
  public static final SparseIntArray idIndexes;
  public final FrameLayout root;
  
  public long dirtyFlags = -1;
  
  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(2131361951, 1);
    idIndexes.put(2131362616, 2);
    idIndexes.put(2131362182, 3);
  }
  
  public PhotoEditBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 4, idIndexes));
  }

  private PhotoEditBinding(View root, Object[] objects) {
    super(root, (ImageView)objects[1], (EditText)objects[3], (ImageView)objects[2]);
    this.root = (FrameLayout)objects[0];
    this.root.setTag(null);
    // Here root is the View parameter, which the field of the same name shadows within this
    // constructor.
    i(root);
    synchronized(this) {
      // Starts with bit 1 set instead of 1, leaving bit 0 for field changes.
      dirtyFlags = 2;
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
      case 0:
        FilterOption filterOption = (FilterOption) observable;
        // Any other attr value leaves the flags alone and the method returns false.
        if (attr == 0) {
          synchronized (this) {
            // For example, flags of 2 become 3 here, and c() then returns true until b() resets
            // them to 0.
            dirtyFlags |= 0x1;
          }
          ret = true;
        }
        break;
      default:
        break;
    }
    return ret;
  }
}
