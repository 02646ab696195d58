/*
 * Robolectric tests for the splash, interstitial, native and banner ad paths with every ad load
 * coming back empty, checking that each path still reaches the next screen or action. Every test
 * first fakes a validated network and a SIM country, and resets the static counters and caches of
 * AdsUtils, AdsHelper and ConsentManager, since statics survive from test to test. Tests that
 * start the splash wait for its config fetch to end before returning, so its late writes cannot
 * reach the next test.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.MyApplication;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;

import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.ads2.ConsentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Consent is not required and ads never fill: each ad step goes on to the app's own action. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    @Before
    public void onlineInAConsentCountry() {
        ConnectivityManager cm = (ConnectivityManager) AppTestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf((TelephonyManager) AppTestSupport.app().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        // Starting at 4 puts the count two calls under the adsClick cap of 6 that adsOn sets,
        // which the gate test walks through.
        AdsUtils.interstitialShownCount = 4;
        AdsUtils.pendingCount = 0;
        AdsHelper.interstitialAd = null;
        AdsHelper.interstitialLoading = false;
        AdsHelper.nativeAds.clear();
        AdsHelper.nativeLoadStatus.clear();
        AdsHelper.bannerViews.clear();
        AdsHelper.closeCallback = null;
        // The splash creates a new ConsentManager; the first test asserts that one appears.
        ConsentManager.instance = null;
    }

    private void adsOn() {
        // commit, not apply, writes the config synchronously, so the activity built next already
        // sees adsStatus true, the click cap of 6 and the session cap of 2.
        AppTestSupport.prefs().edit().putString("adsDataV1", "{\"adsStatus\":true,\"adsClick\":6,\"interPrSession\":2,"
                + "\"googleAppOpenSplash\":\"open\",\"googleInterstitial\":\"inter\",\"googleBanner\":\"banner\",\"googleNativeLanguage\":\"native\"}").commit();
    }

    /** MobileAds.initialize runs on an IO thread, then the splash step comes back to the main looper. */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // At most 200 rounds, each a 20 ms real sleep that lets the worker thread run followed by
        // 100 ms of paused main-looper time, about 4 s in all. The method returns null if no
        // activity was started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theSplashConsentStepRoutesOnToThePermissionScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        // Neither the ads config nor the media permissions are set, so the splash routes on to the
        // permission screen.
        assertNotNull(ConsentManager.instance);
        assertNotNull(next);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Finishing is checked only after another 500 ms of looper time, not right after the
        // start.
        assertTrue(splash.isFinishing());
        // Waits out the config fetch so its sticky event and static writes end inside this test.
        AppTestSupport.awaitSplashFetch();
    }

    @Test
    public void withNoAppOpenAdTheSplashTimerGoesOnToTheMainScreen() throws InterruptedException {
        adsOn();
        AppTestSupport.grantMediaPermissions();
        AppTestSupport.prefs().edit().putBoolean("languageShown", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        // With permissions granted and the language marked as shown, the splash goes to the main
        // screen once no app-open ad loads.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((MyApplication) splash.getApplication()).appOpenManager.isAdAvailable());
        AppTestSupport.awaitSplashFetch();
    }

    @Test
    public void aHeldAppOpenAdWithAdsOffInTheResponseStillLetsTheSplashGoOn() throws InterruptedException {
        AppTestSupport.grantMediaPermissions();
        AppTestSupport.prefs().edit().putBoolean("languageShown", true)
                .putString("adsDataV1", "{\"adsStatus\":false}").commit();
        GAppOpen appOpen = ((MyApplication) AppTestSupport.app()).appOpenManager;
        // A stub ad that ignores its callback and shows nothing, so the splash can never get a
        // dismissal from it; loadTime is set to the current time alongside it.
        appOpen.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
            }
        };
        appOpen.loadTime = new Date().getTime();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        // Even with that ad held, the adsStatus false response lets the splash move on to the main
        // screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppTestSupport.awaitSplashFetch();
    }

    @Test
    public void theInterstitialGateCountsClicksAndGoesOnWhenNoAdFills() {
        adsOn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();
        // below the click cap (adsClick 6) the action runs at once and only the count moves
        AdsUtils.showInterstitial(activity, () -> ran.add("first"));
        assertEquals(1, ran.size());
        assertEquals(5, AdsUtils.interstitialShownCount);
        assertEquals(0, AdsUtils.pendingCount);
        // This call takes the count from 5 to 6, so the next call meets the cap.
        AdsUtils.showInterstitial(activity, () -> ran.add("second"));
        // at the cap with no ad ready, a load starts and the action still runs at once
        AdsUtils.showInterstitial(activity, () -> ran.add("third"));
        assertEquals(3, ran.size());
        // pendingCount went from 0 to 1 with the load just started.
        assertEquals(1, AdsUtils.pendingCount);
        assertTrue(AdsHelper.interstitialLoading);
        // the load fails with no-fill later, on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdsHelper.interstitialLoading);
        assertNull(AdsHelper.interstitialAd);
        // interPrSession (2) caps the loads per session
        AdsUtils.showInterstitial(activity, () -> ran.add("fourth"));
        // The fourth call starts a second load and this idle lets it fail. The fifth call starts
        // none, so pendingCount stays at 2 and nothing is loading.
        shadowOf(Looper.getMainLooper()).idle();
        AdsUtils.showInterstitial(activity, () -> ran.add("fifth"));
        assertEquals(5, ran.size());
        assertEquals(2, AdsUtils.pendingCount);
        assertFalse(AdsHelper.interstitialLoading);
    }

    @Test
    public void nativeAndBannerFramesStayEmptyWhenNoAdFills() {
        adsOn();
        AppTestSupport.grantMediaPermissions();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // the native slot's placeholder is taken away again when the load finds no fill
        assertEquals(0, activity.binding.frameContainer.getChildCount());
        // FALSE is the status stored under the language slot's key once the empty load returns.
        assertEquals(Boolean.FALSE, AdsHelper.nativeLoadStatus.get(AdsHelper.LANGUAGE_NATIVE_KEY));

        FrameLayout bannerFrame = new FrameLayout(activity);
        AdsUtils.loadBannerAd(activity, "test", bannerFrame);
        // A child appears at once and is removed when the empty load comes back on the main
        // looper.
        assertEquals(1, bannerFrame.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bannerFrame.getChildCount());
    }
}
