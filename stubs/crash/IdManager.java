// Stand-in for Firebase Crashlytics' IdManager: the installation id (firebase-crashlytics is not on the build's class path).
package crash;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

public final class IdManager {
    public static final String INVALID_CHARS = "[^\\p{Alnum}]";

    public final Context context;
    public final String packageName;
    public final Object installations;
    public final Object dataCollection;
    private String installId;

    public IdManager(Context context, String packageName, Object installations, Object dataCollection) {
        this.context = context;
        this.packageName = packageName;
        this.installations = installations;
        this.dataCollection = dataCollection;
    }

    /**
     * This stub builds the id from a random UUID alone, ignores installations and dataCollection,
     * and keeps the dashes; the library strips characters matching INVALID_CHARS and ties the id
     * to the Firebase installation id.
     */
    public synchronized String getInstallId() {
        if (installId == null) {
            SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
            installId = preferences.getString("crashlytics.installation.id", null);
            if (installId == null) {
                installId = UUID.randomUUID().toString().toLowerCase(Locale.US);
                preferences.edit().putString("crashlytics.installation.id", installId).apply();
            }
        }
        return installId;
    }
}
