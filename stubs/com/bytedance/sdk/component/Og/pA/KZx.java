// Stand-in for a Pangle ads SDK internal (obfuscated name; its HTTP client), which no registry serves. (The callback of a call.)
package com.bytedance.sdk.component.Og.pA;

import java.io.IOException;

public interface KZx {
    void pA(Og_2 call, IOException e);

    void pA(Og_2 call, DX response);
}
