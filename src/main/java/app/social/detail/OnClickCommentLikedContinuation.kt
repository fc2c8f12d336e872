package app.social.detail

import app.api.ApiManager
import com.melrinix.model.data.SocialComment
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun SocialDetailViewModel.onClickCommentLiked(comment: SocialComment) {
    // Read before the optimistic event: the screen flips this same comment's isLiked on it.
    val oldState = comment.isLiked
    try {
        // The UI gets newState before the request returns; a null commentId throws first, and the
        // catch drops the tap silently.
        val newState = !oldState
        // 乐观更新
        actionChannel.send(SocialDetailEvent.OnCommentsLiked(comment.commentId!!, newState))
        val json = "{\"entityId\":\"${comment.commentId}\",\"liked\":$newState}"
        val body = json.toRequestBody()
        val response = ApiManager.instance.userService?.likeComment(body)

        // A null userService counts as failure, reverting to oldState.
        if (response?.isSuccess() == true) {
            val msg = if (newState) "点赞成功" else "取消成功"
            actionChannel.send(SocialDetailEvent.OnToast(msg))
        } else {
            // 恢复原状
            actionChannel.send(SocialDetailEvent.OnCommentsLiked(comment.commentId!!, oldState))
            actionChannel.send(SocialDetailEvent.OnToast(response?.message ?: "网络错误"))
        }
    } catch (e: Exception) {
        // 恢复原状
        comment.commentId?.let { id ->
            actionChannel.send(SocialDetailEvent.OnCommentsLiked(id, oldState))
            actionChannel.send(SocialDetailEvent.OnToast("网络错误"))
        }
    }
}
