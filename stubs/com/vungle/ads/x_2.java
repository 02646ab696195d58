// Stand-in for the Vungle ads SDK's ad class under the R8 name app.bridge.AdapterHolder and app.dispatch.DeferredTask use; no Vungle ad is ever loaded.
package com.vungle.ads;

public class x_2 extends BaseAd {
}
