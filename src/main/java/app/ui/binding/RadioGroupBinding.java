/*
 * RadioOptionsBinding2 for a FrameLayout holding a radio group, three radio buttons and two text
 * views. The view tree is mapped into seven slots via idIndexes. Five of those views go to the
 * base, and the outer view is kept as root. After construction only bit 0 of dirtyFlags is set;
 * b() clears it, c() reports it, and onFieldChange handles no field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupBinding extends RadioOptionsBinding2 {
  public static final SparseIntArray idIndexes;
  public final FrameLayout root;
  
  public long dirtyFlags = -1;
  
  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(2131362580, 1);
    idIndexes.put(2131361981, 2);
    idIndexes.put(2131361982, 3);
    idIndexes.put(2131361983, 4);
    idIndexes.put(2131361951, 5);
    idIndexes.put(2131362511, 6);
  }

  public RadioGroupBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, idIndexes));
  }

  private RadioGroupBinding(View root, Object[] objects) {
    // The group is only type-checked; no field keeps it.
    // Buttons go in slot order 2, 3, 4 as one, two, three.
    super(root, (RadioButton)objects[2], (RadioButton)objects[3], (RadioButton)objects[4], (TextView)objects[5], (TextView)objects[6]);
    // Slot 5 becomes the label and slot 6 the summary in the call above.
    RadioGroup group = (RadioGroup)objects[1];
    // Slot 0 is not in idIndexes; it holds the outer FrameLayout, whose tag is cleared next.
    this.root = (FrameLayout)objects[0];
    this.root.setTag(null);
    // This passes the View parameter, not the root field that shares its name.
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
