// Stand-in for Firebase Crashlytics' crash-handling callable under the R8 name app.bridge.AdapterHolder (type 17) keeps; it holds the controller (e).
package i5;

public class k_2 {
    public final m_2 e;

    public k_2(m_2 controller) {
        this.e = controller;
    }
}
