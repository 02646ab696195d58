// Stand-in for androidx.core's ContentInfoCompat.Compat (a private interface of the served library).
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
