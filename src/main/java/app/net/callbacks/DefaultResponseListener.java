/*
 * Empty implementations of every ResponseListener callback, so subclasses override only those they
 * need.
 */
package app.net.callbacks;

public class DefaultResponseListener implements ResponseListener {


    @Override
    public void onCancel() {}

    @Override
    public void onCode(int errCode) {}

    @Override
    public void onData(Object data) {}

    @Override
    public void onResponse(ResultData data) {}
}
