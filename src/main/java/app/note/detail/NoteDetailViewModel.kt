/*
 * Drives a note detail screen. It loads the note's comments page by page, publishes comments and
 * replies as text, image or audio, toggles likes and follows, deletes notes and replies, and
 * builds share data. Results reach the screen as CommentEvent values on one unbuffered channel,
 * which is read through events or commentEvents(); the nested handler classes and coroutine
 * helpers send to that same channel through eventFlow. Image and audio media are uploaded first by
 * uploadFile or uploadAudioFile, and the object key they return goes into the publish request. The
 * current user's profile is loaded once at construction into userInfo and used to fill in locally
 * built replies, while currentPage and hasNext hold paging state shared by queryAllMessageComment
 * and loadComments.
 */
package app.note.detail

import app.api.ApiManager
import app.auth.AppResources
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.Analytics
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import app.push2.md5Hex
import app.push2.Result as UiState
import com.melrinix.database.AppDatabase
import com.melrinix.database.entity.UserInfoEntity
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteReply
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.UploadFileBody
import com.melrinix.model.request.SocialReplyBody
import com.melrinix.model.request.NoteCommentBody
import common.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import app.core.AppConfig
import app.core.ApiClients as ServiceManager
import com.melrinix.database.mapper.UserInfoMapper
import app.oss.OssManager
import app.media.BitmapUtils
import app.media.ImageInfoLoader
import app.media.Logger
import kotlinx.coroutines.Dispatchers

/**
 * Every coroutine below runs in viewModelScope, so unfinished work is cancelled when the model is
 * cleared. The nested classes are suspend function objects that hold their arguments, and those
 * that reach back into this model do so only through eventFlow.
 */
class NoteDetailViewModel : BaseViewModel() {

    /**
     * Implements the suspend function type that flow { } takes as its block, which is why
     * toggleFollow can pass an instance straight to flow(...). Each collection makes at most one
     * call, to followUser when follow is true and to unfollowUser otherwise.
     */
    class FollowToggleFlow(
        private val follow: Boolean,
        private val userId: String
    ) : suspend (FlowCollector<NetworkResponse<FollowResponse?>?>) -> Unit {

        override suspend operator fun invoke(
            flowCollector: FlowCollector<NetworkResponse<FollowResponse?>?>
        ) {
            var result: NetworkResponse<FollowResponse?>? = null

            val apiService = ApiClients.getCustomService()
            // A missing custom service skips the call and leaves result null. The null is still
            // emitted, so the downstream handler reports it as an error instead of the flow
            // finishing with nothing.
            if (apiService != null) {
                val body = TargetUserIdBody(userId)
                result =
                    if (follow) apiService.followUser(body) else apiService.unfollowUser(body)
            }

            flowCollector.emit(result)
        }
    }

    /**
     * Acts as the catch operator's action. Any exception thrown by FollowToggleFlow becomes a
     * single null emission, which FollowResultHandler turns into an Error with the fallback
     * message and code -1, so the flow does not fail.
     */
    class FollowToggleErrorHandler :
        suspend (FlowCollector<NetworkResponse<FollowResponse?>?>, Throwable) -> Unit {
        override suspend operator fun invoke(
            flowCollector: FlowCollector<NetworkResponse<FollowResponse?>?>,
            throwable: Throwable
        ) {
            flowCollector.emit(null)
        }
    }

    /**
     * The last stage of toggleFollow's flow. A successful non-null response sends Success with the
     * returned relation. Anything else sends Error, and that includes the null emitted for a
     * missing service or a thrown request.
     */
    class FollowResultHandler(
        private val userId: String,
        private val viewModel: NoteDetailViewModel
    ) : suspend (NetworkResponse<FollowResponse?>?) -> Unit {
        override suspend operator fun invoke(result: NetworkResponse<FollowResponse?>?) {
            val channel = viewModel.eventFlow
            if (result != null && result.isSuccess) {
                // The shared mutual-follow state is updated before the event goes out. Because the
                // channel is unbuffered, the send that follows suspends until the screen takes the
                // event.
                FollowMutualNotifier.updateMutualState(userId, result.data?.relation)

                channel.send(CommentEvent.OnNoteRelation(Result.Success(result.data?.relation)))
            } else {
                // With a null result there is no server message or code, so this fallback text and
                // -1 are used. For example, a thrown follow request ends as Error(fallback text,
                // -1).
                val msg = result?.message ?: "网络错误"
                val code = result?.code ?: -1
                channel.send(CommentEvent.OnNoteRelation(Result.Error(msg, code)))
            }
        }
    }


    /**
     * Used as the launch block of deleteNote, so scope is the launched coroutine's own scope and
     * is not otherwise read. deleteNote passes the note id as entityId.
     */
    class MessageDeleter(
        private val entityId: String,
        private val viewModel: NoteDetailViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            var result: NetworkResponse<Any>? = null

            try {
                val noteApi = ApiManager.noteApi
                result = if (noteApi != null) {
                    // toRequestBody with no media type encodes the string as UTF-8 bytes.
                    val body = "{\"entityId\":\"$entityId\"}".toRequestBody()
                    noteApi.deleteNote(body)
                } else {
                    null
                }
            } catch (e: Exception) {
                // If the request throws, the request_failed toast is sent and there is no delete
                // event. A missing noteApi instead gives a null result and the request_failed
                // toast.
                viewModel.eventFlow.send(
                    CommentEvent.OnToast(
                        BaseApplication.getInstance().getString(AppResources.StringRes.request_failed)
                    )
                )
                return
            }

            // 反馈删除结果
            try {
                // The sending is wrapped in its own try, so a failure while suspended on the
                // channel ends the block quietly. Cancellation of viewModelScope is one such
                // failure.
                val channel = viewModel.eventFlow
                if (result != null && result.isSuccess) {
                    // This is the only place in this code that sends OnMessageDelete. A
                    // non-success response instead gets the server message as a toast, or
                    // request_failed when there is no message.
                    channel.send(CommentEvent.OnMessageDelete.INSTANCE)
                } else {
                    val msg = result?.message
                        ?: BaseApplication.getInstance().getString(AppResources.StringRes.request_failed)
                    channel.send(CommentEvent.OnToast(msg))
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Updates a comment's like optimistically. The screen first gets the flipped state; then the
     * request runs, and a failure flips the state back and shows a toast. onClickCommentLike
     * launches it on Dispatchers.Default.
     */
    class CommentLikeToggler(
        private val comment: NoteComment,
        private val viewModel: NoteDetailViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // The target is computed once, so the optimistic event, the request body and the
            // success toast all use the same value, and the revert below sends !targetLikeState:
            // the screen flips this same comment's isLiked on the optimistic event.
            val targetLikeState = !comment.isLiked

            // 先刷新UI体验，再调用接口
            val channel = viewModel.eventFlow
            var result: NetworkResponse<Any>? = null
            try {
                // The optimistic event goes out before the request is built, so the screen changes
                // even when noteApi is null. commentId!! throws for a missing id;
                // onClickCommentLike already drops such comments before creating this class.
                channel.send(CommentEvent.OnCommentsLiked(comment.commentId!!, targetLikeState))
                val noteApi = ApiManager.noteApi
                result = if (noteApi != null) {
                    val body =
                        "{\"entityId\":\"${comment.commentId}\",\"liked\":$targetLikeState}".toRequestBody()
                    noteApi.likeComment(body)
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any other exception, such as a thrown request, leaves result null and falls
                // through, so the like is reverted and a request_failed toast follows.
                if (comment.commentId == null) return
            }

            // Worked case: comment.isLiked = false gives targetLikeState = true. The screen gets
            // OnCommentsLiked(id, true) first. On success a like_success toast follows. Otherwise
            // this block sends OnCommentsLiked(id, false), and the next block adds the failure
            // toast.
            try {
                if (result != null && result.isSuccess) {
                    val key =
                        if (targetLikeState) AppResources.StringRes.like_success else AppResources.StringRes.unlike_success
                    val msg = BaseApplication.getInstance().getString(key)
                    channel.send(CommentEvent.OnToast(msg))
                } else {
                    // 撤销刚刚的体验
                    channel.send(CommentEvent.OnCommentsLiked(comment.commentId!!, !targetLikeState))
                }
            } catch (e: Exception) {
                return
            }

            // Runs after the revert, so the state is restored before the message shows. On success
            // the condition is false and nothing more is sent.
            try {
                if (result == null || !result.isSuccess) {
                    val msg = result?.message
                        ?: BaseApplication.getInstance().getString(AppResources.StringRes.request_failed)
                    channel.send(CommentEvent.OnToast(msg))
                }
            } catch (e: Exception) {

            }
        }
    }

    // 如果当前页返回消息数量不小于pageSize，则还有下一页
    var hasNext = true
    private var loadJob: Job? = null

    /**
     * Loads one page of comments for the note. A refresh (isLoadMore false) resets paging and
     * sends the whole page as OnMessageComments. A load more appends through OnAddMessageComments,
     * and it does nothing once hasNext is false. Each call launches its own coroutine on the main
     * scope's dispatcher.
     */
    fun queryAllMessageComment(noteId: String?, isLoadMore: Boolean) {
        viewModelScope.launch {
            // A null or empty note id ends the coroutine before any paging state changes.
            if (noteId.isNullOrEmpty()) return@launch
            // The reset has to come before the hasNext check below, so a refresh always runs even
            // after the last page has been reached.
            if (!isLoadMore) {
                currentPage = 0
                hasNext = true
            }
            if (isLoadMore && !hasNext) return@launch

            try {
                if (!isLoadMore) {
                    // 非加载更多时先延时120ms
                    delay(120L)
                }
                // The counter is raised before the request, so the first request after a reset
                // asks for page 1. A refresh moves currentPage from 0 to 1, and each later load
                // more asks for 2, 3 and so on.
                currentPage++
                val data = ApiManager.noteApi?.queryComments(noteId, currentPage, pageSize)
                // Failures are routed by mode. A load more gets OnAddMessageComments(null). A
                // refresh gets an Error carrying the server message and code, or -1 when no
                // response came back.
                if (data == null || !data.isSuccess()) {
                    if (isLoadMore) {
                        eventFlow.send(CommentEvent.OnAddMessageComments(null))
                    } else {
                        eventFlow.send(CommentEvent.OnMessageComments(Result.Error(data?.message, data?.code ?: -1)))
                    }
                    return@launch
                }
                val commentInfo = data.data
                val comments = commentInfo?.comments
                val publishers = commentInfo?.publishers
                val pubUserIds = publishers?.keys?.toList() ?: emptyList()
                // Publisher remarks are looked up in one request for all publisher ids on the
                // page. With no custom service, or no remark for a user, publisherAlias stays
                // null.
                val dataRemarks = ApiClients.getCustomService()?.queryRemarks(pubUserIds)
                // Each comment is filled from the page data. Its publisher is looked up by
                // pubUserId in the publishers map, and isLiked is set when its id is in
                // likedCommentIds.
                comments?.forEach { item ->
                    item.publisher = publishers?.get(item.pubUserId)
                    // The comparison with true makes a missing likedCommentIds list count as not
                    // liked.
                    item.isLiked = commentInfo?.likedCommentIds?.contains(item.commentId) == true
                    item.publisherAlias = dataRemarks?.data?.remarks?.get(item.pubUserId)
                }
                // Worked case with pageSize 20: a page of 20 comments keeps hasNext true, while 13
                // comments or a null list (counted as 0) sets it false. A load more after that
                // returns early.
                hasNext = (comments?.size ?: 0) >= pageSize
                if (isLoadMore) {
                    eventFlow.send(CommentEvent.OnAddMessageComments(comments))
                } else {
                    // The placeholder is added after hasNext has been computed, so it never counts
                    // toward the page size. Its commentId is null.
                    val result = comments?.toMutableList() ?: mutableListOf()
                    // 末尾追加一条空数据
                    result.add(NoteComment(null, null, null, 0, 0, null, null, null, 0L, false, null, null, false, null, 0, null))
                    // The first value of the pair is false for a full refreshed page.
                    // sendSocialComment sends true together with a single newly published comment.
                    eventFlow.send(CommentEvent.OnMessageComments(Result.Success(Pair(false, result))))
                }

            } catch (e: Exception) {
                // The failed page is asked for again by the next load.
                currentPage--
                if (isLoadMore) {
                    eventFlow.send(CommentEvent.OnAddMessageComments(null))
                } else {
                    eventFlow.send(CommentEvent.OnMessageComments(Result.Error(BaseApplication.instance.getString(R.string.network_error))))
                }
            } finally {
                // Runs on success, on failure and on every return path after the try begins.
                loadJob = null
            }
        }
    }

    /**
     * Deletes one reply. On success the screen gets OnReplyDelete carrying both publishId and
     * replyId. A null noteApi leaves data null, which ends in the request_failed toast, as does a
     * thrown request.
     */
    fun onReplyDelete(publishId: String, replyId: String) {
        viewModelScope.launch {
            try {
                val data = ApiManager.noteApi?.deleteReply("""{"entityId":"$replyId"}""".toRequestBody())
                if (data?.isSuccess() == true) {
                    eventFlow.send(CommentEvent.OnReplyDelete(publishId, replyId))
                } else {
                    eventFlow.send(CommentEvent.OnToast(data?.message ?: BaseApplication.instance.getString(AppResources.StringRes.request_failed)))
                }
            } catch (e: Exception) {
                eventFlow.send(CommentEvent.OnToast(BaseApplication.instance.getString(AppResources.StringRes.request_failed)))
            }
        }
    }


    /**
     * Channel() with no capacity argument is a rendezvous channel: each send suspends until a
     * collector takes the event. receiveAsFlow hands each event to only one collector, so events,
     * commentEvents() and eventFlow all share this single stream.
     */
    private val _events = Channel<CommentEvent>()
    val events: Flow<CommentEvent> = _events.receiveAsFlow()

    // 分页相关常量与状态
    private var currentPage: Int = 0
    /**
     * Both paging paths request this many comments at a time and treat a page of at least this
     * size as a sign that more may follow.
     */
    val pageSize: Int = 20
    /**
     * Holds the last job started by loadComments, so a call made while that job is still active is
     * skipped.
     */
    private var loadCommentsJob: Job? = null

    // 用户信息
    private var userInfo: UserInfoEntity? = null

    /**
     * Runs once per model on Dispatchers.IO. The local database is read first. Only when it has no
     * row for the user is the profile fetched over the network, and that result is then stored
     * with insertOrReplace. Any exception inside runCatching is absorbed and leaves userInfo null;
     * replies built later then have a null nickname and avatar.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // 加载用户信息：优先读取本地数据库，没有则请求网络并写入数据库
            val userId = AppConfig.getCurrentUserId() ?: return@launch
            runCatching {
                val dbUser = AppDatabase.getInstance()
                    ?.getUserInfoDao()
                    ?.findByUserId(userId)
                if (dbUser != null) {
                    userInfo = dbUser
                    return@runCatching
                }

                val networkService = ServiceManager.getCustomService() ?: return@runCatching
                val responseBody = networkService.queryUserInfo(AppConfig.getCurrentUserId()!!)
                if (responseBody?.isSuccess() != true) {
                    return@runCatching
                }

                // data!! throws when the response reports success but carries no data; runCatching
                // absorbs that, and nothing is stored.
                val newUser = UserInfoMapper.map(responseBody.data!!)
                AppDatabase.getInstance()?.getUserInfoDao()?.insertOrReplace(newUser)
                userInfo = newUser
            }
        }
    }

    /**
     * onStart sends Loading before the request. A failed or throwing request ends in Error, a
     * successful one in Success with the new relation.
     */
    fun toggleFollow(
        userId: String?,
        isFollow: Boolean
    ) {
        // An empty id sends neither a request nor the Loading event.
        if (userId.isNullOrEmpty()) return
        // 关注 / 取消关注
        flow(FollowToggleFlow(isFollow, userId)).catch(FollowToggleErrorHandler()).onStart {
            _events.send(CommentEvent.OnNoteRelation(UiState.Loading))
        }.onEach(FollowResultHandler(userId, this)).launchIn(viewModelScope)
    }

    fun loadNoteDetail(noteId: String?) {
        if (noteId.isNullOrEmpty()) return
        // Hands the work to QueryNoteDetailCoroutine along with this model, on
        // Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) {
            QueryNoteDetailCoroutine(noteId, this@NoteDetailViewModel)()
        }
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: String?) {
        if (commentId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.Default) {
            // An empty id launches nothing; otherwise deleteCommentCoroutine runs on
            // Dispatchers.Default.
            deleteCommentCoroutine(commentId)
        }
    }


    fun likeComment(
        commentId: String?,
        userId: String?,
        isLike: Boolean
    ) {
        // userId is only checked for emptiness and is not part of the request.
        if (commentId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            // Only the request is sent. Unlike onClickCommentLike, no optimistic event and no
            // result event go out.
            ApiManager.noteApi?.likeComment("{\"entityId\":\"$commentId\",\"liked\":$isLike}".toRequestBody())
        }
    }

    // =========== 回复 ================
    fun onClickReply(commentId: String, reply: NoteReply) {
        // A click on a reply is passed to the screen as OnReplyLongClick, carrying the comment id
        // and the reply.
        viewModelScope.launch {
            _events.send(
                CommentEvent.OnReplyLongClick(
                    commentId,
                    reply
                )
            )
        }
    }

    fun loadReplies(commentId: String, userId: String?) {
        if (userId.isNullOrEmpty()) return
        viewModelScope.launch {
            // Asks for page 1 with 3 replies per page, the same size as queryCommentReplies's
            // default.
            ApiManager.noteApi?.queryReplies(commentId, 1, 3)
        }
    }

    /**
     * 加载评论列表，上一次加载未结束时忽略
     */
    fun loadComments(noteId: String?, isRefresh: Boolean) {
        // A call made while the previous load is still active is dropped rather than queued.
        if (loadCommentsJob?.isActive == true) {
            return
        }
        loadCommentsJob = viewModelScope.launch(Dispatchers.Default) {
            // Worked case: a refresh always asks for page 1, while with currentPage = 2 a
            // non-refresh call asks for page 3.
            val pageNo = if (isRefresh) 1 else currentPage + 1
            val response = ApiManager.noteApi?.queryComments(noteId, pageNo, pageSize)
            // Paging state moves only on success, so a failed page is asked for again by the next
            // call. This shares currentPage and hasNext with queryAllMessageComment.
            if (response?.isSuccess() == true) {
                currentPage = pageNo
                hasNext = (response.data?.comments?.size ?: 0) >= pageSize
            }
        }
    }

    /**
     * 分页加载某条评论下的回复
     */
    fun queryCommentReplies(commentId: String?, pageNo: Int, pageSize: Int = 3) {
        if (commentId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.Default) {
            // The page number comes from the caller; onClickComment passes the comment's pageNo +
            // 1.
            QueryCommentRepliesCoroutine(commentId, pageNo, pageSize, this@NoteDetailViewModel)()
        }
    }

    // =========== 回复评论 ============
    fun sendNoteCommentReply(
        pContext: Context,
        pCommentId: String?,
        pText: String?,
        pImageUri: Uri?,
        pProvince: String?,
        pCity: String?,
        pToPublisher: SocialPublishUser?,
        pAudioUrl: String?,
        pDuration: Long?
    ) {
        // Without a comment id nothing is launched and no event is sent.
        if (pCommentId.isNullOrEmpty()) {
            return
        }
        // The image branch wins over audio when both are given. Audio needs a non-empty path and a
        // duration, and everything else is sent as a text reply, even when pText is null.
        if (pImageUri != null) {
            // 图片回复：先上传图片再提交回复
            viewModelScope.launch(Dispatchers.IO) {
                // Gets the uploaded object key, or null when decoding, asking for the upload
                // target or the upload itself fails.
                val mediaUrl = uploadFile(pContext, pImageUri)

                // 提交失败返回
                if (mediaUrl.isNullOrEmpty()) {
                    Logger.e(msg = "errorCode = 图片提交错误")
                    _events.send(
                        CommentEvent.OnToast(
                            BaseApplication.instance.getString(R.string.image_upload_failed)
                        )
                    )
                    return@launch
                }

                // 提交回复
                val replyBody = SocialReplyBody(
                    pCommentId,
                    pText,
                    mediaUrl,
                    null,
                    pToPublisher?.userId,
                    pProvince,
                    pCity,
                    null,
                    null
                )

                // The object key goes in the body's media slot; the audio slots stay null.
                val response = ApiManager.noteApi?.publishReply(replyBody)
                if (response != null && response.isSuccess()) {
                    // 回复成功，刷新评论
                    val avatar = userInfo?.avatar
                    val nickname = userInfo?.nickname

                    // The reply the server returns is filled in locally with the sender's profile
                    // from userInfo, a current timestamp and the place, so the screen can show it
                    // without reloading. The local image uri is kept alongside the uploaded key.
                    val newReply = response.data?.apply {
                        text = replyBody.text // 回复内容
                        localImageUri = pImageUri
                        timestamp = System.currentTimeMillis()
                        publisher = SocialPublishUser(
                            AppConfig.getCurrentUserId(),
                            nickname,
                            avatar,
                            null
                        )
                        province = pProvince
                        city = pCity
                        pubUserId = AppConfig.getCurrentUserId()
                        toPublisher = pToPublisher
                    }
                    // 刷新
                    _events.send(
                        CommentEvent.OnCommentsReply(
                            Pair(pCommentId, listOf(newReply!!)),
                            true
                        )
                    )
                } else {
                    // A failed publish shows the server message, or network_error when no response
                    // came back.
                    _events.send(
                        CommentEvent.OnToast(
                            response?.message ?: BaseApplication.instance.getString(R.string.network_error)
                        )
                    )
                }
            }
        } else if (!pAudioUrl.isNullOrEmpty() && pDuration != null) {
            // 语音回复：先上传音频再提交回复
            viewModelScope.launch(Dispatchers.IO) {
                // pAudioUrl is a local file path here; only the returned object key goes to the
                // server.
                val mediaUrl = uploadAudioFile(pContext, pAudioUrl)

                // 提交失败返回
                if (mediaUrl.isNullOrEmpty()) {
                    Logger.e(msg = "errorCode = 音频提交错误")
                    _events.send(
                        CommentEvent.OnToast(
                            BaseApplication.instance.getString(R.string.audio_upload_failed)
                        )
                    )
                    return@launch
                }

                // 提交回复
                val replyBody = SocialReplyBody(
                    pCommentId,
                    null,
                    null,
                    null,
                    pToPublisher?.userId,
                    pProvince,
                    pCity,
                    mediaUrl,
                    pDuration
                )

                val response = ApiManager.noteApi?.publishReply(replyBody)
                if (response != null && response.isSuccess()) {
                    // 回复成功，刷新评论
                    val avatar = userInfo?.avatar
                    val nickname = userInfo?.nickname

                    // text and localImageUri are set to null on purpose, while the local audio
                    // path and duration are kept on the returned reply.
                    val newReply = response.data?.apply {
                        text = null
                        localImageUri = null
                        timestamp = System.currentTimeMillis()
                        publisher = SocialPublishUser(
                            AppConfig.getCurrentUserId(),
                            nickname,
                            avatar,
                            null
                        )
                        province = pProvince
                        city = pCity
                        pubUserId = AppConfig.getCurrentUserId()
                        toPublisher = pToPublisher
                        audioLocalUrl = pAudioUrl
                        audioDuration = pDuration
                    }
                    // 刷新
                    _events.send(
                        CommentEvent.OnCommentsReply(
                            Pair(pCommentId, listOf(newReply!!)),
                            true
                        )
                    )
                } else {
                    _events.send(
                        CommentEvent.OnToast(
                            response?.message ?: BaseApplication.instance.getString(R.string.network_error)
                        )
                    )
                }
            }
        } else {
            // 纯文字回复
            viewModelScope.launch(Dispatchers.Default) {
                // With no upload to do, the text branch runs on Dispatchers.Default instead of IO.
                val replyBody = SocialReplyBody(
                    pCommentId,
                    pText,
                    null,
                    null,
                    pToPublisher?.userId,
                    pProvince,
                    pCity,
                    null,
                    null
                )

                val response = ApiManager.noteApi?.publishReply(replyBody)
                if (response != null && response.isSuccess()) {
                    val avatar = userInfo?.avatar
                    val nickname = userInfo?.nickname

                    // This branch sets no localImageUri or audio fields, so they keep whatever the
                    // server returned.
                    val newReply = response.data?.apply {
                        text = replyBody.text // 回复内容
                        timestamp = System.currentTimeMillis()
                        publisher = SocialPublishUser(
                            AppConfig.getCurrentUserId(),
                            nickname,
                            avatar,
                            null
                        )
                        province = pProvince
                        city = pCity
                        pubUserId = AppConfig.getCurrentUserId()
                        toPublisher = pToPublisher
                    }
                    _events.send(
                        CommentEvent.OnCommentsReply(
                            Pair(pCommentId, listOf(newReply!!)),
                            true
                        )
                    )
                } else {
                    _events.send(
                        CommentEvent.OnToast(
                            response?.message ?: BaseApplication.instance.getString(R.string.network_error)
                        )
                    )
                }
            }
        }
    }

    // =========== 评论 ================
    /**
     * 发送用户笔记的新评论
     */
    fun sendSocialComment(
        pContext: Context,
        pNoteId: String?,
        pText: String?,
        pImageUri: Uri?,
        pProvince: String?,
        pCity: String?,
        pAudioUrl: String?,
        pDuration: Long?
    ) {
        // An empty note id ends here, before the Loading event.
        if (pNoteId.isNullOrEmpty()) {
            return
        }
        // 1.1 先通知界面进入加载状态
        viewModelScope.launch {
            // Loading is sent from its own coroutine, started before any upload or publish begins.
            _events.send(CommentEvent.OnMessageComments(UiState.Loading))
        }

        when {
            // 2.1 如果添加图片
            pImageUri != null -> {
                // Upload runs on IO; the publish then runs in a nested coroutine on
                // Dispatchers.Default, which is also a child of viewModelScope.
                viewModelScope.launch(Dispatchers.IO) {
                    val mediaUrl = uploadFile(pContext, pImageUri)
                    if (!mediaUrl.isNullOrEmpty()) {
                        viewModelScope.launch(Dispatchers.Default) {
                            // 提交评论
                            val response = ApiManager.noteApi?.publishComment(NoteCommentBody(
                                pNoteId,
                                pText,
                                mediaUrl,
                                pProvince,
                                pCity,
                                null,
                                null
                            ))
                            // 返回错误处理
                            if (response == null || !response.isSuccess() || response.data == null) {
                                // A publish that fails, or that succeeds without returning a
                                // comment, ends the Loading state with an Error carrying the
                                // server message or network_error.
                                _events.send(
                                    CommentEvent.OnMessageComments(
                                        UiState.Error(
                                            response?.message
                                                ?: BaseApplication.instance.getString(R.string.network_error)
                                        )
                                    )
                                )
                                return@launch
                            }
                            // A detail query is started before the success event is sent, and it
                            // runs in its own coroutine.
                            queryNoteDetails(pNoteId)
                            // The success pair is (true, single new comment), which is distinct
                            // from the refreshed page pair (false, full list) sent by
                            // queryAllMessageComment.
                            _events.send(CommentEvent.OnMessageComments(UiState.Success(true to listOf(response.data!!))))
                        }
                    } else {
                        // A failed image upload never reaches the publish call and ends the
                        // Loading state with image_upload_failed.
                        Logger.e(msg = "图片提交错误 =========")
                        viewModelScope.launch {
                            _events.send(
                                CommentEvent.OnMessageComments(
                                    UiState.Error(BaseApplication.instance.getString(R.string.image_upload_failed))
                                )
                            )
                        }
                    }
                }
            }

            // Both the audio path and the duration are needed; an audio path without a duration
            // falls through to the text branch.
            !pAudioUrl.isNullOrEmpty() && pDuration != null -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val mediaUrl = uploadAudioFile(pContext, pAudioUrl)
                    if (!mediaUrl.isNullOrEmpty()) {
                        viewModelScope.launch(Dispatchers.Default) {
                            // 提交评论
                            val response = ApiManager.noteApi?.publishComment(NoteCommentBody(
                                pNoteId,
                                null,
                                null,
                                pProvince,
                                pCity,
                                mediaUrl,
                                pDuration
                            ))
                            // 返回错误处理
                            if (response == null || !response.isSuccess() || response.data == null) {
                                _events.send(
                                    CommentEvent.OnMessageComments(
                                        UiState.Error(
                                            response?.message
                                                ?: BaseApplication.instance.getString(R.string.network_error)
                                        )
                                    )
                                )
                                return@launch
                            }
                            // This branch mirrors the image branch, with the media key and
                            // duration in the audio fields of the request body.
                            queryNoteDetails(pNoteId)
                            _events.send(CommentEvent.OnMessageComments(UiState.Success(true to listOf(response.data!!))))
                        }
                    } else {
                        // A failed audio upload ends the Loading state with audio_upload_failed.
                        Logger.e(msg = "音频提交错误 =========")
                        viewModelScope.launch {
                            _events.send(
                                CommentEvent.OnMessageComments(
                                    UiState.Error(BaseApplication.instance.getString(R.string.audio_upload_failed))
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // A plain text comment needs no upload, so the publish runs straight away on
                // Dispatchers.Default.
                viewModelScope.launch(Dispatchers.Default) {
                    // 纯文字评论
                    val response = ApiManager.noteApi?.publishComment(NoteCommentBody(
                        pNoteId,
                        pText,
                        null,
                        pProvince,
                        pCity,
                        null,
                        null
                    ))
                    // The same three-way failure test is used as in the media branches.
                    if (response == null || !response.isSuccess() || response.data == null) {
                        _events.send(
                            CommentEvent.OnMessageComments(
                                UiState.Error(
                                    response?.message ?: BaseApplication.instance.getString(R.string.network_error)
                                )
                            )
                        )
                        return@launch
                    }
                    queryNoteDetails(pNoteId)
                    _events.send(CommentEvent.OnMessageComments(UiState.Success(true to listOf(response.data!!))))
                }
            }
        }
    }

    /**
     * 查询笔记详情
     */
    fun queryNoteDetails(noteId: String?) {
        // An empty id starts no request.
        if (noteId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            ApiManager.noteApi!!.queryNoteDetails(noteId)
        }
    }

    // ================================== 文件上传相关 ============================================

    /**
     * 上传音频文件，成功时返回 OSS 对象路径
     */
    private suspend fun uploadAudioFile(
        pContext: Context,
        pAudioFilePath: String
    ): String? {
        // Stays null unless the upload finishes with code 200, so every failure path returns null.
        var audioOssKey: String? = null
        try {
            // The file name is the text after the last '/'. For example, "/cache/rec/a1.m4a" gives
            // "a1.m4a", and a path with no '/' is used whole because lastIndexOf returns -1.
            val index = pAudioFilePath.lastIndexOf("/")
            val fileName = pAudioFilePath.substring(index + 1)
            val service = ServiceManager.getCustomService() ?: return null

            // The upload request carries the file name, the category "USER_NOTE_AUDIO" and the MD5
            // hex of the name.
            val uploadBody = UploadFileBody(
                fileName,
                "USER_NOTE_AUDIO",
                fileName.md5Hex()
            )
            // The response supplies the endpoint, the temporary credentials, the bucket and the
            // object path used below.
            val entityBody = service.uploadFile(uploadBody)

            if (entityBody?.isSuccess() == true) {
                val ossManager = OssManager()
                ossManager.init(
                    pContext,
                    entityBody.data?.endpoint,
                    entityBody.data?.accessKey,
                    entityBody.data?.secretKey,
                    entityBody.data?.securityToken
                )
                // The object key is fileObject and fileName joined by '/'. For example,
                // "notes/audio" and "a1.m4a" give "notes/audio/a1.m4a", and that key is what this
                // method returns.
                val objectFileName =
                    entityBody.data?.fileObject + '/' + entityBody.data?.fileName
                val ossCode = ossManager.uploadFile(
                    entityBody.data?.bucket,
                    objectFileName,
                    pAudioFilePath
                )
                // Only code 200 counts as success; any other code, or null, leaves audioOssKey
                // null.
                if (ossCode != null && ossCode == 200) {
                    audioOssKey = objectFileName
                }
            }
        } catch (exception: Exception) {
            // 上传失败时返回 null
        }
        return audioOssKey
    }

    /**
     * 压缩并上传图片文件，成功时返回 OSS 对象路径
     */
    private suspend fun uploadFile(context: Context, uri: Uri): String? {
        var imageOssKey: String? = null
        // The display name, size and orientation come from the content uri; a missing name selects
        // the second branch.
        val dataInfo = ImageInfoLoader.getImageInfo(context, uri)
        var fileName = dataInfo.fileNameString
        val cdata: ByteArray

        when {
            !fileName.isNullOrEmpty() -> {
                val inputStream = context.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options()
                options.outWidth = dataInfo.widthValue
                options.outHeight = dataInfo.heightValue
                // use closes the stream after decoding, and a failed decode returns null before
                // any upload request.
                val original = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                    ?: return null

                // The bitmap is rotated by the stored orientation, with 0 used when none is known.
                val bitmap = BitmapUtils.rotateBitmap(
                    original,
                    dataInfo.widthValue,
                    dataInfo.heightValue,
                    dataInfo.orientationValue ?: 0
                )
                // The bitmap is compressed to at most 600 * 1024 = 614,400 bytes.
                cdata = BitmapUtils.compressToSizeLimit(bitmap, 600 * 1024L, false)

                // Logs the decoded bitmap's byte count, then the compressed size.
                Logger.e(msg = original.byteCount.toString())
                Logger.e(msg = cdata.size.toString())
            }
            else -> {
                // There is no display name, so one is made from the current time, such as
                // "calnozo_image_<millis>.png". The bitmap is then compressed without a rotation
                // step.
                fileName = "calnozo_image_" + System.currentTimeMillis().toString() + ".png"
                val inputStream = context.contentResolver.openInputStream(uri)
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options()) }
                    ?: return null

                cdata = BitmapUtils.compressToSizeLimit(bitmap, 600 * 1024L, false)

                Logger.e(msg = bitmap.byteCount.toString())
                Logger.e(msg = cdata.size.toString())
            }
        }

        // Only this upload part is inside try; a failure here returns null.
        try {
            val service = ServiceManager.getCustomService() ?: return null

            // The category here is "USER_NOTE", where audio uses "USER_NOTE_AUDIO". The MD5 hex is
            // taken of the file name, not of the image bytes.
            val uploadBody = UploadFileBody(
                fileName,
                "USER_NOTE",
                fileName.md5Hex()
            )
            val entityBody = service.uploadFile(uploadBody)

            if (entityBody?.isSuccess() == true) {
                val ossManager = OssManager()
                ossManager.init(
                    context,
                    entityBody.data?.endpoint,
                    entityBody.data?.accessKey,
                    entityBody.data?.secretKey,
                    entityBody.data?.securityToken
                )
                val objectFileName =
                    entityBody.data?.fileObject + '/' + entityBody.data?.fileName
                // Uploads the compressed bytes from memory rather than a file, so the uri is not
                // read a second time.
                val ossCode = ossManager.uploadBytes(entityBody.data?.bucket, objectFileName, cdata)
                // Only code 200 sets the key; anything else returns null.
                if (ossCode != null && ossCode == 200) {
                    imageOssKey = objectFileName
                }
            }
        } catch (e: Exception) {
            // 上传失败时返回 null
        }
        return imageOssKey
    }

    fun onClickLike(commentId: String?, isLike: Boolean) {
        // An empty id launches nothing.
        if (commentId.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            // 未登录时使用空字符串
            val userId = AppConfig.getCurrentUserId() ?: ""
            // Only the request is sent, and no event reaches the screen.
            ApiManager.noteApi?.likeComment("{\"entityId\":\"$commentId\",\"liked\":$isLike}".toRequestBody())
        }
    }

    fun onClickCommentLike(comment: NoteComment) {
        viewModelScope.launch(Dispatchers.Default) {
            // A comment with no id ends here, before CommentLikeToggler is created.
            val commentId = comment.commentId ?: return@launch
            // The toggler is called with this coroutine's scope, so it runs inside this coroutine.
            CommentLikeToggler(comment, this@NoteDetailViewModel)(this)
        }
    }

    fun onClickReplyLike(commentId: String, reply: NoteReply) {
        viewModelScope.launch(Dispatchers.Default) {
            // The work is done by likeReplyCoroutine, with the reply and its comment id.
            likeReplyCoroutine(reply, commentId)
        }
    }

    /**
     * 展开评论的下一页回复
     */
    fun onClickComment(comment: NoteComment) {
        // Worked case: a comment whose pageNo is 1 asks for page 2, using the default page size of
        // 3.
        val pageNo = comment.pageNo + 1
        // commentId!! throws when the comment has no id.
        queryCommentReplies(comment.commentId!!, pageNo)
    }

    /**
     * 长按评论
     *
     * @param comment 评论对象
     */
    fun onLongClickComment(comment: NoteComment) {
        viewModelScope.launch {
            _events.send(CommentEvent.OnCommentsLongClick(comment))
        }
    }

    fun trackNoteInteract(
        context: Context,
        noteData: NoteData?,
        interactType: String
    ) {
        // A null note sends no tracking event.
        if (noteData == null) {
            return
        }

        // 构建埋点数据
        val trackData = buildMap<String, String> {
            // 1. 笔记ID
            put("noteId", noteData.noteId ?: "")

            // 2. 交互方式
            put("interactType", interactType)

            // 3. 笔记是否包含文字 ("1"/"0")
            val hasText = !noteData.text.isNullOrEmpty()
            // Worked case: a note with text and images but no audio gives textLength "1", imageNum
            // "1" and audioNum "0".
            put("textLength", if (hasText) "1" else "0")

            // 4. 笔记是否包含图片 ("1"/"0")
            val hasImages = !noteData.images.isNullOrEmpty()
            put("imageNum", if (hasImages) "1" else "0")

            // 5. 笔记是否包含音频 ("1"/"0")
            val hasAudio = !noteData.audioUrl.isNullOrEmpty()
            put("audioNum", if (hasAudio) "1" else "0")

            // 6. 虚拟人任务ID，没有则为空
            put("aigcAvatarTaskId", noteData.aigcAvatarTaskId ?: "")
        }

        // 发送埋点事件
        Analytics.onEvent(
            context,
            "note_interact_clk",
            trackData,
            "room"
        )
    }

    fun onClickImage(imageUrl: String?, imageUri: Uri? = null) {
        viewModelScope.launch {
            // Either a remote url or a local uri can be passed, and the screen gets both values as
            // given.
            _events.send(
                CommentEvent.OnCommentsClickImage(
                    imageUrl,
                    imageUri
                )
            )
        }
    }

    fun onClickCommentReply(
        commentId: String?,
        replyId: String?,
        toUser: SocialPublishUser?
    ) {
        // An empty comment id sends nothing; replyId and toUser may be null.
        if (commentId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            _events.send(
                CommentEvent.OnCommentsShowReply(
                    commentId,
                    replyId,
                    toUser
                )
            )
        }
    }

    /** 点击评论头像 */
    fun onClickAvatar(userId: String?) {
        // An empty user id sends nothing.
        if (userId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            _events.send(
                CommentEvent.OnCommentsClickAvatar(
                    userId
                )
            )
        }
    }

    /** 点击评论音频（主评论） */
    fun onClickCommentAudio(comment: NoteComment) {
        // Both the remote url and the local audio path are passed on.
        if (comment.commentId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            _events.send(
                CommentEvent.OnCommentAudioClick(
                    comment.commentId!!,
                    comment.audioUrl,
                    comment.audioLocalUrl
                )
            )
        }
    }

    /** 点击回复音频 */
    fun onClickReplyAudio(commentId: String, reply: NoteReply) {
        // A reply with no id is ignored.
        if (reply.replyId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            _events.send(
                CommentEvent.OnReplyAudioClick(
                    commentId,
                    reply.replyId!!,
                    reply.audioUrl,
                    reply.audioLocalUrl
                )
            )
        }
    }

    fun generateShareData(noteId: String?) {
        viewModelScope.launch {
            try {
                // Loading goes out first, even for an empty id, and is then followed by an Error.
                _events.send(CommentEvent.OnUserShare(UiState.Loading))
                if (noteId.isNullOrEmpty()) {
                    _events.send(CommentEvent.OnUserShare(UiState.Error("动态ID为空")))
                    return@launch
                }

                // Share data is requested with type "USER_NOTE" and the note id.
                val response = ServiceManager.getCustomService()?.generateShareData("USER_NOTE", noteId)
                val shareData = response?.data?.shareData
                // Success needs a successful response with non-null shareData; a successful
                // response without it ends in Error.
                if (response != null && response.isSuccess() && shareData != null) {
                    _events.send(CommentEvent.OnUserShare(UiState.Success(shareData)))
                    return@launch
                }

                val message = response?.message ?: BaseApplication.instance.getString(R.string.network_error)
                // The error carries the server message and code, or network_error and -1 when no
                // response came back.
                _events.send(CommentEvent.OnUserShare(UiState.Error(message, response?.code ?: -1)))
            } catch (e: Exception) {
                // A thrown request also ends the Loading state, with network_error.
                _events.send(
                    CommentEvent.OnUserShare(
                        UiState.Error(BaseApplication.instance.getString(R.string.network_error))
                    )
                )
            }
        }
    }

    /** The event channel the coroutine files send to; the fragment collects it through commentEvents(). */
    val eventFlow: Channel<CommentEvent> get() = _events

    /**
     * Returns the same single-consumer stream as events.
     */
    fun commentEvents(): Flow<CommentEvent> = events

    /** The fragment's second collector reads NoteEvent; every event of this model goes out as a CommentEvent. */
    val event: Flow<NoteEvent> = emptyFlow()

    /**
     * Returns null until the init block has finished loading, or when loading failed.
     */
    fun getUserInfo(): UserInfoEntity? = userInfo

    fun likeNote(noteId: String, isLiked: Boolean) {
        // The work is done by likeNoteCoroutine, with isLiked passed as its first argument.
        viewModelScope.launch { likeNoteCoroutine(isLiked, noteId) }
    }

    fun deleteNote(noteId: String) {
        // MessageDeleter's type, suspend (CoroutineScope) -> Unit, can stand in for launch's
        // suspend CoroutineScope.() -> Unit block, so it runs as the coroutine body.
        viewModelScope.launch(block = MessageDeleter(noteId, this))
    }

    fun topComment(noteId: String?, commentId: String?, isTop: Boolean) {
        // Both ids are required; if either is empty, nothing is launched.
        if (noteId.isNullOrEmpty() || commentId.isNullOrEmpty()) return
        viewModelScope.launch { topCommentCoroutine(noteId, commentId, isTop) }
    }
}
