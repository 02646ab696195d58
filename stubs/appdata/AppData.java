// Stand-in for Firebase Crashlytics' AppData (firebase-crashlytics is not on the build's class path).
package appdata;

import java.util.List;

public final class AppData {
    public final String googleAppId;
    public final String buildId;
    public final List buildIdInfoList;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final Object developmentPlatformProvider;

    public AppData(String googleAppId, String buildId, List buildIdInfoList, String installerPackageName, String packageName, String versionCode, String versionName, Object developmentPlatformProvider) {
        this.googleAppId = googleAppId;
        this.buildId = buildId;
        this.buildIdInfoList = buildIdInfoList;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.developmentPlatformProvider = developmentPlatformProvider;
    }
}
