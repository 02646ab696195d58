// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings (not on the build's class path).
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
