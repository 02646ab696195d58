// Stand-in for Glide's DefaultImageHeaderParser.Reader (a private interface of the served library).
package imaging;

import java.io.IOException;

public interface ByteReader {
    int readUInt16() throws EndOfDataException;

    short readUInt8() throws EndOfDataException;

    long skip(long total) throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
