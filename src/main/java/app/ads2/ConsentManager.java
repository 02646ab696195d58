/*
 * Lazily creates one ConsentManager per process, holding the UMP ConsentInformation for the
 * context of the first call.
 */
package app.ads2;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.editor.helpers.SyncLock;

public final class ConsentManager {
    /**
     * Volatile so that the unsynchronised first read in getInstance sees a fully built manager.
     */
    public static volatile ConsentManager instance;
    public static final SyncLock lock = new SyncLock(27);
    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInfo = consentInformation;
    }

    /** One manager per process, built on first use. */
    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            // Re-checked inside the lock so that two threads racing past the first check build
            // only one manager; later calls ignore their context argument.
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

}
