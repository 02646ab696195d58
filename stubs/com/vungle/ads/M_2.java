// Stand-in for the Vungle ads SDK, which no registry serves; no Vungle ad is ever loaded. (Its listener of an interstitial's life cycle.)
package com.vungle.ads;

public interface M_2 extends w_2 {
}
