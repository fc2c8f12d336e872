/*
 * Shows one social post with its comment thread. onViewCreated reads the post id from the
 * navigation back stack, calls refreshComments, and then collects viewModel.actionFlow, sending
 * each SocialDetailEvent to one handler. Taps on like, comment, avatar, image and the more menu
 * either call the view model or open a dialog or activity, and the view model's answers come back
 * through the same flow. Those answers change socialContent, the adapter's comments list and the
 * count labels in place. socialContent stays null until the first successful content event, so
 * handlers that need it return early or fall back to zero until then.
 */
package app.social.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppConfig
import app.icons.R as IconsR
import app.list.BaseVDFragment
import app.push2.R
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImageDefault
import app.push2.showFragmentToast
import app.velnevex.SocialCommentDialog
import app.unity.bridge.UnityBridge
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrinix.map.databinding.FragmentSocialDetailBinding
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SocialComment
import com.melrinix.model.data.SocialContent
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.SocialReply
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.SocialDetail
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import im.adapter.formatMessageTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import social.adapter.SocialDetailCommentAdapter
import social.adapter.SocialReplyDelete
import social.adapter.SocialReplyLiked
import social.SocialAction
import social.SocialMoreType
import ui.dialog2.SocialMoreDialog

class SocialDetailFragment : BaseVDFragment<FragmentSocialDetailBinding, SocialDetailViewModel>(
    FragmentSocialDetailBinding::inflate, SocialDetailViewModel::class
) {
    /**
     * Filled only by a successful OnMessageContent. Its like and comment counters are changed in
     * place, so the labels and the "key_detail_like" fragment result show the same numbers.
     */
    private var socialContent: SocialContent? = null
    private var screenWidth = 0
    /**
     * The height limit for the post image: 526dp in pixels, for example 1578 at a density of 3. It
     * is passed with screenWidth to computeImageSize.
     */
    private var maxImageHeight = 0
    /**
     * Passed to loadCommentPage in bindSocialContent. Nothing in this class changes it, so the
     * request always uses page 1.
     */
    private var commentPage = 1
    /**
     * Mirrors the post's current like state. The like taps send it to setLiked as it was before
     * the tap, and updateLikeState replaces it with the answer.
     */
    private var isLiked = false
    private lateinit var mAdapter: SocialDetailCommentAdapter
    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = resources.displayMetrics.widthPixels
        maxImageHeight = 526.dpToPx(requireActivity())
        // Reads the SocialDetail route from the back stack entry, so this fragment must be opened
        // as that navigation destination. Its messageId keys every post-level call below.
        val socialDetail: SocialDetail = navController.getBackStackEntry<SocialDetail>().toRoute<SocialDetail>()
        viewModel.refreshComments(socialDetail.messageId)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs only while the view lifecycle is at least STARTED. That happens after
            // onViewCreated returns, so mAdapter, assigned further down, is set before any handler
            // touches it. Collection is cancelled when the view stops and relaunched when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    viewModel.actionFlow.collect { result ->
                        when (result) {
                            is SocialDetailEvent.OnMessageContent -> bindSocialContent(result.result)
                            is SocialDetailEvent.OnMessageComments -> handleCommentsResult(result.result)
                            is SocialDetailEvent.OnMessageCommentsMore -> setAdapterLoadingState(result.isResult)
                            is SocialDetailEvent.OnToast -> showFragmentToast(result.text)
                            is SocialDetailEvent.OnClickLiked -> {
                                // updateLikeState runs first, so the likedCount it adjusts is
                                // already in socialContent when the parcel is built below.
                                updateLikeState(result.isLiked)
                                val content = socialContent
                                if (content != null) {
                                    content.isLiked = result.isLiked
                                    // The bundle key "new_social_content" and the request key
                                    // "key_detail_like" must match whatever listener reads this
                                    // result. It goes on the activity's fragment manager, not this
                                    // fragment's.
                                    val bundle = Bundle()
                                    bundle.putParcelable("new_social_content", content)
                                    requireActivity().supportFragmentManager.setFragmentResult("key_detail_like", bundle)
                                }
                            }
                            is SocialDetailEvent.OnCommentsClickAvatar -> navigateToUserHome(result.userId)
                            is SocialDetailEvent.OnCommentsReply -> addReplies(result.result, result.isLocalAdd)
                            is SocialDetailEvent.OnCommentsClickImage -> openImagePreview(result.image, result.localImageUri)
                            is SocialDetailEvent.OnCommentsLiked -> updateCommentLike(result.commentId, result.isLiked)
                            is SocialDetailEvent.OnReplyLiked -> updateReplyLike(result.commentId, result.replyId, result.isLiked)
                            is SocialDetailEvent.OnCommentsLongClick -> showCommentMoreDialog(result.result)
                            is SocialDetailEvent.OnCommentsDelete -> removeComment(result.commentId)
                            is SocialDetailEvent.OnCommentsTop -> setCommentTop(result.commentId, result.isTop)
                            is SocialDetailEvent.OnCommentsShowReply -> showReplyInput(result.commentId, result.userName, result.toUser)
                            is SocialDetailEvent.OnReplyLongClick -> showReplyMoreDialog(result.commentId, result.result)
                            is SocialDetailEvent.OnReplyDelete -> removeReply(result.commentId, result.replyId)
                            is SocialDetailEvent.OnMessageDelete -> {
                                // Shows the toast before leaving, because the fragment pops right
                                // after.
                                showFragmentToast("\u5220\u9664\u6210\u529f")
                                navController.popBackStack()
                            }
                        }
                    }
                }
            }
        }

        binding.ivSocialDetailBack.setOnClickListener { onBackClick(it) }
        // The adapter shares this fragment's view model and starts with an empty list. Comment
        // pages and newly sent comments are later inserted at index 0 by handleCommentsResult.
        mAdapter = SocialDetailCommentAdapter(arrayListOf(), true, viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = mAdapter
        binding.ivSocialDetailAvatar.setOnClickListener { onAuthorClick(it) }
        binding.tvSocialDetailCommentInput.setOnClickListener { onCommentOpenClick(it) }
        binding.tvSocialDetailCommentCount.setOnClickListener { onCommentCountClick(it) }
        binding.ivSocialDetailComment.setOnClickListener { onCommentIconClick(it) }
        // Both the static heart and the animation view call setLiked with the same pre-tap state.
        // The new state arrives as OnClickLiked.
        binding.ivSocialDetailLike.setOnClickListener { onLikeClick(socialDetail, it) }
        binding.animationView.setOnClickListener { onLikeIconClick(socialDetail, it) }
        binding.ivSocialDetailContent.setOnClickListener { onImageClick(it) }
        binding.ivSocialDetailMore.setOnClickListener { onMoreClick(socialDetail, it) }
        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    private fun handleScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }

    private fun navigateToUserHome(userId: String?) {
        // Null or empty ids are ignored, so a tap on the author avatar before the post loads does
        // nothing.
        if (!userId.isNullOrEmpty()) {
            navController.navigate(HomeMy(userId))
        }
    }

    private fun openImagePreview(url: String?, uri: Uri? = null) {
        val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
        intent.putExtra("intent_url", url)
        // Either extra may be null. A post image sends only a URL, and a comment image can send a
        // local Uri too.
        intent.putExtra("intent_uri", uri)
        startActivity(intent)
    }

    private fun removeComment(commentId: String?) {
        // Ids are compared with ==, so a null commentId matches the last comment whose id is also
        // null. The same lookup is used by every handler that works on comments.
        val index = mAdapter.comments.indexOfLast { it.commentId == commentId }
        if (index >= 0) {
            mAdapter.comments.removeAt(index)
            mAdapter.notifyItemRemoved(index)
            // Both labels show socialContent.commentCount, as other paths do, lowered by one here.
            socialContent?.let { content ->
                content.commentCount = (content.commentCount ?: 1) - 1
            }
            binding.tvSocialDetailCommentCount.text = (socialContent?.commentCount ?: 0).toString()
            binding.tvSocialDetailCommentTitle.text = String.format("\u8bc4\u8bba %s", socialContent?.commentCount ?: 0)
        }
    }

    private fun setCommentTop(commentId: String?, isTop: Boolean) {
        val index = mAdapter.comments.indexOfLast { it.commentId == commentId }
        if (index < 0) return
        // Pinning moves the comment to the top. For example, a comment at index 4 is removed there
        // and reinserted at 0 with isTop set. A comment already at index 0, or any unpin, keeps
        // its place and only gets a partial update with payload 2021.
        if (index >= 1 && isTop) {
            val comment = mAdapter.comments.removeAt(index)
            mAdapter.notifyItemRemoved(index)
            comment.isTop = true
            mAdapter.comments.add(0, comment)
            mAdapter.notifyItemInserted(0)
        } else {
            mAdapter.comments[index].isTop = isTop
            mAdapter.notifyItemChanged(index, 2021)
        }
    }

    private fun removeReply(commentId: String?, replyId: String?) {
        val commentIndex = mAdapter.comments.indexOfLast { it.commentId == commentId }
        if (commentIndex >= 0) {
            val replies = mAdapter.comments[commentIndex].replyList
            // A missing reply list or an unknown replyId gives -1, and nothing is removed.
            val replyIndex = replies?.indexOfLast { it.replyId == replyId } ?: -1
            if (replies != null && replyIndex >= 0) {
                replies.removeAt(replyIndex)
            }
            // The comment row is notified even when no reply was removed. The payload carries the
            // replyId, or an empty string when it is null.
            mAdapter.notifyItemChanged(commentIndex, SocialReplyDelete(replyId.orEmpty()))
        }
    }

    private fun onBackClick(view: View) {
        navController.popBackStack()
    }

    private fun onAuthorClick(view: View) {
        // Uses the publisher id from the loaded post, so nothing happens until socialContent is
        // set.
        navigateToUserHome(socialContent?.pubUserId)
    }

    private fun onCommentOpenClick(view: View) {
        showCommentDialog()
    }

    private fun onCommentCountClick(view: View) {
        showCommentDialog()
    }

    private fun onCommentIconClick(view: View) {
        showCommentDialog()
    }

    private fun onLikeClick(socialDetail: SocialDetail, view: View) {
        // The result is handled by the OnClickLiked branch in onViewCreated.
        viewModel.setLiked(socialDetail.messageId, isLiked)
    }

    private fun onLikeIconClick(socialDetail: SocialDetail, view: View) {
        viewModel.setLiked(socialDetail.messageId, isLiked)
    }

    private fun onImageClick(view: View) {
        // Opens the preview with only the image URL. A null URL is still passed through to
        // ImagePreviewActivity.
        openImagePreview(socialContent?.image, null)
    }

    private fun onMoreClick(socialDetail: SocialDetail, view: View) {
        // The menu type depends on whether the current user wrote the post. If socialContent is
        // null, its pubUserId is null and MyMessage is chosen only when AppConfig.currentUserId is
        // null too.
        val moreType = if (socialContent?.pubUserId != AppConfig.currentUserId) {
            SocialMoreType.Message
        } else {
            SocialMoreType.MyMessage
        }
        // A dialog already under the "SocialMoreDialog" tag stops a second one from opening on
        // repeated taps. The comment and reply menus share this tag, so only one menu of the three
        // can be open at a time.
        val fragment = childFragmentManager.findFragmentByTag("SocialMoreDialog")
        if (fragment != null) return
        SocialMoreDialog(moreType) { action ->
            handleMoreAction(socialDetail, action)
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    private fun handleMoreAction(socialDetail: SocialDetail, action: SocialAction) {
        when (action) {
            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                // The report screen gets the publisher id, the post id and the type "MESSAGE". The
                // comment and reply menus send "COMMENT" and "REPLY" the same way.
                intent.putExtra("data_report_user_id", socialContent?.pubUserId)
                intent.putExtra("data_report_entity_id", socialContent?.messageId)
                intent.putExtra("data_report_type", "MESSAGE")
                startActivity(intent)
            }
            // On success the view model answers with OnMessageDelete, which shows a toast and pops
            // this screen.
            SocialAction.DELETE -> viewModel.deleteMessage(socialDetail.messageId)
            else -> {}
        }
    }

    /**
     * Scales the bitmap to fit the two limits, keeping its aspect ratio. For example, with limits
     * 1080 by 1400, a 2160x1080 bitmap becomes 1080x540 and a 1000x2000 bitmap becomes 700x1400.
     * A tall or square bitmap is fitted within both limits. Any other size keeps its own width and
     * height.
     */
    private fun computeImageSize(bitmap: Bitmap, maxWidth: Int = 2560, maxHeight: Int = 2560): Pair<Int, Int> {
        val imageHeight = bitmap.height
        val imageWidth = bitmap.width
        if (imageWidth > maxWidth && imageWidth > imageHeight) {
            // Wide case. For example, with limits 1080 by 1578, a 2160x1080 bitmap has a ratio of
            // 2, giving 1080 by 1080/2 = 540.
            return Pair(maxWidth, (maxWidth / (imageWidth.toFloat() / imageHeight)).toInt())
        }
        if (imageHeight > imageWidth && (imageHeight > maxHeight || imageWidth > maxWidth)) {
            val width = (imageWidth.toFloat() / imageHeight * maxHeight).toInt()
            // A tall image whose height-fitted width would still pass maxWidth is fitted to the
            // width instead. For example, with limits 1080 by 1400, a 1200x1300 bitmap gives 1292
            // first, which is over 1080, so it returns 1080 by 1300/1200*1080 = 1170.
            if (width > maxWidth) return Pair(maxWidth, (imageHeight.toFloat() / imageWidth * maxWidth).toInt())
            return Pair(width, maxHeight)
        }
        return if (imageHeight == imageWidth && (imageHeight > maxHeight || imageWidth > maxWidth)) {
            // A square over either limit takes the smaller limit for both sides. For example, a
            // 1500x1500 bitmap with limits 1080 by 1400 becomes 1080x1080.
            Pair(minOf(maxWidth, maxHeight), minOf(maxWidth, maxHeight))
        } else {
            Pair(bitmap.width, bitmap.height)
        }
    }

    private fun showCommentDialog() {
        val fragment = childFragmentManager.findFragmentByTag("SocialCommentDialog")
        // Shares the "SocialCommentDialog" tag with showReplyInput, so a comment dialog and a
        // reply dialog can't be open together.
        if (fragment != null) return
        // The first argument is null here. showReplyInput passes the name of the user being
        // answered in that place.
        SocialCommentDialog(null, { text, uri -> sendComment(text, uri) }) { path, total ->
            onCommentUploadProgress(path, total)
        }.show(childFragmentManager, "SocialCommentDialog")
    }

    private fun sendComment(text: String?, uri: Uri?) {
        // A comment can't be sent before the post has loaded. The send is dropped silently in that
        // case.
        val content = socialContent ?: return
        val activity = requireActivity()
        // The city is optional. A null location sends a null city.
        val location: MapLocation? = UnityBridge.currentLocation
        viewModel.sendSocialComment(activity, content.messageId, text, uri, location?.city)
    }

    private fun onCommentUploadProgress(filePath: String, total: Long) {}
    private fun showCommentMoreDialog(comment: SocialComment) {
        // The current user's own comment gets the Comment menu, and anyone else's gets None. isTop
        // is passed too, so the dialog gets the comment's current pin state.
        val moreType = if (comment.pubUserId == AppConfig.currentUserId) {
            SocialMoreType.Comment
        } else {
            SocialMoreType.None
        }
        val fragment = childFragmentManager.findFragmentByTag("SocialMoreDialog")
        if (fragment != null) return
        SocialMoreDialog(moreType, comment.isTop) { action ->
            handleCommentMoreAction(comment, action)
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    private fun handleCommentMoreAction(comment: SocialComment, action: SocialAction) {
        when (action) {
            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", comment.pubUserId)
                intent.putExtra("data_report_entity_id", comment.commentId)
                intent.putExtra("data_report_type", "COMMENT")
                startActivity(intent)
            }
            SocialAction.DELETE -> viewModel.deleteComment(comment.commentId)
            // Sends the opposite of the current pin flag through setFollowState. The answer comes
            // back as OnCommentsTop, and setCommentTop applies it.
            SocialAction.TOP -> viewModel.setFollowState(socialContent?.messageId, comment.commentId, !comment.isTop)
            else -> {}
        }
    }

    private fun showReplyInput(commentId: String?, userName: String?, toUser: SocialPublishUser?) {
        val fragment = childFragmentManager.findFragmentByTag("SocialCommentDialog")
        if (fragment != null) return
        SocialCommentDialog(userName, { text, uri -> sendReply(commentId, toUser, text, uri) }) { path, total ->
            onReplyUploadProgress(path, total)
        }.show(childFragmentManager, "SocialCommentDialog")
    }

    /**
     * Unlike sendComment, this does not need socialContent, because a reply is keyed only by
     * commentId.
     */
    private fun sendReply(commentId: String?, toUser: SocialPublishUser?, text: String?, uri: Uri?) {
        val activity = requireActivity()
        val location: MapLocation? = UnityBridge.currentLocation
        viewModel.sendSocialReply(activity, commentId, text, uri, location?.city, toUser)
    }

    private fun onReplyUploadProgress(filePath: String, total: Long) {}
    private fun showReplyMoreDialog(commentId: String?, reply: SocialReply) {
        // Only the current user's own reply gets MyMessage, and others get None.
        val moreType = if (reply.pubUserId == AppConfig.currentUserId) {
            SocialMoreType.MyMessage
        } else {
            SocialMoreType.None
        }
        val fragment = childFragmentManager.findFragmentByTag("SocialMoreDialog")
        if (fragment != null) return
        SocialMoreDialog(moreType) { action ->
            handleReplyMoreAction(reply, commentId, action)
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    private fun handleReplyMoreAction(reply: SocialReply, commentId: String?, action: SocialAction) {
        when (action) {
            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", reply.pubUserId)
                intent.putExtra("data_report_entity_id", reply.replyId)
                intent.putExtra("data_report_type", "REPLY")
                startActivity(intent)
            }
            // A null commentId becomes an empty string here. A successful revoke comes back as
            // OnReplyDelete and is applied by removeReply.
            SocialAction.DELETE -> viewModel.revokeReply(commentId.orEmpty(), reply.replyId)
            else -> {}
        }
    }

    private fun addReplies(result: Pair<String, List<SocialReply>>, isLocalAdd: Boolean) {
        val index = mAdapter.comments.indexOfLast { it.commentId == result.first }
        if (index < 0) return
        val comment = mAdapter.comments[index]
        // A null or empty reply list is replaced with a fresh ArrayList, so the addAll below
        // always has a list to fill.
        if (comment.replyList.isNullOrEmpty()) {
            comment.replyList = arrayListOf()
        }
        // The new replies go in front of any already shown, whether they were loaded from the
        // server or added locally.
        comment.replyList?.addAll(0, result.second)
        // A locally sent reply adds to replyCount, so a count of 5 becomes 6 for one reply, and
        // the page number stays the same. A loaded page leaves replyCount alone and moves pageNo
        // on by one for the next request. The row is then refreshed with payload 204 or 203 to
        // match.
        if (isLocalAdd) {
            comment.replyCount = (comment.replyCount ?: 0) + result.second.size
        } else {
            comment.pageNo += 1
        }
        mAdapter.comments[index] = comment
        mAdapter.notifyItemChanged(index, if (isLocalAdd) 204 else 203)
    }

    private fun handleCommentsResult(result: Result<Pair<Boolean, List<SocialComment>>>) {
        when (result) {
            is Result.Success -> {
                hideLoading()
                // Every successful result, whether a page or a just-sent comment, is inserted at
                // index 0 in the order received.
                mAdapter.comments.addAll(0, result.result.second)
                mAdapter.notifyItemRangeInserted(0, result.result.second.size)
                // When the Boolean in the pair is true, commentCount goes up by exactly one,
                // whatever the list size. A null count becomes 1.
                if (result.result.first) {
                    socialContent?.let { content ->
                        content.commentCount = (content.commentCount ?: 0) + 1
                    }
                    binding.tvSocialDetailCommentCount.text = (socialContent?.commentCount ?: 0).toString()
                    binding.tvSocialDetailCommentTitle.text = String.format("\u8bc4\u8bba %s", socialContent?.commentCount ?: 0)
                }
                // Each comment with at least one reply asks loadReplies for page 1, with 3 as the
                // third argument. The replies arrive later as OnCommentsReply.
                for (comment in result.result.second) {
                    val replyCount = comment.replyCount ?: 0
                    if (replyCount > 0) {
                        viewModel.loadReplies(comment.commentId, 1, 3)
                    }
                }
                // Position comments.size is the row just after the last comment. Notifying it
                // refreshes that row after hasMore is set to false.
                mAdapter.hasMore = false
                mAdapter.notifyItemChanged(mAdapter.comments.size)
            }
            is Result.Loading -> showLoading()
            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.error ?: "\u7f51\u7edc\u9519\u8bef")
            }
        }
    }

    private fun updateLikeState(isLiked: Boolean?) {
        // A null answer counts as not liked.
        this.isLiked = isLiked ?: false
        if (isLiked != true) {
            val content = socialContent
            if (content != null) {
                // On unlike, the count drops by one: 5 becomes 4, and a null count becomes 0. The
                // static normal heart is shown and the animation view is hidden.
                content.likedCount = (content.likedCount ?: 1) - 1
            }
            binding.ivSocialDetailLike.setImageResource(IconsR.drawable.ic_social_like_normal)
            binding.ivSocialDetailLike.visibility = View.VISIBLE
            binding.animationView.visibility = View.INVISIBLE
            binding.tvSocialDetailLikeCount.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.social_like_normal, null))
            binding.tvSocialDetailLikeCount.text = (socialContent?.likedCount ?: 0).toString()
            return
        }
        val content = socialContent
        if (content != null) {
            // On like, the count rises by one, and a null count becomes 1. The static heart is
            // hidden, and the animation is loaded from assets and played in its place.
            content.likedCount = (content.likedCount ?: 0) + 1
        }
        binding.ivSocialDetailLike.visibility = View.INVISIBLE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation("untitled.json")
        binding.animationView.setImageAssetsFolder("images")
        binding.animationView.playAnimation()
        binding.tvSocialDetailLikeCount.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.social_like_active, null))
        binding.tvSocialDetailLikeCount.text = (socialContent?.likedCount ?: 1).toString()
    }

    private fun setAdapterLoadingState(hasMore: Boolean) {
        mAdapter.hasMore = hasMore
        // Refreshes the row after the last comment so it shows the new hasMore value.
        mAdapter.notifyItemChanged(mAdapter.comments.size)
    }

    private fun bindSocialContent(result: Result<SocialContent>) {
        when (result) {
            is Result.Success -> {
                val content = result.result
                this.socialContent = content
                // mAdapter.targetCommentId receives the publisher's user id, not a comment id.
                mAdapter.targetCommentId = content.pubUserId
                isLiked = content.isLiked
                binding.ivSocialDetailAvatar.loadImageDefault(content.publisher?.avatar)
                binding.tvSocialDetailNickname.text = content.publisher?.nickname ?: ""
                val timeText = content.timestamp?.let { formatMessageTime(it) } ?: ""
                binding.tvSocialDetailTime.text = String.format("%s   %s", timeText, content.ipAddr ?: "")
                binding.tvSocialDetailText.text = content.text ?: ""
                // The image view is hidden when there is no image URL, but Glide below is still
                // called with that value.
                binding.ivSocialDetailContent.visibility = if (content.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvSocialDetailLikeCount.text = (content.likedCount ?: 0).toString()
                binding.ivSocialDetailLike.setImageResource(
                    if (content.isLiked) IconsR.drawable.ic_social_like_active else IconsR.drawable.ic_social_like_normal
                )
                binding.tvSocialDetailLikeCount.setTextColor(
                    if (content.isLiked) {
                        ResourcesCompat.getColor(binding.root.resources, R.color.social_like_active, null)
                    } else {
                        ResourcesCompat.getColor(binding.root.resources, R.color.social_like_normal, null)
                    }
                )
                binding.tvSocialDetailCommentCount.text = (socialContent?.commentCount ?: 0).toString()
                binding.tvSocialDetailCommentTitle.text = String.format("\u8bc4\u8bba %s", socialContent?.commentCount ?: 0)
                // Comments are requested only when the post reports at least one. Otherwise the
                // row after the list is set to no more at once.
                if ((socialContent?.commentCount ?: 0) > 0) {
                    viewModel.loadCommentPage(socialContent?.messageId, commentPage)
                } else {
                    mAdapter.hasMore = false
                    mAdapter.notifyItemChanged(mAdapter.comments.size)
                }
                // Loads the image as a Bitmap so its real size is known before the view is sized.
                // For example, with a screen width of 1080, a 2160x1080 image gets a 1080x540
                // view.
                Glide.with(this).asBitmap().load(content.image).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A bitmap with a zero side is set without resizing, so computeImageSize
                        // never divides by a zero height or width.
                        if (resource.width > 0 && resource.height > 0) {
                            val params = binding.ivSocialDetailContent.layoutParams as ConstraintLayout.LayoutParams
                            val (size, height) = computeImageSize(resource, screenWidth, maxImageHeight)
                            params.width = size
                            params.height = height
                            binding.ivSocialDetailContent.layoutParams = params
                            binding.ivSocialDetailContent.setImageBitmap(resource)
                        } else {
                            binding.ivSocialDetailContent.setImageBitmap(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
            is Result.Loading -> { }
            is Result.Error -> {
                // A failed post load shows the server message or a fixed fallback text, and marks
                // the list as having no more comments.
                showFragmentToast(result.error ?: "\u7f51\u7edc\u9519\u8bef")
                mAdapter.hasMore = false
                mAdapter.notifyItemChanged(mAdapter.comments.size)
            }
        }
    }

    private fun updateCommentLike(commentId: String?, isLiked: Boolean?) {
        val index = mAdapter.comments.indexOfLast { it.commentId == commentId }
        if (index >= 0) {
            val comment = mAdapter.comments[index]
            comment.isLiked = isLiked ?: false
            // Liking adds one, with a null count becoming 1. Unliking subtracts one, with a null
            // count becoming 0. For example, 3 becomes 4 on like and 2 on unlike. The row is
            // refreshed with payload 202.
            comment.likedCount = if (isLiked == true) {
                (comment.likedCount ?: 0) + 1
            } else {
                comment.likedCount?.let { it - 1 } ?: 0
            }
            mAdapter.comments[index] = comment
            mAdapter.notifyItemChanged(index, 202)
        }
    }

    private fun updateReplyLike(commentId: String?, replyId: String?, isLiked: Boolean?) {
        val commentIndex = mAdapter.comments.indexOfLast { it.commentId == commentId }
        if (commentIndex >= 0) {
            val comment = mAdapter.comments[commentIndex]
            val replies = comment.replyList
            val replyIndex = replies?.indexOfLast { it.replyId == replyId } ?: -1
            // Nothing changes when the comment has no reply list or the reply isn't in it.
            if (replies != null && replyIndex >= 0) {
                val reply = replies[replyIndex]
                reply.isLiked = isLiked ?: false
                reply.likedCount = if (isLiked == true) {
                    (reply.likedCount ?: 0) + 1
                } else {
                    reply.likedCount?.let { it - 1 } ?: 0
                }
                replies[replyIndex] = reply
                mAdapter.comments[commentIndex] = comment
                // The whole comment row is notified, and the payload names the reply that changed.
                mAdapter.notifyItemChanged(commentIndex, SocialReplyLiked(replyId.orEmpty()))
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments. The post id is read from the navigation back
         * stack in onViewCreated instead.
         */
        fun newInstance(): SocialDetailFragment {
            return SocialDetailFragment()
        }
    }
}
