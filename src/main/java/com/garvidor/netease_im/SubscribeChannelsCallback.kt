/*
 * Second stage after ServerChannelListCallback. It turns the already fetched channel page into
 * IMQChatChannel models and attaches unread counts from the subscription result. Whether
 * subscribing succeeds, fails or throws, onResult receives the page's channels, so a failed
 * subscription loses only the unread counts. This class has no error path.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsByPageResult
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeChannelResult
import com.melrinix.model.im.IMQChatChannel

class SubscribeChannelsCallback(private val onResult: (List<IMQChatChannel>) -> Unit,
                                private val pageResult: QChatGetChannelsByPageResult, private val serverId: String?): RequestCallback<QChatSubscribeChannelResult> {

    override fun onSuccess(result: QChatSubscribeChannelResult?) {
        val unreadInfoList = result?.unreadInfoList
        val ret = pageResult.channels.map { channel ->
            var unread: Int = 0
            unreadInfoList?.forEach {
                if (it.channelId == channel.channelId && it.serverId == channel.serverId) {
                    unread = it.unreadCount
                }
            }
            with(IMHelper) { channel.toMyChatChannel(unread, serverId = serverId) }
        }
        onResult(ret)
    }

    override fun onFailed(code: Int) {
        onResult(pageResult.channels.map { with(IMHelper) { it.toMyChatChannel(serverId = serverId) } })
    }

    override fun onException(exception: Throwable?) {
        onResult(pageResult.channels.map { with(IMHelper) { it.toMyChatChannel(serverId = serverId) } })
    }

}
