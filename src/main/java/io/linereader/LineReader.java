/*
 * Buffered reader over a file stream that returns each line without its terminator, decoded with
 * the given charset. readLine first scans the bytes already buffered. If no newline is there, it
 * copies the rest into a LineBuffer and refills the same array until a newline appears. Every
 * access to the buffer and cursors holds the stream's monitor.
 */
package io.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/** Reads newline-terminated lines from a {@link FileInputStream}. */
public final class LineReader implements Closeable {

    private static final int BUFFER_SIZE = 8192;

    public final FileInputStream input;
    public final Charset charset;

    // Guarded by input:
    public byte[] buffer;
    public int position;
    public int limit;

    public LineReader(FileInputStream input, Charset charset) {
        // Only CharsetConstants.DEFAULT_CHARSET is accepted; any other charset is rejected at
        // construction.
        if (!charset.equals(CharsetConstants.DEFAULT_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        buffer = new byte[BUFFER_SIZE];
    }

    @Override
    public void close() throws IOException {
        synchronized (input) {
            // A null buffer marks the reader as closed, so a second close leaves the stream alone.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // position at or past limit means every buffered byte was used; this also holds after
            // a failed refill has left limit at -1.
            if (position >= limit) {
                final byte[] buffer = this.buffer;
                final int capacity = buffer.length;
                final int read = input.read(buffer, 0, capacity);
                // End of stream before any byte of a new line throws EOFException rather than
                // returning null.
                if (read == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = read;
            }
            for (int cursor = position; cursor != limit; ++cursor) {
                if (buffer[cursor] == '\n') {
                    int end = cursor;
                    // A \r just before the \n is dropped: for ab\r\n starting at 0, end moves from
                    // 3 to 2, giving ab.
                    if (end != position && buffer[end - 1] == '\r') {
                        --end;
                    }
                    final String result = new String(buffer, position, end - position, charset.name());
                    position = cursor + 1;
                    return result;
                }
            }
            // The line goes past the buffered bytes; collect it across further reads.
            final LineBuffer line = new LineBuffer(this, limit - position + 80);
            do {
                line.write(buffer, position, limit - position);
                // Marks the buffer as invalid in case the read below fails.
                limit = -1;
                final byte[] buffer = this.buffer;
                final int capacity = buffer.length;
                final int read = input.read(buffer, 0, capacity);
                // Reaching end of stream in the middle of a line also throws, so a last line with
                // no trailing newline is never returned.
                if (read == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = read;
                for (int cursor = 0; cursor != limit; ++cursor) {
                    if (buffer[cursor] == '\n') {
                        if (cursor != position) {
                            line.write(buffer, position, cursor - position);
                        }
                        position = cursor + 1;
                        return line.toString();
                    }
                }
            } while (true);
        }
    }
}
