// Stand-in for Material's StateListAnimator listener that R8 merged with other callbacks (kind 8).
package app.anim;

import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimationCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
