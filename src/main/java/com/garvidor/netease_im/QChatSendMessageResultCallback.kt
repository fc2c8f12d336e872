/*
 * Splits the SDK callback for a QChat send result into two lambdas: success passes the sent
 * message, or null when the result is null.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult

class QChatSendMessageResultCallback(
    private val successCallback: (sentMessage: QChatMessage?) -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<QChatSendMessageResult> {
    override fun onSuccess(result: QChatSendMessageResult?) {
        successCallback.invoke(result?.sentMessage)
    }

    override fun onFailed(code: Int) {
        failureCallback.invoke(code)
    }

    override fun onException(throwable: Throwable?) {
        // An exception has no SDK code, so it reports -1 and drops the throwable.
        failureCallback.invoke(-1)
    }
}
