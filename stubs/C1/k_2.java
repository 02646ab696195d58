// Stand-in for Glide's DefaultImageHeaderParser.Reader (private in Glide) under the R8 name app.bridge.AdapterHolder implements.
package C1;

import java.io.IOException;

public interface k_2 {
    /** The next two bytes, big-endian. */
    int b() throws IOException;

    /** The next byte, 0..255. */
    short j() throws IOException;

    /** Reads up to length bytes into buffer; the count read. */
    int o(int length, byte[] buffer) throws IOException;

    long skip(long total) throws IOException;
}
