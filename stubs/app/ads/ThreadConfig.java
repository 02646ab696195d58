// Stand-in for a library's worker-thread switch named in app.ads.AdsUtils (useWorkerThread); off unless set.
package app.ads;

public final class ThreadConfig {
    public static boolean useWorkerThread;

    private ThreadConfig() {
    }
}
