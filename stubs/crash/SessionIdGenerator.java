// Stand-in for Firebase Crashlytics' CLSUUID: a new session id (firebase-crashlytics is not on the build's class path).
package crash;

import java.util.Locale;
import java.util.UUID;

public final class SessionIdGenerator {
    public final String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
}
