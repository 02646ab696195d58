package io.linereader;

import java.nio.charset.Charset;

/**
 * The one charset LineReader accepts: US-ASCII.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.forName("US-ASCII");
}
