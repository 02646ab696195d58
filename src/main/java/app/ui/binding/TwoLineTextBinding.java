/*
 * Base holding two TextViews, stored as passed after root goes to ViewDataBinding with 0 and null;
 * CaptionBinding supplies them from slots 3 and 4 of its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {
   public static final int BINDING_FLAGS = 0;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;

   public TwoLineTextBinding(View root, TextView firstText, TextView secondText) {
      super(root, 0, null);
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
