// Stand-in for kotlinx.serialization internals (descriptors) named in app.ads.AdsUtils; the library is not on the build path and these parts are internal to it.
package descriptors;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    public final String serialName;
    private final List<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public List<String> getElementNames() {
        return elementNames;
    }
}
