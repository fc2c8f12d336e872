/*
 * Passes the whole push-config result object, possibly null, to onResult without unpacking it. A
 * failed request gives onError its code, and an exception gives it -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatGetUserPushConfigsResult

internal class UserPushConfigsCallback(private val onResult: (QChatGetUserPushConfigsResult?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetUserPushConfigsResult> {

    override fun onSuccess(param: QChatGetUserPushConfigsResult?) {
        onResult(param)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
