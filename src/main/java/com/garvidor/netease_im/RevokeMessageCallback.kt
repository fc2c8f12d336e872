/*
 * Turns the SDK callback for revoking a QChat message into two lambdas: success passes the message
 * from the result, or null when the result is null.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatRevokeMessageResult

class RevokeMessageCallback(
    private val successCallback: (message: QChatMessage?) -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<QChatRevokeMessageResult> {
    override fun onSuccess(result: QChatRevokeMessageResult?) {
        successCallback.invoke(result?.message)
    }

    override fun onFailed(code: Int) {
        failureCallback.invoke(code)
    }

    override fun onException(throwable: Throwable?) {
        // An exception carries no code, so it reports -1 and drops the throwable.
        failureCallback.invoke(-1)
    }
}
