// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (a package-private class of the served library).
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
