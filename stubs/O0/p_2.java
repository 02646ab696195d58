// Stand-in for androidx.webkit's internal WebViewProviderFactory under the R8 name app.bridge.AdapterHolder implements (its members there).
package O0;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface p_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    /** The features the WebView package supports. */
    String[] c();
}
