// Stand-in for kotlinx.serialization internals (descriptors) named in app.ads.AdsUtils; the library is not on the build path and these parts are internal to it.
package descriptors;

public interface TypeParameterDescriptor {
}
