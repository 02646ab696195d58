// Stand-in for AppCompat's CascadingMenuPopup delayed submenu opener (private in the served library).
package common;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import menu.MenuDispatcher;
import menu.MenuEntry;

public final class DelayedMenuOpener implements Runnable {
    public final MenuDispatcher dispatcher;
    public final MenuEntry nextEntry;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedMenuOpener(MenuDispatcher dispatcher, MenuEntry nextEntry, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.dispatcher = dispatcher;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextEntry != null) {
            dispatcher.closeImmediately = true;
            nextEntry.menu.close(false);
            dispatcher.closeImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
