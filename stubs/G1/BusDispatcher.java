// Stand-in for the receiver of an unidentified library's handler bus that R8 merged into D4.MessageCallback.
package G1;

public interface BusDispatcher {
    void onMessage(BusMessage message);
}
