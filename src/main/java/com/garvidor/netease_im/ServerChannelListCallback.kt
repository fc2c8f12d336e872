/*
 * First stage of loading a server's channel page. For a non-empty page, it subscribes to message
 * events for every listed channel and hands off to SubscribeChannelsCallback, which builds the
 * final IMQChatChannel list with unread counts and calls onResult. A null or empty page calls
 * onResult(null) directly. Only a failure of the page fetch itself reaches onError, because the
 * subscription's outcomes are handled downstream.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeType
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsByPageResult
import com.melrinix.model.im.IMQChatChannel

class ServerChannelListCallback(private val onResult: (List<IMQChatChannel>?) -> Unit,
                                private val serverId: String?,
                                private val onError: (Int?) -> Unit): RequestCallback<QChatGetChannelsByPageResult> {

    override fun onSuccess(result: QChatGetChannelsByPageResult?) {
        val channels = result?.channels
        // The result is tested for null here as well, so that it can be passed as a non-null
        // pageResult to SubscribeChannelsCallback.
        if (result != null && channels != null && channels.isNotEmpty()) {
            val channelIdInfo = ArrayList<QChatChannelIdInfo>()
            channels.forEach { channel ->
                channelIdInfo.add(QChatChannelIdInfo(channel.serverId, channel.channelId))
            }
            IMHelper.qChatChannelService?.subscribeChannel(QChatSubscribeChannelParam(QChatSubscribeType.CHANNEL_MSG, QChatSubscribeOperateType.SUB, channelIdInfo))
                ?.setCallback(SubscribeChannelsCallback(onResult, result, serverId))
        }
        else {
            onResult(null)
        }
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
