/*
 * TextImageBinding over a FrameLayout. The view tree is mapped into six slots via idIndexes; slots
 * 1 to 5 go to the base, and slot 0 is kept as root with its tag cleared. Only bit 0 of dirtyFlags
 * is set after construction. b() clears it, c() reports it, and onFieldChange reacts to no field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class TextListBinding extends TextImageBinding {
  public static final SparseIntArray idIndexes;
  
  public long dirtyFlags = -1;
  public final FrameLayout root;
  
  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(2131362149, 1);
    idIndexes.put(2131362756, 2);
    idIndexes.put(2131362712, 3);
    idIndexes.put(2131361951, 4);
    idIndexes.put(2131362511, 5);
  }
  
  public TextListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 6, idIndexes));
  }

  private TextListBinding(View root, Object[] objects) {
    // Slot mapping is 4 name, 1 icon, 5 detail, 3 value and 2 footer, and it must stay aligned
    // with idIndexes.
    super(root, (TextView)objects[4], (ImageView)objects[1], (TextView)objects[5], (TextView)objects[3], (TextView)objects[2]);
    this.root = (FrameLayout)objects[0];
    this.root.setTag(null);
    // This uses the View parameter, which the root field shadows within this constructor.
    i(root);
    synchronized(this) {
      dirtyFlags = 1;
    }
    h();
  }
  
  @Override
  public final void b() {
    synchronized (this) {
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
