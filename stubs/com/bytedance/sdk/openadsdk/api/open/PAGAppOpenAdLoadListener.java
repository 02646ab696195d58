// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGAppOpenAdLoadListener extends PAGLoadListener {
}
