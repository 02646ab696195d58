/*
 * Holds the progress bar, tab strip and pager of a paged screen, each assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ProgressPagerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        sDefaultPosition = 0;
    }

    public ProgressPagerBindingBase(View view, ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(view, 1, null);
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
