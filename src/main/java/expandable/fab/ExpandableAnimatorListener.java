/*
 * Reacts to the start, cancel and end of an animation for one of three targets. The cancelled flag
 * is shared across those callbacks so the end handler can tell a finished run from a cancelled
 * one. For kind 0, a cancel does not touch the flag, so it keeps its constructor value. In that
 * case true means show the view at start, and false means hide it at end.
 */
package expandable.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.w_2;

import fab.FabAnimationController;

/**
 * Animator listener whose behaviour depends on {@code kind}:
 * 0 toggles the visibility of a view, 1 drives a scroller's show/hide state,
 * 2 tracks a floating action button's show/hide animation.
 */
public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public boolean cancelled;
    public final Object target;

    public ExpandableAnimatorListener(View target, boolean cancelled) {
        super();
        this.kind = 0;
        this.cancelled = cancelled;
        this.target = target;
    }

    /**
     * Only kinds 1 and 2 record cancellation; kind 0 ignores it.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                this.cancelled = true;
                return;
            case 2:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                if (!this.cancelled) {
                    ((View) target).setVisibility(View.INVISIBLE);
                }
                return;
            case 1:
                // Resetting the flag at the end lets the same listener serve the next run. The
                // scroller's final state depends on whether the animated value, which must be a
                // Float, ended at exactly 0.0.
                if (this.cancelled) {
                    this.cancelled = false;
                } else {
                    w_2 scroller = (w_2) target;
                    if (((Float) scroller.z.getAnimatedValue()).floatValue() == 0.0F) {
                        scroller.A = 0;
                        scroller.g(0);
                    } else {
                        scroller.A = 2;
                        scroller.s.invalidate();
                    }
                }
                return;
            default:
                {
                    FabAnimationController controller = (FabAnimationController) target;
                    // The state and current animator are cleared even after a cancel. The button
                    // is hidden with visibility 4, View.INVISIBLE, only when the run finished.
                    controller.animState = 0;
                    controller.currentAnimator = null;
                    if (!this.cancelled) {
                        controller.button.setVisibilityInternal(4, false);
                    }
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                if (this.cancelled) {
                    ((View) target).setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                {
                    FabAnimationController controller = (FabAnimationController) target;
                    // Shows the button (visibility 0, View.VISIBLE) and records it as animating
                    // with this animator. It then clears any cancel left over from an earlier run.
                    controller.button.setVisibilityInternal(0, false);
                    controller.animState = 1;
                    controller.currentAnimator = animation;
                    this.cancelled = false;
                    return;
                }
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    public ExpandableAnimatorListener(FabAnimationController controller) {
        super();
        this.kind = 2;
        this.target = controller;
    }

    public ExpandableAnimatorListener(w_2 scroller) {
        super();
        this.kind = 1;
        this.target = scroller;
        this.cancelled = false;
    }
}
