// Stand-in for datatransport's runtime (EncodedPayload); transport-runtime is not on the build's class path.
package app.transport;

import app.transport.api.Encoding;

public final class ApplicationComponent {
    public final Encoding encoding;
    public final byte[] bytes;

    public ApplicationComponent(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
