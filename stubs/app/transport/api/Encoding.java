// Stand-in for datatransport's api Encoding; transport-api is not on the build's class path.
package app.transport.api;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
