/*
 * Starts the Mobile Ads SDK for the splash screen, then runs SplashCoroutine on the main thread.
 * MobileAdsInitCoroutine wraps initMobileAds as a suspend lambda so a coroutine builder can launch
 * it.
 */
package app.activity

import com.lanbetec.albums.photo.editor.activity.SplashActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initMobileAds(activity: SplashActivity) {
    // Completion of SDK setup is reported to AdInitListener; the switch to Main below does not
    // wait for that callback.
    MobileAds.initialize(activity, AdInitListener())
    withContext(Dispatchers.Main, SplashCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}

class MobileAdsInitCoroutine(val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initMobileAds(activity)
}
