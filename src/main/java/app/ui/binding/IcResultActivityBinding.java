/*
 * Plain holder of the compressor result screen's views, not a ViewDataBinding. It has a back
 * button, a banner frame, a result list and a divider, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_ic_result, built by ViewBindingFactory. 
 */
public final class IcResultActivityBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * Frame that holds the banner, received as bannerAds.
     */
    public final FrameLayout bannerAds;
    public final RecyclerView recyclerView;
    public final View toolbarDivider;

    public IcResultActivityBinding(ConstraintLayout root, ImageView backButton, FrameLayout bannerAds, RecyclerView recyclerView, View toolbarDivider) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAds = bannerAds;
        this.recyclerView = recyclerView;
        this.toolbarDivider = toolbarDivider;
    }
}
