// Stand-in for the resource cache type of a library loader that R8 merged into DialogController (kind 13).
package app.resource;

public interface ResourceCache {
}
