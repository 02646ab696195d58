// Stand-in for kotlinx.serialization polymorphic internals named in app.ads.AdsUtils; the library is not on the build path.
package polymorphic;

import kotlin.reflect.KClass;

/** A polymorphic serializer, seen only through its base class. */
public abstract class PolymorphicBase {
    public abstract KClass<?> getBaseClass();
}
