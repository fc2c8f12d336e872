/*
 * Shows one note's detail screen: a RecyclerView that chains the note head, a comment-count header
 * and the comment list through a ConcatAdapter, plus a bottom bar for commenting, liking and a
 * more-actions menu. The view model drives it through two streams, commentEvents read by
 * NoteEventCollector and event read in onViewCreated, and both call the same handlers, which edit
 * commentAdapter.comments in place and send targeted notify calls with payloads. noteData, set by
 * updateNoteHead, is the state most handlers read, and changes to its like, comment and follow
 * state are posted to the activity's fragment manager. One MediaPlayer field plays either the head
 * audio or one comment or reply audio; every play entry point calls stopAudio first, and stopAudio
 * resets the tracking fields and the row's playing indicator.
 */
package app.note.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.auth.AppResources
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import com.melrinix.map.databinding.FragmentNoteDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.R as CommonR
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.model.convert.toFollowType
import app.note.adapter.AudioPlayPayload
import app.note.adapter.NoteDetailCommandAdapter
import app.note.adapter.NoteDetailHead2Adapter
import app.note.adapter.NoteDetailHeadAdapter
import app.note.adapter.NoteReplyDelete
import app.note.adapter.NoteReplyLiked
import app.push2.R as Push2R
import app.push2.Result
import social.SocialAction
import social.SocialMoreType
import app.velnevex.SocialCommentDialog
import app.ui.adapter.ShareType
import app.unity.bridge.UnityBridge
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteReply
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import dialogs.TipDialog
import share.dialog.Share2Dialog
import ui.dialog2.SocialMoreDialog

/**
 * The constructor hands the binding inflater and the view-model class to BaseVDFragment, which
 * provides the binding and viewModel used throughout.
 */
class NoteDetailFragment :
    BaseVDFragment<FragmentNoteDetailBinding, NoteDetailViewModel>(
        FragmentNoteDetailBinding::inflate,
        NoteDetailViewModel::class
    ) {
    // 初始化ViewBinding
    companion object BindingInflater : (LayoutInflater) -> FragmentNoteDetailBinding {
        /**
         * Lets the companion be passed wherever a (LayoutInflater) -> binding function is
         * expected; it inflates with no parent view.
         */
        override fun invoke(inflater: LayoutInflater): FragmentNoteDetailBinding {
            return FragmentNoteDetailBinding.inflate(inflater)
        }
    }

    // 在主线程收集笔记事件
    private fun collectNoteEvents(scope: CoroutineScope) {
        // Runs in the scope passed in from repeatOnLifecycle, so this collection is cancelled when
        // the view falls below STARTED and relaunched on the next start; Dispatchers.Main keeps
        // every handler on the UI thread, where it touches views and adapters.
        scope.launch(Dispatchers.Main) {
            // A new collector is made on each relaunch and keeps only a reference to the fragment.
            viewModel.commentEvents().collect(NoteEventCollector(this@NoteDetailFragment))
        }
    }

    /**
     * A nested rather than inner class, so it reaches the fragment only through the passed
     * reference; being declared inside the fragment lets it call the fragment's private handlers.
     */
    private class NoteEventCollector(
        private val fragment: NoteDetailFragment
    ) : FlowCollector<CommentEvent> {
        override suspend fun emit(value: CommentEvent) {
            // Each CommentEvent maps to one fragment handler, and most of these handlers are also
            // reached from the NoteEvent cases in onViewCreated.
            when (value) {
                // 笔记内容消息
                is CommentEvent.OnMessageContent -> fragment.updateNoteHead(value.resultValue)
                // 评论消息
                is CommentEvent.OnMessageComments -> fragment.onCommentsResult(value.resultValue)
                // 添加评论
                is CommentEvent.OnAddMessageComments -> fragment.appendComments(value.resultValue)
                // 更多评论消息
                is CommentEvent.OnMessageCommentsMore -> fragment.updateLoadMore(value.isLikedValue)
                // Toast
                is CommentEvent.OnToast -> fragment.showFragmentToast(value.textValue)
                // 点赞
                is CommentEvent.OnClickLiked -> {
                    // Runs first because updateLikeState also moves noteData.likedCount, so the
                    // NoteData posted below already carries the new count.
                    fragment.updateLikeState(value.isLikedValue)
                    // Skipped while noteData is null, i.e. before a successful head result; then
                    // only the bar changes.
                    fragment.noteData?.let {
                        it.liked = value.isLikedValue
                        val bundle = Bundle()
                        bundle.putParcelable("new_note_data", it)
                        fragment.requireActivity()
                            .supportFragmentManager
                            .setFragmentResult("key_note_detail_like", bundle)
                    }
                }
                // 显示回复
                is CommentEvent.OnCommentsShowReply -> fragment.showReplyDialog(
                    value.commentIdValue,
                    value.userNameValue,
                    value.toUserValue
                )
                // 添加回复
                is CommentEvent.OnCommentsReply -> fragment.insertReplies(
                    value.resultValue,
                    value.isLocalAddValue
                )
                // 评论点赞
                is CommentEvent.OnCommentsLiked -> fragment.updateCommentLike(
                    value.commentIdValue,
                    value.isLikedValue
                )
                // 点击评论头像
                is CommentEvent.OnCommentsClickAvatar -> fragment.openUserHome(
                    value.userIdValue
                )
                // 点击评论图片
                is CommentEvent.OnCommentsClickImage -> fragment.openImagePreview(
                    value.imageValue,
                    value.localImageUriValue
                )
                // 回复item内容点赞
                is CommentEvent.OnReplyLiked -> fragment.updateReplyLike(
                    value.commentIdValue,
                    value.replyIdValue,
                    value.isLikedValue
                )
                // 删除笔记
                is CommentEvent.OnMessageDelete -> {
                    // Uses the same key_note_detail_like request key as the like and comment
                    // updates, but this bundle carries remove_note_id instead of new_note_data;
                    // the id is null if the head never loaded.
                    val bundle = Bundle()
                    bundle.putString(
                        "remove_note_id",
                        fragment.noteData?.noteId
                    )
                    fragment.requireActivity()
                        .supportFragmentManager
                        .setFragmentResult("key_note_detail_like", bundle)
                    fragment.showFragmentToastRes(AppResources.StringRes.noteDeleted)
                    // The result and toast are issued before leaving, since popBackStack ends this
                    // screen.
                    fragment.popBackStack()
                }
                // 长按评论/回复
                is CommentEvent.OnCommentsLongClick -> fragment.showCommentMoreDialog(value.resultValue)
                is CommentEvent.OnReplyLongClick -> fragment.showReplyMoreDialog(
                    value.commentIdValue,
                    value.replyValue
                )

                // 置顶评论
                is CommentEvent.OnCommentsTop -> fragment.updateCommentTop(
                    value.commentIdValue,
                    value.isTopValue
                )
                // 删除评论
                is CommentEvent.OnCommentsDelete -> fragment.removeComment(
                    value.commentIdValue
                )
                // 删除评论回复
                is CommentEvent.OnReplyDelete -> fragment.removeReply(
                    value.commentIdValue,
                    value.replyIdValue
                )
                // 分享状态
                is CommentEvent.OnUserShare -> fragment.handleShareResult(value.resultValue)
                // 私聊
                is CommentEvent.OnUpdateReplyFriendData -> fragment.showCommentsFor(
                    value.commentIdValue
                )
                // 播放评论音频
                is CommentEvent.OnCommentAudioClick -> fragment.playAudioFromSource(
                    value.commentIdValue,
                    value.audioUrlValue,
                    value.localAudioUrl
                )
                // 播放回复评论音频
                is CommentEvent.OnReplyAudioClick -> fragment.playAudioWithKey(
                    value.commentIdValue,
                    value.replyIdValue,
                    value.audioUrlValue,
                    value.audioLocalUrlValue
                )
                // 关注
                is CommentEvent.OnNoteRelation -> fragment.updateFollowState(value.resultValue)
            }
        }
    }


    /**
     * The five lateinit fields are assigned in onViewCreated; any handler that touches them before
     * then throws.
     */
    private lateinit var commentAdapter: NoteDetailCommandAdapter
    private lateinit var headAdapter: NoteDetailHeadAdapter
    private lateinit var headCommentAdapter: NoteDetailHead2Adapter
    private lateinit var itemDecoration: NoteDetailHeaderDecoration
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until a successful head result arrives; most handlers check it, and several change it
     * in place before posting it back as a fragment result.
     */
    private var noteData: NoteData? = null
    /**
     * The like state before a tap, passed to likeNote; set from the head result and from every
     * like event.
     */
    private var isLiked: Boolean = false
    /**
     * Taken from the route arguments and used by the scroll listener to page comments.
     */
    private var noteId: String? = null
    /**
     * Only one player is held; the play methods replace this reference, so stopAudio must run
     * first to release the old one.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the comment id of the row whose audio is playing, because callers pass the comment id
     * as this argument; it is null while nothing or only the head audio plays.
     */
    var currentAudioUrl: String? = null
    /**
     * Reply id when a reply's audio plays, null for a comment's own audio; the pair with
     * currentAudioUrl tells a repeated tap on the same item apart.
     */
    var currentAudioKey: String? = null
    /**
     * Set by playHeadAudio; while true, stopAudio refreshes the head row instead of a comment row.
     */
    var isHeadAudioPlaying: Boolean = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checks only when scrolling settles and the view model reports another page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.hasNext) {
                // 当前显示的最后一个可见项的位置
                val last = layoutManager.findLastVisibleItemPosition()
                val total = layoutManager.itemCount

                // Loads the next page once the last visible row is within three rows of the end,
                // e.g. with 20 rows total, last position 17 gives 17 + 3 >= 20. Both numbers count
                // every ConcatAdapter row, head rows included.
                if (last + 3 >= total) {
                    // Passing true marks this as a later page; its result reaches appendComments.
                    viewModel.queryAllMessageComment(noteId, true)
                }
            }
        }
    }

    override fun useWindowInsets(): Boolean = true

    /**
     * The interaction is tracked even when noteData is null; then no follow call is made.
     */
    private fun onAddFriendClickAction() {
        viewModel.trackNoteInteract(requireActivity(), noteData, "add_friend")
        noteData?.let {
            followUser(it)
        }
    }

    /**
     * Loading shows the spinner, Success hides it and opens the share sheet, and Error hides it
     * and toasts the message.
     */
    private fun handleShareResult(it: Result<ShareData>) {
        when (it) {
            is Result.Success -> {
                hideLoading()
                // While a Share2Dialog is already showing, a second one is not stacked on it.
                if (childFragmentManager.findFragmentByTag("Share2Dialog") != null) {
                    return
                }
                // The share card needs the note itself, so nothing opens before the head has
                // loaded.
                if (noteData == null) {
                    return
                }
                val shareDialog = Share2Dialog(
                    it.data,
                    noteData!!,
                    ShareType.NoteCard
                )
                shareDialog.show(childFragmentManager, "Share2Dialog")
            }

            is Result.Loading -> {
                showLoading()
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(it.error)
            }
        }
    }

    /**
     * Opens at most one composer, only while attached; the first callback sends text with an
     * optional local image, the second a recorded file with its duration, and both tag the comment
     * with the current province and city from UnityBridge. Both callbacks do nothing if noteData
     * is null at send time.
     */
    private fun showCommentDialog() {
        if (childFragmentManager.findFragmentByTag("SocialCommentDialog") == null && isAdded && !isDetached) {
            SocialCommentDialog(
                null,
                { message, localImage ->
                    noteData?.let { data ->
                        viewModel.sendSocialComment(
                            requireActivity(),
                            data.noteId,
                            message,
                            localImage,
                            UnityBridge.getCurrentLocation()?.province,
                            UnityBridge.getCurrentLocation()?.city,
                            null,
                            null
                        )
                    }
                },
                { filePath, duration ->
                    noteData?.let { data ->
                        viewModel.sendSocialComment(
                            requireActivity(),
                            data.noteId,
                            null,
                            null,
                            UnityBridge.getCurrentLocation()?.province,
                            UnityBridge.getCurrentLocation()?.city,
                            filePath,
                            duration.toLong()
                        )
                    }
                }
            ).show(childFragmentManager, "SocialCommentDialog")
        }
    }

    /**
     * Pair.first picks the mode: when false the list is replaced by the given page, when true the
     * items are put on top of the current list, the comment count goes up by one and the list
     * scrolls there, and that path stops before any reply queries or load-more update.
     */
    fun onCommentsResult(result: Result<Pair<Boolean, List<NoteComment>>>) {
        when (result) {
            is Result.Success -> {
                hideLoading()
                val list = result.data
                if (!list.first) {
                    // The size is read before clearing so the removal notice covers every old row.
                    val position = commentAdapter.comments.size
                    commentAdapter.comments.clear()
                    commentAdapter.notifyItemRangeRemoved(0, position)
                }
                // Both modes prepend at index 0; after a clear this is simply the whole page.
                commentAdapter.comments.addAll(0, list.second)
                commentAdapter.notifyItemRangeInserted(0, list.second.size)

                if (list.first) {
                    // Adds one regardless of how many items arrived; a null count becomes 1.
                    noteData?.commentCount = (noteData?.commentCount ?: 0) + 1
                    binding.textFirst.text = (noteData?.commentCount ?: 0).toString()
                    headCommentAdapter.setCount(noteData?.commentCount ?: 0)
                    itemDecoration.setCount(noteData?.commentCount ?: 0)
                    // 通过 fragment result 回传最新的 noteData
                    noteData?.let {
                        val result = Bundle().apply {
                            putParcelable("new_note_data", it)
                        }
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "key_note_detail_like", result
                        )
                    }

                    // Position 1 counts across the ConcatAdapter, the row right after the first
                    // head row.
                    binding.recyclerView.smoothScrollToPosition(1)
                    return
                }

                // Asks for the first page of three replies for each comment whose replyCount is
                // positive; comments with null or zero count are skipped.
                list.second.forEach { comment ->
                    if ((comment.replyCount ?: 0) > 0) {
                        viewModel.queryCommentReplies(
                            commentId = comment.commentId,
                            pageNo = 1,
                            pageSize = 3
                        )
                    }
                }
                // 更新加载状态标签状态
                updateLoadMore(list.second.size >= viewModel.pageSize + 1)
            }

            is Result.Loading -> showLoading()

            is Result.Error -> hideLoading()
        }
    }

    /**
     * Adds a later page of comments. Rows with a null or empty commentId are the marker rows this
     * code inserts in front of; the blank row from updateNoteHead is one of them.
     */
    fun appendComments(list: List<NoteComment>?) {
        // Null or empty input, or an adapter reporting no items, only turns the load-more state
        // off.
        if (!list.isNullOrEmpty()) {
            if (commentAdapter.itemCount > 0) {
                val lastItem = commentAdapter.comments.last()
                val size = commentAdapter.comments.size
                // When the last row has an id, new comments go before the last empty-id row, at
                // loadingIndex. When there is no empty-id row, nothing is inserted here, but
                // replies are still requested and the load state is still updated.
                if (!lastItem.commentId.isNullOrEmpty()) {
                    // 最后一个空 id 的条目是加载状态条目
                    val loadingIndex = commentAdapter.comments.indexOfLast { item ->
                        item.commentId.isNullOrEmpty()
                    }
                    if (loadingIndex >= 1) {
                        val position = loadingIndex
                        commentAdapter.comments.addAll(position, list)
                        commentAdapter.notifyItemRangeInserted(position, list.size)
                    } else if (loadingIndex == 0) {
                        commentAdapter.comments.addAll(0, list)
                        commentAdapter.notifyItemRangeInserted(0, list.size)
                    }
                } else {
                    // 跳过已存在的评论，新评论插在末尾的空条目之前
                    var added = 0
                    list.forEach { comment ->
                        if (commentAdapter.comments.find { item -> item.commentId == comment.commentId } == null) {
                            // Each new comment is checked against the whole list by commentId.
                            // Example: size 5 with the empty row at 4 and two unseen comments
                            // gives inserts at 4 and 5, moves the empty row to 6, and one
                            // notifyItemRangeInserted(4, 2) covers both.
                            commentAdapter.comments.add(size - 1 + added, comment)
                            added++
                        }
                    }
                    if (added > 0) {
                        commentAdapter.notifyItemRangeInserted(size - 1, added)
                    }
                }
                list.forEach { comment ->
                    if ((comment.replyCount ?: 0) > 0) {
                        viewModel.queryCommentReplies(
                            commentId = comment.commentId,
                            pageNo = 1,
                            pageSize = 3
                        )
                    }
                }
                // Here a full page is exactly pageSize items, unlike the first-page test in
                // onCommentsResult.
                updateLoadMore(list.size >= viewModel.pageSize)
                return
            }
        }
        updateLoadMore(false)
    }

    /**
     * Prepends replies to the comment whose id equals result.first; unknown ids are ignored. With
     * isAdd the replies are new, so replyCount grows by their number; otherwise they are a fetched
     * page and pageNo moves on by one.
     */
    private fun insertReplies(result: Pair<String, List<NoteReply>>, isAdd: Boolean) {
        val commentIndex = commentAdapter.comments.indexOfFirst { item ->
            item.commentId == result.first
        }
        if (commentIndex >= 0) {
            val item = commentAdapter.comments[commentIndex]
            // A null or empty list is replaced by a fresh one before the prepend.
            if (item.replyList.isNullOrEmpty()) {
                item.replyList = arrayListOf()
            }
            item.replyList?.addAll(0, result.second)
            if (isAdd) {
                // A null replyCount becomes the number of replies added, e.g. null plus 2 gives 2.
                item.replyCount =
                    item.replyCount?.plus(result.second.size) ?: result.second.size
            } else {
                item.pageNo = item.pageNo.plus(1)
            }
            // Writing the same object back leaves the list as it was; the payload, 204 for added
            // replies and 203 for a fetched page, lets the adapter do a partial rebind.
            commentAdapter.comments[commentIndex] = item
            commentAdapter.notifyItemChanged(
                commentIndex,
                if (isAdd) 204 else 203
            )
        }
    }

    /**
     * The like is tracked on every call, even when the comment is not in the list.
     */
    private fun updateCommentLike(commentId: String?, isLiked: Boolean?) {
        viewModel.trackNoteInteract(requireActivity(), noteData, "like")
        val commentIndex = commentAdapter.comments.indexOfFirst { item ->
            item.commentId == commentId
        }
        if (commentIndex >= 0) {
            val item = commentAdapter.comments[commentIndex]
            item.isLiked = isLiked ?: false
            val count = item.likedCount
            // likedCount 4 becomes 5 on like and 3 on unlike; a null count becomes 1 or 0. A null
            // isLiked is handled as unlike.
            item.likedCount = if (isLiked == true) {
                count?.plus(1) ?: 1
            } else {
                count?.minus(1) ?: 0
            }
            Logger.instance.debug("updateCommentLikedStatus commentId=$commentId,isLiked=$isLiked,likedCount=${item.likedCount}")
            commentAdapter.comments[commentIndex] = item
            // Payload 202 asks the adapter for a partial rebind of this row.
            commentAdapter.notifyItemChanged(commentIndex, 202)
        }
    }

    /**
     * Moves noteData.likedCount by one in the given direction and updates the bar: on like the
     * static icon is hidden and a Lottie animation plays, on unlike the icon returns. A null
     * argument counts as unlike.
     */
    private fun updateLikeState(isLiked: Boolean?) {
        this.isLiked = isLiked ?: false
        if (isLiked == true) {
            noteData?.likedCount = (noteData?.likedCount ?: 0) + 1
            binding.imageSecond.visibility = View.INVISIBLE
            binding.lottieView.visibility = View.VISIBLE
            // The animation file and its image folder are resolved from the app's assets.
            binding.lottieView.setAnimation("untitled.json")
            binding.lottieView.setImageAssetsFolder("images")
            binding.lottieView.playAnimation()
            val color = ResourcesCompat.getColor(
                binding.root.resources, Push2R.color.like_active, null
            )
            binding.textThird.setTextColor(color)
            // With no note data the label shows 1 after a like and 0 after an unlike.
            binding.textThird.text = (noteData?.likedCount ?: 1).toString()
        } else {
            noteData?.likedCount = (noteData?.likedCount ?: 1) - 1
            binding.imageSecond.setImageResource(CommonR.drawable.ic_like_normal)
            binding.imageSecond.visibility = View.VISIBLE
            binding.lottieView.visibility = View.INVISIBLE
            val color = ResourcesCompat.getColor(
                binding.root.resources, Push2R.color.like_inactive, null
            )
            binding.textThird.setTextColor(color)
            binding.textThird.text = (noteData?.likedCount ?: 0).toString()
        }
    }

    /**
     * Sets the adapter's flag, then rebinds only the last empty-id row with payload 201; with no
     * such row the flag changes but nothing is redrawn.
     */
    private fun updateLoadMore(it: Boolean) {
        commentAdapter.setShowLoadState(it)
        val commentIndex = commentAdapter.comments.indexOfLast { item ->
            item.commentId.isNullOrEmpty()
        }
        if (commentIndex < 0) {
            return
        }
        commentAdapter.notifyItemChanged(
            commentIndex, 201
        )
    }

    /**
     * Success stores the note, fills the bar's counts, icon and colors, then either asks for the
     * first comment page or, for zero comments, shows one blank row; the head and both count
     * headers are updated last. Loading does nothing.
     */
    private fun updateNoteHead(it: Result<NoteData>) {
        if (it is Result.Success) {
            noteData = it.data
            // Gives the adapter the note author's id.
            commentAdapter.setCurrentUserId(noteData?.pubUserId)
            // 更新数量
            this.isLiked = noteData?.isLiked ?: false
            binding.textThird.text = (it.data.likedCount ?: 0).toString()
            binding.imageSecond.setImageResource(
                if (it.data.isLiked) CommonR.drawable.ic_like_selected else CommonR.drawable.ic_like_normal
            )
            val color = if (it.data.isLiked) ResourcesCompat.getColor(
                binding.root.resources, Push2R.color.like_active, null
            ) else ResourcesCompat.getColor(
                binding.root.resources, Push2R.color.like_inactive, null
            )
            binding.textThird.setTextColor(color)
            binding.textFirst.text = (noteData?.commentCount ?: 0).toString()
            val count = (noteData?.commentCount ?: 0)
            if (count > 0) {
                // Passing false asks for a first page, whose result replaces the whole list in
                // onCommentsResult.
                viewModel.queryAllMessageComment(noteData?.noteId, false)
            } else {
                commentAdapter.setShowLoadState(false)
                //清空列表，插入一条空白数据
                commentAdapter.comments.clear()
                // This row has a null commentId, so it is the empty-id row that appendComments and
                // updateLoadMore look for.
                commentAdapter.comments.add(
                    NoteComment(
                        null, null, null, 0, 0, null, null, null, 0L,
                        false, null, null, false, null, 0, null
                    )
                )
                commentAdapter.notifyDataSetChanged()
            }

            headAdapter.setNoteData(noteData)
            headCommentAdapter.setCount(noteData?.commentCount ?: 0)
            itemDecoration.setCount(noteData?.commentCount ?: 0)
        } else if (it is Result.Error) {
            // Falls back to the generic load-failed text when the error carries no message.
            showFragmentToast(it.error ?: getString(CommonR.string.load_failed))
            commentAdapter.setShowLoadState(false)
            // Position comments.size is one past the last list entry.
            commentAdapter.notifyItemChanged(commentAdapter.comments.size)
        }
    }

    /**
     * A relation that maps to MUTUAL_FOLLOWER or MY_FOLLOWING needs a TipDialog before
     * toggleFollow is called with false, and only the mutual case adds the extra tip line; any
     * other relation, null included, calls toggleFollow with true at once.
     */
    private fun followUser(noteData: NoteData) {
        val source = noteData.relation?.toFollowType()
        var needTip = false
        when (source) {
            FollowType.MUTUAL_FOLLOWER, FollowType.MY_FOLLOWING -> needTip = true
            else -> {}
        }

        if (!needTip) {
            viewModel.toggleFollow(noteData.pubUserId, true)
        } else {
            val title = this.getString(CommonR.string.unfollow_title)
            val message =
                if (source == FollowType.MUTUAL_FOLLOWER) this.getString(CommonR.string.unfollow_mutual_tip)
                else null
            val confirm = this.getString(CommonR.string.unfollow_confirm)
            TipDialog(
                title, message,
                confirmText = confirm,
                onConfirm = {
                    viewModel.toggleFollow(noteData.pubUserId, false)
                },
                onCancel = {}
            ).show(childFragmentManager, "TipDialog-showFollow")
        }
    }

    /**
     * Same counting as updateCommentLike, but on a reply inside a comment; the row is rebound with
     * a NoteReplyLiked payload naming the reply, with an empty id when replyId is null.
     */
    private fun updateReplyLike(commentId: String?, replyId: String?, isLiked: Boolean?) {
        viewModel.trackNoteInteract(requireActivity(), noteData, "like")
        val commentIndex = commentAdapter.comments.indexOfFirst { item ->
            item.commentId == commentId
        }
        if (commentIndex >= 0) {
            val item = commentAdapter.comments[commentIndex]
            Logger.instance.debug("updateReplyLikedStatus commentId=$commentId,replyId=$replyId,isLiked=$isLiked,item=$item")
            // Yields -1 when replyList is null, so a missing list is skipped like a missing reply.
            val replyIndex = item.replyList?.indexOfFirst { const ->
                const.replyId == replyId
            } ?: -1
            if (replyIndex >= 0) {
                val replyItem = item.replyList?.get(replyIndex)
                replyItem?.let {
                    replyItem.isLiked = isLiked ?: false
                    val count = replyItem.likedCount
                    replyItem.likedCount = if (isLiked == true) {
                        count?.plus(1) ?: 1
                    } else {
                        count?.minus(1) ?: 0
                    }
                    Logger.instance.debug("updateReplyLikedStatus replyItem=$replyItem")
                    item.replyList?.set(replyIndex, replyItem)
                    Logger.instance.debug("updateReplyLikedStatus item=$item")
                    commentAdapter.comments[commentIndex] = item
                    Logger.instance.debug("updateReplyLikedStatus list=${commentAdapter.comments[commentIndex]}")
                    commentAdapter.notifyItemChanged(
                        commentIndex, NoteReplyLiked(replyId.orEmpty())
                    )
                }
            }
        }
    }

    private fun removeComment(commentId: String?) {
        var commentIndex = -1
        // forEachIndexed keeps overwriting, so the last row with this id wins.
        commentAdapter.comments.forEachIndexed { index, item ->
            if (item.commentId == commentId) {
                commentIndex = index
            }
        }
        // The displayed count comes from noteData.commentCount after it is decremented, falling
        // back to the list size without note data. A null count is stored as 1.
        if (commentIndex >= 0) {
            commentAdapter.comments.removeAt(commentIndex)
            commentAdapter.notifyItemRemoved(commentIndex)
            //更新评论数量
            noteData?.commentCount = noteData?.commentCount?.minus(1) ?: 1
            val count = noteData?.commentCount ?: commentAdapter.comments.size
            binding.textFirst.text = count.toString()
            headCommentAdapter.setCount(count)
            itemDecoration.setCount(count)

            // 通过 fragment result 回传最新的 noteData
            noteData?.let {
                val result = Bundle().apply {
                    putParcelable("new_note_data", it)
                }
                requireActivity().supportFragmentManager.setFragmentResult(
                    "key_note_detail_like", result
                )
            }
            // currentAudioUrl holds the comment id of the playing audio, so playback stops when
            // the removed comment or one of its replies was playing.
            if (commentId == currentAudioUrl) {
                stopAudio()
            }
        }
    }

    /**
     * Pinning a comment that is not first moves it to index 0 with a remove and insert pair so it
     * animates; pinning the first comment or unpinning only flips isTop in place and rebinds with
     * payload 2021, so an unpinned comment stays where it is. Unknown ids are ignored.
     */
    private fun updateCommentTop(commentId: String?, isTop: Boolean) {
        var commentIndex = -1
        commentAdapter.comments.forEachIndexed { index, item ->
            if (item.commentId == commentId) {
                commentIndex = index
            }
        }
        if (commentIndex < 0) {
            return
        }
        if (commentIndex >= 1 && isTop) { //置顶了
            val item = commentAdapter.comments.removeAt(commentIndex)
            commentAdapter.notifyItemRemoved(commentIndex)
            item.isTop = true
            commentAdapter.comments.add(0, item)
            commentAdapter.notifyItemInserted(0)
        } else {
            commentAdapter.comments[commentIndex].isTop = isTop
            commentAdapter.notifyItemChanged(commentIndex, 2021)
        }
    }

    /**
     * Ignored while the fragment is not visible or is detached. Loading sends
     * NoteCardFollowStatusPayload(true) to the head row, Success and Error send false, and only
     * Success stores the new relation and posts FollowResponse(pubUserId, relation) under
     * key_note_detail_follow.
     */
    private fun updateFollowState(isFollowing: Result<String>) {
        if (!isVisible || isDetached) {
            return
        }
        if (isFollowing is Result.Success) {
            noteData?.relation = isFollowing.data
            headAdapter.setNoteData(noteData)
            headAdapter.notifyItemChanged(0, NoteCardFollowStatusPayload(false))
            // 通过 fragment result 回传关注状态
            noteData?.let {
                val result =
                    Bundle().apply {
                        putParcelable(
                            "note_follow_data", FollowResponse(it.pubUserId, it.relation)
                        )
                    }
                requireActivity().supportFragmentManager.setFragmentResult(
                    "key_note_detail_follow", result
                )
            }
        } else if (isFollowing is Result.Error) {
            headAdapter.notifyItemChanged(0, NoteCardFollowStatusPayload(false))
        } else if (isFollowing is Result.Loading) {
            headAdapter.notifyItemChanged(0, NoteCardFollowStatusPayload(true))
        }
    }

    /**
     * The comment row is rebound with NoteReplyDelete whenever the comment is found, even if no
     * reply matched.
     */
    private fun removeReply(commentId: String?, replyId: String?) {
        var commentIndex = -1
        commentAdapter.comments.forEachIndexed { index, item ->
            if (item.commentId == commentId) {
                commentIndex = index
            }
        }
        if (commentIndex >= 0) {
            var replyIndex = -1
            commentAdapter.comments[commentIndex].replyList?.forEachIndexed { index, const ->
                if (const.replyId == replyId) {
                    replyIndex = index
                }
            }
            if (replyIndex >= 0) {
                commentAdapter.comments[commentIndex].replyList?.removeAt(replyIndex)
            }
            commentAdapter.notifyItemChanged(
                commentIndex, NoteReplyDelete(replyId)
            )
            // 删除的回复正在播放时停止播放
            if (replyId == currentAudioKey && commentId == currentAudioUrl) {
                stopAudio()
            }
        }
    }

    /**
     * The menu type is MyMessage when the reply or the note belongs to the current user, otherwise
     * None. The check for an open SocialMoreDialog shares its tag with the note and comment menus,
     * so only one of them shows at a time.
     */
    fun showReplyMoreDialog(commentId: String?, item: NoteReply) {
        val socialType = if (item.pubUserId != AppConfig.currentUserId) {
            if (noteData?.pubUserId != AppConfig.currentUserId) {
                SocialMoreType.None //无权操作
            } else {
                SocialMoreType.MyMessage //评论贴主操作
            }
        } else {
            SocialMoreType.MyMessage //我自己评论的操作
        }
        if (childFragmentManager.findFragmentByTag("SocialMoreDialog") != null) {
            return
        }
        SocialMoreDialog(socialType) { action ->
            when (action) {
                SocialAction.REPORT -> {
                    val intent = Intent(requireActivity(), ReportActivity::class.java)
                    intent.putExtra("data_report_user_id", item.pubUserId)
                    intent.putExtra("data_report_entity_id", item.replyId)
                    intent.putExtra("data_report_type", "NOTE_REPLY")
                    startActivity(intent)
                }

                SocialAction.DELETE -> {
                    //删回复
                    viewModel.onReplyDelete(commentId.orEmpty(), item.replyId.orEmpty())
                }

                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }
    // ==================== 音频相关方法 ====================

    fun playAudioFromSource(
        audioUrl: String?,
        recordAudioSource: String?,
        audioSource: String?
    ) {
        // The first argument is the comment id. A tap on the comment whose own audio is playing
        // stops it; any other tap stops whatever plays and starts this one, e.g. with comment A
        // playing, tapping B stops A, then plays B.
        if (currentAudioUrl == audioUrl && currentAudioKey == null) {
            stopAudio()
            return
        }
        stopAudio()
        // audioSource is used when not null, otherwise recordAudioSource; if the chosen value is
        // null or empty, playback is just stopped.
        val url = audioSource ?: recordAudioSource
        if (url.isNullOrEmpty()) {
            return
        }
        playAudio(url, audioUrl, null)
    }

    fun playAudioWithKey(
        audioUrl: String?,
        audioKey: String?,
        recordAudioSource: String?,
        audioSource: String?
    ) {
        // Matches on both comment id and reply id, so a second tap on the same reply stops it
        // while a tap on another reply of the same comment switches to it.
        if (currentAudioUrl == audioUrl && currentAudioKey == audioKey) {
            stopAudio()
            return
        }
        stopAudio()
        val url = audioSource ?: recordAudioSource
        if (url.isNullOrEmpty()) {
            return
        }
        playAudio(url, audioUrl, audioKey)
    }

    /**
     * prepareAsync returns at once and playback begins in the prepared callback, so the ids and
     * the row indicator are set before sound starts. Completion and errors both call stopAudio;
     * returning true from the error listener marks the error handled, so the completion listener
     * is not called for it as well.
     */
    fun playAudio(url: String?, audioUrl: String?, audioKey: String?) {
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.apply {
                setDataSource(url)
                setOnPreparedListener {
                    start()
                }
                setOnCompletionListener {
                    stopAudio()
                }
                setOnErrorListener { _, _, _ ->
                    stopAudio()
                    true
                }
                prepareAsync()
            }
            currentAudioUrl = audioUrl
            currentAudioKey = audioKey
            updateAudioState(audioUrl, audioKey, true)
        } catch (e: Exception) {
            Logger.instance.println(message = "音频播放异常: ${e.message}")
            stopAudio()
        }
    }

    /**
     * Same player flow as playAudio, but it records only the head flag and rebinds the head row
     * instead of a comment row.
     */
    fun playHeadAudio(url: String?) {
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.apply {
                setDataSource(url)
                setOnPreparedListener {
                    start()
                }
                setOnCompletionListener {
                    stopAudio()
                }
                setOnErrorListener { _, _, _ ->
                    stopAudio()
                    true
                }
                prepareAsync()
            }
            isHeadAudioPlaying = true
            updateHeadAudioState(true)
        } catch (e: Exception) {
            Logger.instance.println(message = "NoteDetail 头部音频播放异常: ${e.message}")
            stopAudio()
        }
    }

    fun stopAudio() {
        // The old values are read before clearing so the right row can be reset afterwards: the
        // head row if head audio was playing, otherwise the comment row named by the old id.
        val oldUrl = currentAudioUrl
        val oldKey = currentAudioKey
        val wasHeadPlaying = isHeadAudioPlaying
        // Failures from stop or release are ignored, and the fields below are cleared in every
        // case.
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
        } catch (e: Exception) {
        }
        mediaPlayer = null
        currentAudioUrl = null
        currentAudioKey = null
        isHeadAudioPlaying = false
        if (wasHeadPlaying) {
            updateHeadAudioState(false)
        } else if (oldUrl != null) {
            updateAudioState(oldUrl, oldKey, false)
        }
    }

    /**
     * Finds the last row whose commentId equals the given id and sends an AudioPlayPayload with
     * the reply key, null for the comment's own audio; with no match nothing is rebound.
     */
    fun updateAudioState(audioUrl: String?, audioKey: String?, isPlaying: Boolean) {
        var index = -1
        commentAdapter.comments.forEachIndexed { i, item ->
            if (audioUrl == item.commentId) {
                index = i
            }
        }
        if (index < 0) return
        commentAdapter.notifyItemChanged(
            index,
            AudioPlayPayload(isPlaying, audioKey)
        )
    }

    /**
     * The head is position 0 of headAdapter.
     */
    fun updateHeadAudioState(isPlaying: Boolean) {
        headAdapter.notifyItemChanged(0, AudioPlayPayload(isPlaying, null))
    }

    /**
     * A tap while head audio plays stops it; otherwise any comment audio is stopped and the note's
     * audio starts, or nothing plays if the note has no audio URL.
     */
    fun playAudioFromHead() {
        val audioSource = noteData?.audioUrl
        if (isHeadAudioPlaying) {
            stopAudio()
            return
        }
        stopAudio()
        audioSource?.let { playHeadAudio(it) }
    }

    /**
     * Null or empty ids are ignored.
     */
    private fun openUserHome(userId: String?) {
        if (!userId.isNullOrEmpty()) {
            getNavController().navigate(HomeMy(userId))
        }
    }

    /**
     * Both extras are always put, and either may be null.
     */
    private fun openImagePreview(urls: String?, localImage: Uri? = null) {
        (Intent(requireActivity(), ImagePreviewActivity::class.java)).apply {
            putExtra("intent_url", urls)
            putExtra("intent_uri", localImage)
            startActivity(this)
        }
    }

    fun showSocialCommentEntry() {
    }

    /**
     * Runs at fragment destroy rather than view destroy. runCatching swallows any failure here,
     * such as a lateinit field never assigned because the view was never created, so
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        runCatching {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
            mediaPlayer = null
            currentAudioUrl = null
            currentAudioKey = null
            isHeadAudioPlaying = false
            binding.recyclerView.removeItemDecoration(itemDecoration)
            binding.recyclerView.removeOnScrollListener(scrollListener)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = getRoute(NoteDetailRoute::class)
        noteId = args.noteId
        // Starts loading before the collectors and adapters exist; the head result is handled by
        // updateNoteHead.
        viewModel.loadNoteDetail(args.noteId)

        // StateFlow / Flow 用 repeatOnLifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle waits for STARTED, which comes after onViewCreated returns, so the
            // lateinit adapters below are assigned before any handler runs, although this code
            // comes first.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launches the commentEvents collection as a sibling in the same scope; it must
                // come before event.collect, which suspends until the scope is cancelled.
                collectNoteEvents(this)
                viewModel.event.collect {
                    when (it) {
                        is NoteEvent.FetchNoteResult -> updateNoteHead(it.data)

                        is NoteEvent.FetchNoteCommentResult -> onCommentsResult(it.result)

                        is NoteEvent.FetchMoreComments -> appendComments(it.data)

                        is NoteEvent.FetchPageCommentsResult -> insertReplies(it.result, false)

                        is NoteEvent.DataRefresh -> updateLikeState(it.data)

                        is NoteEvent.ToggleLike -> updateLikeState(it.data)

                        is NoteEvent.AddComment -> viewModel.queryAllMessageComment(noteData?.noteId, false)

                        is NoteEvent.WriteReply -> insertReplies(it.data, true)

                        // Start needs no UI change.
                        NoteEvent.Start -> {}

                        is NoteEvent.LoadMoreState -> updateLoadMore(it.hasMore)

                        is NoteEvent.LikeComment -> updateCommentLike(it.commentId, it.isLiked)

                        is NoteEvent.LikeCommentWithId -> updateReplyLike(
                            it.commentId, it.replyId, it.isLiked
                        )

                        is NoteEvent.DeleteComment -> removeComment(it.commentId)

                        is NoteEvent.DeleteReply -> removeReply(it.commentId, it.replyId)

                        is NoteEvent.NoteDeleted -> popBackStack()

                        is NoteEvent.Shared -> handleShareResult(it.result)

                        is NoteEvent.FetchSecondPageComments -> insertReplies(it.result, false)

                        is NoteEvent.TopComment -> updateCommentTop(it.commentId, it.isTop)

                        is NoteEvent.ShowCommentMore -> showCommentMoreDialog(it.item)

                        is NoteEvent.DisplayReportDialog -> showReplyMoreDialog(it.commentId, it.item)

                        is NoteEvent.ReplyComment -> showReplyDialog(it.commentId, it.replyName, it.replyUser)

                        is NoteEvent.PlayCommentAudio -> playAudioFromSource(
                            it.commentId, it.recordUrl, it.audioUrl
                        )

                        is NoteEvent.PlayReplyAudio -> playAudioWithKey(
                            it.commentId, it.replyId, it.recordUrl, it.audioUrl
                        )

                        is NoteEvent.OpenUserHome -> openUserHome(it.userId)

                        is NoteEvent.OpenImage -> openImagePreview(it.url, it.uri)

                        is NoteEvent.ShowComments -> showCommentsFor(it.commentId)

                        is NoteEvent.FetchFollowStatus -> {
                            // Same handler as the CommentEvent.OnNoteRelation path.
                            updateFollowState(it.result)
                        }
                    }
                }
            }
        }

        // 返回
        binding.appCompatImage.setOnClickListener { popBackStack() }

        // 适配器：头部（head）、评论数头部、评论列表（comments）
        val comments = arrayListOf<NoteComment>()
        // The comment handlers edit commentAdapter.comments directly and send their own notify
        // calls.
        commentAdapter = NoteDetailCommandAdapter(
            comments,
            true,
            viewModel,
        )
        // The callbacks are, in order: author avatar, follow button, first note image, head audio,
        // and another user id to open.
        headAdapter = NoteDetailHeadAdapter(
            { openUserHome(noteData?.pubUserId) },
            { onAddFriendClickAction() },
            {
                // Only the first image is opened.
                if (!noteData?.images.isNullOrEmpty()) {
                    openImagePreview(noteData?.images?.first())
                }
            },
            viewModel,
            { playAudioFromHead() },
            { userId -> openUserHome(userId) },
        )
        headCommentAdapter = NoteDetailHead2Adapter()
        itemDecoration = NoteDetailHeaderDecoration()
        // Order sets positions: head rows first, then the count header, then comments. Notify
        // calls on each child adapter use its own positions, which ConcatAdapter maps to list
        // positions.
        val adapter = ConcatAdapter(headAdapter, headCommentAdapter, commentAdapter)
        layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addItemDecoration(itemDecoration)

        // The comment label, count and icon all open the composer; the like icon and its animation
        // both toggle the like for the route's note id.
        binding.textSecond.setOnClickListener { onFirstCommentAction() }
        binding.textFirst.setOnClickListener { onFirstCommentAction() }
        binding.imageFirst.setOnClickListener { onFirstCommentAction() }
        binding.imageSecond.setOnClickListener { onSecondLikeAction(args.noteId) }
        binding.lottieView.setOnClickListener { onSecondLikeAction(args.noteId) }
        binding.imageThird.setOnClickListener { onThirdOperationAction(args.noteId) }
    }

    private fun trackNoteInteractOnShare() {
        viewModel.trackNoteInteract(requireActivity(), noteData, "share")
    }

    private fun onFirstCommentAction() {
        viewModel.trackNoteInteract(requireActivity(), noteData, "comment")
        showCommentDialog()
    }

    /**
     * Passes the like state from before this tap.
     */
    private fun onSecondLikeAction(noteId: String) {
        viewModel.trackNoteInteract(requireActivity(), noteData, "like")
        viewModel.likeNote(noteId, isLiked)
    }

    /**
     * The menu type is MyNote for the current user's own note, else Note. Share tracks first and
     * then asks for share data, which is shown by handleShareResult; Report opens ReportActivity
     * for the note; Delete asks the view model to delete it.
     */
    private fun onThirdOperationAction(noteId: String) {
        val socialType = if (noteData?.pubUserId == AppConfig.currentUserId) {
            SocialMoreType.MyNote
        } else {
            SocialMoreType.Note
        }
        if (childFragmentManager.findFragmentByTag("SocialMoreDialog") != null) {
            return
        }
        SocialMoreDialog(socialType) { action ->
            when (action) {
                SocialAction.SHARE -> {
                    trackNoteInteractOnShare()
                    viewModel.generateShareData(noteId)
                }

                SocialAction.REPORT -> {
                    val intent = Intent(requireActivity(), ReportActivity::class.java)
                    intent.putExtra("data_report_user_id", noteData?.pubUserId)
                    intent.putExtra("data_report_entity_id", noteData?.noteId)
                    intent.putExtra("data_report_type", "USER_NOTE")
                    startActivity(intent)
                }

                SocialAction.DELETE -> {
                    viewModel.deleteNote(noteId)
                }

                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * The menu type is Comment when the comment or the note belongs to the current user, otherwise
     * None; item.isTop goes to the menu, and Top sends the opposite of it, so one action both pins
     * and unpins.
     */
    fun showCommentMoreDialog(item: NoteComment) {
        val socialType = if (item.pubUserId != AppConfig.currentUserId) {
            if (noteData?.pubUserId != AppConfig.currentUserId) {
                SocialMoreType.None //无权操作
            } else {
                SocialMoreType.Comment //评论贴主操作
            }
        } else {
            SocialMoreType.Comment //我自己评论的操作
        }
        if (childFragmentManager.findFragmentByTag("SocialMoreDialog") != null) {
            return
        }
        SocialMoreDialog(socialType, item.isTop) { action ->
            when (action) {
                SocialAction.REPORT -> {
                    val intent = Intent(requireActivity(), ReportActivity::class.java)
                    intent.putExtra("data_report_user_id", item.pubUserId)
                    intent.putExtra("data_report_entity_id", item.commentId)
                    intent.putExtra("data_report_type", "NOTE_COMMENT")
                    startActivity(intent)
                }

                SocialAction.DELETE -> {
                    //删评论
                    viewModel.deleteComment(item.commentId)
                }

                SocialAction.TOP -> {
                    //置顶和取消置顶都是这个接口
                    viewModel.topComment(
                        noteData?.noteId,
                        item.commentId,
                        !item.isTop
                    )
                }

                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * The comment interaction is tracked even when a composer is already open. Text and audio
     * sends both go to sendNoteCommentReply with the comment id and the user being replied to.
     */
    private fun showReplyDialog(
        commentId: String?,
        replyName: String?,
        replyUser: SocialPublishUser?
    ) {
        viewModel.trackNoteInteract(requireActivity(), noteData, "comment")
        if (childFragmentManager.findFragmentByTag("SocialCommentDialog") != null) {
            return
        }
        SocialCommentDialog(
            replyName,
            sendClick = { message, localImage ->
                viewModel.sendNoteCommentReply(
                    requireActivity(),
                    commentId,
                    message,
                    localImage,
                    UnityBridge.getCurrentLocation()?.province,
                    UnityBridge.getCurrentLocation()?.city,
                    replyUser,
                    null,
                    null
                )
            },
            onConfirm = { path, duration ->
                viewModel.sendNoteCommentReply(
                    requireActivity(),
                    commentId,
                    null,
                    null,
                    UnityBridge.getCurrentLocation()?.province,
                    UnityBridge.getCurrentLocation()?.city,
                    replyUser,
                    path,
                    duration.toLong()
                )
            }
        ).show(childFragmentManager, "SocialCommentDialog")
    }

    fun showCommentsFor(commentId: String?) {
        // Iterates over a copy of the list; the return inside this inline lambda leaves
        // showCommentsFor after the first match, which is rebound with payload 206.
        commentAdapter.comments.toList().forEachIndexed { index, item ->
            if (commentId == item.commentId) {
                commentAdapter.notifyItemChanged(index, 206)
                return
            }
        }
    }

}
