// Stand-in for firebase-components' ComponentFactory; firebase-common is not on the build's class path. Its container is the
// app's merged app.widget.EditorPanel, and implementers name the method create or initCrashlytics: each overrides one.
package components;

import app.widget.EditorPanel;

public interface InstanceFactory {
    default Object create(EditorPanel container) {
        return initCrashlytics(container);
    }

    default Object initCrashlytics(EditorPanel container) {
        return create(container);
    }
}
