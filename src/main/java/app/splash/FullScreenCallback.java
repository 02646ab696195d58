package app.splash;

import app.ads2.AdResultListener;

import com.lanbetec.albums.photo.editor.activity.SplashActivity;

/**
 * Splash app-open result: whether the ad was shown or not, the splash moves on.
 */
public final class FullScreenCallback implements AdResultListener {
    public final SplashActivity activity;

    public FullScreenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean shown) {
        activity.proceedToNextScreen();
    }
}
