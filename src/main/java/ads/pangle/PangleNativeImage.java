/*
 * NativeAd image that carries only a URI, parsed by PangleNativeLoadListener from the ad icon's
 * image URL; it supplies no Drawable and always reports a scale of 1.0.
 */
package ads.pangle;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class PangleNativeImage extends NativeAd.Image {

    public final Uri uri;
    public final double scale;

    public PangleNativeImage(Uri uri) {
        this.uri = uri;
        this.scale = 1.0d;
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
