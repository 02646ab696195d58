// Stand-in for fragment's SpecialEffectsController.Operation under R8's name (app.dispatch2.DispatchTask kinds 5 and 6): its fragment and the effects still running.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class z0_2 {
    public final Fragment c;
    public final List<Object> effects = new ArrayList<>();
    public boolean complete;

    public z0_2(Fragment c) {
        this.c = c;
    }

    /** Marks the effect done; the operation is complete once no effect is left. */
    public void c(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
