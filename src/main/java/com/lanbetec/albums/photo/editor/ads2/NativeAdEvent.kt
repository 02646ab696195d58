/*
 * Pairs a native ad's load state, false by default, with a required key.
 */
package com.lanbetec.albums.photo.editor.ads2

import androidx.annotation.Keep

@Keep
data class NativeAdEvent(
    val isLoaded: Boolean = false,
    val uniqueKey: String
)
