/*
 * Delivers the map from channel id to last message to onResult. Unlike the other callbacks here,
 * onError also receives the Long key passed at construction, alongside the code, which is -1 for
 * an exception.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.result.QChatGetLastMessageOfChannelsResult

class LastMessageOfChannelsCallback(private val onResult: (Map<Long, QChatMessage>?) -> Unit,
                                    private val onError: (Int?, Long) -> Unit, private val key: Long): RequestCallback<QChatGetLastMessageOfChannelsResult> {

    override fun onSuccess(result: QChatGetLastMessageOfChannelsResult?) {
        onResult(result?.channelMsgMap)
    }

    override fun onFailed(code: Int) {
        onError(code, key)
    }

    override fun onException(exception: Throwable?) {
        onError(-1, key)
    }
}
