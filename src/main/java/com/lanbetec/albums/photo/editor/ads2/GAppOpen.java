/*
 * Holds at most one app open ad, loads it with AppOpenAd.load, and shows it when the app returns
 * to the foreground. As an activity lifecycle callback it records the most recently started
 * activity, which then hosts the ad. As a process lifecycle observer, its onStart decides whether
 * to show the ad at all. This class sets isLoading and isShowing but never clears them, and it
 * reads appOpenAd and loadTime without assigning them. AppOpenLoadCallback receives this object
 * when a load starts.
 */
package com.lanbetec.albums.photo.editor.ads2;

import app.ads.AdsUtils;
import app.ads2.AdResultListener;
import app.ads2.AppOpenLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MyApplication;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.SessionConfig;

import java.util.Date;

public final class GAppOpen implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    public AdResultListener listener;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Time of the last load in milliseconds since the epoch, compared with new Date().getTime().
     * It stays 0 until it is assigned.
     */
    public long loadTime = 0;

    /** Whether a loaded ad exists and is younger than four hours. */
    public final boolean isAdAvailable() {
        if (this.appOpenAd == null) {
            return false;
        }
        // Example: an ad loaded three hours ago gives 10,800,000 ms, which is under the 14,400,000
        // ms limit, so the ad is available. At four hours or more it is not.
        long dateDifference = new Date().getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000 * 4;
        return dateDifference < numMilliSecondsPerHour;
    }

    public final void loadAd(Context context, String adUnitId) {
        // No request is made while one is in flight, while a fresh ad is already held, or when the
        // ad unit id is empty. adUnitId must not be null.
        if (this.isLoading || isAdAvailable()) {
            isAdAvailable();
            return;
        }
        if (adUnitId.length() == 0) {
            return;
        }
        // isLoading is set before the asynchronous load starts, so a second call made in the
        // meantime returns early.
        this.isLoading = true;
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

        AppOpenAd.load(context, adUnitId, request, new AppOpenLoadCallback(this,context, AdsUtils.getAdsResponse()));
    }

    /**
     * The listener is stored first so it can still be reached after the ad is shown. If no ad is
     * shown, because one is already showing or none is fresh, the listener gets onResult(false)
     * straight away. When the ad is shown, no result is reported here.
     */
    public final void showAdIfAvailable(AdResultListener listener) {
        this.listener = listener;
        if (!this.isShowing && isAdAvailable()) {
            this.isShowing = true;
            Activity activity = this.currentActivity;
            if (activity == null) {
                return;
            }
            AppOpenAd ad = this.appOpenAd;
            if (ad == null) {
                return;
            }
            ad.show(activity);
            return;
        }
        AdResultListener adResultListener = this.listener;
        if (adResultListener != null) {
            adResultListener.onResult(false);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Records the latest started activity, which showAdIfAvailable uses to host the ad. The
        // stop and destroy callbacks leave it unchanged.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        // The ad is skipped when no activity has started yet, when the current activity is the
        // splash or permission screen, or when it is the language screen before the languageShown
        // preference is set. It is also skipped while banner or native ads are flagged on. Every
        // skip clears bannerAdsEnabled.
        SharedPreferences prefs = MyApplication.instance.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity == null || currentActivity instanceof SplashActivity
                || currentActivity instanceof PermissionActivity
                ||(currentActivity instanceof LanguageActivity && !prefs.getBoolean("languageShown", false))
                || AdsUtils.bannerAdsEnabled || AdsUtils.nativeAdsEnabled) {
            AdsUtils.bannerAdsEnabled = false;
            return;
        }
        try {
            // Waits 100 ms on the calling thread before trying to show the ad. An interrupt only
            // cuts the wait short.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.getMessage();
        }
        showAdIfAvailable(new SessionConfig(27));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
    }
}
