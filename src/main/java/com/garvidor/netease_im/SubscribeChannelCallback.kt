/*
 * Turns the SDK callback for a channel subscription into two lambdas: success receives the unread
 * counts, and failures or exceptions receive a code.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeChannelResult

class SubscribeChannelCallback(
    private val successCallback: (unreadInfo: List<Pair<Long, Int>>?) -> Unit,
    private val failureCallback: (code: Int) -> Unit,
) : RequestCallback<QChatSubscribeChannelResult> {
    override fun onSuccess(result: QChatSubscribeChannelResult?) {
        // Each entry becomes (channelId, unreadCount), so channel 42 with 3 unread gives 42 to 3;
        // a null result or list gives null rather than an empty list.
        successCallback.invoke(result?.unreadInfoList?.map { it.channelId to it.unreadCount })
    }

    override fun onFailed(code: Int) {
        failureCallback.invoke(code)
    }

    override fun onException(throwable: Throwable?) {
        failureCallback.invoke(-1)
    }
}
