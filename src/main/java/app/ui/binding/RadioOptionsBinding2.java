/*
 * Abstract base storing three radio buttons and two text views handed over by a subclass, plus a
 * constant of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView label;
  public final RadioButton radioOne;
  public final RadioButton radioThree;
  public final RadioButton radioTwo;
  public final TextView summary;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are buttons one, two and three, then label and summary. The fields are declared in
   * another order, so match them by name.
   */
  public RadioOptionsBinding2(View root, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, TextView label, TextView summary) {
    super(root, 0, null);
    this.label = label;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.summary = summary;
  }
}
