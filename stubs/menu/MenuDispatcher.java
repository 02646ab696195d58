// Stand-in for AppCompat's CascadingMenuPopup hover state (a package-private class of the served library).
package menu;

import android.os.Handler;

import java.util.ArrayList;

public final class MenuDispatcher {
    public final Handler handler;
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public boolean closeImmediately;

    public MenuDispatcher(Handler handler) {
        this.handler = handler;
    }
}
