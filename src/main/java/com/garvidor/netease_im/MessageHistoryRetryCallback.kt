/*
 * Behaves the same as MessageHistoryCallback: the history messages go to onResult (null for a null
 * result), failure codes go to onError, and exceptions reach onError as -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult

internal class MessageHistoryRetryCallback(private val onResult: (List<QChatMessage>?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetMessageHistoryResult> {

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
