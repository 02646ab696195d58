/*
 * Sets up the main screen. The constructor hooks in injection. onCreate then builds the binding,
 * starts the review and update checks, wires the drawer entries to MainMenuClickListener kinds and
 * shows the photos grid first. The EventBus subscription only lasts from onStart to onStop, so
 * banner show and hide events arrive only while the screen is visible. The banner keyed
 * "MainActivity" is loaded and resumed in onResume and paused in onPause.
 */
package com.lanbetec.albums.photo.editor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.ads2.HideShowBanner;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import D4.ClickHandler;
import app.activity.BaseActivity;
import app.activity.MainActivityMenuListener;
import app.activity.MainActivityRunnable;
import app.activity.MainMenuClickListener;
import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.ads2.NativeAdStyle;
import app.binding.ActivityInjector;
import app.binding.ResultBackPressCallback;
import app.gallery.ui.MediaGridFragment;
import app.ui.binding.MainActivityBinding;
import app.version.TypedDelegate;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import host.MainHost;
import pin.PinLockActivity;

/**
 * Main screen: a drawer with media counts and shortcuts, and the photos, albums and videos tabs
 * on a bottom navigation bar. Back goes through ResultBackPressCallback kind 1.
 */
public class MainActivity extends BaseActivity implements MainHost, GeneratedComponentManager {
    public MainActivityBinding binding;
    /**
     * This is the fragment that loadFragment places in the container, so it must be set before
     * each call.
     */
    public Fragment currentFragment;
    public int selectedTab;
    /**
     * Cleared by the delayed timepicker e_2 runnable of kind 6, which closes the window in which a
     * second back press counts.
     */
    public boolean backPressedOnce;
    public ReviewManager reviewManager;
    public AppUpdateManager appUpdateManager;
    /** The settings store (sharedPrefUtils) and the review manager, as the rating dialog reads them. */
    public TypedDelegate preferences;
    public TypedDelegate reviewDelegate;
    public boolean injected = false;
    /**
     * Created on first use in generatedComponent and then reused.
     */
    public ActivityComponentManager componentManager;

    public MainActivity() {
        // Registered in the constructor so it runs when the context becomes available, before the
        // rest of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily only once, so every caller gets the same component.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = sharedPrefUtils;
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MediaStoreUtils.logAnalyticsEvent("MainActivity", "onCreate");

        reviewManager = ReviewManagerFactory.create(this);
        reviewDelegate = new TypedDelegate(reviewManager, 0);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update-info result goes to the same listener class that handles the bottom
        // navigation.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityMenuListener(this));

        // Only the exact stored value "dark" turns the switch on. Any other mode leaves it off.
        binding.toggleSwitch.setChecked(sharedPrefUtils.getUiMode().equals("dark"));
        binding.toggleSwitch.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.labelOne.setOnClickListener(new MainMenuClickListener(this, 10));
        binding.labelTwo.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.labelThree.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.labelFour.setOnClickListener(new MainMenuClickListener(this, 9));
        binding.labelFive.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.labelSix.setOnClickListener(new MainMenuClickListener(this, 6));
        binding.labelSeven.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.labelNine.setOnClickListener(new MainMenuClickListener(this, 11));
        binding.titleText.setOnClickListener(new MainMenuClickListener(this, 7));
        binding.subtitleText.setOnClickListener(new MainMenuClickListener(this, 8));
        binding.countText.setOnClickListener(new MainMenuClickListener(this, 12));

        binding.bottomNav.setOnItemSelectedListener(new MainActivityMenuListener(this));
        currentFragment = new MediaGridFragment();
        // Index 0 is the photos tab, matching the MediaGridFragment set just above.
        selectedTab = 0;
        loadFragment();

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ResultBackPressCallback(this, 1));

        // The exit ad is loaded into a detached FrameLayout that is never shown here. What matters
        // is that the ad is cached under EXIT_NATIVE_KEY for later use.
        AdsUtils.loadNativeAd(this, new FrameLayout(this), NativeAdStyle.LARGE_NATIVE,
                AdsUtils.getAdsResponse().getGoogleNativeExit(), AdsHelper.EXIT_NATIVE_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls paired, so the
        // activity is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the runnable runs after the current layout pass of the root view.
        binding.getRoot().post(new MainActivityRunnable(this, 0));
        // The screen name keys the banner, and the same key is passed to resumeBanner and
        // pauseBanner.
        AdsUtils.loadBannerAd(this, "MainActivity", binding.contentFrame);
        AdsHelper.resumeBanner("MainActivity");
    }

    @Override
    public void onPause() {
        AdsHelper.pauseBanner("MainActivity");
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideShowBanner(HideShowBanner event) {
        // The Subscribe annotation delivers the event on the main thread, so changing the view
        // here is allowed.
        binding.contentFrame.setVisibility(event.getShow() ? View.VISIBLE : View.GONE);
    }

    public final void loadFragment() {
        // replace, rather than add, keeps a single tab fragment in the container. commit applies
        // it asynchronously.
        getSupportFragmentManager().beginTransaction().replace(2131362121, currentFragment).commit();
    }

    public final void closeDrawer() {
        // Posted so the drawer closes after any pending work on its view.
        binding.drawer.post(new MainActivityRunnable(this, 1));
    }

    /** Opens the drawer; the tabs' toolbar menu icons call this. */
    public final void openMenu() {
        binding.drawer.openDrawer(8388611);
    }

    /** Shows or hides the bottom navigation; hidden while a tab is in selection mode. */
    public final void setNavigationVisible(boolean visible) {
        // GONE, unlike INVISIBLE, also frees the space the bar took.
        binding.bottomNav.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Drawer vault entry: the intro the first time, then the PIN screen. */
    public final void handleMenuAction() {
        // The flag defaults to false, so the intro keeps opening until something stores
        // vaultIntroShown as true.
        if (!((SharedPreferences) sharedPrefUtils.value).getBoolean("vaultIntroShown", false)) {
            startActivity(new Intent(this, VaultIntroActivity.class));
        } else {
            startActivity(new Intent(this, PinLockActivity.class));
        }
    }

    /** A flexible update finished downloading: offer to restart into it. */
    public final void onUpdateDownloaded() {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE);
        // The snackbar stays until the user acts. Its action runs MainMenuClickListener kind 4
        // through ClickHandler, which also holds the snackbar.
        snackbar.setAction(R.string.restart, new ClickHandler(0, snackbar, new MainMenuClickListener(this, 4)));
        snackbar.show();
    }
}
