package app.social.detail

import app.api.ApiManager
import com.melrinix.model.data.SocialReply
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun SocialDetailViewModel.onClickReplyLiked(reply: SocialReply, commentId: String) {
    // Read before the optimistic event: the screen flips this same reply's isLiked on it.
    val newState = !reply.isLiked
    try {
        // 乐观更新
        // The UI is updated before the request; a null replyId throws here and the catch sends
        // only the toast.
        actionChannel.send(SocialDetailEvent.OnReplyLiked(commentId, reply.replyId!!, newState))

        val json = "{\"entityId\":\"${reply.replyId}\",\"liked\":$newState}"
        val body = json.toRequestBody()
        val response = ApiManager.instance.userService?.likeReply(body)

        // On failure, !newState equals the original reply.isLiked.
        if (response?.isSuccess() == true) {
            val msg = if (newState) "点赞成功" else "取消成功"
            actionChannel.send(SocialDetailEvent.OnToast(msg))
        } else {
            // 恢复
            actionChannel.send(SocialDetailEvent.OnReplyLiked(commentId, reply.replyId!!, !newState))
            actionChannel.send(SocialDetailEvent.OnToast(response?.message ?: "网络错误"))
        }
    } catch (e: Exception) {
        // 恢复
        reply.replyId?.let { actionChannel.send(SocialDetailEvent.OnReplyLiked(commentId, it, !newState)) }
        actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
    }
}
