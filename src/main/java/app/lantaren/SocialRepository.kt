/*
 * Wraps each remote call of the user service in the inherited request helper and reports the
 * outcome as an ActionResult subtype pushed into one shared events channel, rather than returning
 * it. Every method does the same two steps: await the request, then send the wrapped result. A
 * caller learns the outcome only by receiving from events and telling results apart by their
 * subtype. Because the channel has no buffer, each send waits until some consumer receives, so
 * close belongs after the last method has finished sending.
 */
package app.lantaren

import app.api.ApiManager
import app.result.ActionResult
import com.melrinix.model.request.SocialCommentBody
import com.melrinix.model.request.SocialReplyBody
import com.melrinix.model.request.ViewedSocialInput
import com.melrinix.model.unity.PublishMessageBody
import com.melrinix.model.data.AigcAvatarRefRetryTaskBody
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel

class SocialRepository : BaseRepository() {
    /**
     * Read once when the repository is built; the safe calls below mean a null service gives each
     * request block a null value instead of making a call.
     */
    private val api = ApiManager.instance.userService
    /**
     * Created with the default capacity, which is rendezvous: nothing is buffered, so a method
     * suspends at send until a collector takes the result, and with no collector it stays
     * suspended. Results from concurrent calls arrive in the order their sends meet a receiver,
     * not the order the calls started.
     */
    val events = Channel<ActionResult>()

    /**
     * inSpace defaults to null and is passed on unchanged, so leaving it out sends a null value
     * for that argument to queryMessages.
     */
    suspend fun queryMessages(spaceId: String, userId: String?, pageNo: Int, pageSize: Int, inSpace: Boolean? = null) {
        val result = request { api?.queryMessages(spaceId, userId, pageNo, pageSize, inSpace) }
        events.send(ActionResult.QueryMessages(result))
    }

    suspend fun publishMessage(body: PublishMessageBody) {
        val result = request { api?.publishMessage(body) }
        events.send(ActionResult.PublishMessage(result))
    }

    suspend fun publishSpaceMessage(body: PublishMessageBody) {
        val result = request { api?.publishSpaceMessage(body) }
        events.send(ActionResult.PublishSpaceMessage(result))
    }

    suspend fun queryMessageDetail(messageId: String) {
        val result = request { api?.queryMessageDetail(messageId) }
        events.send(ActionResult.QueryMessageDetail(result))
    }

    suspend fun deleteMessage(body: RequestBody) {
        val result = request { api?.deleteSocialMessage(body) }
        events.send(ActionResult.DeleteMessage(result))
    }

    suspend fun likeToMessage(body: RequestBody) {
        val result = request { api?.likeMessage(body) }
        events.send(ActionResult.LikeToMessage(result))
    }

    suspend fun queryComments(messageId: String, pageNo: Int, pageSize: Int) {
        val result = request { api?.queryComments(messageId, pageNo, pageSize) }
        events.send(ActionResult.QueryComments(result))
    }

    suspend fun commentToMessage(body: SocialCommentBody) {
        val result = request { api?.commentToMessage(body) }
        events.send(ActionResult.CommentToMessage(result))
    }

    suspend fun deleteComment(body: RequestBody) {
        val result = request { api?.deleteComment(body) }
        events.send(ActionResult.DeleteComment(result))
    }

    suspend fun likeToComment(body: RequestBody) {
        val result = request { api?.likeComment(body) }
        events.send(ActionResult.LikeToComment(result))
    }

    suspend fun topComment(body: RequestBody) {
        val result = request { api?.topComment(body) }
        events.send(ActionResult.TopComment(result))
    }

    suspend fun queryReplies(commentId: String, pageNo: Int, pageSize: Int) {
        val result = request { api?.queryReplies(commentId, pageNo, pageSize) }
        events.send(ActionResult.QueryReplies(result))
    }

    suspend fun replyToComment(body: SocialReplyBody) {
        val result = request { api?.replyToComment(body) }
        events.send(ActionResult.ReplyToComment(result))
    }

    suspend fun deleteReply(body: RequestBody) {
        val result = request { api?.deleteReply(body) }
        events.send(ActionResult.DeleteReply(result))
    }

    suspend fun likeToReply(body: RequestBody) {
        val result = request { api?.likeReply(body) }
        events.send(ActionResult.LikeToReply(result))
    }

    suspend fun querySystemMessage(pageNo: Int, pageSize: Int) {
        val result = request { api?.querySystemMessages(pageNo, pageSize) }
        events.send(ActionResult.QuerySystemMessage(result))
    }

    suspend fun viewedSystemMessage() {
        val result = request { api?.markSystemMessagesViewed() }
        events.send(ActionResult.ViewedSystemMessage(result))
    }

    /**
     * socialType may be null and is forwarded as the same array reference, with no check or copy
     * here.
     */
    suspend fun querySocialMessages(socialType: Array<String>?, pageNo: Int, pageSize: Int) {
        val result = request { api?.querySocialMessages(socialType, pageNo, pageSize) }
        events.send(ActionResult.QuerySocialMessages(result))
    }

    suspend fun viewedSocialMessage(input: ViewedSocialInput) {
        val result = request { api?.markSocialMessageViewed(input) }
        events.send(ActionResult.ViewedSocialMessage(result))
    }

    suspend fun getAigcAvatarRefTemplates() {
        val result = request { api?.queryAvatarRefTemplates() }
        events.send(ActionResult.GetAigcAvatarRefTemplates(result))
    }

    suspend fun queryAigcAvatarRefTasks() {
        val result = request { api?.queryAvatarRefTasks() }
        events.send(ActionResult.QueryAigcAvatarRefTasks(result))
    }

    /**
     * The RequestBody is built by the caller; this method only forwards it and reports the outcome
     * as AigcPurchaseQuota.
     */
    suspend fun purchaseQuota(body: RequestBody) {
        val result = request { api?.purchaseAvatarRefQuota(body) }
        events.send(ActionResult.AigcPurchaseQuota(result))
    }

    suspend fun queryAigcAvatarRefQuota() {
        val result = request { api?.queryAvatarRefQuota() }
        events.send(ActionResult.QueryAigcAvatarRefQuota(result))
    }

    /**
     * Goes through submitAvatarRefTaskV2, while retry and clear below use the unversioned calls.
     */
    suspend fun submitAigcAvatarRefTask(body: AigcAvatarRefSubmitTaskBody) {
        val result = request { api?.submitAvatarRefTaskV2(body) }
        events.send(ActionResult.SubmitAigcAvatarRefTask(result))
    }

    suspend fun retryAigcAvatarRefTask(body: AigcAvatarRefRetryTaskBody) {
        val result = request { api?.retryAvatarRefTask(body) }
        events.send(ActionResult.RetryAigcAvatarRefTask(result))
    }

    suspend fun clearFailedTasks() {
        val result = request { api?.clearFailedAvatarRefTasks() }
        events.send(ActionResult.ClearFailedTasks(result))
    }

    /**
     * Closing the channel makes any later send from these methods throw
     * ClosedSendChannelException. It also ends the loops of collectors iterating over events.
     */
    override fun close() {
        events.close()
    }
}
