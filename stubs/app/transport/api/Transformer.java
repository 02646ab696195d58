// Stand-in for datatransport's api Transformer; transport-api is not on the build's class path.
package app.transport.api;

public interface Transformer {
    Object apply(Object input);
}
