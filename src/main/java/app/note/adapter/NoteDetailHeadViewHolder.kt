/*
 * Fills the header row of a note detail list from one NoteData: avatar, publisher name, follow
 * button, relative time and IP location, text with clickable mentions, audio row, address and
 * images. `bind` is the entry point and stores the note in `noteData`, which the image adapter's
 * click callback reads later to open the preview. A note with one image loads into a single
 * ImageView through a Glide target. A note with several images fills the ViewPager2 adapter, and
 * `calculationBannerHeight` loads every bitmap on IO to size the banner from the tallest one. Both
 * paths cancel or clear the previous load first, so a recycled holder is not resized by an older
 * note. `bindFollowButton` and `setAudioPlaying` can also be called alone to refresh just their
 * part.
 */
package app.note.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import app.core.AppConfig
import app.media.Logger
import app.model.convert.toFollowType
import app.note.detail.NoteDetailViewModel
import app.push2.Resources2
import app.push2.dpToPx
import app.push2.formatRelativeTime
import app.push2.highlightMentions
import app.push2.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrinix.map.databinding.LayoutNoteDetailHeadBinding
import com.melrinix.map.databinding.groupNoteDetailAddress
import com.melrinix.map.databinding.groupNoteDetailAudio
import com.melrinix.map.databinding.indicatorNoteDetailImage
import com.melrinix.map.databinding.ivNoteDetailAvatar
import com.melrinix.map.databinding.ivNoteDetailContent
import com.melrinix.map.databinding.pbLoading
import com.melrinix.map.databinding.tvNoteDetailAudioText
import com.melrinix.map.databinding.tvNoteDetailFollow
import com.melrinix.map.databinding.vpNoteDetailImage
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteData
import com.melrinix.model.im.IMFriend
import com.melrinix.ui.image.ImagePreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NoteDetailHeadViewHolder(
    private val mBinding: LayoutNoteDetailHeadBinding,
    private val viewModel: NoteDetailViewModel
) : RecyclerView.ViewHolder(
    mBinding.root
) {
    /**
     * The last bound note, read when an image is tapped, so the preview shows the note currently
     * bound here.
     */
    private var noteData: NoteData? = null
    private var imFriend: IMFriend? = null
    /**
     * Set once in init and passed to computeFitSize as the width and height limits for banner and
     * single-image sizing.
     */
    private var screenWidth: Int = 0
    private var maxBannerHeight: Int = 0
    /**
     * The running banner-height calculation, cancelled at the start of each new one so only the
     * latest image list resizes the pager.
     */
    private var bannerJob: Job? = null
    /**
     * Kept so the next bind can clear it, which stops a slow load for a previous note from landing
     * in this recycled view.
     */
    private var singleImageTarget: CustomTarget<Bitmap>? = null

    /**
     * Keeps the dot indicator in step with swiping, using the adapter's current item count as the
     * total.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.indicatorNoteDetailImage.onPageChanged(
                adapter.itemCount,
                position
            )
        }
    }

    /**
     * The click callback ignores its first argument and forwards only the tapped index.
     */
    private val adapter =
        NoteImageAdapter(mutableListOf()) { _, index -> this.openImagePreview(noteData, index) }

    init {
        // Keeps up to three pages on each side of the current one built, so nearby images are
        // ready before they are swiped in.
        mBinding.vpNoteDetailImage.offscreenPageLimit = 3
        mBinding.vpNoteDetailImage.adapter = adapter
        mBinding.vpNoteDetailImage.registerOnPageChangeCallback(pageChangeListener)
        screenWidth = mBinding.root.context.getResources().getDisplayMetrics().widthPixels;
        // 526dp in pixels is the height cap for both the banner and the single image.
        maxBannerHeight = 526.dpToPx(mBinding.root.context)
    }

    /**
     * Returns early when the note has no images; otherwise it sends the whole URL list as an array
     * plus the tapped index to ImagePreviewActivity.
     */
    private fun openImagePreview(noteData: NoteData?, index: Int) {
        if (noteData?.images.isNullOrEmpty()) return
        if ((noteData?.images?.size ?: 0) >= index) {
            val intent = Intent(mBinding.root.context, ImagePreviewActivity::class.java)
            val images = noteData?.images?.toTypedArray()
            intent.putExtra("intent_url_array", images)
            intent.putExtra("intent_url_array_index", index)
            mBinding.root.context.startActivity(
                intent
            )
        }
    }

    /**
     * Duration is in milliseconds and is cut to whole seconds by integer division, e.g. 2500 gives
     * 2''. Anything under 1000, or a missing value, is shown as 1''. The transcript line appears
     * only when the audio row itself is shown and the text is non-empty.
     */
    fun bindAudio(data: NoteData?) {
        val show = !data?.audioUrl.isNullOrEmpty()
        mBinding.groupNoteDetailAudio.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            var duration = (data?.audioDuration ?: 0) / 1000
            if (duration <= 0) duration = 1
            mBinding.subtitle.text = "${duration}''"
        }

        val showText = show && data?.audioText.orEmpty().isNotEmpty()
        mBinding.tvNoteDetailAudioText.visibility = if (showText) View.VISIBLE else View.GONE
        if (showText) {
            mBinding.tvNoteDetailAudioText.text = data?.audioText
        }

        // 不自动播放：停止动画并停在最后一帧
        mBinding.animation.pauseAnimation()
        mBinding.animation.progress = 1f
    }

    /**
     * Ignored while the audio row is hidden. The isAnimating checks stop a repeated "playing" call
     * from restarting the animation. Stopping returns to the last frame, the same idle look
     * bindAudio sets.
     */
    fun setAudioPlaying(isPlaying: Boolean) {
        if (mBinding.groupNoteDetailAudio.visibility != View.VISIBLE) return
        if (isPlaying) {
            if (!mBinding.animation.isAnimating) {
                mBinding.animation.playAnimation()
            }
        } else {
            if (mBinding.animation.isAnimating) {
                mBinding.animation.pauseAnimation()
            }
            mBinding.animation.progress = 1f
        }
    }

    /**
     * A null note leaves the name text unchanged. Example: alias "A" and nickname "B" give "A(B)"
     * with the smaller "(B)".
     */
    fun bindPublisher(data: NoteData?) {
        data?.let {
            if (it.publisherAlias?.isNotEmpty() ?: false) {
                // The alias is shown, followed by the nickname in parentheses at 75% text size.
                val span = SpannableStringBuilder(it.publisherAlias)
                val fullName = "(${it.publisher?.nickname.orEmpty()})"
                span.append(
                    fullName,
                    RelativeSizeSpan(0.75f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.comments.text = span
            } else {
                mBinding.comments.text = data?.publisher?.nickname
            }
        }
    }

    /**
     * Does nothing for a null note. The button is hidden on the viewer's own note or when the
     * publisher id is missing. While loading, the button is disabled and the spinner is shown;
     * bind always passes false.
     */
    fun bindFollowButton(data: NoteData?, isLoading: Boolean) {
        if (data != null) {
            mBinding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            mBinding.tvNoteDetailFollow.isEnabled = !isLoading
            mBinding.tvNoteDetailFollow.visibility =
                if (data.pubUserId == AppConfig.currentUserId || data.pubUserId.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (mBinding.tvNoteDetailFollow.visibility == View.VISIBLE) {
                // Both follow states with an icon set the accent tint, and both followed states
                // set the tint back to null. Without that reset, a reused view would keep the tint
                // from the previous note. A null or unknown relation falls to the plain follow
                // style.
                when (data.relation?.toFollowType()) {
                    FollowType.MY_FOLLOWER -> {
                        mBinding.tvNoteDetailFollow.setText(AppResources.StringRes.followBack)
                        mBinding.tvNoteDetailFollow.setCompoundDrawablesWithIntrinsicBounds(
                            AppResources.DrawableRes.followIcon,
                            0,
                            0,
                            0
                        )
                        mBinding.tvNoteDetailFollow.setBackgroundResource(AppResources.BackgroundRes.followButton)
                        mBinding.tvNoteDetailFollow.backgroundTintList = ResourcesCompat.getColorStateList(
                            mBinding.root.resources,
                            Resources2.Color2.accent,
                            null
                        )
                    }

                    FollowType.MY_FOLLOWING -> {
                        mBinding.tvNoteDetailFollow.setText(AppResources.StringRes.following)
                        mBinding.tvNoteDetailFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        mBinding.tvNoteDetailFollow.setBackgroundResource(AppResources.BackgroundRes.followedButton)
                        mBinding.tvNoteDetailFollow.backgroundTintList = null
                    }

                    FollowType.MUTUAL_FOLLOWER -> {
                        mBinding.tvNoteDetailFollow.setText(AppResources.StringRes.mutualFollow)
                        mBinding.tvNoteDetailFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        mBinding.tvNoteDetailFollow.setBackgroundResource(AppResources.BackgroundRes.followedButton)
                        mBinding.tvNoteDetailFollow.backgroundTintList = null
                    }

                    else -> {
                        mBinding.tvNoteDetailFollow.setText(AppResources.StringRes.follow)
                        mBinding.tvNoteDetailFollow.setCompoundDrawablesWithIntrinsicBounds(
                            AppResources.DrawableRes.followIcon,
                            0,
                            0,
                            0
                        )
                        mBinding.tvNoteDetailFollow.setBackgroundResource(AppResources.BackgroundRes.followButton)
                        mBinding.tvNoteDetailFollow.backgroundTintList = ResourcesCompat.getColorStateList(
                            mBinding.root.resources,
                            Resources2.Color2.accent,
                            null
                        )
                    }
                }
            }
        }
    }

    // 加载全部图片，按最高的一张计算轮播区域的高度
    fun calculationBannerHeight(images: List<String>?) {
        bannerJob?.cancel()
        if (!images.isNullOrEmpty()) {
            // One single-value flow per URL. Each emits the decoded bitmap's size.
            val flows = images.map { image ->
                flow {
                    // submit() returns a future whose get() blocks until decoding finishes, which
                    // is why each flow runs on IO.
                    val future = Glide.with(mBinding.root)
                        .asBitmap()
                        .load(image)
                        .submit()
                    val imageSize = try {
                        future.get().let { Size(it.width, it.height) }
                    } finally {
                        Glide.with(mBinding.root).clear(future)
                    }
                    emit(imageSize)
                }.flowOn(Dispatchers.IO)
            }
            // combine emits only once every image flow has produced a size, giving an array in the
            // same order as the URLs. If any load throws, catch logs it and the banner keeps its
            // previous height.
            bannerJob = combine(*flows.toTypedArray()) { it }.onEach {
                // Keeps the first image with the largest height, with its own width. Ties keep the
                // earlier image.
                var maxHeight: Int = 0
                var maxWidth: Int = 0
                it.forEach { i ->
                    Logger.instance.debug("w = ${i.width};h = ${i.height}")
                    if (i.height > maxHeight) {
                        maxHeight = i.height
                        maxWidth = i.width
                    }
                }
                val layoutParams = mBinding.vpNoteDetailImage.layoutParams as ConstraintLayout.LayoutParams
                // Only the fitted height is used. Example: tallest 1080×2400, limit 1578 gives
                // height 1578. Width 0 with start and end constraints stretches the pager across
                // the parent.
                val pair = computeFitSize(maxWidth, maxHeight, screenWidth, maxBannerHeight)
                layoutParams.width = 0
                layoutParams.height = pair.second
                layoutParams.startToStart = ConstraintSet.PARENT_ID
                layoutParams.endToEnd = ConstraintSet.PARENT_ID
                layoutParams.topToBottom = mBinding.bottomBarrier.id
                mBinding.vpNoteDetailImage.layoutParams = layoutParams
            }.flowOn(Dispatchers.Main).catch {
                Logger.instance.debug("image load error: ${it.message}")
            }.launchIn(viewModel.viewModelScope)
        }
    }

    fun bind(data: NoteData?, onMentionClick: ((String) -> Unit)? = null) {
        this.noteData = data
        mBinding.ivNoteDetailAvatar.loadImage(this.noteData?.publisher?.avatar)
        bindPublisher(data)
        bindFollowButton(data, false)

        mBinding.views.text = String.format(
            "%s",
            noteData?.timestamp?.formatRelativeTime() ?: ""
        )


        // The " · " separator is added only when there is a location, so an empty location leaves
        // no dangling dot.
        mBinding.likes.text = if (!noteData?.ipLocation.isNullOrEmpty()) {
            String.format(" · %s", noteData?.ipLocation ?: "")
        } else ""

        // Without LinkMovementMethod, the clickable spans from highlightMentions would not receive
        // taps.
        mBinding.date.movementMethod = LinkMovementMethod.getInstance()
        mBinding.date.text = noteData?.text?.highlightMentions(onMentionClick) ?: ""

        // Audio Support
        bindAudio(noteData)

        if (!noteData?.address.isNullOrEmpty()) {
            mBinding.groupNoteDetailAddress.visibility = View.VISIBLE
            mBinding.title.text = noteData?.address
        } else {
            mBinding.groupNoteDetailAddress.visibility = View.GONE
        }

        // 0 images hides every image view, 1 uses the single ImageView, and more than 1 shows the
        // pager and indicator.
        val size = noteData?.images?.size ?: 0
        mBinding.ivNoteDetailContent.visibility = if (size == 1) View.VISIBLE else View.GONE
        mBinding.vpNoteDetailImage.visibility = if (size <= 1) View.GONE else View.VISIBLE
        mBinding.indicatorNoteDetailImage.visibility = if (size <= 1) View.GONE else View.VISIBLE
        singleImageTarget?.let { Glide.with(mBinding.root).clear(it) }
        if (size == 1) {
            singleImageTarget = Glide.with(mBinding.root)
                .asBitmap()
                .load(noteData?.images?.firstOrNull())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The view is resized only when both dimensions are positive, which keeps
                        // a zero from reaching the ratio math in computeFitSize. Otherwise the
                        // bitmap is shown at the current layout size.
                        if (resource.width > 0 && resource.height > 0) {
                            val layout = mBinding.ivNoteDetailContent.layoutParams as ConstraintLayout.LayoutParams
                            val pair = computeFitSize(resource.width, resource.height, screenWidth,maxBannerHeight)
                            layout.width = 0
                            layout.height = pair.second
                            layout.startToStart = ConstraintSet.PARENT_ID
                            layout.endToEnd = ConstraintSet.PARENT_ID
                            layout.topToBottom = mBinding.bottomBarrier.id
                            mBinding.ivNoteDetailContent.layoutParams = layout
                            mBinding.ivNoteDetailContent.setImageBitmap(resource)
                        } else {
                            mBinding.ivNoteDetailContent.setImageBitmap(resource)
                        }
                    }

                    // Swaps in the placeholder when Glide clears the load, so the view no longer
                    // holds a bitmap Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mBinding.ivNoteDetailContent.setImageDrawable(placeholder)
                    }

                })
        } else if (size > 1) {
            // Resets the indicator to this note's count at page 0 before the pager gets the new
            // list.
            mBinding.indicatorNoteDetailImage.indicatorConfig.indicatorSize = size
            mBinding.indicatorNoteDetailImage.indicatorConfig.currentPosition = 0
            mBinding.indicatorNoteDetailImage.indicatorConfig.selectedColor = ResourcesCompat.getColor(
                mBinding.root.context.resources,
                Resources2.Color2.indicatorSelected, null
            )
            mBinding.indicatorNoteDetailImage.indicatorConfig.normalColor = ResourcesCompat.getColor(
                mBinding.root.context.resources,
                Resources2.Color2.accent, null
            )

            mBinding.indicatorNoteDetailImage.onPageChanged(size, 0)
            adapter.items = noteData?.images
            calculationBannerHeight(noteData?.images)
        }
    }

    /**
     * Scales down only the side that is both over its limit and longer, keeping the aspect ratio.
     * Sizes within the limits come back unchanged. Examples: 3000×1500 with maxW 2000 gives
     * 2000×1000; 1000×3000 with maxH 1500 gives 500×1500; 3000×3000 with maxH 1500 gives
     * 1500×1500.
     */
    fun computeFitSize(
        width: Int,
        height: Int,
        maxW: Int = 2560,
        maxH: Int = 2560
    ): Pair<Int, Int> {
        var newWidth = width
        var newHeight = height

        // 首先计算最长边的缩放比例
        if (width > maxW && width > height) {
            newWidth = maxW
            newHeight = (maxW / (width.toFloat() / height)).toInt()
        } else if (height > maxH && height > width) {
            newHeight = maxH
            newWidth = (width.toFloat() / height * maxH).toInt()
        } else if (width == height && height > maxH) {
            newHeight = maxH
            newWidth = maxH
        }
        return Pair(newWidth, newHeight)
    }
}
