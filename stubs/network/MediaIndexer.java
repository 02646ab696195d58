// Stand-in for the delegate callback of Retrofit's ExecutorCallbackCall under the name the code uses: it knows its call.
package network;

import http.ExecutorCall;

public final class MediaIndexer {
    public final ExecutorCall call;

    public MediaIndexer(ExecutorCall call) {
        this.call = call;
    }
}
