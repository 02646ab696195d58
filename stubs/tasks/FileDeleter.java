// Stand-in for the IAB OM SDK's device state (not served): the UI mode manager, set only when the OM SDK starts.
package tasks;

import android.app.UiModeManager;

public final class FileDeleter {
    public static UiModeManager uiModeManager;
}
