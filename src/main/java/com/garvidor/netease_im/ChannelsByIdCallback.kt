/*
 * Converts channels fetched by id into the app's IMQChatChannel model through IMHelper's
 * toMyChatChannel and hands the list to onResult. A null result or a null channel list yields
 * null. Failures give their code, and exceptions give -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsResult
import com.melrinix.model.im.IMQChatChannel

internal class ChannelsByIdCallback(private val onResult: (List<IMQChatChannel>?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetChannelsResult> {

    override fun onSuccess(result: QChatGetChannelsResult?) {
        // toMyChatChannel is an extension declared inside IMHelper
        onResult(result?.channels?.map { with(IMHelper) { it.toMyChatChannel() } })
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
