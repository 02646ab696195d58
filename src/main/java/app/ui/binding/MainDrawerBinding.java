/*
 * Abstract holder for the main screen's drawer, frames, bottom navigation, action button, switch
 * and many text views, twenty-three fields in all. The constructor copies each parameter into one
 * field and does nothing else. MainActivityBinding resolves the views and decides which slot feeds
 * which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public final FloatingActionButton actionButton;
    public final FrameLayout contentFrame;
    public final RelativeLayout toolbarLayout;
    public final FrameLayout navFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView headerText;
    public final FrameLayout bottomFrame;
    public final TextView statusText;
    public final TextView countText;
    public final TextView emptyText;
    /**
     * Receives the root view from MainActivityBinding, which clears its tag after this constructor
     * returns.
     */
    public final DrawerLayout drawer;
    public final BottomNavigationView bottomNav;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final SwitchMaterial toggleSwitch;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;

    /**
     * A positional contract with MainActivityBinding. Parameter names differ from field names
     * (title goes to titleText, label1 to labelOne, toggle to toggleSwitch). Fifteen parameters
     * are TextViews, so the compiler cannot catch a mix-up among them. Adding a view means
     * changing this list and the subclass call together.
     */
    public MainDrawerBinding(View view, FloatingActionButton fab,
                                FrameLayout contentFrame, RelativeLayout toolbarLayout, FrameLayout navFrame,
                                TextView title, TextView subtitle, TextView header,
                                FrameLayout bottomFrame, TextView status, TextView count,
                                TextView empty, DrawerLayout drawer, BottomNavigationView bottomNav,
                                TextView label1, TextView label2, TextView label3, TextView label4,
                                TextView label5, TextView label6, SwitchMaterial toggle,
                                TextView label7, TextView label8, TextView label9) {
        super(view, 0, null);
        this.actionButton = fab;
        this.contentFrame = contentFrame;
        this.toolbarLayout = toolbarLayout;
        this.navFrame = navFrame;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.headerText = header;
        this.bottomFrame = bottomFrame;
        this.statusText = status;
        this.countText = count;
        this.emptyText = empty;
        this.drawer = drawer;
        this.bottomNav = bottomNav;
        this.labelOne = label1;
        this.labelTwo = label2;
        this.labelThree = label3;
        this.labelFour = label4;
        this.labelFive = label5;
        this.labelSix = label6;
        this.toggleSwitch = toggle;
        this.labelSeven = label7;
        this.labelEight = label8;
        this.labelNine = label9;
    }
}
