// Stand-in for the datatransport Transport interface (not served) that app.widget.SettingsHolder implements; no member is called through it.
package app.cache;

public interface ResultListener {
}
