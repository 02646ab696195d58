package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/** Kind 6: restarts the set when it ends, so the pulse repeats. */
public final class AnimatorSetListener extends AnimatorListenerAdapter {
    public final AnimatorSet set;
    public final int kind;

    public AnimatorSetListener(AnimatorSet set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        set.start();
    }
}
