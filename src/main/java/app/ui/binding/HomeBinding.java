/*
 * Abstract holder for the home screen views plus the FilterOption whose text HomeScreenBinding
 * shows. The constructor stores twelve views handed in by the subclass. Each view gets one field,
 * except pager and progress, which each get two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.model.FilterOption;

public abstract class HomeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    /**
     * Not final and not set in this class. HomeScreenBinding reads it in b() and writes its title
     * and subtitle into two TextViews; if it is null, both texts are set to null.
     */
    public FilterOption model;
    public final LinearLayout footer;
    public final FrameLayout frameContainer;
    /**
     * root and navRoot are different views: HomeScreenBinding passes slot 4 as root and its slot-0
     * view, whose tag it clears, as navRoot.
     */
    public final RelativeLayout root;
    public final ViewPager2 pager;
    public final RelativeLayout navRoot;
    public final BottomNavigationView bottomNav;
    public final LinearLayout listContainer;
    public final ProgressBar progress;
    public final LinearLayout toolbarContainer;
    /** pager and progress again, under the names the toolbar actions use. */
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;

    public HomeBinding(View view, RelativeLayout root,
                               ImageView icon, LinearLayout toolbarContainer,
                               FrameLayout frameContainer, ImageView iconLeft,
                               ImageView iconRight, RelativeLayout root1,
                               BottomNavigationView bottomNav, LinearLayout listContainer,
                               ProgressBar progress, LinearLayout footer, ViewPager2 pager) {
        super(view, 1, null);
        this.root = root;
        this.icon = icon;
        this.toolbarContainer = toolbarContainer;
        this.frameContainer = frameContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.navRoot = root1;
        this.bottomNav = bottomNav;
        this.listContainer = listContainer;
        this.progress = progress;
        this.footer = footer;
        this.pager = pager;
        this.viewPager = pager;
        this.progressBar = progress;
    }
}
