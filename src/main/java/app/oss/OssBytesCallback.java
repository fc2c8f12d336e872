/*
 * Relays the result of a byte-array upload from the OSS SDK to two Kotlin callbacks. Success
 * reports the object key given at creation, and failure reports the service error code. Each
 * outcome is logged under the OSSManager tag before the callback runs.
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

public final class OssBytesCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final Function1<String, Unit> onSuccess;
    public final String key;
    public final Function1<String, Unit> onFailure;

    public OssBytesCallback(Function1<? super String, Unit> onSuccess, String key, Function1<? super String, Unit> onFailure) {
        // The casts are unchecked, but they hold because a function accepting any supertype of
        // String also accepts a String.
        this.onSuccess = (Function1)onSuccess;
        this.key = key;
        this.onFailure = (Function1)onFailure;
    }

    @Override
    public void onFailure(final PutObjectRequest request, final ClientException clientExceptionExcepion, final ServiceException ossException) {
        StringBuilder message = new StringBuilder();
        // The service fields are logged as null when the failure carried no service exception,
        // because the client exception is never read.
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

        // Client-side failures, and service failures with no code, reach onFailure as an empty
        // string.
        errorCode = "";
        callback.invoke(errorCode);
    }

    @Override
    public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
        Log.d("OSSManager", "onSuccess: " + (result != null ? result.getETag() : null) + ";" + (result != null ? result.getServerCallbackReturnBody() : null));
        // Reports the key this callback was built with; the ETag and the callback body only reach
        // the log.
        this.onSuccess.invoke(this.key);
    }
}
