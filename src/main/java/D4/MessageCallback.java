/*
 * Handler callback with two roles chosen by mode. Mode 0 cancels a WeakRequest sent as message 0
 * while the helper still tracks it. Other modes route bus messages by their what code.
 */
package D4;

import android.os.Handler;
import android.os.Message;

import G1.BusHandler;
import G1.BusMessage;
import app.editor.helpers.MultiRoleHelper;

public final class MessageCallback implements Handler.Callback {
    public final int mode;
    public final Object owner;

    public MessageCallback(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                // Messages other than 0 return false, leaving them to the Handler.
                if (message.what != 0) {
                    return false;
                }
                MultiRoleHelper multiRoleHelper = (MultiRoleHelper) this.owner;
                WeakRequest weakRequest = (WeakRequest) message.obj;
                // The lock on primary makes the comparison and the cancellation one step with
                // respect to other code that locks the same object.
                synchronized (multiRoleHelper.primary) {
                    // Only act on a request that is still current or queued next.
                    if (((WeakRequest) multiRoleHelper.tertiary) == weakRequest || ((WeakRequest) multiRoleHelper.quaternary) == weakRequest) {
                        multiRoleHelper.cancelSnackbarLocked(weakRequest, 2);
                    }
                }
                return true;
            default:
                int i = message.what;
                BusHandler busHandler = (BusHandler) this.owner;
                if (i == 1) {
                    busHandler.deliver((BusMessage) message.obj);
                    return true;
                }
                // A what of 2 reaches the dispatcher but returns false, so the Handler's own
                // handleMessage still runs. Unknown codes also return false.
                if (i == 2) {
                    BusMessage busMessage = (BusMessage) message.obj;
                    busHandler.dispatcher.onMessage(busMessage);
                }
                return false;
        }
    }
}
