// Stand-in for firebase-components' LibraryVersionComponent's version extractor; firebase-common is not on the build's class path.
package registrar;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
