/*
 * Base holding one AppCompatTextView as titleView, stored as given after root goes to
 * ViewDataBinding with 0 and null; HeaderTextBinding fills it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
   public static final int BINDING_FLAGS = 0;
   @NonNull
   public final AppCompatTextView titleView;

   public TitleBarBinding(View root, AppCompatTextView titleView) {
      super(root, 0, null);
      this.titleView = titleView;
   }
}
