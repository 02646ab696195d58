// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package adutil;

import com.google.android.gms.ads.AdError;

public final class AdErrors {
    public static final String SDK_DOMAIN = "com.pangle.ads";
    public static final String ADAPTER_DOMAIN = "com.google.ads.mediation.pangle";

    private AdErrors() {
    }

    public static AdError sdkError(int code, String message) {
        return new AdError(code, message, SDK_DOMAIN);
    }

    public static AdError adapterError(int code, String message) {
        return new AdError(code, message, ADAPTER_DOMAIN);
    }
}
