// Stand-in for a Pangle ads SDK internal (obfuscated name; its HTTP client), which no registry serves. (A response.)
package com.bytedance.sdk.component.Og.pA;

import java.io.Closeable;

public abstract class DX implements Closeable {
    /** Whether the status is 2xx. */
    public abstract boolean ZZv();

    /** The body. */
    public abstract oX JG();
}
