/*
 * Adapts a NIM SDK request callback for a QChat message send into two lambdas and logs each
 * outcome, so callers get the sent message, or null if the result is null, or an error code.
 */
package com.garvidor.netease_im

import app.media.Logger
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult

class LoggingSendMessageCallback(
    private val successCallback: (sentMessage: QChatMessage?) -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<QChatSendMessageResult> {
    override fun onSuccess(result: QChatSendMessageResult?) {
        Logger.e(msg = "sendQChatMessage ----> onSuccess")
        successCallback.invoke(result?.sentMessage)
    }

    override fun onFailed(code: Int) {
        failureCallback.invoke(code)
        Logger.e(msg = "sendQChatMessage ---->onFailed${code} ")
    }

    override fun onException(throwable: Throwable?) {
        // An exception has no SDK code, so -1 is passed; the throwable's message is only logged.
        failureCallback.invoke(-1)
        Logger.e(msg = "sendQChatMessage ----> onException ${throwable?.message}")
    }
}
