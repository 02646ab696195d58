// Stand-in for Firebase Crashlytics' app-exception ("_ae") analytics event logger under the R8 name app.bridge.AdapterHolder implements.
package g5;

import android.os.Bundle;

public interface a_2 {
    void q(Bundle params);
}
