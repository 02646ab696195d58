// Stand-in for Play Core app-update's internal component module under the R8 name app.bridge.AdapterHolder (type 5) reads: its context holder (a).
package l1;

public class c_2 {
    public final Object a;

    public c_2(Object contextHolder) {
        this.a = contextHolder;
    }
}
