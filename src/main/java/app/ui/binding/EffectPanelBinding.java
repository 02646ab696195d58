/*
 * Base for panels with two lists, five labels and two seek bars. The constructor stores each view
 * once under a positional name and again under a second name, so both fields of a pair refer to
 * the same view object. Subclasses such as AdjustPanelBinding map the layout and pass the views
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
   // The same views under the names the text panel's setup uses: colour and font lists and tabs,
   // keyboard (done), spacing (close) and opacity (style) labels, and the two seek bars.
   public final RecyclerView colorList;
   public final TextView colorTab;
   public final RecyclerView fontList;
   public final TextView fontTab;
   public final TextView doneButton;
   public final TextView styleTab;
   public final SeekBar opacitySeekBar;
   public final TextView closeButton;
   public final SeekBar spacingSeekBar;

   public EffectPanelBinding(View root, RecyclerView firstList, TextView firstLabel, RecyclerView secondList, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, SeekBar firstSeekBar, TextView fifthLabel, SeekBar secondSeekBar) {
      // Passes 1 where the other base classes in this package pass 0.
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
      // Aliases are plain reference copies, so changing a positional argument retargets its alias
      // too.
      this.colorList = firstList;
      this.colorTab = firstLabel;
      this.fontList = secondList;
      this.fontTab = secondLabel;
      this.doneButton = thirdLabel;
      this.styleTab = fourthLabel;
      this.opacitySeekBar = firstSeekBar;
      this.closeButton = fifthLabel;
      this.spacingSeekBar = secondSeekBar;
   }
}
