// Stand-in for ConstraintLayout's solver container (ConstraintWidgetContainer), whose internals R8 merged into DialogController.
package app.layout;

import java.util.ArrayList;

public class LayoutContainer extends LayoutWidget {
    public final ArrayList<LayoutWidget> children = new ArrayList<>();
    public final State widgetState = new State();
    public int minWidth;
    public int minHeight;
    public int measurePass;

    /** Lays the children out again: the container's state is clean afterwards. */
    public void updateLayout() {
        widgetState.dirty = false;
    }

    public static final class State {
        public boolean dirty;
    }
}
