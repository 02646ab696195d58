/*
 * Callback that receives one selected result, passed as an untyped Object.
 */
package app.core.session;

public interface ResultCallback {

    void onResult(Object selection);
}
