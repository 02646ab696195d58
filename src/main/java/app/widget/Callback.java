/*
 * Single-method hook that DialogCloseListener calls after dismissing its dialog.
 */
package app.widget;

public interface Callback {
    void onComplete();
}
