package app.billing;

public abstract class ResponseCodes {
    /**
     * It is assigned in the static block, not inline, so it is not a compile-time constant.
     */
    public static final int RESPONSE_OK;

    static {
        RESPONSE_OK = 0;
        // reading the field makes sure ResponseDefaults is initialized
        int defaultCode = ResponseDefaults.code;
    }
}
