/*
 * Hands the message returned by a delete request to onMessage, or null if the SDK result is null.
 * A failure passes its code to onError, and an exception passes -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatDeleteMessageResult

internal class DeleteMessageCallback(private val onMessage: (QChatMessage?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatDeleteMessageResult> {

    override fun onSuccess(param: QChatDeleteMessageResult?) {
        onMessage(param?.message)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
