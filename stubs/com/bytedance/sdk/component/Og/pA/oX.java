// Stand-in for a Pangle ads SDK internal (obfuscated name; its HTTP client), which no registry serves. (A response body.)
package com.bytedance.sdk.component.Og.pA;

import java.io.Closeable;
import java.io.InputStream;

public abstract class oX implements Closeable {
    /** The content length. */
    public abstract long pA();

    /** The content as a stream. */
    public abstract InputStream KZx();
}
