/*
 * Turns the SDK callback for updating a QChat message into two lambdas: success passes the message
 * from the result, or null when the result is null.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMessageResult

class UpdateMessageCallback(
    private val successCallback: (message: QChatMessage?) -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<QChatUpdateMessageResult> {
    override fun onSuccess(result: QChatUpdateMessageResult?) {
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
