package io.linereader;

import java.io.ByteArrayOutputStream;

/**
 * Gathers the bytes of one long line across several reads; its text drops a trailing carriage
 * return and is decoded with the reader's charset.
 */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        return new String(buf, 0, length, reader.charset);
    }
}
