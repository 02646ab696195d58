/*
 * Holds ad settings, each with a default, so an object built with missing fields is still
 * complete. @Keep stops code shrinking from removing or renaming the class.
 */
package com.lanbetec.albums.photo.editor.ads2

import androidx.annotation.Keep

@Keep
data class AdsResponse(
    val adsClick: Int = 6,
    val adsStatus: Boolean = true,
    val Ads_Redirect: String = "",
    val interPrSession: Int = 5,
    val interInterval: Int = 15,
    val googleAppOpenResume: String = "",
    val googleAppOpenSplash: String = "",
    val googleBanner: String = "",
    val googleInterstitial: String = "",
    val googleInterstitialCompressor: String = "",
    val googleNative: String = "",
    val googleNativeExit: String = "",
    val googleNativeLanguage: String = ""
) {
    companion object
}
