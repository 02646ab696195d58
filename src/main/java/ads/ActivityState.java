package ads;

/** Whether the video compressor screen is running; its onDestroy clears it. */
public final class ActivityState {
    public static boolean isActive;

    private ActivityState() {
    }
}
