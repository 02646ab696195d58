// Stand-in for Material's BaseTransientBottomBar under the name the code uses: the real bar, its show/dismiss handler and its swipe dismissal.
package D4;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarAccess;

public abstract class TransientBar extends BaseTransientBottomBar<TransientBar> {
    public static final Handler handler = SnackbarAccess.handler();

    protected TransientBar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** Dismisses the bar with the given event (0 is a swipe). */
    public void setState(int event) {
        dispatchDismiss(event);
    }
}
