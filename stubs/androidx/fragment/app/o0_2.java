// Stand-in for fragment's FragmentTransition under R8's name (app.dispatch2.DispatchTask kind 6): its platform transition implementation.
package androidx.fragment.app;

public final class o0_2 {
    public static final t0_2 a = new t0_2();

    private o0_2() {
    }
}
