/*
 * Holds the WebView feature names reported by the glue factory, read once when this class first
 * loads.
 */
package app.bridge;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {
    public static final HashSet featureSet = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}
