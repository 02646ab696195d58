/*
 * Runs once before the next draw: it unregisters itself and then re-applies the expansion state
 * through ExpandableBehavior.r, but only if the behavior's state still matches the one captured at
 * registration. expandingFab must be both a View and a FloatingActionButton, because it is cast to
 * each.
 */
package expandable.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expansion.ExpandableView;

public final class ExpandableFabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandState;
    public final ExpandableView expandingFab;

    public ExpandableFabPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandState, ExpandableView expandingFab) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandState = expandState;
        this.expandingFab = expandingFab;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first keeps the listener to a single run.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only apply the state if it has not changed since this listener was registered.
        if (this.behavior.a == this.expandState) {
            ExpandableBehavior behavior = this.behavior;
            View dependency = (View)this.expandingFab;
            View child = anchorView;
            behavior.r(dependency, child, ((FloatingActionButton)this.expandingFab).o.a, false);
        }

        // Returning false cancels the current drawing pass.
        return false
    ;
    }
}
