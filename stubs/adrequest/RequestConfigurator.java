// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package adrequest;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public final class RequestConfigurator {
    private RequestConfigurator() {
    }

    /** Gives the request the bid response it is loaded for, when there is one. */
    public static void configure(PAGRequest request, String adString, MediationAdConfiguration configuration) {
        if (adString != null && !adString.isEmpty()) {
            request.setAdString(adString);
        }
    }
}
