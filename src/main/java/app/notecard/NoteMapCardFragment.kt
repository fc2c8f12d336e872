/*
 * Shows one map note as a card. onViewCreated reads the noteId from HomeNoteCardRoute, asks
 * NoteCardViewModel for the note's details, and collects the model's like and follow event flows
 * while the view is at least STARTED. handleNoteDetail stores the returned NoteData in the note
 * field and binds the author, time, place, text, audio, likes, comments and up to three covers
 * from it; the click handlers read that field and do nothing while it is null. Like taps change
 * the UI at once and roll back on an error event, while follow taps go through the model and
 * rebind from the returned relation. Close, back and the taps that go to another route all pass
 * through popNoteCardBackStack, and at most one MediaPlayer, owned by audioPlayer, plays the
 * note's audio.
 */
package app.notecard

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.model.convert.FollowTypeMapper
import app.push2.Result
import app.push2.Resources2
import app.push2.formatRelativeTime
import app.push2.highlightMentions
import app.push2.loadImage
import app.push2.showFragmentToast
import app.result.AppActionResult
import app.result.NoteResult
import app.ui.adapter.ShareSource
import app.unity.bridge.UnityBridge
import com.google.android.material.shape.ShapeAppearanceModel
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentNoteMapCardBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteDetailData
import com.melrinix.model.data.ShareDataObject
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.im.IMFriend
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.HomeNoteCardRoute
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import dialogs.TipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.dialog.Share2Dialog

class NoteMapCardFragment : BaseVDFragment<FragmentNoteMapCardBinding, NoteCardViewModel>(
    FragmentNoteMapCardBinding::inflate,
    NoteCardViewModel::class
) {

    /**
     * Null until handleNoteDetail gets a successful result, so every handler that needs the note
     * returns early before that; updateLikeState and setLikedStateOf also change its likedCount
     * and isLiked in place.
     */
    private var note: NoteData? = null
    /**
     * The like state the card shows. It starts from NoteData.isLiked and is flipped at once on
     * each tap, before the model's event arrives.
     */
    private var liked: Boolean = false

    private var friend: IMFriend? = null

    /**
     * The single player for the note's audio. stopAudio releases it and sets it back to null, so a
     * new one is built on each play.
     */
    private var audioPlayer: MediaPlayer? = null
    /**
     * True from the moment play is requested, which is before the player is prepared, until
     * stopAudio runs, so a second tap during preparation stops playback.
     */
    private var audioPlaying: Boolean = false

    /**
     * Shows the like state and moves the cached count by one. Liking from 5 gives 6 and unliking
     * from 6 gives 5; with a null count, liking gives 1 and unliking gives 0. Calling it twice
     * with the same value moves the count twice.
     */
    private fun updateLikeState(liked: Boolean?) {
        this.liked = liked ?: false
        if (this.liked) {
            note?.apply {
                likedCount = (likedCount ?: 0) + 1
            }
            // The liked state is drawn by the Lottie view, which plays its animation from the
            // asset folder, while the static icon is hidden but keeps its space.
            binding.imageTwo.visibility = View.INVISIBLE
            binding.lottieTwo.visibility = View.VISIBLE
            binding.lottieTwo.setAnimation("untitled.json")
            binding.lottieTwo.imageAssetsFolder = "images"
            binding.lottieTwo.playAnimation()
            binding.textEight.setTextColor(ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.likedText, null))
            // The fallback of 1 covers a null note, so a liked card never shows zero likes.
            binding.textEight.text = (note?.likedCount ?: 1).toString()
        } else {
            note?.apply {
                likedCount = (likedCount ?: 1) - 1
            }
            // Unliking puts the static normal icon back in place of the Lottie view.
            binding.imageTwo.setImageResource(AppResources.DrawableRes.icLikeNormal)
            binding.imageTwo.visibility = View.VISIBLE
            binding.lottieTwo.visibility = View.INVISIBLE
            binding.textEight.setTextColor(ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.unlikedText, null))
            binding.textEight.text = (note?.likedCount ?: 0).toString()
        }
    }

    /**
     * Called only after the unfollow dialog is confirmed; false is passed here, where
     * requestFollow passes true for the direct follow.
     */
    private fun followAuthor(data: NoteData) {
        viewModel.followUser(data.pubUserId, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released after the base teardown so audio does not keep playing once the
        // card's view is gone.
        stopAudio()
    }

    @SuppressLint("SetTextI18n")
    private fun bindAudio(note: NoteData?) {
        // The audio group is shown only for a non-empty audioUrl, and the transcript only when
        // there is audio as well, so a transcript without audio stays hidden.
        val showAudioHolder = !note?.audioUrl.isNullOrEmpty()
        val showTextHolder = showAudioHolder && !note?.audioText.isNullOrEmpty()

        // ui
        binding.groupAudio.visibility = if (showAudioHolder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // data
        if (showAudioHolder) {
            // The duration is in milliseconds and divided down to whole seconds, with a minimum of
            // 1. For example, 2500 gives "2''", while 400 or a null duration gives "1''".
            val audioSeconds = ((note?.audioDuration ?: 0L) / 1000).coerceAtLeast(1) // 秒
            binding.textTwo.text = "${audioSeconds}''"
        }

        // ui
        binding.tvLayoutAudioText.visibility = if (showTextHolder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // data
        if (showTextHolder) {
            binding.tvLayoutAudioText.text = note?.audioText
        }

        // Binding a note resets any playback left over from an earlier bind and puts the wave
        // animation into its stopped state.
        stopAudio()
    }

    @SuppressLint("SetTextI18n")
    private fun bindFollowState(note: NoteData) {
        // The message row is always shown, even for the user's own note.
        binding.groupNoteCardToMessage.visibility = View.VISIBLE

        val pubUserId = note.pubUserId

        // The follow button is hidden for the current user's own note and for a note with no
        // publisher id.
        val needFollow = pubUserId != AppConfig.currentUserId && !pubUserId.isNullOrEmpty()
        if (needFollow) {
            binding.tvNoteCardAdd.visibility = View.VISIBLE
            // The relation is mapped to a FollowType; a null relation or any value that does not
            // map to one of the three cases below falls to the plain follow style.
            when (note.relation?.let { FollowTypeMapper.toFollowType(it) }) {
                FollowType.MY_FOLLOWER -> {
                    binding.tvNoteCardAdd.setText(AppResources.StringRes.followBack) // 回关
                    // Only the two states that invite a follow get the add icon and the tinted
                    // follow background; the followed states clear both.
                    binding.tvNoteCardAdd.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowAdd,
                        0,
                        0,
                        0
                    )
                    binding.tvNoteCardAdd.setBackgroundResource(AppResources.BackgroundRes.bgFollowButton)
                    binding.tvNoteCardAdd.backgroundTintList =
                        ResourcesCompat.getColorStateList(binding.root.resources, Resources2.Color2.followButtonTint, null)
                }

                FollowType.MY_FOLLOWING -> { //已关注
                    binding.tvNoteCardAdd.setText(AppResources.StringRes.following)
                    binding.tvNoteCardAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvNoteCardAdd.setBackgroundResource(AppResources.BackgroundRes.bgFollowedButton)
                    // The tint is cleared because the view may have been tinted by an earlier bind
                    // in a follow state.
                    binding.tvNoteCardAdd.backgroundTintList = null
                }

                FollowType.MUTUAL_FOLLOWER -> { // 互相关注
                    binding.tvNoteCardAdd.setText(AppResources.StringRes.mutualFollowing)
                    binding.tvNoteCardAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvNoteCardAdd.setBackgroundResource(AppResources.BackgroundRes.bgFollowedButton)
                    binding.tvNoteCardAdd.backgroundTintList = null
                }

                else -> {
                    binding.tvNoteCardAdd.setText(AppResources.StringRes.follow)
                    binding.tvNoteCardAdd.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.DrawableRes.icFollowAdd,
                        0,
                        0,
                        0
                    )
                    binding.tvNoteCardAdd.setBackgroundResource(AppResources.BackgroundRes.bgFollowButton)
                    binding.tvNoteCardAdd.backgroundTintList = ResourcesCompat.getColorStateList(binding.root.resources, Resources2.Color2.followButtonTint, null)
                }
            }

        } else {
            binding.tvNoteCardAdd.visibility = View.GONE
        }

        // With a non-empty alias, the name line shows the alias followed by the same alias in
        // parentheses at 75% size; otherwise it shows the publisher's nickname.
        val userName = note.publisherAlias
        if (!userName.isNullOrEmpty()) {
            val spannableString = SpannableStringBuilder(userName)
            spannableString.append(
                "($userName)",
                RelativeSizeSpan(0.75f),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textNine.text = spannableString
        } else {
            binding.textNine.text = note.publisher?.nickname
        }
    }

    /**
     * Lays out up to three covers for 1, 2 or 3 and more images, and hides all of them for a null
     * or empty list. Each URL gets the resize query appended before it is loaded.
     */
    private fun bindImages(images: List<String>?) {
        if (!images.isNullOrEmpty()) {
            when (images.size) {
                1 -> {
                    binding.ivLayoutCover1.visibility = View.VISIBLE
                    binding.ivLayoutCover2.visibility = View.GONE
                    binding.ivLayoutCover3.visibility = View.GONE
                    binding.groupLayoutImageMore.visibility = View.GONE

                    val layoutParams =
                        binding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    // -1 is ConstraintLayout's UNSET value; clearing both end constraints and
                    // forcing a 1:1 ratio lets the single cover take its square size on its own.
                    layoutParams.endToEnd = ((-1))
                    layoutParams.endToStart = ((-1))
                    layoutParams.dimensionRatio = "1:1"
                    binding.ivLayoutCover1.layoutParams = layoutParams
                    val shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeSingle,
                        0
                    ).build()
                    binding.ivLayoutCover1.shapeAppearanceModel = shapeAppearanceModel

                    loadImage(
                        binding.ivLayoutCover1,
                        images[0] + "?image_process=resize,s_512"
                    )
                }

                2 -> {
                    binding.ivLayoutCover1.visibility = View.VISIBLE
                    binding.ivLayoutCover2.visibility = View.VISIBLE
                    binding.ivLayoutCover3.visibility = View.GONE
                    binding.groupLayoutImageMore.visibility = View.GONE

                    val layoutParams =
                        binding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    // For two or more images the first cover ends at the second again, and the
                    // ratio is cleared, which undoes any single-image layout set on the same view
                    // before.
                    layoutParams.endToStart = (binding.ivLayoutCover2.id)
                    layoutParams.dimensionRatio = (null)
                    binding.ivLayoutCover1.layoutParams = layoutParams
                    var shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeFirst,
                        0
                    ).build()
                    binding.ivLayoutCover1.shapeAppearanceModel = shapeAppearanceModel
                    shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeSecondOfTwo,
                        0
                    ).build()
                    binding.ivLayoutCover2.shapeAppearanceModel = shapeAppearanceModel

                    loadImage(
                        binding.ivLayoutCover1,
                        images[0] + "?image_process=resize,s_512"
                    )
                    loadImage(
                        binding.ivLayoutCover2,
                        images[1] + "?image_process=resize,s_512"
                    )
                }

                else -> {
                    binding.ivLayoutCover1.visibility = View.VISIBLE
                    binding.ivLayoutCover2.visibility = View.VISIBLE
                    binding.ivLayoutCover3.visibility = View.VISIBLE
                    // The "more" row is shown only above three images; for 5 images the three
                    // covers show and textSix is formatted with the full count, 5.
                    binding.groupLayoutImageMore.visibility = if (images.size > 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val layoutParams =
                        binding.ivLayoutCover1.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = (binding.ivLayoutCover2.id)
                    layoutParams.dimensionRatio = (null)
                    binding.ivLayoutCover1.layoutParams = layoutParams
                    var shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeFirst,
                        0
                    ).build()
                    binding.ivLayoutCover1.shapeAppearanceModel = shapeAppearanceModel
                    shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeSecond,
                        0
                    ).build()
                    binding.ivLayoutCover2.shapeAppearanceModel = shapeAppearanceModel
                    shapeAppearanceModel = ShapeAppearanceModel.builder(
                        binding.root.context,
                        AppResources.StyleRes.coverShapeThird,
                        0
                    ).build()
                    binding.ivLayoutCover3.shapeAppearanceModel = shapeAppearanceModel
                    binding.textSix.text = getString(AppResources.StringRes.imageMoreCount, (images.size))

                    loadImage(
                        binding.ivLayoutCover1,
                        images[0] + "?image_process=resize,s_512"
                    )
                    loadImage(
                        binding.ivLayoutCover2,
                        images[1] + "?image_process=resize,s_512"
                    )
                    loadImage(
                        binding.ivLayoutCover3,
                        images[2] + "?image_process=resize,s_512"
                    )
                }
            }
        } else {
            binding.ivLayoutCover1.visibility = View.GONE
            binding.ivLayoutCover2.visibility = View.GONE
            binding.ivLayoutCover3.visibility = View.GONE
            binding.groupLayoutImageMore.visibility = View.GONE
        }
    }

    /**
     * Users already followed, alone or mutually, must confirm an unfollow in a dialog, which gets
     * an extra message only in the mutual case; any other relation, including none, sends the
     * follow request straight away.
     */
    private fun requestFollow(data: NoteData) {
        val followType = data.relation?.let { FollowTypeMapper.toFollowType(it) }
        when (followType) {
            FollowType.MY_FOLLOWING, FollowType.MUTUAL_FOLLOWER -> {
                val title = getString(AppResources.StringRes.unfollowDialogTitle)
                val message =
                    if (followType == FollowType.MUTUAL_FOLLOWER) getString(AppResources.StringRes.unfollowDialogMutualMessage) else null
                val confirmText = getString(AppResources.StringRes.unfollowDialogConfirm)
                TipDialog(
                    title = title,
                    message = message,
                    confirmText = confirmText,
                    onConfirmClick = {
                        followAuthor(data)
                    },
                    onCancelClick = {

                    }
                ).show(childFragmentManager, "TipDialog-showFollow")
            }

            else -> {
                viewModel.followUser(data.pubUserId, true)
            }
        }

    }

    /**
     * Results that arrive after the card is hidden or detached are dropped, since the binding may
     * no longer be usable.
     */
    private fun bindFollowResult(result: Result<FollowResponse>) {
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                // 关注成功 刷新状态
                note?.relation = result.result?.relation
                // On success the relation from the response replaces the cached one before the
                // button is rebound, and a null response relation falls back to the plain follow
                // style.
                bindFollowState(note ?: return)
            }

            is Result.Error -> {
                // On error the button is rebound from the unchanged relation, so the card goes
                // back to the state it had before the request.
                bindFollowState(note ?: return)
            }

            is Result.Loading -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The route gives the noteId used for loading the detail and for every like request.
        val data = getRoute(HomeNoteCardRoute::class)

        binding.imageFour.setOnClickListener {
            onCloseClicked(it)
        }

        // Registering with this view as owner removes the callback once the view is destroyed.
        // While it is active, back closes the card instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed(this)
        }

        // The collectors run only while the view is at least STARTED and are cancelled when it
        // stops; they start again after the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    viewModel.likeEvents().collect { result ->
                        when (result) {
                            is NoteResult.QueryNoteDetails -> handleNoteDetail(result.resultValue)
                            is NoteResult.LikeNote -> {
                                if (result.resultValue is Result.Error) {
                                    // When a like request fails, the flag from the event is
                                    // inverted and applied, rolling back the change made at tap
                                    // time.
                                    setLikedStateOf(!result.liked)
                                } else if (result.resultValue is Result.Success) {
                                    showFragmentToast(this@NoteMapCardFragment, if (result.liked) "点赞成功" else "取消成功")
                                }
                            }
                            else -> {}
                        }
                    }
                }

                launch {
                    // This collector runs on the lifecycle scope's main dispatcher, so
                    // bindFollowResult and onShareResult touch views on the main thread.
                    viewModel.followEvents().collect { result ->
                        when (result) {
                            is AppActionResult.GenerateShareData -> onShareResult(result.resultValue)
                            // 关注/取关用户
                            is AppActionResult.ResultUserFollowUser -> bindFollowResult(result.resultValue)
                            is AppActionResult.ResultUserUnFollowUser -> bindFollowResult(result.resultValue)
                            else -> {}
                        }
                    }
                }
            }
        }

        // The request is sent right after the collectors are launched, and the detail comes back
        // through the QueryNoteDetails event handled above.
        viewModel.loadNoteDetail(data.noteId)


        binding.imageTwo.setOnClickListener {
            onLikeClicked(data, it)
        }
        binding.lottieTwo.setOnClickListener {
            onLikeClicked(data, it)
        }

        binding.viewFive.setOnClickListener {
            onNoteClicked(it)
        }
        binding.ivLayoutAvatar.setOnClickListener {
            onAvatarClicked(it)
        }
        binding.appCompatImageFour.setOnClickListener {
            onShareClicked(it)
        }
        binding.tvNoteCardAdd.setOnClickListener {
            onAddFollowClicked(it)
        }
        binding.viewSix.setOnClickListener {
            onMessageClicked(it)
        }

        binding.ivLayoutCover1.setOnClickListener {
            onCover1Clicked(it)
        }
        binding.ivLayoutCover2.setOnClickListener {
            onCover2Clicked(it)
        }
        binding.ivLayoutCover3.setOnClickListener {
            onCover3Clicked(it)
        }

        binding.viewTwo.setOnClickListener {
            onAudioIconClicked(it)
        }
        binding.lottieOne.setOnClickListener {
            onAudioWaveClicked(it)
        }
        binding.textTwo.setOnClickListener {
            onAudioDurationClicked(it)
        }

        viewModel.attach(requireActivity())
    }

    override fun useWindowInsets() = true

    /**
     * The lifecycle scope dispatches at once when called on the main thread, so the Unity call to
     * cancel the marker focus is started before the fragment is popped.
     */
    private fun popNoteCardBackStack() {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.callUnity("Map",
                "CancelFocusOnMarker",
                "")
        }
        popBackStack()
    }

    /**
     * A Loading result shows the progress dialog and both Success and Error dismiss it; a null
     * result does nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun onShareResult(result: Result<ShareDataObject>?) {
        when (result) {
            is Result.Loading -> showDialog()
            is Result.Success -> {
                dismissDialog()
                result.result?.shareData?.apply {
                    // While a Share2Dialog is already showing, a second one is not stacked on it.
                    // A missing note also shows no dialog.
                    if (childFragmentManager.findFragmentByTag("Share2Dialog") != null) return
                    Share2Dialog(this, note ?: return, ShareSource.NoteCard).show(
                        childFragmentManager, "Share2Dialog"
                    )
                }
            }

            is Result.Error -> {
                dismissDialog()
                // If the error has no text, the default error string is shown instead.
                val error = result.error ?: getString(AppResources.StringRes.defaultErrorMessage)
                showFragmentToast(this, error)
            }

            else -> {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun handleNoteDetail(result: Result<NoteDetailData?>?) {
        if (result is Result.Success) {
            val detail = result.result ?: return
            val data = detail.note ?: return
            note = data
            // liked is taken from the server state here, so later taps flip from the loaded value.
            liked = data.isLiked
            // user
            loadImage(binding.ivLayoutAvatar, data.publisher?.avatar)

            // The alias branch depends on the friend field; otherwise the publisher's nickname, or
            // an empty string, is shown.
            val userName = friend?.alias
            if (!userName.isNullOrEmpty()) {
                val spannableString = SpannableStringBuilder(userName)
                spannableString.append(
                    "(${friend?.userName})",
                    RelativeSizeSpan(0.75f),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textNine.text = spannableString
            } else {
                binding.textNine.text = data.publisher?.nickname ?: ""
            }


            // A missing timestamp leaves the time text empty.
            val date = data.timestamp?.let { formatRelativeTime(it) } ?: ""
            binding.textTen.text = "%s".format(date)

            val address = data.address
            if (!address.isNullOrEmpty()) {
                binding.groupLayoutAddress.visibility = View.VISIBLE
                binding.textOne.text = data.address
            } else {
                binding.groupLayoutAddress.visibility = View.GONE
            }

            val ipLocation = data.ipLocation
            if (!ipLocation.isNullOrEmpty()) {
                binding.tvLayoutIp.visibility = View.VISIBLE
                // The IP location follows the address with a " · " separator.
                binding.tvLayoutIp.text = " · %s".format(data.ipLocation)
            } else {
                binding.tvLayoutIp.visibility = View.GONE
            }


            // text
            val text = data.text
            binding.tvLayoutContent.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // LinkMovementMethod is needed so the clickable mention spans receive taps and call
            // onMentionClicked with the uid.
            binding.tvLayoutContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvLayoutContent.text =
                text?.let {
                    it.highlightMentions { uid ->
                        onMentionClicked(uid)
                    }
                } ?: ""


            // audio
            bindAudio(data)

            // like
            binding.textEight.text = (data.likedCount ?: 0).toString()
            // On load the static icon shows the liked state; the Lottie view is used only once
            // updateLikeState runs after a tap.
            binding.imageTwo.setImageResource(
                if (data.isLiked) AppResources.DrawableRes.icLikeSelected
                else AppResources.DrawableRes.icLikeNormal
            )

            binding.textEight.setTextColor(if (data.isLiked) ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.likedText, null) else ResourcesCompat.getColor(binding.root.resources, Resources2.Color2.unlikedText, null))

            // comment
            binding.textFour.text = (data.commentCount ?: 0).toString()

            // images
            bindImages(data.images)

        } else if (result is Result.Error) {
            val error = result.error ?: getString(AppResources.StringRes.defaultErrorMessage)
            showFragmentToast(this, error)

            // This error code, besides the toast, posts an empty payload on the "key_login_out"
            // bus channel.
            if (result.errorCode == 1000001) { // 登录态失效
                Bus.with("key_login_out").post("")
            }
        }
    }


    // <editor-fold desc="Event" >
    private fun onMessageClicked(it: View) {
        val userId = note?.pubUserId ?: return
        // The peer-to-peer conversation id is built only as a check; if it is empty, the card
        // stays open and nothing happens.
        val conversation = V2NIMConversationIdUtil.p2pConversationId(userId)
        if (!conversation.isNullOrEmpty()) {
            popNoteCardBackStack()
            navigateTo(SingleIMMessage(userId))
        }
    }

    /**
     * Reached from a tapped mention in the note text; the card is popped before the user's page is
     * opened.
     */
    private fun onMentionClicked(uid: String) {
        popNoteCardBackStack()
        navController.navigate(HomeMy(uid))
    }

    private fun onAddFollowClicked(it: View) {
        val data = note ?: return
        requestFollow(data)
    }

    /**
     * Share results come back as GenerateShareData events and go to onShareResult.
     */
    private fun onShareClicked(it: View) {
        val noteId = note?.noteId ?: return
        viewModel.shareNote(noteId)
    }

    private fun onAvatarClicked(it: View) {
        val pubUserId = note?.pubUserId ?: return
        popNoteCardBackStack()
        navController.navigate(HomeMy(pubUserId))
    }

    private fun onNoteClicked(it: View) {
        val noteId = note?.noteId ?: return
        popNoteCardBackStack()
        navigateTo(NoteDetailRoute(noteId))
    }

    /**
     * The request gets the state from before the tap, and then the UI flips at once; an error
     * event later restores the old state.
     */
    private fun onLikeClicked(data: HomeNoteCardRoute, it: View) {
        viewModel.likeNote(data.noteId, this@NoteMapCardFragment.liked)
        setLikedStateOf(!this@NoteMapCardFragment.liked)
    }

    private fun onCover1Clicked(it: View) {
        val images = note?.images
        if (!images.isNullOrEmpty()) {
            // The preview gets the full URL list together with the index of the tapped cover, so
            // it opens on that image.
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java).apply {
                putExtra("intent_url_array", images.toTypedArray())
                putExtra("intent_url_array_index", 0)
            }
            startActivity(intent)
        }
    }

    private fun onCover2Clicked(it: View) {
        val images = note?.images
        if (!images.isNullOrEmpty()) {
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java).apply {
                putExtra("intent_url_array", images.toTypedArray())
                putExtra("intent_url_array_index", 1)
            }
            startActivity(intent)
        }
    }

    private fun onCover3Clicked(it: View) {
        val images = note?.images
        // Opens the preview at index 2, the third cover, with the note's full list.
        if (images != null && images.size >= 2) {
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java).apply {
                putExtra("intent_url_array", images.toTypedArray())
                putExtra("intent_url_array_index", 2)
            }
            startActivity(intent)
        }
    }

    /**
     * The icon, the wave animation and the duration text all toggle the same playback.
     */
    private fun onAudioIconClicked(it: View) {
        toggleAudio()
    }

    private fun onAudioWaveClicked(it: View) {
        toggleAudio()
    }

    private fun onAudioDurationClicked(it: View) {
        toggleAudio()
    }

    private fun onCloseClicked(it: View) {
        this@NoteMapCardFragment.popNoteCardBackStack()
    }

    /**
     * Registered with the back dispatcher in onViewCreated, so back closes the card the same way
     * as the close button.
     */
    private fun onBackPressed(callback: OnBackPressedCallback) {
        this@NoteMapCardFragment.popNoteCardBackStack()
    }
    // </editor-fold>

    // <editor-fold desc="Audio" >
    private fun toggleAudio() {
        // Nothing happens for a note without audio. Otherwise a playing clip is stopped, and a
        // stopped one is started with a fresh player.
        val audioUrl = note?.audioUrl ?: return
        if (audioPlaying) {
            stopAudio()
        } else {
            // Any earlier player is released before a new one is built, so two players never exist
            // at once.
            stopAudio()
            audioPlaying = true
            updateAudioAnimation(true)
            audioPlayer = MediaPlayer().also { player ->
                player.setDataSource(audioUrl)
                player.setOnPreparedListener { audioPrepared ->
                    audioPrepared.start()
                }
                player.setOnCompletionListener { audioCompletion ->
                    stopAudio()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                player.setOnErrorListener { mediaPlayer, what, extra ->
                    stopAudio()
                    true
                }
                // Preparation is asynchronous so network audio does not block the main thread;
                // playback starts in the prepared listener.
                player.prepareAsync()
            }
        }
    }

    /**
     * The animation is changed only while the audio group is visible. Stopping pauses it and sets
     * progress to 1, its last frame.
     */
    private fun updateAudioAnimation(audioPlaying: Boolean) {
        val audioShowing = binding.groupAudio.visibility == View.VISIBLE
        if (audioShowing) {
            if (audioPlaying) {
                if (!binding.lottieOne.isAnimating) {
                    binding.lottieOne.playAnimation()
                }
            } else {
                if (binding.lottieOne.isAnimating) {
                    binding.lottieOne.pauseAnimation()
                }
                binding.lottieOne.progress = 1F
            }
        }
    }

    private fun stopAudio() {
        // stop() and release() each run in their own runCatching, because stop() can throw on a
        // player that is not yet prepared, and release must still happen.
        kotlin.runCatching {
            audioPlayer?.stop()
        }
        kotlin.runCatching {
            audioPlayer?.release()
        }
        audioPlayer = null
        audioPlaying = false
        updateAudioAnimation(false)
    }
    // </editor-fold>

    private fun setLikedStateOf(liked: Boolean) {
        updateLikeState(liked)
        note?.isLiked = liked
    }
}
