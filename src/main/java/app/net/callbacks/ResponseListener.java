/*
 * Callbacks for a request's result, error code, raw data or cancellation.
 */
package app.net.callbacks;

public interface ResponseListener {
    public void onResponse(ResultData data);
    public void onCode(int errCode);
    public void onData(Object data);
    public void onCancel();
}
