// Stand-in for the resource spec type of a library loader that R8 merged into DialogController (kind 13).
package app.spec;

public interface ResourceSpec {
}
