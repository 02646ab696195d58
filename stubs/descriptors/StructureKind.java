// Stand-in for kotlinx.serialization internals (descriptors) named in app.ads.AdsUtils; the library is not on the build path and these parts are internal to it.
package descriptors;

import app.ads.Kind;

public class StructureKind extends Kind {
    public static final StructureKind CLASS = new StructureKind("CLASS");

    protected StructureKind(String name) {
        super(name);
    }
}
