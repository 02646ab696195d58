// Stand-in for fragment's FragmentTransitionImpl under R8's name (app.dispatch2.DispatchTask kind 6).
package androidx.fragment.app;

public class t0_2 {
}
