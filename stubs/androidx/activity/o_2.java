// Stand-in for an R8-merged androidx.activity class whose static field app.dispatch.DeferredTask (kind 8) reads only to load the class.
package androidx.activity;

public final class o_2 {
    public static int t;
}
