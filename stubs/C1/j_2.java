// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide) under the R8 name app.bridge.AdapterHolder throws.
package C1;

import java.io.IOException;

public final class j_2 extends IOException {
    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
