/*
 * Callback interface that delivers a single string result through onResult.
 */
package app.widget;

public interface StringCallback {
    void onResult(String value);
}
