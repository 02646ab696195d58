package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a panel of two lists, two seek bars and five labels. It passes 1 to its base
 * constructor, where the other bases here pass 0; its subclass handles changes from local field 0.
 */
public abstract class EffectPanelBinding extends ViewDataBinding {
   public static final int BINDING_FLAGS = 0;
   @NonNull
   public final RecyclerView firstList;
   @NonNull
   public final TextView firstLabel;
   @NonNull
   public final RecyclerView secondList;
   @NonNull
   public final TextView secondLabel;
   @NonNull
   public final TextView thirdLabel;
   @NonNull
   public final TextView fourthLabel;
   @NonNull
   public final SeekBar firstSeekBar;
   @NonNull
   public final TextView fifthLabel;
   @NonNull
   public final SeekBar secondSeekBar;

   public EffectPanelBinding(View root, RecyclerView firstList, TextView firstLabel, RecyclerView secondList, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, SeekBar firstSeekBar, TextView fifthLabel, SeekBar secondSeekBar) {
      super(root, 1, null);
      this.firstList = firstList;
      this.firstLabel = firstLabel;
      this.secondList = secondList;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.firstSeekBar = firstSeekBar;
      this.fifthLabel = fifthLabel;
      this.secondSeekBar = secondSeekBar;
   }
}
