// Stand-in for a library-internal interface under the R8 name app.bridge.AdapterHolder lists; nothing calls a member through it.
package m;

public interface n_2 {
}
