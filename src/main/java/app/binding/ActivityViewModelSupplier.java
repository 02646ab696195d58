/*
 * A zero-argument function bound to one IcActivity that hands back one of that activity's
 * ViewModel-related objects, chosen by a fixed kind, so that one class can fill all three supplier
 * slots a ViewModel lookup needs.
 */
package app.binding;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns activity.getDefaultViewModelProviderFactory(), kind 1 the activity's ViewModelStore, and any other kind the
 * default creation extras.
 */
public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final IcActivity activity;

    public ActivityViewModelSupplier(IcActivity icActivity, int i) {
        // super(0) gives the lambda an arity of zero, which matches the no-argument invoke() of
        // Function0.
        super(0);
        this.kind = i;
        this.activity = icActivity;
    }

    @Override
    public final Object invoke() {
        // Every call asks the activity again rather than caching, so it always returns the
        // activity's current objects.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
