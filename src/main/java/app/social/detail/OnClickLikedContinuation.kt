/*
 * Toggles the detail screen's liked state by sending the flipped value to the screen first and
 * then to likeMessage. Success shows a toast. A failed response or a null userService sends the
 * original value back.
 */
package app.social.detail

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 点赞/取消点赞
 */
suspend fun SocialDetailViewModel.onClickLiked(isLiked: Boolean, entityId: String) {
    try {
        val newLiked = !isLiked
        // 乐观更新
        actionChannel.send(SocialDetailEvent.OnClickLiked(newLiked))

        // With entityId "42" and isLiked false, this yields {"entityId":"42","liked":true}.
        val json = "{\"entityId\":\"$entityId\",\"liked\":$newLiked}"
        val body = json.toRequestBody()
        val response = ApiManager.instance.userService?.likeMessage(body)

        if (response?.isSuccess() == true) {
            val msg = if (newLiked) "点赞成功" else "取消成功"
            actionChannel.send(SocialDetailEvent.OnToast(msg))
        } else {
            // 恢复原状
            actionChannel.send(SocialDetailEvent.OnClickLiked(isLiked))
            actionChannel.send(SocialDetailEvent.OnToast(response?.message ?: "网络错误"))
        }
    } catch (e: Exception) {
        // 恢复原状
        actionChannel.send(SocialDetailEvent.OnClickLiked(isLiked))
    }
}
