// Stand-in for a library-internal interface under the R8 name app.bridge.AdapterHolder lists; nothing calls a member through it.
package b3;

public interface a_2 {
}
