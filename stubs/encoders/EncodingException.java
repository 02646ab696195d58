// Stand-in for firebase-encoders' EncodingException (firebase-encoders is not on the build's class path).
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
