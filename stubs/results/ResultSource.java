// Stand-in for the observable-value dispatch of the library internals (the source value).
package results;

public final class ResultSource {
    public volatile Object data;
}
