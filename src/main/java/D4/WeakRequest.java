/*
 * Pairs a request code and a cancelled flag with a weak owner reference that doesn't keep the
 * owner alive.
 */
package D4;

import java.lang.ref.WeakReference;

public final class WeakRequest {
    public boolean cancelled;
    public final WeakReference ownerRef;
    public int requestCode;

    public WeakRequest(int requestCode, RequestOwner requestOwner) {
        this.ownerRef = new WeakReference<>(requestOwner);
        this.requestCode = requestCode;
    }
}
