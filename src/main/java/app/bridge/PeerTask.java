/*
 * Callable whose kind picks what call does. Kind 0 builds a JavaScriptReplyProxyImpl around a
 * JsReplyProxyBoundaryInterface; AdapterHolder.onPostMessage uses this to create its reply-proxy
 * peer. Other kinds lock on an r1.c_2 and, only when its i is set, call t(), then call r() and
 * reset k to 0 when m() returns true.
 */
package app.bridge;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerTask implements Callable {
    public final int kind;
    public final Object target;

    public PeerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                JavaScriptReplyProxyImpl peer = new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
                return peer;
            default:
                r1.c_2 holder;
                holder = (r1.c_2) this.target;
                // Holding the object's monitor keeps the check of i and the calls after it
                // together against other code synchronized on the same object.
                synchronized (holder) {
                    r1.c_2 current = (r1.c_2) this.target;
                    if (current.i != null) {
                        current.t();
                        if (((r1.c_2) this.target).m()) {
                            ((r1.c_2) this.target).r();
                            ((r1.c_2) this.target).k = 0;
                        }
                    }
                }
                return null;
        }
    }
}
