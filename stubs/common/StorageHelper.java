// Stand-in for an R8-merged holder of one value (the source map of ui.CallbackHolder, the path listener of shape.CornerPathBuilder).
package common;

public final class StorageHelper {
    public final Object value;

    public StorageHelper(Object value) {
        this.value = value;
    }
}
