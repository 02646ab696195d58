// Stand-in for kotlinx.serialization polymorphic internals named in app.ads.AdsUtils; the library is not on the build path.
package encoding;

/** An encoder, seen only through the serializers module it carries. */
public interface TypeHolder {
    Object module();
}
