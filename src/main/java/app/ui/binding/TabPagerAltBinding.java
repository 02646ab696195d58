package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The sticker dialog's paged binding under the names the dialog holder uses: loadingView is the
 * progress bar, and initMarker is always 0.
 */
public abstract class TabPagerAltBinding extends ProgressPagerBindingBase {
    public static final int initMarker;
    public final ProgressBar loadingView;

    static {
        initMarker = 0;
    }

    public TabPagerAltBinding(View view, ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(view, progressBar, tabLayout, viewPager);
        this.loadingView = progressBar;
    }
}
