// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package support;

import adutil.AdErrors;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return AdErrors.sdkError(code, message);
    }
}
