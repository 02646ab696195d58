package app.loader;

/**
 * Base type of LoaderManagerImpl.
 */
public abstract class LoaderManager {
}
