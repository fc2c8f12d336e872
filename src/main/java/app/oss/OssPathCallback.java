/*
 * Relays the result of a file-path upload from the OSS SDK to two Kotlin callbacks: the object key
 * on success, and the service error code on failure. Unlike the byte and URI callbacks, this one
 * calls the failure callback before it logs.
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

public final class OssPathCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final Function1<String, Unit> onSuccess;

    public final String key;

    public final Function1<String, Unit> onFailure;

    public OssPathCallback(Function1<? super String, Unit> onSuccess, String key, Function1<? super String, Unit> onFailure) {
        // The unchecked casts hold because a function taking any supertype of String also takes a
        // String.
        this.onSuccess = (Function1)onSuccess;
        this.key = key;
        this.onFailure = (Function1)onFailure;
    }

    @Override
    public void onFailure(final PutObjectRequest request, final ClientException clientExceptionExcepion, final ServiceException ossException) {
        Function1 callback = this.onFailure;
        // Falls back to an empty string when there is no service exception, as with client-side
        // failures, or when that exception has no error code.
        String errorCode = null;
        if (ossException != null) {
            errorCode = ossException.getErrorCode();
        }
        if (errorCode == null) {
            errorCode = "";
        }
        callback.invoke(errorCode);
        StringBuilder message = new StringBuilder();
        // This log line runs only after the callback returns, so a callback that throws skips it.
        Log.d("OSSManager", message.append("onFailure: errorCode = ").append(ossException != null ? ossException.getErrorCode() : null).append(";").append("RequestId = ").append(ossException != null ? ossException.getRequestId() : null).append("; ").append("HostId = ").append(ossException != null ? ossException.getHostId() : null).append("; ").append("RawMessage = ").append(ossException != null ? ossException.getRawMessage() : null).toString());
    }

    @Override
    public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
        Log.d("OSSManager", "onSuccess: " + (result != null ? result.getETag() : null) + ";" + (result != null ? result.getServerCallbackReturnBody() : null));
        // Passes the key given at construction; the ETag and the callback body only reach the log.
        this.onSuccess.invoke(this.key);
    }
}
