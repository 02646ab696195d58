// Stand-in for the Gson object the code names json.JsonMapper: writes through com.google.gson.Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void write(Object value, Type type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer);
    }
}
