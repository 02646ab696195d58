/*
 * Binding for a layout holding a card and an image. The public constructor maps the view tree into
 * a two-slot array using idIndexes. The private constructor passes those slots to CardImageBinding
 * and then marks the binding dirty. b() clears the dirty state, and c() reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends CardImageBinding {
  public static final SparseIntArray idIndexes;
  
  public long dirtyFlags = -1;
  
  static {
    idIndexes = new SparseIntArray();
    // Only slot 1 comes from this table. Slot 0 is the card itself, which the private constructor
    // reads directly.
    idIndexes.put(2131362168, 1);
  }
  
  public CardItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 2, idIndexes));
  }

  private CardItemBinding(View root, Object[] objects) {
    super(root, (ImageView)objects[1], (CardView)objects[0]);
    this.card.setTag(null);
    i(root);
    synchronized(this) {
      // Only bit 0 is set after construction, so c() returns true until b() runs.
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
