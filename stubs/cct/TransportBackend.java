// Stand-in for datatransport's CctTransportBackend: its encoder and read timeout; transport-runtime and transport-backend-cct are not on the build's class path.
package cct;

import storage.StorageHelper;

public final class TransportBackend {
    public final StorageHelper encoder;
    public final int readTimeout;

    public TransportBackend(StorageHelper encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
