/*
 * Relays the result of a content-URI upload from the OSS SDK to two Kotlin callbacks, logging each
 * outcome under the OSSManager tag before calling back. Success passes the key given at
 * construction, and failure passes the service error code.
 */
package app.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OssUriCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final Function1<String, Unit> onSuccess;

    public final String key;

    public final Function1<String, Unit> onFailure;

    public OssUriCallback(Function1<? super String, Unit> onSuccess, String key, Function1<? super String, Unit> onFailure) {
        // The casts are unchecked, but they hold because a function accepting any supertype of
        // String also accepts a String.
        this.onSuccess = (Function1)onSuccess;
        this.key = key;
        this.onFailure = (Function1)onFailure;
    }

    @Override
    public void onFailure(final PutObjectRequest request, final ClientException clientExceptionExcepion, final ServiceException ossException) {
        StringBuilder message = new StringBuilder();
        // The service fields appear as null in the log when only a client exception occurred,
        // because that exception is not read.
        Log.d("OSSManager", message.append("onFailure: errorCode = ").append(ossException != null ? ossException.getErrorCode() : null).append(";").append("RequestId = ").append(ossException != null ? ossException.getRequestId() : null).append("; ").append("HostId = ").append(ossException != null ? ossException.getHostId() : null).append("; ").append("RawMessage = ").append(ossException != null ? ossException.getRawMessage() : null).toString());
        Function1 callback = this.onFailure;
        String errorCode;
        if (ossException != null) {
            errorCode = ossException.getErrorCode();
            if (errorCode != null) {
                callback.invoke(errorCode);
                return;
            }
        }

        // Reached when there is no service exception or its code is null, so the callback gets an
        // empty string.
        errorCode = "";
        callback.invoke(errorCode);
    }

    @Override
    public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
        Log.d("OSSManager", "onSuccess: " + (result != null ? result.getETag() : null) + ";" + (result != null ? result.getServerCallbackReturnBody() : null));
        // The server result is only logged; the caller gets back the key it chose.
        this.onSuccess.invoke(this.key);
    }
}
