/*
 * One callback class used in several roles, with payloadManager holding the object each role needs
 * and mode choosing among the insets handlers. On ad close it hands the picker's selected videos
 * to CompressState and opens VcActivity. As an insets listener it sets padding or margins for
 * three screens. On consent failure it resumes the splash flow, and on native ad load it caches
 * the ad by key and posts an event.
 */
package app.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.AdCallback;
import app.ads2.AdsHelper;
import app.compressor.model.MediaItem;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.imagecompress.CompressState;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.ads2.NativeAdEvent;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcPlayerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class MultiCallback implements OnApplyWindowInsetsListener, AdCallback, NativeAd.OnNativeAdLoadedListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int mode;
    /**
     * Its runtime type must match the role in use: VcVideoPickerActivity for onAdClosed, one of
     * three activities for insets, SplashInsetsListener for consent failure, or a String key for
     * native ads. A mismatch throws ClassCastException.
     */
    public final Object payloadManager;

    public MultiCallback(Object payloadManager, int mode) {
        this.mode = mode;
        this.payloadManager = payloadManager;
    }

    /**
     * Passes the selected videos of the picker on and opens the compressor.
     */
    @Override
    public void onAdClosed() {
        VcVideoPickerActivity activity = (VcVideoPickerActivity) payloadManager;
        List currentList = activity.adapter().getCurrentList();
        ArrayList selected = new ArrayList<>();
        // Keeps list order; with nothing selected, an empty list is stored and VcActivity still
        // opens.
        for (Object mediaItem : (Iterable) currentList) {
            if (((MediaItem) mediaItem).selected) {
                selected.add(mediaItem);
            }
        }
        // Stored in a static field before the activity starts, replacing any earlier selection.
        CompressState.selectedVideos = selected;
        activity.startActivity(new Intent(activity, VcActivity.class), null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
        switch (mode) {
            // Mode 0 sets 16 px margins on the left, top and right, and takes the bottom margin
            // from the bottom inset.
            case 0: {
                PermissionActivity activity = (PermissionActivity) payloadManager;
                Insets insets = p1.getInsets(7);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.binding.contentView.getLayoutParams();
                int margin = 16;
                layoutParams.setMargins(margin, margin, margin, insets.bottom);
                activity.binding.contentView.setLayoutParams(layoutParams);
                // Returning CONSUMED stops these insets from being passed on to child views.
                return WindowInsetsCompat.CONSUMED;
            }
            case 1: {
                VcPlayerActivity activity = (VcPlayerActivity) payloadManager;
                Insets insets = p1.getInsets(7);
                activity.binding.bottomBar.setPadding(0, 0, 0, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            // Any mode other than 0 or 1 is handled as the video player: the top bar is padded by
            // the top inset and the bottom bar by the bottom inset.
            default: {
                VideoPlayerActivity activity = (VideoPlayerActivity) payloadManager;
                Insets insets = p1.getInsets(7);
                activity.binding.topBar.setPadding(0, insets.top, 0, 0);
                activity.binding.bottomBar.setPadding(0, 0, 0, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError p0) {
        SplashInsetsListener listener = (SplashInsetsListener) payloadManager;
        SplashActivity activity = listener.getActivity();
        // The error is read only when non-null. The splash flow resumes on the UI thread with
        // SplashRunnable mode 1 whether or not an error was given.
        if (p0 != null) {
            p0.getErrorCode();
            p0.getMessage();
        }
        activity.runOnUiThread(new SplashRunnable(activity, 1));
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        String uniqueKey = (String) payloadManager;
        // The ad is cached under its key, and its load status is stored as false. The posted event
        // carries true and the same key.
        AdsHelper.nativeAds.put(uniqueKey, nativeAd);
        AdsHelper.nativeLoadStatus.put(uniqueKey, Boolean.FALSE);
        EventBus.getDefault().post(new NativeAdEvent(true, uniqueKey));
    }
}
