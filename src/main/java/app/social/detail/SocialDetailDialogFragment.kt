/*
 * Shows one post in a bottom sheet three quarters of the screen tall: the publisher header, the
 * text, an optional image, the like and comment counts, and a list of comments with nested
 * replies. The view model does all loading and network work and reports results as events. The
 * fragment collects those events while its view is at least STARTED and applies each one to the
 * header views or to the adapter's comment list, which it edits in place and then notifies by
 * position, often with a payload. The calls run in a chain: refreshComments in onViewCreated leads
 * to the content event. bindContent then asks for the first comment page when the count is above
 * zero, and addComments asks for replies of each comment that has any.
 */
package app.social.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrinix.map.databinding.DialogSocialDetailBinding
import com.melrinix.map.databinding.ivSocialDetailAvatar
import com.melrinix.map.databinding.ivSocialDetailContent
import com.melrinix.model.data.SocialComment
import com.melrinix.model.data.SocialContent
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.SocialReply
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import app.auth.AppResources
import app.core.AppConfig
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImageDefault
import app.push2.showFragmentToast
import app.velnevex.SocialCommentDialog
import app.unity.bridge.UnityBridge
import im.adapter.formatMessageTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import social.adapter.SocialDetailCommentAdapter
import social.adapter.SocialReplyDelete
import social.adapter.SocialReplyLiked
import social.SocialAction
import social.SocialMoreType
import ui.dialog2.SocialMoreDialog

/**
 * Takes the id of the post to show and two callbacks. onClickAvatar gets a non-empty user id, and
 * the sheet closes right after. onClickLiked gets the post id and the new like state after every
 * like event.
 */
class SocialDetailDialogFragment(
    private val messageId: String,
    private val onClickAvatar: (userId: String) -> Unit,
    private val onClickLiked: (messageId: String, isLike: Boolean) -> Unit
) : BottomSheetDialogFragment() {
    // The fragment manager re-creates the sheet through the no-argument constructor after a
    // restore. The caller's callbacks can't be kept, so the re-created sheet closes (onCreate).
    constructor() : this("", {}, { _, _ -> })

    /**
     * Scoped to this fragment, so the event flow and requests belong to this sheet only.
     */
    private val viewModel by viewModels<SocialDetailViewModel>()

    /**
     * Assigned in onCreateView. Every event handler reads it, and they run only inside the
     * view-lifecycle collection, so the view exists whenever they touch it.
     */
    private lateinit var binding: DialogSocialDetailBinding

    /**
     * Its comments list is edited directly by the handlers below, and each edit is followed by a
     * notify call at the matching position, so the list and RecyclerView stay in step.
     */
    private lateinit var adapter: SocialDetailCommentAdapter

    /**
     * Null until the first successful content event. Until then the avatar click, comment sending
     * and count updates do nothing through it.
     */
    private var content: SocialContent? = null
    /**
     * Width and height bounds handed to calculateScaledSize when the post image arrives.
     */
    private var screenWidth: Int = 0
    private var maxImageHeight: Int = 0
    /**
     * Only read here, so the comment page requested by bindContent is always 1.
     */
    private var page: Int = 1
    /**
     * Mirrors the post's like state: set from the loaded content and from each like event, and
     * passed to setLiked on every like tap.
     */
    private var liked: Boolean = false

    private val scrollListener = NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show always gets a null bundle here, so only re-created instances close.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The binding is stored through apply before the root is returned, so it is set by the time
     * onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSocialDetailBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetDialogFragment creates a BottomSheetDialog by default, which makes this cast
        // hold.
        val dialog = dialog as BottomSheetDialog
        val screen = resources.displayMetrics
        screenWidth = screen.widthPixels
        // Peek and max height are the same, so the sheet opens at its full height. For example,
        // 2400 px of screen height gives 1800 px.
        dialog.behavior.peekHeight = (screen.heightPixels * 3) / 4
        dialog.behavior.maxHeight = (screen.heightPixels * 3) / 4

        // The content area gets the same height so the layout fills the sheet.
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = (screen.heightPixels * 3) / 4
        binding.contentLayout.layoutParams = layoutParams

        // Cap for the post image height, 526 dp converted to pixels for this device.
        maxImageHeight = dpToPx(526, requireActivity())

        // Starts the load. The results come back only as events on actionFlow.
        viewModel.refreshComments(messageId)

        // repeatOnLifecycle suspends until the view reaches STARTED, which happens after
        // onViewCreated returns, so the adapter below is assigned before any event is handled.
        // Collection stops when the view drops below STARTED and starts again after. All handlers
        // are plain functions, so each event is applied fully before the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collectLatest { action ->
                    when (action) {
                        is SocialDetailEvent.OnMessageContent -> bindContent(action.result)
                        is SocialDetailEvent.OnClickLiked -> updateLikeState(action.isLiked)
                        is SocialDetailEvent.OnCommentsLiked -> updateCommentLike(action.commentId, action.isLiked)
                        is SocialDetailEvent.OnReplyLiked -> updateReplyLike(action.commentId, action.replyId, action.isLiked)
                        is SocialDetailEvent.OnCommentsReply -> insertReplies(action.result, action.isLocalAdd)
                        is SocialDetailEvent.OnMessageComments -> addComments(action.result)
                        is SocialDetailEvent.OnMessageCommentsMore -> setFooterLoading(action.isResult)
                        is SocialDetailEvent.OnCommentsClickAvatar -> selectUser(action.userId)
                        is SocialDetailEvent.OnCommentsClickImage -> openImagePreview(action.image, action.localImageUri)
                        is SocialDetailEvent.OnCommentsDelete -> removeComment(action.commentId)
                        is SocialDetailEvent.OnCommentsTop -> setCommentTop(action.commentId, action.isTop)
                        is SocialDetailEvent.OnReplyDelete -> removeReply(action.commentId, action.replyId)
                        is SocialDetailEvent.OnReplyLongClick -> showReplyMoreDialog(action.commentId, action.result)
                        is SocialDetailEvent.OnCommentsShowReply -> showReplyDialog(action.commentId, action.userName, action.toUser)
                        is SocialDetailEvent.OnCommentsLongClick -> showCommentMoreDialog(action.result)
                        else -> {}
                    }
                }
            }
        }

        // Starts empty. Every row comes later through addComments.
        adapter = SocialDetailCommentAdapter(arrayListOf(), true, viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // Before the content has loaded, pubUserId is null and selectUser ignores the tap.
        binding.ivSocialDetailAvatar.setOnClickListener { selectUser(content?.pubUserId) }
        binding.countText.setOnClickListener { showCommentDialog() }
        binding.subtitleText.setOnClickListener { showCommentDialog() }
        binding.firstIcon.setOnClickListener { showCommentDialog() }
        // The icon and the animation view both send the like action, because updateLikeState swaps
        // which one is visible.
        binding.thirdIcon.setOnClickListener { viewModel.setLiked(messageId, liked) }
        binding.animationView.setOnClickListener { viewModel.setLiked(messageId, liked) }

        // Opens the post image by URL with no local Uri.
        binding.ivSocialDetailContent.setOnClickListener {
            openImagePreview(content?.image)
        }

        binding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    /**
     * The tag check stops repeated taps from stacking input dialogs. showReplyDialog uses the same
     * tag, so an open reply dialog also blocks this one. Sending only goes ahead once content has
     * loaded, and the city is passed as null when no location is known.
     */
    private fun showCommentDialog() {
        if (childFragmentManager.findFragmentByTag("SocialCommentDialog") != null) return
        val dialog1 = SocialCommentDialog(
            null,
            sendClick = { text, uri -> content?.let { viewModel.sendSocialComment(requireActivity(), it.messageId, text, uri, UnityBridge.getCurrentLocation()?.city) } },
            onConfirm = { _, _ -> }
        )
        dialog1.show(childFragmentManager, "SocialCommentDialog")
    }

    /**
     * Only the current user's own comment gets the Comment menu type; any other comment gets None.
     * The pin action passes the negation of the comment's current isTop, and the result comes back
     * as an OnCommentsTop event.
     */
    private fun showCommentMoreDialog(comment: SocialComment) {
        if (childFragmentManager.findFragmentByTag("SocialMoreDialog") != null) return
        val dialog1 = SocialMoreDialog(
            if (comment.pubUserId == AppConfig.getCurrentUserId()) SocialMoreType.Comment else SocialMoreType.None,
            comment.isTop,
            { action ->
                when (action) {
                    // messageId is null here if the content has not loaded.
                    SocialAction.TOP -> viewModel.setFollowState(content?.messageId, comment.commentId, !(comment.isTop))
                    SocialAction.DELETE -> viewModel.deleteComment(comment.commentId)
                    // The report screen gets the author id, the comment id and the type COMMENT
                    // through these extras.
                    SocialAction.REPORT -> {
                        val intent = Intent(requireActivity(), ReportActivity::class.java)
                        intent.putExtra("data_report_user_id", comment.pubUserId)
                        intent.putExtra("data_report_entity_id", comment.commentId)
                        intent.putExtra("data_report_type", "COMMENT")
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
        )
        dialog1.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * parentId is the comment being answered, initialText fills the input, and user is forwarded
     * with the reply. It shares its dialog tag with showCommentDialog.
     */
    private fun showReplyDialog(
        parentId: String,
        initialText: String?,
        user: SocialPublishUser?
    ) {
        if (childFragmentManager.findFragmentByTag("SocialCommentDialog") != null) return
        val dialog2 = SocialCommentDialog(
            initialText,
            sendClick = {
                text,
                    uri ->
                viewModel.sendSocialReply(requireActivity(), parentId, text, uri, UnityBridge.getCurrentLocation()?.city, user)
            },
            onConfirm = { _, _ ->
            }
        )

        dialog2.show(childFragmentManager, "SocialCommentDialog")
    }

    /**
     * The reply menu offers no pin action. The current user's own replies get MyMessage; any other
     * reply gets None. Delete goes through revokeReply, and the outcome comes back as an
     * OnReplyDelete event.
     */
    private fun showReplyMoreDialog(commentId: String, reply: SocialReply) {
        if (childFragmentManager.findFragmentByTag("SocialMoreDialog") != null) return
        val dialog1 = SocialMoreDialog(
            if (reply.pubUserId == AppConfig.getCurrentUserId()) SocialMoreType.MyMessage else SocialMoreType.None,
            { action ->
                when (action) {
                    SocialAction.DELETE -> viewModel.revokeReply(commentId, reply.replyId)
                    // The same report extras as for comments, with the reply id and the type
                    // REPLY.
                    SocialAction.REPORT -> {
                        val intent = Intent(requireActivity(), ReportActivity::class.java)
                        intent.putExtra("data_report_user_id", reply.pubUserId)
                        intent.putExtra("data_report_entity_id", reply.replyId)
                        intent.putExtra("data_report_type", "REPLY")
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
        )
        dialog1.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * The scan keeps the last matching index, and an unknown id leaves the list untouched. A null
     * isLiked counts as unliked. A like adds one to the count and an unlike takes one away, with a
     * null count becoming 1 or 0. For example, 5 becomes 6 or 4.
     */
    private fun updateCommentLike(commentId: String, isLiked: Boolean?) {
        var position: Int = -1
        adapter.comments.forEachIndexed { index, socialComment ->
            if (commentId == socialComment.commentId) position = index
        }
        if ((position) >= 0) {
            val comment = adapter.comments[position]
            comment.isLiked = isLiked ?: false
            var itemElement = comment.likedCount
            comment.likedCount = if (isLiked == true) if (itemElement != null) {
                itemElement + 1
            } else {
                1
            } else if (itemElement != null) itemElement - 1 else 0
            adapter.comments[position] = comment
            // Passing a payload lets the adapter rebind part of the row instead of the whole item.
            adapter.notifyItemChanged(position, 202)
        }
    }

    /**
     * Loading is ignored. Success stores the post, fills the header and starts the comment and
     * image loads. Error shows a toast and hides the footer so no spinner stays.
     */
    private fun bindContent(result: Result<SocialContent>) {
        when (result) {
            is Result.Loading -> {

            }
            is Result.Success -> {
                content = result.result
                // The adapter's targetCommentId receives the publisher's user id.
                adapter.targetCommentId = result.result.pubUserId
                liked = result.result.isLiked
                loadImageDefault(binding.ivSocialDetailAvatar, result.result.publisher?.avatar)
                binding.hintText.text = result.result.publisher?.nickname ?: ""
                // The formatted time and the IP text are joined by three spaces; a missing part
                // becomes an empty string.
                binding.titleText.text = String.format("%s   %s", result.result.timestamp?.let { formatMessageTime(it) } ?: "", result.result.ipAddr ?: "")
                binding.valueText.text = result.result.text ?: ""
                // The image view is hidden when there is no image URL, though the Glide load below
                // still runs.
                binding.ivSocialDetailContent.visibility = if (result.result.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.statusText.text = (result.result.likedCount ?: 0).toString()
                // The icon and the count color follow the loaded like state.
                binding.thirdIcon.setImageResource(if (result.result.isLiked) AppResources.DrawableRes.ic_liked else AppResources.DrawableRes.ic_unliked)
                binding.statusText.setTextColor(if (result.result.isLiked) ResourcesCompat.getColor(binding.root.resources,  Resources2.Color2.liked_text, null) else ResourcesCompat.getColor(
                    binding.root.resources,
                    Resources2.Color2.normal_text,
                    null
                ))

                // A null count shows as 0 and skips the comment request.
                var commentCount = result.result.commentCount ?: 0
                binding.subtitleText.text = (commentCount).toString()
                binding.labelText.text = String.format("评论 %s", commentCount)

                if (commentCount > 0) {
                    viewModel.loadCommentPage(result.result.messageId, page)
                } else {
                    // No comments: hide the loading footer
                    adapter.hasMore = false
                    adapter.notifyItemChanged(adapter.comments.size)
                }

                // Glide.with(this) ties the request to this fragment's lifecycle. The view is
                // resized only when both bitmap sides are positive; otherwise the bitmap is set at
                // the current size.
                Glide.with(this).asBitmap().load(result.result.image).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (resource.width > 0 && resource.height >0) {
                            val param = binding.ivSocialDetailContent.layoutParams as ConstraintLayout.LayoutParams
                            val size = calculateScaledSize(resource, screenWidth, maxImageHeight)

                            param.width = size.first
                            param.height = size.second

                            binding.ivSocialDetailContent.layoutParams = param

                            binding.ivSocialDetailContent.setImageBitmap(resource)
                        } else {
                            binding.ivSocialDetailContent.setImageBitmap(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }
            is Result.Error -> {
                // A fallback text is used when the error has no message.
                showFragmentToast(this, result.error ?: "网络错误")
                adapter.hasMore = false
                adapter.notifyItemChanged(adapter.comments.size)
            }
        }
    }

    // Fits the bitmap into maxWidth x maxHeight, keeping its aspect ratio
    private fun calculateScaledSize(bitmap: Bitmap, maxWidth: Int = 2560, maxHeight: Int = 2560): Pair<Int, Int> {
        val height = bitmap.height
        val width = bitmap.width
        // A wide image is fitted to maxWidth; a tall or square one is fitted within both limits.
        // For example, 3000x1500 with maxWidth 1080 gives 1080x540, and 1000x2000 with maxHeight
        // 1500 gives 750x1500.
        if (width > maxWidth && width > height) {
            return Pair(maxWidth, (maxWidth.toFloat() / (width.toFloat() / height.toFloat())).toInt())
        }

        // A tall image is fitted to maxHeight first. If the width that gives is still too wide,
        // the width is set to maxWidth instead. For example, 1500x1600 with limits 1080x2000
        // scales to 1875 wide, so it becomes 1080x1152.
        if (height > width && (height > maxHeight || width > maxWidth)) {
            val scaledWidth = ((width.toFloat() / height.toFloat()) * maxHeight).toInt()
            if (scaledWidth > maxWidth) {
                return Pair(maxWidth, ((height.toFloat() / width.toFloat()) * maxWidth).toInt())
            }
            return Pair(scaledWidth, maxHeight)
        }

        // A square image takes the smaller limit on both sides. For example, 3000x3000 with limits
        // 1080x2000 gives 1080x1080.
        if (height == width && (height > maxHeight || width > maxWidth)) {
            return Pair(minOf(maxWidth, maxHeight), minOf(maxWidth, maxHeight))
        }
        // Any image inside its limits keeps its own size.
        return Pair(bitmap.width, bitmap.height)
    }

    /**
     * Uses the same count rule as updateCommentLike, applied to one reply in the comment's
     * replyList. Nothing changes unless both the comment and the reply are found.
     */
    private fun updateReplyLike(commentId: String, replyId: String, isLiked: Boolean?) {
        var position: Int = -1
        adapter.comments.forEachIndexed { index, socialComment ->
            if (commentId == socialComment.commentId) position = index
        }
        if ((position) >= 0) {
            val comment = adapter.comments[position]
            var replyPosition: Int = -1
            comment.replyList?.forEachIndexed { index, socialReply ->
                if (replyId == socialReply.replyId) replyPosition = index
            }

            if ((replyPosition) >= 0) {
                val reply = comment.replyList?.get(replyPosition)
                reply?.isLiked = isLiked ?: false
                var itemElement = reply?.likedCount
                reply?.likedCount = if (isLiked == true) if (itemElement != null) {
                    itemElement + 1
                } else {
                    1
                } else if (itemElement != null) itemElement - 1 else 0
                // A non-negative replyPosition means replyList was non-null and the reply was
                // found, so reply is not null here.
                comment.replyList?.set(replyPosition, reply!!)

                adapter.comments[position] = comment
                // The SocialReplyLiked payload tells the adapter which reply inside the row
                // changed.
                adapter.notifyItemChanged(position, SocialReplyLiked(replyId))
            }

        }
    }

    /**
     * The new replies are put at the front of replyList; a null or empty list is replaced with a
     * new one first. When the second argument (isLocalAdd) is true, replyCount grows by the number
     * added, with null starting from zero, so 2 plus one reply gives 3. Otherwise pageNo moves on
     * by one. The notify payload is 204 or 203 to match.
     */
    private fun insertReplies(pair: Pair<String, List<SocialReply>>, isReplyCount: Boolean) {
        var position: Int = -1
        adapter.comments.forEachIndexed { index, socialComment ->
            if (pair.first == socialComment.commentId) position = index
        }
        if (position >= 0) {
            val comment = adapter.comments[position]
            if (comment.replyList.isNullOrEmpty()) {
                comment.replyList = arrayListOf()
            }
            comment.replyList?.addAll(0, pair.second)
            if (isReplyCount) {
                comment.replyCount = if (comment.replyCount != null) {
                    comment.replyCount!! + pair.second.size
                } else pair.second.size
            } else {
                comment.pageNo = comment.pageNo + 1
            }
            adapter.comments[position] = comment
            adapter.notifyItemChanged(position, if (isReplyCount) 204 else 203)
        }
    }

    /**
     * New comments go in at index 0 in the order received, and one range insert is reported for
     * them. When the first flag is set, the post's comment count grows by one whatever the list
     * size.
     */
    private fun addComments(result: Result<Pair<Boolean, List<SocialComment>>>) {
        when (result) {
            is Result.Loading -> {

            }
            is Result.Success -> {
                adapter.comments.addAll(0, result.result.second)
                adapter.notifyItemRangeInserted(0, result.result.second.size)

                if (result.result.first) {
                    content?.commentCount = (content?.commentCount?.plus(1) ?: 1)
                    binding.subtitleText.text = (content?.commentCount ?: 0).toString()
                    binding.labelText.text = String.format("评论 %s", (content?.commentCount ?: 0))
                }

                // Each new comment with replies starts its own loadReplies call with 1 and 3.
                // Those replies return as OnCommentsReply events.
                result.result.second.forEach {
                    if ((it.replyCount ?: 0) > 0) {
                        viewModel.loadReplies(it.commentId, 1, 3)
                    }
                }

                // The footer is hidden after every success, and no further comment page is
                // requested here.
                adapter.hasMore = false
                adapter.notifyItemChanged(adapter.comments.size)
            }
            is Result.Error -> {
                showFragmentToast(this, result.error ?: "网络错误")
            }
        }
    }

    /**
     * A null state counts as unliked, and the caller's callback runs before the views change. A
     * like adds one to the count and plays the animation from the asset file and image folder in
     * place of the static icon. An unlike shows the static icon set to unliked and takes one away,
     * where a null count gives 0.
     */
    private fun updateLikeState(isLiked: Boolean?) {
        liked = isLiked ?: false
        onClickLiked(messageId, isLiked ?: false)
        if (isLiked == true) {
            content?.likedCount = ((content?.likedCount ?: 0) + 1)

            binding.thirdIcon.visibility = View.INVISIBLE
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.setAnimation("untitled.json")
            binding.animationView.setImageAssetsFolder("images")

            binding.animationView.playAnimation()

            binding.statusText.setTextColor(ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.liked_text, null))
            binding.statusText.text = (content?.likedCount ?: 1).toString()
        } else {
            binding.thirdIcon.visibility = View.VISIBLE
            binding.animationView.visibility = View.INVISIBLE

            content?.likedCount = ((content?.likedCount ?: 1) - 1)
            binding.thirdIcon.setImageResource(AppResources.DrawableRes.ic_unliked)
            binding.statusText.setTextColor(ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.normal_text, null))
            binding.statusText.text = (content?.likedCount ?: 0).toString()
        }
    }

    /**
     * Position comments.size is the footer row just past the last comment, and hasMore decides
     * whether it shows loading.
     */
    private fun setFooterLoading(isLoading: Boolean) {
        adapter.hasMore = isLoading
        adapter.notifyItemChanged(adapter.comments.size)
    }

    /**
     * Null or empty ids are ignored. The callback runs before the sheet is dismissed.
     */
    private fun selectUser(userId: String?) {
        if (userId.isNullOrEmpty()) return
        onClickAvatar.invoke(userId)
        dismiss()
    }

    /**
     * Comment images can pass a local Uri along with the URL. Both extras are always set, and
     * either may be null.
     */
    private fun openImagePreview(url: String?, uri: Uri? = null) {
        val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
        intent.putExtra("intent_url", url)
        intent.putExtra("intent_uri", uri)
        startActivity(intent)
    }

    /**
     * The scan keeps the last matching index. When the id is missing, neither the list nor the
     * counts change.
     */
    private fun removeComment(commentId: String) {
        var index = -1
        adapter.comments.forEachIndexed { position, socialComment ->
            if (socialComment.commentId == commentId) index = position
        }
        if (index >= 0) {
            adapter.comments.removeAt(index)
            // The post's comment count is then decremented and shown in the count labels.
            adapter.notifyItemRemoved(index)

            content?.commentCount = ((content?.commentCount ?: 1) - 1)
            (binding.subtitleText).text = (content?.commentCount ?: 0).toString()
            (binding.labelText).text = String.format("评论 %s", (content?.commentCount ?: 0))
        }
    }

    /**
     * Pinning a comment that is not first removes it and inserts it at 0, so RecyclerView shows
     * the move. Unpinning, or pinning the first row, only updates the flag in place and notifies
     * with payload 2021. An unpinned comment keeps its current position.
     */
    private fun setCommentTop(commentId: String, isTop: Boolean) {
        var position = -1
        adapter.comments.forEachIndexed { index, socialComment ->
            if (socialComment.commentId == commentId) position = index
        }
        if (position < 0) return

        if (position >= 1 && isTop) {
            // Move the pinned comment to the top of the list
            val comment = adapter.comments.removeAt(position)
            adapter.notifyItemRemoved(position)

            adapter.comments.add(0, comment.apply { this.isTop = true })
            adapter.notifyItemInserted(0)
        } else {
            adapter.comments[position].isTop = isTop
            adapter.notifyItemChanged(position, 2021)
        }
    }

    /**
     * The SocialReplyDelete payload is sent whenever the comment is found, even if the reply was
     * not in its list. replyCount is not changed here.
     */
    private fun removeReply(commentId: String, replyId: String) {
        var position = -1
        adapter.comments.forEachIndexed { index, socialComment ->
            if (socialComment.commentId == commentId) position = index
        }

        if (position >= 0) {
            var index = -1
            adapter.comments[position].replyList?.forEachIndexed { i, socialReply ->
                if (socialReply.replyId == replyId) index = i
            }

            if (index >= 0) {
                adapter.comments[position].replyList?.removeAt(index)
            }

            adapter.notifyItemChanged(position, SocialReplyDelete(replyId))
        }
    }
}
