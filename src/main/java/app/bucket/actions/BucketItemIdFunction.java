/*
 * Reads the id of a MediaItem as a long; any other object fails with ClassCastException.
 */
package app.bucket.actions;

import java.util.function.ToLongFunction;

import app.media.MediaItem;

public final class BucketItemIdFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((MediaItem) obj).id;
    }
}
