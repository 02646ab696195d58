// Stand-in for firebase-encoders' ObjectEncoder entry point.
package app.codec;

import java.io.IOException;

public interface EncoderEntry {
    void encode(Object value, ObjectWriter writer) throws IOException;
}
