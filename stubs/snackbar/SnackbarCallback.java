// Stand-in for Material's SnackbarManager.Callback under the name the code uses: it knows the bar that a record shows and dismisses.
package snackbar;

import D4.RequestOwner;

public class SnackbarCallback implements RequestOwner {
    public final Object bar;

    public SnackbarCallback(Object bar) {
        this.bar = bar;
    }
}
