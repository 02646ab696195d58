// Stand-in for AppCompat's AppCompatDelegateImpl menu handling (a package-private class of the served library).
package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class LayoutFactory {
    public Window window;

    public abstract void closeMenu(MenuBuilder menu);
}
