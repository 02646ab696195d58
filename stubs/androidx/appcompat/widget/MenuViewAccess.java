// Accessor in appcompat's package for ActionMenuView's package-private menu callbacks (app.version.TypedDelegate).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the package-private menu callbacks of ActionMenuView for the app's merged copy
 * of ActionMenuView's menu callback (app.version.TypedDelegate).
 */
public final class MenuViewAccess {
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener menuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }
}
