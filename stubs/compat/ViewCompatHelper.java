// Stand-in for ViewCompat's package-private notifyViewAccessibilityStateChangedIfNeeded under the name the code uses.
package compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class ViewCompatHelper {
    public static void notifyStateChanged(int changeType, View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Unlike ViewCompat, this sends no live-region or pane event; only the parent is told.
        if (manager != null && manager.isEnabled() && view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
