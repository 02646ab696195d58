// Stand-in for datatransport's CctTransportBackend: its encoder and read timeout; transport-runtime and transport-backend-cct are not on the build's class path.
package cct;

public final class TransportBackend {
    public final Object encoder;
    public final int readTimeout;

    public TransportBackend(Object encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
