// Stand-in for a message of an unidentified library's handler bus that R8 merged into D4.MessageCallback (its default mode, which the app never builds).
package G1;

public class BusMessage {
}
