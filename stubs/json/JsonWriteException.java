// Stand-in for Gson's JsonIOException under the name the code uses.
package json;

import java.io.IOException;

public final class JsonWriteException extends RuntimeException {
    public JsonWriteException(IOException cause) {
        super(cause);
    }
}
