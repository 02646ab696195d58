package app.store;

/** The earlier name of constants.MediaStoreUris, for callers not yet pointed at it. */
public final class MediaStoreUris extends constants.MediaStoreUris {
    private MediaStoreUris() {
    }
}
