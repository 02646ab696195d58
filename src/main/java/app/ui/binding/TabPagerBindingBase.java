package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the progress bar, tabs and pager of a paged screen. The views are assigned once, and
 * initMarker and sDefaultPosition are always 0.
 */
public abstract class TabPagerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int initMarker;
    public static final int sDefaultPosition;
    public final ProgressBar progressBar;
    /** The same progress bar, shown while the catalogue loads. */
    public final ProgressBar loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        initMarker = 0;
        sDefaultPosition = 0;
    }

    public TabPagerBindingBase(View view, ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(view, 1, null);
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
