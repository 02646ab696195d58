// Stand-in for an unidentified library's handler bus that R8 merged into D4.MessageCallback (its default mode, which the app never builds).
package G1;

public abstract class BusHandler {
    public final BusDispatcher dispatcher;

    protected BusHandler(BusDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void deliver(BusMessage message);
}
