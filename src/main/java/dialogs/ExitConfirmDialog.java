/*
 * Builds the whole dialog in its constructor. It inflates a data-bound layout, fills its frame
 * with the native ad stored under EXIT_NATIVE_KEY, hands label clicks to a ClickDispatcher, and
 * stretches the window to full width.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ads2.NativeAdStyle;

import app.ads2.AdsHelper;
import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.FrameTextBinding;

/** Exit dialog of the main screen: the preloaded exit native ad and an Exit button. */
public final class ExitConfirmDialog extends Dialog {
    public final Activity activity;

    public ExitConfirmDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        FrameTextBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558489, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        AdsHelper.populateNativeAd(activity, NativeAdStyle.LARGE_NATIVE, binding.frameLayout,
                (NativeAd) AdsHelper.nativeAds.get(AdsHelper.EXIT_NATIVE_KEY));
        binding.label.setOnClickListener(new ClickDispatcher(this, 25));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the transparent background replaces the
        // default dialog window background.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
