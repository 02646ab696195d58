// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in the served library).
package imaging;

import java.io.IOException;

public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
