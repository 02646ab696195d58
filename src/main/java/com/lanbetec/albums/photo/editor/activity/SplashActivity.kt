/*
 * Prepares the splash screen and then starts either the ad setup or the move to the next screen.
 * It applies the saved language and the edge-to-edge layout, then checks for a validated network.
 * Offline users go straight to proceedToNextScreen. Online users have their country resolved
 * first: if the country is in the consent list, a consent update is requested and ads start only
 * when consent already allows them, otherwise ads start at once. proceedToNextScreen clears the
 * first-run flag, starts a remote config fetch-and-activate chain, opens the permission, language
 * or main screen, and finishes this activity after a short delay.
 */
package com.lanbetec.albums.photo.editor.activity

import app.activity.MultiCallback as ActivityMultiCallback
import app.activity.MobileAdsInitCoroutine
import app.activity.SplashInsetsListener
import app.ads2.ApplicationComponent
import app.ads2.ConsentManager
import app.compat.ActivityHost
import app.callback.MultiCallback
import app.dispatch2.ConfigFetcher
import app.dispatch2.ConfigSettings
import app.executor.DirectExecutor
import app.firebase.AppComponents
import app.remote.ActivateTask
import app.remote.FetchSettings
import app.remote.FetchTask
import app.remote.RemoteConfigComponent
import app.result.ResultMapper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.version.TypedDelegate
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.lanbetec.albums.photo.editor.R
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class SplashActivity : ActivityHost() {

    lateinit var sharedPrefUtils: TypedDelegate
    lateinit var googleMobileAdsConsentManager: ConsentManager
    /**
     * Set by the first startAdsFlow call, so any later call returns without launching a second ads
     * init coroutine.
     */
    private val adsStarted = AtomicBoolean(false)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        MediaStoreUtils.logAnalyticsEvent("SplashActivity", "onBackPressed")
        // Ends the whole process with exit status 0 instead of only closing this activity.
        exitProcess(initialValue)
    }

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the layout is inflated with the saved
        // language.
        val savedLanguage = MediaStoreUtils.getSavedLanguage(this)
        MediaStoreUtils.setAppLanguage(this, savedLanguage)

        super.onCreate(savedInstanceState)

        sharedPrefUtils = TypedDelegate(this)

        installSplashScreen()
        enableEdgeToEdge()
        MediaStoreUtils.setupEdgeToEdgeLight(this)
        setContentView(R.layout.activity_splash)

        MediaStoreUtils.logAnalyticsEvent("SplashActivity", "onCreate")

        val customContainer = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(customContainer, SplashInsetsListener(this))

        val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // True only when an active network exists and the system reports it as validated; a null
        // network or null capabilities gives false.
        val hasWorkingInternet = activeNetwork != null && cm.getNetworkCapabilities(activeNetwork)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

        // Without working internet, the consent and ads steps are skipped entirely.
        if (hasWorkingInternet) {
            // Consent is only gathered for users whose country is in the list
            if (ApplicationComponent.consentCountries.contains((this.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso?.takeIf { it.length == 2 }?.uppercase(Locale.US) ?: run {
                    val tm = this.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
                    if (tm != null && tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA)
                        tm.networkCountryIso?.takeIf { it.length == 2 }?.uppercase(Locale.US) ?: Locale.getDefault().country.uppercase(
                            Locale.US)
                    else Locale.getDefault().country.uppercase(Locale.US)
                })) {
                googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)

                val consentListener = SplashInsetsListener(this)

                ConsentDebugSettings.Builder(this).addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build()

                val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

                // The update finishes asynchronously; its success and failure go to the two
                // callbacks built around consentListener.
                googleMobileAdsConsentManager.consentInfo.requestConsentInfoUpdate(
                    this, params, MultiCallback(14, this, consentListener), ActivityMultiCallback(consentListener, 5)
                )

                // This check reads whatever consent is stored at this moment, so a user who
                // consented before can start ads without waiting for the update above.
                if (googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                    startAdsFlow()
                }
            } else {
                startAdsFlow()
            }
        } else {
            proceedToNextScreen()
        }
    }

    fun proceedToNextScreen() {
        val sharedPref = (sharedPrefUtils.value as SharedPreferences).edit()
        // Written with apply, which saves in the background, before this method leaves the splash
        // screen.
        sharedPref.putBoolean("isFirstTime", false)
        sharedPref.apply()

        val remoteConfig = AppComponents.getInstance().get(RemoteConfigComponent::class.java).getInstance()
        val configSettings = FetchSettings().apply {
            fetchInterval = ConfigSettings.DEFAULT_FETCH_INTERVAL
        }
        // Used as the fallback when the stored metadata has no minimum_fetch_interval_in_seconds
        // value.
        val cacheExpiration: Long = configSettings.fetchInterval

        val fetchSettings = FetchSettings().apply {
            fetchInterval = configSettings.fetchInterval
        }

        Tasks.call(remoteConfig.executor, FetchTask(initialValue, remoteConfig, fetchSettings))

        val config = remoteConfig.config
        val cacheExpirationSeconds = config.metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            cacheExpiration
        )
        // A copy, so adding the fetch-type header does not change the headers map held by config.
        val customHeaders: MutableMap<String, String> = HashMap(config.customHeaders)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // Each onSuccessTask step runs only if the step before it succeeded, so activation happens
        // only after a successful fetch; the completion listener runs either way.
        config.fetchClient.startFetch()
            .continueWithTask(config.executor, ConfigFetcher(config, cacheExpirationSeconds, customHeaders))
            .onSuccessTask(DirectExecutor.INSTANCE, ResultMapper(8))
            .onSuccessTask(
                remoteConfig.executor,
                ActivateTask(remoteConfig)
            )
            .addOnCompleteListener(MultiCallback(13, remoteConfig, this) as OnCompleteListener<Boolean>)

        // Checked in order: missing storage permission comes first, then the language screen if it
        // has not been shown, then the main screen.
        when {
            !MediaStoreUtils.hasStoragePermissions(this@SplashActivity) -> {
                MediaStoreUtils.logAnalyticsEvent("SplashActivity", "startPermissionManagerActivity")
                startActivity(Intent(this@SplashActivity, PermissionActivity::class.java))
            }

            !(sharedPrefUtils.value as SharedPreferences).getBoolean("languageShown", false) -> {
                MediaStoreUtils.logAnalyticsEvent("SplashActivity", "startLanguageActivity")
                startActivity(
                    Intent(this@SplashActivity, LanguageActivity::class.java).putExtra(
                        "from", "splash"
                    )
                )
            }

            else -> {
                MediaStoreUtils.logAnalyticsEvent("SplashActivity", "startMainActivity")
                val mainIntent =
                    Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(mainIntent)
            }
        }

        // Finishing 500 ms after startActivity keeps the splash visible until the next screen has
        // started.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)
    }

    fun startAdsFlow() {
        if (adsStarted.getAndSet(true)) return
        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled if this activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = MobileAdsInitCoroutine(this))
    }

}
