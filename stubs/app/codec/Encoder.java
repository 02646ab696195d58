// Stand-in for firebase-encoders' fallback Encoder.
package app.codec;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, ObjectWriter writer) throws IOException;
}
