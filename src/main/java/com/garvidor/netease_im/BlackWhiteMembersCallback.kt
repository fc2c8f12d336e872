/*
 * Passes one page of a channel's black or white member list to onResult as three values: the
 * members, the next time tag and the has-more flag. Each is null when the SDK hands back a null
 * result. Failures go to onError with their code, and exceptions with -1.
 */
package com.garvidor.netease_im

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.qchat.model.QChatServerMember
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelBlackWhiteMembersByPageResult

internal class BlackWhiteMembersCallback(private val onResult: (List<QChatServerMember>?, Long?, Boolean?) -> Unit, private val onError: (Int?) -> Unit): RequestCallback<QChatGetChannelBlackWhiteMembersByPageResult> {

    override fun onSuccess(result: QChatGetChannelBlackWhiteMembersByPageResult?) {
        onResult(result?.memberList, result?.nextTimeTag, result?.isHasMore)
    }

    override fun onFailed(code: Int) {
        onError(code)
    }

    override fun onException(exception: Throwable?) {
        onError(-1)
    }
}
