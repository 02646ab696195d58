// Stand-in for firebase-common's DataCollectionConfigStorage: the automatic data collection flag.
package app.firebase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class CollectionConfig {
    /**
     * The flag is read once here and never written back, whereas firebase-common's storage also
     * saves changes to its preferences.
     */
    public boolean enabled;

    public CollectionConfig(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.common.prefs", Context.MODE_PRIVATE);
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
            return;
        }
        enabled = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                enabled = info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
