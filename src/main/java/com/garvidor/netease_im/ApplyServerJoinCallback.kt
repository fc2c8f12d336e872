/*
 * Reports the outcome of a server join application through two lambdas and logs each outcome at
 * error level first. The result object is not passed on, so callers learn only success or an error
 * code, with -1 standing for an exception.
 */
package com.garvidor.netease_im

import app.media.Logger
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatApplyServerJoinResult

internal class ApplyServerJoinCallback(private val onDone: () -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatApplyServerJoinResult> {

    override fun onSuccess(result: QChatApplyServerJoinResult?) {
        Logger.e(msg = "QChatChannelService  applyServerJoin onSuccess")
        onDone()
    }

    override fun onFailed(code: Int) {
        Logger.e(msg = "QChatChannelService  applyServerJoin code = $code")
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        Logger.e(msg = "QChatChannelService applyServerJoin exception = ${exception?.message}")
        onError(-1)
    }
}
