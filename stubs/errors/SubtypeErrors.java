// Stand-in for kotlinx.serialization polymorphic internals named in app.ads.AdsUtils; the library is not on the build path.
package errors;

import kotlin.reflect.KClass;

public final class SubtypeErrors {
    private SubtypeErrors() {
    }

    public static void throwNotRegistered(String subClassName, KClass<?> baseClass) {
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        throw new IllegalArgumentException(subClassName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : "Serializer for subclass '" + subClassName + "' is not found " + scope + ".");
    }
}
