// Stand-in for Material's StateListAnimator.Tuple: a state set and the animator that runs for it.
package app.config;

import android.animation.ValueAnimator;

public final class SessionConfig {
    public final int[] specs;
    public final ValueAnimator animator;

    public SessionConfig(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
