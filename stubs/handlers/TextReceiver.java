// Stand-in for a library callback that R8 merged into app.dispatch.DeferredTask (kind 3): it receives a name posted to it.
package handlers;

public interface TextReceiver {
    void onText(String text);

    static void receive(TextReceiver receiver, String text) {
        receiver.onText(text);
    }
}
