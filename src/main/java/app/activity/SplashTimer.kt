/*
 * Waits up to 4.5 seconds on the splash screen for an app-open ad, checking every 800 ms. Once
 * MyApplication's appOpenManager reports an ad, the timer stops and either shows the ad or moves
 * on. If no ad appears in time, onFinish moves to the next screen.
 */
package app.activity

import android.os.CountDownTimer
import app.ads.AdsUtils
import app.splash.FullScreenCallback
import com.lanbetec.albums.photo.editor.activity.MyApplication
import com.lanbetec.albums.photo.editor.activity.SplashActivity

/**
 * The first onTick runs as soon as the timer starts, so an ad that is already loaded is found at
 * once.
 */
class SplashTimer(val activity: SplashActivity) : CountDownTimer(4500, 800) {

    override fun onFinish() {
        activity.proceedToNextScreen()
    }

    override fun onTick(millisUntilFinished: Long) {
        val gApp = (activity.application as MyApplication).appOpenManager
        if (gApp != null && gApp.isAdAvailable) {
            // Cancelling first keeps later ticks from trying to show the ad again.
            cancel()
            val callback = FullScreenCallback(activity)
            // Showing requires both that ads are enabled in the stored response and that a network
            // is available.
            if (AdsUtils.getAdsResponse().adsStatus && AdsUtils.isNetworkAvailable(activity)) {
                (activity.application as MyApplication).appOpenManager?.showAdIfAvailable(callback)
            } else {
                // With ads off or no network no ad shows, and the cancelled timer has no onFinish.
                activity.proceedToNextScreen()
            }
        }
    }
}
