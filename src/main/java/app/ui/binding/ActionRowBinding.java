/*
 * Abstract binding base that keeps a LinearLayout and a Button, supplied by a subclass such as
 * ActionRowBindingImpl, as the public final fields actionPanel and headerText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding
{

    public final LinearLayout actionPanel;
    public final Button headerText;

    public ActionRowBinding(final View view,
            final LinearLayout linearLayout, final Button button)
    {
        super(view, 0, null);
        this.actionPanel = linearLayout;
        this.headerText = button;
    }
}
