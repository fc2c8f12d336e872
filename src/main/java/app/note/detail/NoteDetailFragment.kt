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

/**
 * Hosts a note's detail screen and turns each CommentEvent from the view model into a call on this
 * fragment.
 */
class NoteDetailFragment : Fragment() {
    // 初始化ViewBinding
    companion object BindingInflater : (LayoutInflater) -> FragmentNoteDetailBinding {
        /**
         * Inflates without a parent, so the root gets no layout params from a container.
         */
        override fun invoke(inflater: LayoutInflater): FragmentNoteDetailBinding {
            return FragmentNoteDetailBinding.inflate(inflater)
        }
    }

    // 在主线程收集笔记事件
    private fun collectNoteEvents(scope: CoroutineScope) {
        // Collect on Main so every handler below can touch views; collection lasts until the given
        // scope is cancelled.
        scope.launch(Dispatchers.Main) {
            // The collector keeps a reference to this fragment for as long as collection runs.
            viewModel.commentEvents().collect(NoteEventCollector(this@NoteDetailFragment))
        }
    }

    private class NoteEventCollector(
        private val fragment: NoteDetailFragment
    ) : FlowCollector<CommentEvent> {
        override suspend fun emit(value: CommentEvent) {
            when (value) {
                // 笔记内容消息
                is CommentEvent.OnMessageContent -> fragment.onNoteUpdated(value.resultValue)
                // 评论消息
                is CommentEvent.OnMessageComments -> fragment.handleComments(value.resultValue)
                // 添加评论
                is CommentEvent.OnAddMessageComments -> fragment.onCommentsLoaded(value.resultValue)
                // 更多评论消息
                is CommentEvent.OnMessageCommentsMore -> fragment.onLoadingChanged(value.isLikedValue)
                // Toast
                is CommentEvent.OnToast -> fragment.showFragmentToast(value.textValue)
                // 点赞
                is CommentEvent.OnClickLiked -> {
                    // The UI is updated first; the result is sent only when note data exists.
                    fragment.onLikeStatusChanged(value.isLikedValue)
                    fragment.getNoteData()?.let {
                        // Sets liked on the same object getNoteData returns, before it is
                        // parceled.
                        it.liked = value.isLikedValue
                        val bundle = Bundle()
                        bundle.putParcelable("new_note_data", it)
                        // The result goes to the activity's fragment manager, so only listeners
                        // registered there receive it. requireActivity throws if the fragment is
                        // detached.
                        fragment.requireActivity()
                            .supportFragmentManager
                            .setFragmentResult("key_note_detail_like", bundle)
                    }
                }
                // 显示回复
                is CommentEvent.OnCommentsShowReply -> fragment.onReplyRequest(
                    value.commentIdValue,
                    value.userNameValue,
                    value.toUserValue
                )
                // 添加回复
                is CommentEvent.OnCommentsReply -> fragment.insertRepliesFor(
                    value.resultValue,
                    value.isLocalAddValue
                )
                // 评论点赞
                is CommentEvent.OnCommentsLiked -> fragment.onCommentLikeChanged(
                    value.commentIdValue,
                    value.isLikedValue
                )
                // 点击评论头像
                is CommentEvent.OnCommentsClickAvatar -> fragment.onOpenUserHome(
                    value.userIdValue
                )
                // 点击评论图片
                is CommentEvent.OnCommentsClickImage -> fragment.onImagePreview(
                    value.imageValue,
                    value.localImageUriValue
                )
                // 回复item内容点赞
                is CommentEvent.OnReplyLiked -> fragment.onReplyLikeState(
                    value.commentIdValue,
                    value.replyIdValue,
                    value.isLikedValue
                )
                // 删除笔记
                is CommentEvent.OnMessageDelete -> {
                    // The delete result reuses the like request key, told apart only by its bundle
                    // key ("remove_note_id" instead of "new_note_data"). A pending result with the
                    // same key is replaced, so a like result not yet delivered is lost.
                    val bundle = Bundle()
                    // The id is null when there is no note data.
                    bundle.putString(
                        "remove_note_id",
                        fragment.getNoteData()?.noteId
                    )
                    fragment.requireActivity()
                        .supportFragmentManager
                        .setFragmentResult("key_note_detail_like", bundle)
                    // The result and toast come before onCloseClick, since both need the fragment
                    // still attached.
                    fragment.showFragmentToastRes(AppResources.StringRes.noteDeleted)
                    fragment.onCloseClick()
                }
                // 长按评论/回复
                is CommentEvent.OnCommentsLongClick -> fragment.onCommentMoreRequest(value.resultValue)
                is CommentEvent.OnReplyLongClick -> fragment.onReplyMoreRequest(
                    value.commentIdValue,
                    value.replyValue
                )

                // 置顶评论
                is CommentEvent.OnCommentsTop -> fragment.onCommentTopChanged(
                    value.commentIdValue,
                    value.isTopValue
                )
                // 删除评论
                is CommentEvent.OnCommentsDelete -> fragment.onRemoveComment(
                    value.commentIdValue
                )
                // 删除评论回复
                is CommentEvent.OnReplyDelete -> fragment.onRemoveReply(
                    value.commentIdValue,
                    value.replyIdValue
                )
                // 分享状态
                is CommentEvent.OnUserShare -> fragment.onShareState(value.resultValue)
                // 私聊
                is CommentEvent.OnUpdateReplyFriendData -> fragment.onScrollToComment(
                    value.commentIdValue
                )
                // 播放评论音频
                is CommentEvent.OnCommentAudioClick -> fragment.onPlayAudio(
                    value.commentIdValue,
                    value.audioUrlValue,
                    value.localAudioUrl
                )
                // 播放回复评论音频
                is CommentEvent.OnReplyAudioClick -> fragment.onPlayAudioWithTag(
                    value.commentIdValue,
                    value.replyIdValue,
                    value.audioUrlValue,
                    value.audioLocalUrlValue
                )
                // 关注
                is CommentEvent.OnNoteRelation -> fragment.onFollowChanged(value.resultValue)
            }
        }
    }
}
