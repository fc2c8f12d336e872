/*
 * Forwards the servers returned by a servers query to onResult, or null for a null result. A
 * failed request hands its code to onError, and an exception hands over -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatServer
import com.netease.nimlib.sdk.qchat.result.QChatGetServersResult

internal class ServersCallback(private val onResult: (List<QChatServer>?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetServersResult> {

    override fun onSuccess(result: QChatGetServersResult?) {
        onResult(result?.servers)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
