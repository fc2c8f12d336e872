/*
 * Passes the messages of a history query to onResult, or null when the SDK result is null. A
 * failure hands its code to onError, and an exception hands over -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult

internal class MessageHistoryCallback(private val onResult: (List<QChatMessage>?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetMessageHistoryResult> {

    override fun onSuccess(result: QChatGetMessageHistoryResult?) {
        onResult(result?.messages)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
