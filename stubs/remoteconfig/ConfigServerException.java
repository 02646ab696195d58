// Stand-in for FirebaseRemoteConfigServerException (firebase-config is not served).
package remoteconfig;

/**
 * Extends Exception directly, unlike the library's class, which extends
 * FirebaseRemoteConfigException.
 */
public class ConfigServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ConfigServerException(int httpStatusCode, String detailMessage, int code) {
        super(detailMessage);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
