// Accessor in appcompat's package for MenuBuilder's package-private dispatchMenuItemSelected (ui.CallbackHolder).
package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Calls MenuBuilder's package-private dispatch to its own callback, for the app's merged copy of
 * the navigation bar's menu callback (ui.CallbackHolder).
 */
public final class MenuBuilderAccess {
    public static boolean dispatchMenuItemSelected(MenuBuilder owner, MenuBuilder menu, MenuItem item) {
        return owner.dispatchMenuItemSelected(menu, item);
    }
}
