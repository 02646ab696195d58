package com.lanbetec.albums.photo.editor.activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.ApplicationComponentImpl;
import app.ads.AdsUtils;
import app.firebase.AppComponents;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: holds the shared preferences of the ad code, the analytics client and the
 * app-open manager, which watches every activity and the process's foreground state. It also
 * owns the one application component that the injected activities build theirs from.
 */
public class MyApplication extends Application implements GeneratedComponentManager<Object> {
    public static MyApplication instance;
    /** The rate dialog is offered at most once per process. */
    public static boolean canShowRateDialog = true;
    public FirebaseAnalytics analytics;
    public GAppOpen appOpenManager;
    private ApplicationComponentImpl component;

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new ApplicationComponentImpl(new ApplicationContextModule(this));
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppComponents.initializeApp(this);
        AdsUtils.sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        appOpenManager = new GAppOpen();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
