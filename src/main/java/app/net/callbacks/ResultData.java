package app.net.callbacks;

/**
 * An error result handed to ResponseListener.onResponse: its code, a message, and the detail.
 */
public class ResultData {
    public final int code;
    public final String message;
    public final String detail;

    public ResultData(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
