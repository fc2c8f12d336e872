/*
 * Passes one page of servers to onResult, or null when the SDK result is null, and forwards none
 * of the page's other fields. A failure gives onError its code, and an exception gives -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatServer
import com.netease.nimlib.sdk.qchat.result.QChatGetServersByPageResult

internal class ServersByPageCallback(private val onResult: (List<QChatServer>?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetServersByPageResult> {

    override fun onSuccess(result: QChatGetServersByPageResult?) {
        onResult(result?.servers)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
