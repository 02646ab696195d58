/*
 * Transient bar subclass that passes its views to the base class and then fetches the system
 * accessibility service through the parent view group's context. A pendingDismiss flag is kept
 * beside that service.
 */
package D4;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends TransientBar {
    public static final int[] themeAttrs = {2130969686, 2130969688};
    public final AccessibilityManager accessibilityManager;
    public boolean pendingDismiss;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout contentViewCallback, SnackbarContentLayout snackbarContentLayout) {
        super(context, viewGroup, contentViewCallback, snackbarContentLayout);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
