/*
 * Picker-screen click actions written as a Kotlin function, so they can go wherever a one-argument
 * lambda returning Unit is expected.
 */
package app.compressor.ui;

import app.ads.AdsUtils;

import android.view.View;

import app.activity.MultiCallback;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler written as a Function1 that receives the clicked View and always returns Unit.
 * Kind 0 calls getOnBackPressedDispatcher().onBackPressed(). Any other kind loads the compressor interstitial.
 */
public final class VideoPickerClickListener implements Function1 {

    public final int kind;
    public final VcVideoPickerActivity activity;

    public VideoPickerClickListener(VcVideoPickerActivity vcVideoPickerActivity, int kind) {
        this.kind = kind;
        this.activity = vcVideoPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VcVideoPickerActivity vcVideoPickerActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The argument is cast to View before it is ignored. Any other argument type
                // throws ClassCastException.
                View view = (View) obj;
                int value = VcVideoPickerActivity.DEFAULT_VALUE;
                vcVideoPickerActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                View view2 = (View) obj;
                int otherValue = VcVideoPickerActivity.DEFAULT_VALUE;
                // Loads an interstitial with the compressor ad unit id from the current ads
                // response. It hands over a MultiCallback built with the activity and 2 to receive
                // the result.
                AdsUtils.loadInterstitialAd(vcVideoPickerActivity, AdsUtils.getAdsResponse().getGoogleInterstitialCompressor(), new MultiCallback(vcVideoPickerActivity, 2));
                return unit;
        }
    }
}
