/*
 * Turns user actions on a social post's detail screen into background work and one-way events for
 * the UI. Each public method checks its ids, then launches a coroutine in viewModelScope.
 * Network-bound work runs on Dispatchers.IO and image sending on Dispatchers.Default. Pure UI
 * actions such as clicks and long-presses just forward an event. Results reach the screen as
 * SocialDetailEvent values sent through actionChannel: delete results directly, and other work
 * through helper coroutines that receive this view model.
 */
package app.social.detail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import app.social.detail.SocialDetailEvent.OnCommentsClickAvatar
import app.social.detail.SocialDetailEvent.OnCommentsClickImage
import app.social.detail.SocialDetailEvent.OnCommentsLongClick
import app.social.detail.SocialDetailEvent.OnCommentsShowReply
import app.social.detail.SocialDetailEvent.OnMessageComments
import app.social.detail.SocialDetailEvent.OnMessageDelete
import app.social.detail.SocialDetailEvent.OnReplyLongClick
import app.social.detail.SocialDetailEvent.OnToast
import com.melrinix.model.data.SocialComment
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.SocialReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SocialDetailViewModel : ViewModel()
{
    /**
     * A default Channel has no buffer, so every send suspends its coroutine until the UI collector
     * takes the event. If nothing is collecting, launched senders wait rather than drop events.
     */
    val actionChannel = Channel<SocialDetailEvent>()
    /**
     * consumeAsFlow yields a flow that may be collected only once. A second collector gets
     * IllegalStateException, so the screen must keep a single collector.
     */
    val actionFlow = actionChannel.consumeAsFlow()

    fun deleteComment(commentId: String?)
    {
        // Null or empty ids return before any coroutine is launched, so no request and no event
        // happen.
        if (commentId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            try
            {
                // If userService is null, response is null. The isSuccess check below then fails
                // and the else branch sends a toast.
                val response = ApiManager.instance.userService?.deleteComment("""{"entityId":"$commentId"}""".toRequestBody())
                if (response?.isSuccess() == true)
                {
                    actionChannel.send(SocialDetailEvent.OnCommentsDelete(commentId))
                }
                else
                {
                    // Uses the server's message when present, otherwise the fixed network-error
                    // text.
                    actionChannel.send(OnToast(response?.message ?: "网络错误"))
                }
            }
            catch (e: Exception)
            {
                // Any exception from the call, including a failed request, becomes the same fixed
                // toast. The coroutine is not cancelled by it.
                actionChannel.send(OnToast("网络错误"))
            }
        }
    }

    fun deleteMessage(messageId: String?)
    {

        if (messageId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            try
            {
                // JSONObject builds the body, so the id is escaped as a JSON string value.
                val response = ApiManager.instance.userService?.deleteSocialMessage(JSONObject().put("entityId", messageId).toString().toRequestBody())
                if (response?.isSuccess() == true)
                {
                    // The event carries no id, so the UI must already know which message was
                    // removed.
                    actionChannel.send(OnMessageDelete.INSTANCE)
                }
                else
                {
                    actionChannel.send(OnToast(response?.message ?: "网络错误"))
                }
            }
            catch (e: Exception)
            {
                actionChannel.send(OnToast("网络错误"))
            }
        }
    }

    fun loadCommentPage(requestId : String?, page: Int)
    {
        if (requestId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            // The id has already been checked above, so the helper always gets a non-empty
            // requestId.
            queryAllMessageCommentCoroutine(requestId,page)
        }
    }

    /**
     * Without an explicit pageSize, each reply page asks for 3 items.
     */
    fun loadReplies(commentId: String?, page: Int, pageSize: Int = 3)
    {
        if (commentId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            queryCommentReplyCoroutine(commentId, page, pageSize)
        }
    }

    fun loadNextReplyPage(comment: SocialComment)
    {
        // Throws NullPointerException when commentId is null. For example, a comment with pageNo 2
        // requests reply page 3 with the default page size of 3.
        loadReplies(comment.commentId!!, comment.pageNo + 1)
    }

    fun refreshComments(messageId: String?)
    {
        if (messageId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            // Creates the query object with this view model and invokes it immediately inside the
            // IO coroutine.
            QueryMessageLambda(messageId, this@SocialDetailViewModel)()
        }
    }

    fun sendSocialComment(context: Context, messageId: String?, comment: String?, imageUri: Uri?, cid: String?)
    {
        if (messageId.isNullOrEmpty()) return
        // The Loading event is sent in its own launch before either send path starts, so the UI
        // can show progress during upload or publish.
        viewModelScope.launch { actionChannel.send(OnMessageComments(Result.Loading)) }

        // A present image takes the image path on Default. Null comment and cid become empty
        // strings on both paths.
        if (imageUri != null)
        {
            viewModelScope.launch(Dispatchers.Default)
            {
                sendCommentImageCoroutine(context, imageUri, this@SocialDetailViewModel, comment.orEmpty(), messageId, cid.orEmpty())
            }
        }
        else
        {
            viewModelScope.launch(Dispatchers.IO)
            {
                publishCommentCoroutine(messageId, comment.orEmpty(), cid.orEmpty(), this@SocialDetailViewModel)
            }
        }
    }

    fun sendSocialReply(context: Context, commentId: String?, content: String?, imageUri: Uri?, replyId: String?, publishUser: SocialPublishUser?)
    {
        if (commentId.isNullOrEmpty()) return
        // Unlike sendSocialComment, no Loading event is sent before a reply.
        if (imageUri != null)
        {
            viewModelScope.launch(Dispatchers.Default)
            {
                SendReplyImageCoroutine(context, imageUri, this@SocialDetailViewModel, content.orEmpty(), commentId, replyId.orEmpty(), publishUser).run()
            }
        }
        else
        {
            viewModelScope.launch(Dispatchers.IO)
            {
                SendReplyTextCoroutine(commentId, content.orEmpty(), replyId.orEmpty(), publishUser, this@SocialDetailViewModel).run()
            }
        }
    }

    fun onLongClickComment(socialComment: SocialComment)
    {
        // viewModelScope runs on Dispatchers.Main.immediate, so these UI-only sends need no IO
        // dispatcher.
        viewModelScope.launch { actionChannel.send(OnCommentsLongClick(socialComment)) }
    }

    fun onClickComment(comment: SocialComment)
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            onClickCommentLiked(comment)
        }
    }

    fun onClickCommentReply(replyId: String?, userName: String?, toUser: SocialPublishUser?)
    {
        if (replyId.isNullOrEmpty()) return
        viewModelScope.launch { actionChannel.send(OnCommentsShowReply(replyId, userName, toUser)) }
    }

    fun onLongClickReply(commentId: String, socialReply: SocialReply)
    {
        viewModelScope.launch { actionChannel.send(OnReplyLongClick(commentId, socialReply)) }
    }

    fun onReplyAction(commentId: String, reply: SocialReply)
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            onClickReplyLiked(reply,commentId)
        }
    }

    fun onClickImage(imageUrl: String?,uri:Uri? = null)
    {
        viewModelScope.launch { actionChannel.send(OnCommentsClickImage(imageUrl,uri)) }
    }

    fun onClickAvatar(userId: String?)
    {
        if (userId.isNullOrEmpty()) return
        viewModelScope.launch { actionChannel.send(OnCommentsClickAvatar(userId)) }
    }

    fun setLiked(blogId: String?, liked: Boolean)
    {
        // Only null is rejected here, so an empty blogId still triggers the like call.
        if(blogId ==null)return
        viewModelScope.launch(Dispatchers.IO)
        {
            onClickLiked(liked,blogId)
        }
    }

    fun setFollowState(userId: String?, nickName: String?, liked: Boolean)
    {
        // Both userId and nickName must be non-empty, or nothing happens.
        if (userId.isNullOrEmpty() || nickName.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO)
        {
            onCommentTopCoroutine(userId, nickName, liked)
        }
    }

    fun revokeReply(commentId: String, replyId: String?)
    {
        if (replyId.isNullOrEmpty()) return
        // Runs on viewModelScope's main dispatcher, not IO like the other network actions.
        viewModelScope.launch { onReplyDeleteCoroutine(replyId, commentId) }
    }
}
