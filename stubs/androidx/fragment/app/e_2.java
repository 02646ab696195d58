// Stand-in for fragment's DefaultSpecialEffectsController.AnimationEffect under R8's name (app.dispatch2.DispatchTask kind 5): its animation info and that info's operation.
package androidx.fragment.app;

public final class e_2 {
    public static final class Info {
        public final z0_2 a;

        public Info(z0_2 a) {
            this.a = a;
        }
    }

    public final Info c;

    public e_2(Info c) {
        this.c = c;
        c.a.effects.add(this);
    }
}
