// Stand-in for kotlinx.serialization internals (descriptors) named in app.ads.AdsUtils; the library is not on the build path and these parts are internal to it.
package descriptors;

import app.ads.Kind;

import java.util.ArrayList;
import java.util.List;

public final class Descriptor {
    private final String serialName;
    private final Kind kind;
    private final int elementsCount;
    private final List<TypeParameterDescriptor> typeParameters;
    private final List<String> elementNames;

    public Descriptor(String serialName, Kind kind, int elementsCount, List<TypeParameterDescriptor> typeParameters,
            DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.elementNames = new ArrayList<>(builder.getElementNames());
    }

    @Override
    public String toString() {
        return serialName + elementNames;
    }
}
