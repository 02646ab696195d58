// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package pangleconfig;

public class SdkManager {
}
