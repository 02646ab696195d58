/*
 * A Function1 callback for IcImagePickerActivity that ignores its argument. Kind 0 routes a back
 * press through the activity's dispatcher. Any other kind requests the compressor interstitial ad
 * and passes along a DispatchTask with code 10 to run afterwards. Both paths return Unit.
 */
package app.binding;

import kotlin.Unit;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;

import app.callback.DispatchTask;

import app.ads.AdsUtils;

import kotlin.jvm.functions.Function1;

public final class ImagePickerClickListener implements Function1 {
    public final int kind;
    public final IcImagePickerActivity activity;

    public ImagePickerClickListener(IcImagePickerActivity icImagePickerActivity, int i) {
        this.kind = i;
        this.activity = icImagePickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IcImagePickerActivity activity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0:
                int i2 = IcImagePickerActivity.initialIndex;
                // Going through the dispatcher gives registered OnBackPressedCallbacks the first
                // chance to handle the press before the activity's default back behavior.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int i3 = IcImagePickerActivity.initialIndex;
                // Shows the interstitial first; the task continues afterwards.
                AdsUtils.loadInterstitialAd(activity, AdsUtils.getAdsResponse().getGoogleInterstitialCompressor(), new DispatchTask(activity, 10));
                return unit;
        }
    }
}
