/*
 * Signals the end of a mentioned-me messages request. Success runs onDone and drops the returned
 * result, a failure passes its code to onError, and an exception passes -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatGetMentionedMeMessagesResult

internal class MentionedMessagesCallback(private val onDone: () -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetMentionedMeMessagesResult> {

    override fun onSuccess(result: QChatGetMentionedMeMessagesResult?) {
        onDone()
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
