/*
 * Immutable pair of a library name and a version string. Equality, hashing and the text form are
 * all built from those two fields.
 */
package app.version;

/**
 * A class to represent the version of a library version.
 */
public final class LibraryVersion {

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked for null here.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String libraryName;

    /**
     * Current version value of the library.
     */
    public final String version;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            // Two instances are equal when both strings match by value, whatever object holds
            // them.
            return (this.libraryName.equals(that.libraryName))
                    && (this.version.equals(that.version));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn. Because it uses the same
        // fields as equals, equal objects always get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
