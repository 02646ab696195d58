package com.lanbetec.albums.photo.editor.activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdsUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;

/**
 * The application: holds the shared preferences of the ad code, the analytics client and the
 * app-open manager, which watches every activity and the process's foreground state.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    /** The rate dialog is offered at most once per process. */
    public static boolean canShowRateDialog = true;
    public FirebaseAnalytics analytics;
    public GAppOpen appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdsUtils.sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        appOpenManager = new GAppOpen();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
