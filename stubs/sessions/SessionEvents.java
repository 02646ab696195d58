// Stand-in for firebase-sessions' SessionEvents (not on the build's class path): its JSON encoder, through Gson.
package sessions;

import com.google.gson.Gson;

public final class SessionEvents {
    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object value) {
            return gson.toJson(value);
        }
    }

    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();
}
