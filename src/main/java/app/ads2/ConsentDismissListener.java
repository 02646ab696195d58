/*
 * Runs when the consent form is dismissed, with or without a FormError. In both cases it posts
 * SplashRunnable in mode 1 to the splash activity's UI thread, so startup continues either way.
 */
package app.ads2;

import com.lanbetec.albums.photo.editor.activity.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.activity.SplashInsetsListener;
import app.activity.SplashRunnable;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashInsetsListener owner;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashInsetsListener splashInsetsListener = this.owner;
        int i = SplashActivity.initialValue;
        SplashActivity splashActivity = splashInsetsListener.getActivity();
        // An error does not stop startup; its code and message are read and then dropped.
        if (formError != null) {
            formError.getErrorCode();
            formError.getMessage();
        }
        splashActivity.runOnUiThread(new SplashRunnable(splashActivity, 1));
    }

    public ConsentDismissListener(SplashInsetsListener splashInsetsListener) {
        this.owner = splashInsetsListener;
    }
}
