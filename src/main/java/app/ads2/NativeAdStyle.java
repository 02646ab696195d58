/*
 * Layout styles for populateNativeAd, which switches on ordinal, so constant order matters.
 */
package app.ads2;

public enum NativeAdStyle {
    SMALL_NATIVE,
    LARGE_NATIVE,
    SMALL_NATIVE_BANNER,
    LARGE_NATIVE_BANNER;

    NativeAdStyle() {
    }
}
