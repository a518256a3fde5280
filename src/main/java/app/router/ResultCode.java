package app.router;

/**
 * Failure codes handed to ResultCallback2.onFailure.
 */
public enum ResultCode {
    /** The IM service could not be connected (other than by an expired token). */
    IM_ERROR(1000);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
