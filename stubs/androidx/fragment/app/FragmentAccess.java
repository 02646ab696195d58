// Accessor in fragment's package for Fragment's package-private getEnterTransitionCallback (app.dispatch2.DispatchTask kind 6).
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
