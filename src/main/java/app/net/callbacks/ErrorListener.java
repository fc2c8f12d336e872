/*
 * Callbacks for each way a network request can fail or report: a general exception, JSON parse
 * failure, a JSON response body, bad URL, I/O error, HTTP status, no network, or a socket timeout.
 */
package app.net.callbacks;

import com.tencent.open.utils.HttpUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public interface ErrorListener {
    public void onException(Exception e);

    public void onJsonException(JSONException e);

    public void onJsonResponse(JSONObject response);

    public void onMalformedUrl(MalformedURLException e);

    public void onIoException(IOException e);

    public void onHttpStatus(HttpUtils.HttpStatusException e);

    public void onNetworkUnavailable(HttpUtils.NetworkUnavailableException e);

    public void onSocketTimeout(SocketTimeoutException e);

}
