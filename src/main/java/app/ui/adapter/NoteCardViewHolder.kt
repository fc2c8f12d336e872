package app.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.core.AppConfig
import app.model.convert.toFollowType
import app.push2.Resources2
import app.push2.formatRelativeTime
import app.push2.highlightMentions
import app.push2.loadImage
import com.google.android.material.shape.ShapeAppearanceModel
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteData
import com.melrinix.ui.databinding.LayoutNoteCardItemBinding

/**
 * ViewHolder for individual note items with lifecycle-aware animation management
 */
class NoteCardViewHolder(
    val mBinding: LayoutNoteCardItemBinding
) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * These flags are set only by pauseAnimations, and only for animations that were actually
     * running. resumeAnimations therefore restarts just what was paused.
     */
    var resumeLikeAnimation = false
    var resumeAudioAnimation = false

    /**
     * Binds note data to the view holder
     * @param data Complete note information including user data, content, and media
     * @param onClickUser Callback for handling clicks on mentioned users in text
     */
    fun bind(data: NoteData, onClickUser: (String) -> Unit) {
        // Load publisher avatar
        mBinding.ivLayoutAvatar.loadImage(data.publisher?.avatar)
        // Bind follow button and publisher name
        bindFollowButton(data, false)
        bindPublisherName(data)
        // Format and display relative timestamp
        mBinding.time.text = data.timestamp?.formatRelativeTime()
        // Display location only for notes with location data
        mBinding.location.text =
            if (!data.ipLocation.isNullOrEmpty()) String.format(" · %s", data.ipLocation) else ""
        // Handle note text content with mention parsing
        val noteText = data.text
        if (!noteText.isNullOrEmpty()) {
            mBinding.text.isVisible = true
            if (noteText.startsWith("@[")) {
                // Enable clicking on user mentions for note text
                mBinding.text.movementMethod = null
                mBinding.text.text = noteText.highlightMentions(onClickUser)
            } else {
                mBinding.text.movementMethod = null
                mBinding.text.text = noteText
            }
        } else {
            // Hide text view when note has no text content
            mBinding.text.isVisible = false
        }

        // Display related locations only for notes with location data
        if (!data.address.isNullOrEmpty()) {
            // Show location group when address exists
            mBinding.relatedLocations.isVisible = true
            // Update location text accordingly
            mBinding.relatedLocationsText.text = data.address
        } else {
            // Hide location group when no address is available
            mBinding.relatedLocations.isVisible = false
        }

        // Show publisher actions only for notes of other users
        mBinding.publisherActions.isVisible = data.pubUserId != AppConfig.getCurrentUserId() && !data.pubUserId.isNullOrEmpty()
        // The collab animation follows the same rule
        mBinding.tvLayoutCollab.isVisible = data.pubUserId != AppConfig.getCurrentUserId() && !data.pubUserId.isNullOrEmpty()
        //Display Images
        bindImages(data.images)
        // Display Like Status
        bindLikes(data, mode = 1)
        // Display Audio
        bindAudio(data)

    }

    fun bindAudio(data: NoteData) {
        val noAudio = data.audioUrl.isNullOrEmpty()
        mBinding.groupAudio.isGone = noAudio
        if (!noAudio) {
            // audioDuration is in milliseconds and is truncated to whole seconds, with a floor of
            // 1. For example, 2500 shows "2''", while 400 or a null duration shows "1''".
            val durationSeconds = ((data.audioDuration ?: 0L) / 1000).coerceAtLeast(1L)
            mBinding.voiceDurationText.text = "${durationSeconds}''"
        }
        val showAudioText = !noAudio && !data.audioText.isNullOrEmpty()
        mBinding.tvLayoutAudioText.isVisible = showAudioText
        if (showAudioText) {
            mBinding.tvLayoutAudioText.text = data.audioText
        }
        // A recycled holder may still be running the previous note's voice animation. Cancelling
        // it and parking it on the final frame gives the same idle look that
        // setAudioPlaying(false) restores.
        mBinding.noteVoiceAnimation.cancelAnimation()
        mBinding.noteVoiceAnimation.progress = 1f
    }

    /**
     * Manages audio animation state (play/stop) based on current audio playback status.
     * This function controls the visual representation of audio playback by managing
     * the associated animation view.
     *
     * @param isActive Boolean indicating the desired animation state:
     *                 true = start audio animation
     *                 false = stop audio animation and reset to final frame
     */
    fun setAudioPlaying(isActive: Boolean) {
        // Check if audio playback UI is visible in the layout
        if (mBinding.groupAudio.isVisible) {
            // Calls are ignored while the audio group is hidden, so a note without audio never
            // starts the voice animation.
            if (isActive) {
                // Start animation only if not already playing
                // This prevents multiple animations from interfering with each other
                if (!mBinding.noteVoiceAnimation.isAnimating)
                    mBinding.noteVoiceAnimation.playAnimation()
            } else {
                // Stop animation when playback is inactive
                if (mBinding.noteVoiceAnimation.isAnimating)
                    mBinding.noteVoiceAnimation.cancelAnimation()
                // Reset animation to its final state (completed position)
                // This ensures the UI shows the "audio completed" state
                mBinding.noteVoiceAnimation.progress = 1f
            }
        }
    }

    fun bindFollowButton(data: NoteData, isLoading: Boolean) {
        mBinding.pbLoading.isVisible = isLoading
        mBinding.tvLayoutFollow.isEnabled = !isLoading
        // The follow button appears only for a publisher id that is non-empty and differs from the
        // current user. Otherwise it is hidden.
        if (data.pubUserId != AppConfig.getCurrentUserId() && !data.pubUserId.isNullOrEmpty()) {
            mBinding.tvLayoutFollow.isVisible = true
            // A null relation, or one that maps to no listed FollowType, falls through to the
            // plain "follow" state.
            when (data.relation?.toFollowType()) {
                FollowType.MY_FOLLOWER -> {
                    mBinding.tvLayoutFollow.setText(AppResources.StringRes.followBack)
                    mBinding.tvLayoutFollow.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowAdd, 0, 0, 0
                    )
                    mBinding.tvLayoutFollow.setBackgroundResource(AppResources.BackgroundRes.bgFollow)
                    mBinding.tvLayoutFollow.backgroundTintList = ResourcesCompat.getColorStateList(
                        mBinding.root.resources, Resources2.Color2.followButtonTint, null
                    )
                }

                FollowType.MY_FOLLOWING -> {
                    mBinding.tvLayoutFollow.setText(AppResources.StringRes.followed)
                    mBinding.tvLayoutFollow.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowed, 0, 0, 0
                    )
                    mBinding.tvLayoutFollow.setBackgroundResource(AppResources.BackgroundRes.bgFollowed)
                    // Every branch sets text, icon, background and tint. The tint is cleared here
                    // so the follow tint from an earlier binding does not carry over onto the
                    // followed background when the view is reused.
                    mBinding.tvLayoutFollow.backgroundTintList = null
                }

                FollowType.MUTUAL_FOLLOWER -> {
                    mBinding.tvLayoutFollow.setText(AppResources.StringRes.mutualFollow)
                    mBinding.tvLayoutFollow.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowed, 0, 0, 0
                    )
                    mBinding.tvLayoutFollow.setBackgroundResource(AppResources.BackgroundRes.bgFollowed)
                    mBinding.tvLayoutFollow.backgroundTintList = null
                }

                else -> {
                    mBinding.tvLayoutFollow.setText(AppResources.StringRes.follow)
                    mBinding.tvLayoutFollow.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowAdd, 0, 0, 0
                    )
                    mBinding.tvLayoutFollow.setBackgroundResource(AppResources.BackgroundRes.bgFollow)
                    mBinding.tvLayoutFollow.backgroundTintList = ResourcesCompat.getColorStateList(
                        mBinding.root.resources, Resources2.Color2.followButtonTint, null
                    )
                }
            }
        } else {
            mBinding.tvLayoutFollow.isVisible = false
        }
    }

    fun bindPublisherName(data: NoteData) {
        if (!data.publisherAlias.isNullOrEmpty()) {
            // The nickname is appended in brackets at 75% size after the alias, for example
            // "Alias(Nick)".
            val spannableString = SpannableStringBuilder(data.publisherAlias)
            val nickname = data.publisher?.nickname
            if (!nickname.isNullOrEmpty()) {
                spannableString.append(
                    "($nickname)",
                    RelativeSizeSpan(0.75f),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.nickname.text = spannableString
        } else {
            mBinding.nickname.text = data.publisher?.nickname
        }
    }

    fun bindImages(images: List<String>?) {
        // Handle notes with images
        if (!images.isNullOrEmpty()) {
            val imageCount = images.size
            // Counts of 3 and above share the last branch.
            when (imageCount) {
                1 -> {
                    // Single image layout
                    mBinding.ivLayoutCover1.isVisible = true
                    mBinding.ivLayoutCover2.isVisible = false
                    mBinding.ivLayoutCover3.isVisible = false
                    mBinding.groupLayoutImageMore.isVisible = false
                    // Square single image with rounded corners
                    val params = mBinding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    params.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                    params.dimensionRatio = "1:1"
                    mBinding.ivLayoutCover1.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverSingle, 0
                        ).build()
                    // The image URL gets a resize query parameter so that a 512-sized variant is
                    // requested.
                    mBinding.ivLayoutCover1.loadImage("${images[0]}?image_process=resize,s_512")
                }

                2 -> {
                    // Two images layout
                    mBinding.ivLayoutCover1.isVisible = true
                    mBinding.ivLayoutCover2.isVisible = true
                    mBinding.ivLayoutCover3.isVisible = false
                    mBinding.groupLayoutImageMore.isVisible = false
                    // Apply rounded corners to each image
                    val params = mBinding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    // Cover 1 is re-attached to cover 2 and the 1:1 ratio is dropped, undoing any
                    // earlier single-image binding.
                    params.rightToLeft = mBinding.ivLayoutCover2.id
                    params.dimensionRatio = null
                    mBinding.ivLayoutCover1.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverFirst, 0
                        ).build()
                    mBinding.ivLayoutCover2.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverSecondOfTwo, 0
                        ).build()
                    // Load both images
                    mBinding.ivLayoutCover1.loadImage("${images[0]}?image_process=resize,s_512")
                    mBinding.ivLayoutCover2.loadImage("${images[1]}?image_process=resize,s_512")
                }

                else -> {
                    // Three or more images layout
                    mBinding.ivLayoutCover1.isVisible = true
                    mBinding.ivLayoutCover2.isVisible = true
                    mBinding.ivLayoutCover3.isVisible = true
                    // Show "view more" indicator if there are more than 3 images
                    mBinding.groupLayoutImageMore.isVisible = imageCount > 3
                    // Apply rounded corners to each image
                    val params = mBinding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    params.rightToLeft = mBinding.ivLayoutCover2.id
                    params.dimensionRatio = null
                    mBinding.ivLayoutCover1.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverFirst, 0
                        ).build()
                    mBinding.ivLayoutCover2.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverSecondOfThree, 0
                        ).build()
                    mBinding.ivLayoutCover3.shapeAppearanceModel =
                        ShapeAppearanceModel.builder(
                            mBinding.root.context,
                            AppResources.StyleRes.shapeCoverThirdOfThree, 0
                        ).build()
                    // Set the total image count text
                    mBinding.moreImageCount.text = String.format("%s张", imageCount)
                    // Load the first three images
                    mBinding.ivLayoutCover1.loadImage("${images[0]}?image_process=resize,s_512")
                    mBinding.ivLayoutCover2.loadImage("${images[1]}?image_process=resize,s_512")
                    mBinding.ivLayoutCover3.loadImage("${images[2]}?image_process=resize,s_512")
                }
            }
        } else {
            // Hide all image views when note has no images
            mBinding.ivLayoutCover1.isVisible = false
            mBinding.ivLayoutCover2.isVisible = false
            mBinding.ivLayoutCover3.isVisible = false
            mBinding.groupLayoutImageMore.isVisible = false
        }
    }


    /**
     * Binds like state and counters.
     * @param mode 0 plays the like animation for a liked note; any other value shows the static icon
     */
    fun bindLikes(data: NoteData?, mode: Int = 0) {
        // bind passes mode 1, so a normal rebind never replays the like animation. Mode 0 animates
        // only when the note is liked.
        if (mode != 0) {
            mBinding.likeButton.isVisible = true
            // The like button and the Lottie view swap places using invisible rather than gone, so
            // the layout does not shift when one replaces the other.
            mBinding.lottieAnimationView.isInvisible = true
            mBinding.likeButton.setImageResource(
                if (data?.isLiked == true) AppResources.DrawableRes.icLiked else AppResources.DrawableRes.icLike
            )
        } else {
            if (data?.isLiked == true) {
                mBinding.likeButton.isInvisible = true
                mBinding.lottieAnimationView.isVisible = true
                // The asset folder and animation are set before playAnimation so the Lottie view
                // has something to play.
                mBinding.lottieAnimationView.imageAssetsFolder = "images"
                mBinding.lottieAnimationView.setAnimation("untitled.json")
                mBinding.lottieAnimationView.playAnimation()
            } else {
                mBinding.likeButton.isVisible = true
                mBinding.lottieAnimationView.isInvisible = true
                mBinding.likeButton.setImageResource(AppResources.DrawableRes.icLike)
            }
        }
        mBinding.likeCount.setTextColor(
            if (data?.isLiked == true)
                ResourcesCompat.getColor(mBinding.root.resources, Resources2.Color2.likeCountLiked, null)
            else
                ResourcesCompat.getColor(mBinding.root.resources, Resources2.Color2.likeCountNormal, null)
        )
        // A null note, or null counters, shows 0. A null note is also treated as not liked for
        // colour and icon.
        mBinding.likeCount.text = (data?.likedCount ?: 0).toString()
        mBinding.commentCount.text = (data?.commentCount ?: 0).toString()
    }


    // Functions to handle lifecycle-related animation states
    fun pauseAnimations() {
        // Each animation is paused in its own runCatching, so a failure on one view does not stop
        // the others from being paused.
        runCatching {
            if (mBinding.lottieAnimationView.isAnimating) {
                mBinding.lottieAnimationView.pauseAnimation()
                resumeLikeAnimation = true
            }
        }

        runCatching {
            if (mBinding.noteVoiceAnimation.isAnimating) {
                mBinding.noteVoiceAnimation.pauseAnimation()
                resumeAudioAnimation = true
            }
        }

        runCatching {
            // The collab animation gets no resume flag. resumeAnimations replays it whenever the
            // view is visible.
            if (mBinding.tvLayoutCollab.isAnimating) {
                mBinding.tvLayoutCollab.pauseAnimation()
            }
        }
    }


    fun resetAnimations() {
        // The flags are cleared first so a later resumeAnimations cannot restart anything on a
        // reset holder.
        resumeLikeAnimation = false
        resumeAudioAnimation = false

        runCatching {
            if (mBinding.lottieAnimationView.isAnimating)
                mBinding.lottieAnimationView.cancelAnimation()
        }
        // The like animation rewinds to frame 0 behind the static button. The voice animation
        // instead rests on its final frame, matching bindAudio.
        mBinding.lottieAnimationView.progress = 0f
        mBinding.lottieAnimationView.isInvisible = true
        mBinding.likeButton.isVisible = true

        runCatching {
            if (mBinding.noteVoiceAnimation.isAnimating)
                mBinding.noteVoiceAnimation.cancelAnimation()
        }
        mBinding.noteVoiceAnimation.progress = 1f

        // This hides the collab view until bind shows it again for another user's note, which also
        // stops resumeAnimations from replaying it.
        mBinding.tvLayoutCollab.isVisible = false
    }

    fun resumeAnimations() {
        if (resumeLikeAnimation) {
            // Each flag is cleared before resuming, so a repeated call resumes nothing twice.
            resumeLikeAnimation = false
            runCatching {
                mBinding.lottieAnimationView.resumeAnimation()
            }
        }
        if (resumeAudioAnimation) {
            resumeAudioAnimation = false
            runCatching {
                mBinding.noteVoiceAnimation.resumeAnimation()
            }
        }

        if (mBinding.tvLayoutCollab.isVisible) {
            runCatching {
                if (!mBinding.tvLayoutCollab.isAnimating) {
                    mBinding.tvLayoutCollab.playAnimation()
                }
            }
        }
    }

}

/*
 * The card's views under the names this holder reads them by; the binding holds them under its
 * layout ids. The adapter's click wiring fixes the ones it names (avatar, the three covers, the
 * like icon and animation, the follow title, the collab and voice animations, the note text).
 */
private val LayoutNoteCardItemBinding.ivLayoutAvatar get() = avatar
private val LayoutNoteCardItemBinding.nickname get() = text1
private val LayoutNoteCardItemBinding.voiceDurationText get() = text2
private val LayoutNoteCardItemBinding.time get() = text3
private val LayoutNoteCardItemBinding.location get() = text4
private val LayoutNoteCardItemBinding.text get() = text5
private val LayoutNoteCardItemBinding.relatedLocationsText get() = text6
private val LayoutNoteCardItemBinding.tvLayoutAudioText get() = text7
private val LayoutNoteCardItemBinding.moreImageCount get() = text8
private val LayoutNoteCardItemBinding.likeCount get() = text9
private val LayoutNoteCardItemBinding.commentCount get() = text10
private val LayoutNoteCardItemBinding.relatedLocations get() = group1
private val LayoutNoteCardItemBinding.publisherActions get() = group2
private val LayoutNoteCardItemBinding.groupAudio get() = group3
private val LayoutNoteCardItemBinding.groupLayoutImageMore get() = group4
private val LayoutNoteCardItemBinding.ivLayoutCover1 get() = image2
private val LayoutNoteCardItemBinding.ivLayoutCover2 get() = image3
private val LayoutNoteCardItemBinding.ivLayoutCover3 get() = image4
private val LayoutNoteCardItemBinding.likeButton get() = icon3
private val LayoutNoteCardItemBinding.lottieAnimationView get() = animation2
private val LayoutNoteCardItemBinding.noteVoiceAnimation get() = animation1
private val LayoutNoteCardItemBinding.tvLayoutCollab get() = animation3
private val LayoutNoteCardItemBinding.tvLayoutFollow get() = title
private val LayoutNoteCardItemBinding.pbLoading get() = loader
