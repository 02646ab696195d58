// Stand-in for the Google Mobile Ads SDK (AdMob) mediation API, which no registry serves.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
}
