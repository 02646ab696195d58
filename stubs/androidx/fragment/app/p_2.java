// Stand-in for fragment's DefaultSpecialEffectsController.TransitionEffect under R8's name (app.dispatch2.DispatchTask kind 6): whether it runs for a pop.
package androidx.fragment.app;

public final class p_2 {
    public final boolean o;

    public p_2(boolean o) {
        this.o = o;
    }
}
