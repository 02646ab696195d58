package app.errors;

/** Thrown by AdsHelper.populateNativeAd for a native-ad style that has no case of its own. */
public final class InvalidStyleException extends RuntimeException {
    public InvalidStyleException(int kind) {
        super("No layout for this native ad style (" + kind + ")");
    }
}
