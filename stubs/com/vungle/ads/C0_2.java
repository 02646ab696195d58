// Stand-in for the Vungle ads SDK's error under the R8 name app.bridge.AdapterHolder and app.dispatch.DeferredTask use; no Vungle ad is ever loaded.
package com.vungle.ads;

public class C0_2 extends VungleError {
    public C0_2(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
