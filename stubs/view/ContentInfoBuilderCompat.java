// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (private to the served library): collects the parts and builds
// through the public ContentInfoCompat.Builder.
package view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import compat.ContentBuilder;

/**
 * No constructor takes the clip and source as the library's does; set both fields before build.
 */
public final class ContentInfoBuilderCompat implements ContentBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build();
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
