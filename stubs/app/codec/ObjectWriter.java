// Stand-in for firebase-encoders' ProtobufDataEncoderContext (the writer handed to each encoder).
package app.codec;

import java.io.OutputStream;
import java.util.Map;

/**
 * It only stores these values; firebase-encoders' context writes protobuf fields itself.
 */
public final class ObjectWriter {
    public static final Object DEFAULT_ENTRY = new Object();

    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;

    public ObjectWriter(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
