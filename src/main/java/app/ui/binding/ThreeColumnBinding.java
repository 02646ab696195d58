/*
 * Abstract binding base that keeps three LinearLayouts from a subclass as public final fields,
 * assigned in parameter order to leftColumn, middleColumn and rightColumn.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBinding extends ViewDataBinding {

    // Not a compile-time constant, so reading it initializes the class.
    public static final int INIT_MARKER;
    public final LinearLayout leftColumn;
    public final LinearLayout middleColumn;
    public final LinearLayout rightColumn;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Nothing is checked, so a null argument leaves the matching field null.
     */
    public ThreeColumnBinding(final View view, final LinearLayout leftColumn, final LinearLayout middleColumn,
            final LinearLayout rightColumn) {
        super(view, 0, null);
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.rightColumn = rightColumn;
    }

}
