/*
 * Routes a tap on one of the main screen's menu items to an action chosen by the integer code
 * fixed when the listener is built. Each onClick switches on that code. Several codes open another
 * screen or a web page and then close the drawer through MainActivity. Others set the shared
 * AdsUtils flag, start a consent update, complete an in-app update or switch night mode. Codes 0
 * to 11 have their own branches, and any other value opens the language screen.
 */
package app.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.ads.AdsUtils
import app.callback.MultiCallback
import com.applovin.impl.I0_2
import com.lanbetec.albums.photo.editor.R
import com.lanbetec.albums.photo.editor.activity.LanguageActivity
import com.lanbetec.albums.photo.editor.activity.MainActivity
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity
import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The action code is read on every click and never changes, so a given listener always performs
 * the same branch.
 */
class MainMenuClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.handleMenuAction()
            }

            1 -> {
                // Codes 1, 2 and 3 (when online) all set this shared flag before handing off to
                // another component; what the flag does is decided inside AdsUtils.
                AdsUtils.bannerAdsEnabled = true
                val url = "https://sites.example/view/privacy-policy"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                activity.closeDrawer()
            }


            2 -> {
                AdsUtils.bannerAdsEnabled = true
                // The store's https page is tried first; if no installed app can handle it,
                // startActivity throws ActivityNotFoundException and the market: scheme is tried
                // instead.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lanbetec.albums.photo.editor")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lanbetec.albums.photo.editor")
                        )
                    )
                    anfe.message
                }

            }

            3 -> {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Online means the active network reports a validated capability. No active
                // network or no capabilities yields null, which the elvis below turns into false.
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                val isConnected =
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ?: false

                if (!isConnected) {
                    Toast.makeText(
                        activity,
                        "Internet is not available.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {

                    AdsUtils.bannerAdsEnabled = true
                    val params = ConsentRequestParameters
                        .Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build()
                    val consentInformation: ConsentInformation =
                        UserMessagingPlatform.getConsentInformation(activity)
                    // This call is asynchronous and returns before any result. Success is
                    // delivered to the third argument and failure to the fourth.
                    consentInformation.requestConsentInfoUpdate(
                        activity,
                        params,
                        MultiCallback(12, consentInformation, activity),
                        I0_2(12)
                    )
                }
            }

            // appUpdateManager may be null, and in that case this tap does nothing.
            4 -> {
                // Completes a downloaded in-app update
                activity.appUpdateManager?.completeUpdate()
            }

            5 -> {
                // The switch's state at click time picks the mode. Checked stores "dark" and
                // forces night mode, and unchecked stores "light" and forces day mode.
                if (activity.binding.toggleSwitch.isChecked) {
                    val editor = (activity.sharedPrefUtils.value as SharedPreferences).edit()
                    editor.putString("uiMode", "dark")
                    // apply() writes to disk in the background, while setDefaultNightMode takes
                    // effect at once and can recreate running activities.
                    editor.apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    val editor = (activity.sharedPrefUtils.value as SharedPreferences).edit()
                    editor.putString("uiMode", "light")
                    editor.apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }

            6 -> {
                // Favourites and the user's creations share BucketDataActivity. They are told
                // apart only by the "bucketId" extra ("fav" here, "my_creation" in code 8).
                // "bucketName" is the localized title.
                val intent = Intent(activity, BucketDataActivity::class.java)
                intent.putExtra("bucketId", "fav")
                intent.putExtra("bucketName", activity.resources.getString(R.string.favourite))
                activity.startActivity(intent)
                activity.closeDrawer()

            }

            7 -> {
                activity.startActivity(Intent(activity, ScannerActivity::class.java))
                activity.closeDrawer()
            }

            8 -> {
                val intent = Intent(activity, BucketDataActivity::class.java)
                intent.putExtra("bucketId", "my_creation")
                intent.putExtra("bucketName", activity.resources.getString(R.string.your_creation))
                activity.startActivity(intent)
                activity.closeDrawer()
            }

            9 -> {
                // Makes the same call as code 0, but this entry also closes the drawer.
                activity.handleMenuAction()
                activity.closeDrawer()

            }

            10 -> {
                activity.startActivity(Intent(activity,IcImagePickerActivity::class.java))
                activity.closeDrawer()
            }

            11 -> {
                activity.startActivity(Intent(activity, VcVideoPickerActivity::class.java))
                activity.closeDrawer()
            }

            else -> {
                // Handles every code outside 0 to 11. It logs the event, then opens the language
                // screen with the "from" extra set to "setting".
                MediaStoreUtils.logEvent("MainActivity","startLanguageActivity")
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra("from", "setting")
                activity.startActivity(intent)
                activity.closeDrawer()

            }
        }

    }
}
