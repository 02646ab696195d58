// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (not on the build's class path): writes through Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonObjectWriter {
    public final JsonWriter writer;
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;
    private final Gson gson;

    public JsonObjectWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
        this.gson = ignoreNullValues ? new Gson() : new GsonBuilder().serializeNulls().create();
    }

    public JsonObjectWriter add(Object value) throws IOException {
        // This writes by Gson reflection and ignores the registered encoders and the fallback.
        // firebase-encoders-json encodes each type through its registered encoder.
        gson.toJson(value, value == null ? Object.class : value.getClass(), writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
