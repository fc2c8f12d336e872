/*
 * Builds a profile page for either the signed-in user or another user, chosen once in
 * onViewCreated from the route's userId. onViewCreated sets userId and isSelf, sets up the
 * toolbar, the note list and the click handlers, then starts the view-model loads. Results come
 * back through the collector and the on*Changed forwarders, which write into the views and cache
 * userInfo and wealthLevelPair. hideContent and showContent switch between a collapsed state
 * (toolbar icons hidden, bottom faded out, a tappable placeholder inserted at index 0) and an
 * expanded one that replays the cached data. Feature guides show once each, tracked by MmkvManager
 * flags, after a delay and a second check of fragment state.
 */
package com.melrinix.map.ui.my

import app.core.AppConfig
import app.analytics.Analytics
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.BaseVDFragment
import app.ui.adapter.ShareCardType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentMyBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteImageParentData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.UserBackpack
import com.melrinix.model.data.UserBadgeInfo
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.WealthConfigParent
import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.FootprintMapRoute
import com.melrinix.model.route.GiftWallRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.MyDressing
import com.melrinix.model.route.MySetting
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.route.RechargeRoute
import com.melrinix.model.route.SettingUser
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.model.route.UserBadgeRoute
import com.melrinix.model.route.WealthLevelRoute
import com.melrinix.model.route.WebRoute
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.formatLongCount
import app.push2.loadImage
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import dialogs.TipDialog
import dimens.px
import dimens.pxInt
import app.dressing.MineDressingDialog
import guide.GuideDialog
import highlight.GuideAnimation
import highlight.Highlight
import highlight.Padding
import kotlinx.coroutines.delay
import com.melrinix.command.utils.Bus
import kotlinx.coroutines.launch
import app.note.NoteImageAdapter
import app.auth.AppResources.DrawableRes
import app.auth.AppResources.StringRes
import app.shape.RoundRectShape
import share.dialog.Share2Dialog
import app.buildinfo.ResourceIds.StyleIds
import app.media.Logger
import app.media.MmkvManager
import app.media.setDebouncedClick
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MyFragment : BaseVDFragment<FragmentMyBinding, MyViewModel>(
    FragmentMyBinding::inflate,
    MyViewModel::class
) {
    /**
     * Last successful user info from updateUserInfo; showContent rebinds it, and the share dialog,
     * copy-UID and message clicks read it. updateNotes also writes the note images into it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Cached by updateWealthRank (only while visible) so that showContent can redraw the rank
     * after the page expands again.
     */
    private var wealthLevelPair: Pair<Int, WealthConfigParent>? = null
    /**
     * Taken from the route in onViewCreated; null or empty means the signed-in user's own page.
     */
    private var userId: String? = null
    /**
     * Must be assigned before updateNotes runs or the footprint and empty-note clicks fire;
     * onViewCreated assigns it before calling bindClicks.
     */
    private lateinit var mMyNoteAdapter: NoteImageAdapter
    /**
     * Notes payload from the most recent updateNotes call that got past its visibility check.
     */
    private var noteImageParent: NoteImageParentData? = null
    /**
     * When true, showContent leaves the placeholder in place, the delayed step of onShowGuide is
     * skipped, and placeholder taps are honoured; while false, placeholder taps are ignored.
     */
    var isReady: Boolean = false
    /**
     * Time of the last accepted placeholder tap. Example: taps at 1000 ms and 1300 ms give 300 <
     * 500, so the second is ignored; a tap at 1500 ms is accepted.
     */
    private var lastClickTime: Long = 0
    /**
     * The feature guide currently showing; it is cleared when the guide is dismissed and when
     * hideContent runs.
     */
    private var guideDialog: GuideDialog? = null

    //是否是自己
    private var isSelf: Boolean = false

    /**
     * Follow relation to the viewed user; it stays null until updateAddFriend gets a result, and
     * taps on the follow button are ignored while it is null.
     */
    private var followType: FollowType? = null

    /**
     * Gates the gender icon in bindUserInfo and all redrawing in updateWealthRank; showContent
     * sets it to true and hideContent to false.
     */
    private var isExpanded = true // 默认展开状态
    override fun useWindowInsets(): Boolean
        = true

    /**
     * Returns the page to its expanded state: restores the toolbar for the viewer, replays the
     * cached user info and wealth rank, brings the bottom block back, and removes the placeholder.
     */
    fun showContent() {
        // When the fragment is not visible, nothing changes, including isExpanded.
        if (!isVisible) return

        // This must be set before bindUserInfo and updateWealthRank below; otherwise the gender
        // icon stays hidden and the rank redraw is skipped.
        isExpanded = true

        // When isSelf is false, userId was neither null nor empty, so the !! in the other branch
        // cannot fail for values set by onViewCreated.
        if (isSelf) {
            applySelfToolbar(userId)
            // Paired with the end call that hideContent makes on the user's own page.
            viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
        } else {
            // The other-user toolbar hides the add-friend group and reloads the follow type, so
            // each expand fetches the relation again.
            applyOtherToolbar(userId!!)
        }

        // 展开时用最新数据刷新用户信息和等级
        bindUserInfo(userInfo)
        // The cached pair is passed back through updateWealthRank, which also stores it again.
        updateWealthRank(wealthLevelPair)

        binding.ivMyShare.visibility = View.VISIBLE
        binding.groupMyUser.visibility = View.VISIBLE
        binding.layoutMyBottom.visibility = View.VISIBLE
        // Reverses the fade and 100-pixel slide applied by hideContent. setListener(null) removes
        // hideContent's end listener, which ViewPropertyAnimator would otherwise keep and run at
        // the end of this animation, hiding the block again.
        binding.layoutMyBottom.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .setListener(null)

        // 移除占位 View
        val existingView = binding.layoutMyContent.getChildAt(0)
        // The placeholder is removed only while isReady is false; when isReady is true it stays as
        // child 0 and keeps taking taps.
        if (existingView != null && existingView.id == Resources2.Id.my_placeholder && !isReady) {
            binding.layoutMyContent.removeView(existingView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("MyFragment ============ onDestroy")

    }

    /**
     * Collapses the page. The guide dialog is dismissed first, even when the fragment is not
     * visible, so no guide stays over a collapsed page.
     */
    fun hideContent() {
        guideDialog?.dismiss()
        guideDialog = null
        // Past this point nothing changes while the fragment is not visible.
        if (!isVisible) return

        isExpanded = false

        // Only the toolbar icons are hidden here; the message, edit, add-friend and currency
        // groups keep their state.
        binding.ivMyBadge.visibility = View.GONE
        binding.ivMyAigc.visibility = View.GONE
        binding.ivMyBack.visibility = View.GONE
        binding.ivMyDressing.visibility = View.GONE
        binding.ivMySetting.visibility = View.GONE
        binding.ivMyGift.visibility = View.GONE
        binding.ivMyShare.visibility = View.GONE
        binding.ivMyFavoriteRoom.visibility = View.GONE

        // 底部区域淡出后隐藏
        binding.layoutMyBottom.animate()
            .alpha(0f)
            .translationY(100f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                // Runs when the fade-out ends; showContent replaces this listener so that its own
                // fade-in is not followed by this hide.
                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutMyBottom.visibility = View.GONE
                }
            })

        // 添加占位 View
        val existingView = binding.layoutMyContent.getChildAt(0)
        // The placeholder is inserted only when child 0 is not already one, so repeated
        // hideContent calls do not stack placeholders.
        if (existingView != null && existingView.id != Resources2.Id.my_placeholder) {
            val placeholder = View(requireActivity())
            placeholder.id = Resources2.Id.my_placeholder
            val params = ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Index 0 is where showContent's getChildAt(0) check looks for it.
            binding.layoutMyContent.addView(placeholder, 0)
            // 点击占位区域切换展开/收起，500ms 内重复点击忽略
            placeholder.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Besides the 500 ms window, taps do nothing at all until isReady is true.
                if (currentTimeMillis - lastClickTime >= 500 && isReady) {
                    lastClickTime = currentTimeMillis
                    // Stops any fade still running before the opposite transition starts.
                    binding.layoutMyBottom.animate().cancel()
                    // After hideContent, isExpanded is false, so the first accepted tap calls
                    // showContent.
                    if (!isExpanded) {
                        showContent()
                    } else {
                        hideContent()
                    }
                }
            }
        }

        if (isSelf) {
            // Ends the performance measurement that showContent starts on the user's own page.
            viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.endPerformanceCoroutine() }
        }
    }

    /**
     * 显示引导视图
     *
     */
    private fun onShowGuide() {
        // The flag key depends on isSelf. Once the AIGC guide has been shown, the user's own page
        // goes straight to the dressing guide, and another user's page shows nothing.
        if (MmkvManager.getBoolean(
                if (isSelf) "app_guide_mine_my_show" else "app_guide_mine_target_show",
                false
            )
        ) {
            if (isSelf) {
                showNewGuideDialog()
            }
            return
        }

        // Uses the fragment's scope and waits 500 ms, then checks again that the fragment is still
        // visible, resumed and added before building anything.
        lifecycleScope.launch {
            delay(500)

            // 检查状态（数据可能已加载）
            if (!isVisible || !isResumed || !isAdded) {
                return@launch
            }

            // When the page is already ready, the guide is skipped for this call and its flag
            // stays unset, so a later call can still show it.
            if (isReady) {
                return@launch
            }

            // The user's own page highlights the AIGC toolbar icon with a pulse; another user's
            // page highlights the AIGC target label with a bounce and a smaller corner radius.
            val highlight: Highlight = if (isSelf) {
                Highlight.Builder()
                    .setAnchor(binding.ivMyAigc)
                    .setView(ImageView(requireActivity()).apply {
                        setImageResource(DrawableRes.guide_mine_aigc)
                    })
                    .setShape(RoundRectShape(px(40f), px(40f)))
                    .setRadiusPx(px(6f))
                    .setPaddingPx(px(6f))
                    .setAnimate(GuideAnimation.Factory.create(GuideAnimation.Pulse))
                    .setTextPadding(
                        Padding(
                            left = pxInt(10),
                            top = pxInt(2)
                        )
                    )
                    .build()
            } else {
                Highlight.Builder()
                    .setAnchor(binding.tvMyAigcTarget)
                    .setView(ImageView(requireActivity()).apply {
                        setImageResource(DrawableRes.guide_target_aigc)
                    })
                    .setShape(RoundRectShape(px(12f), px(12f)))
                    .setRadiusPx(px(10f))
                    .setPaddingPx(px(6f))
                    .setAnimate(GuideAnimation.Factory.create(GuideAnimation.Bounce))
                    .setTextPadding(Padding(top = pxInt(2), right = 0))
                    .build()
            }

            // The highlight lambda returns the highlight built above; tapping the dimmed area
            // dismisses the guide.
            guideDialog = GuideDialog.from(this@MyFragment)
                .setCancelable(true)
                .setHighlight {
                    highlight
                }
                .setOnDismissListener {
                    guideDialog = null
                    // On dismiss, debounced handlers are set on both anchor views, replacing the
                    // ones from bindClicks with the same targets; on the user's own page the
                    // dressing guide is then chained.
                    binding.ivMyAigc.setDebouncedClick(onClick = {
                        navigateTo(AigcImageUploadRoute(null))
                    })
                    binding.tvMyAigcTarget.setDebouncedClick(onClick = {
                        if (!userId.isNullOrEmpty() && userId != AppConfig.currentUserId) {
                            navigateTo(AigcImageUploadRoute(userId))
                        }
                    })
                    if (isSelf) {
                        showNewGuideDialog()
                    }
                }
                .setOnHighlightClickListener {
                }
                .setOnShowListener {
                    // The flag is written when the guide is shown, not when it is dismissed, so a
                    // guide that has appeared once is never repeated.
                    MmkvManager.putValue(
                        if (isSelf) "app_guide_mine_my_show" else "app_guide_mine_target_show",
                        true
                    )
                }
                .setMaskColor(Color.parseColor("#80000000"))
                .setDismissOnTouch(true)

            // The safe call covers the case where the dismiss listener has already cleared the
            // field.
            guideDialog?.show()

        }
    }

    /**
     *
     * 更新积分
     */

    fun updatePoints(backpack: UserBackpack?) {
        // A null backpack or null points value shows 0.
        if (!isVisible) return

        binding.tvMyPoints.text = (backpack?.points ?: 0L).toString()
    }

    /**
     *
     * 更新添加好友
     */
    fun updateAddFriend(result: Result<FollowType>) {
        // Unlike most updaters here, this one has no visibility check, so it writes to the views
        // whenever it is called.
        when (result) {
            is Result.Loading -> {
                binding.groupMyAddFriend.visibility = View.VISIBLE
                // Resource 0 clears the icon while the relation is loading.
                binding.ivMyAddFriend.setImageResource(0)
                binding.tvMyAddFriend.text = ""
            }

            is Result.Success -> {
                binding.groupMyAddFriend.visibility = View.VISIBLE
                followType = result.result
                updateFollowButton()
            }

            is Result.Error -> {
                binding.groupMyAddFriend.visibility = View.VISIBLE
                // An error is treated as having no relation, so the button offers a plain follow.
                followType = FollowType.NOTHING
                updateFollowButton()
            }
        }
    }


    /**
     * Null counts show "0"; Loading leaves the current text in place.
     */
    fun updateStats(result: Result<ProfileStatsResponse>) {
        when (result) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                binding.tvMyFollowingCount.text = result.result?.followingCount?.let {
                    // formatLongCount renders the raw count for display; both counts are formatted
                    // the same way.
                    formatLongCount(
                        it
                    )
                } ?: "0"
                binding.tvMyFollowerCount.text =
                    result.result?.followersCount?.let { formatLongCount(it) } ?: "0"
            }

            is Result.Error -> {
                binding.tvMyFollowingCount.text = "0"
                binding.tvMyFollowerCount.text = "0"
            }
        }
    }


    /**
     * Shows the user's notes in the horizontal list or, when there are none, an empty-state
     * variant that depends on whether the page is the user's own.
     */
    fun updateNotes(noteImageParent: NoteImageParentData?, my: HomeMy) {
        // Returns before caching, so notes that arrive while the page is hidden are dropped.
        if (!isVisible) return
        this.noteImageParent = noteImageParent

        val notes = noteImageParent?.noteImages
        // Every note must carry an image, because the !! throws on a null one; when userInfo is
        // still null nothing is written.
        userInfo?.images = notes?.map { it.image!! }

        // A null or empty note list both take the empty-state branch.
        if (!notes.isNullOrEmpty()) {
            binding.ivMyUserSocialRight.visibility = View.VISIBLE
            binding.vMySocialEmptyBg.visibility = View.GONE
            mMyNoteAdapter.submitList(notes)
        } else {
            binding.vMySocialEmptyBg.visibility = View.VISIBLE
            binding.ivMyUserSocialRight.visibility = View.GONE
            // The user's own page shows its own logo and text; other users get the other pair.
            // vMySocialEmptyBg only navigates to note publishing on the user's own page.
            if (isSelf) {
                binding.tvMyOtherSocialEmpty.visibility = View.GONE
                binding.ivMyOtherSocialEmptyLogo.visibility = View.GONE
                binding.ivMySocialEmptyLogo.visibility = View.VISIBLE
                binding.tvMySocialEmpty.visibility = View.VISIBLE
            } else {
                binding.tvMyOtherSocialEmpty.visibility = View.VISIBLE
                binding.ivMyOtherSocialEmptyLogo.visibility = View.VISIBLE
                binding.ivMySocialEmptyLogo.visibility = View.GONE
                binding.tvMySocialEmpty.visibility = View.GONE
            }

        }
    }

    /**
     * 更新用户信息结果
     */
    fun updateUserInfo(result: Result<UserInfo>, userId: String?, remark: String?) {
        // Has no visibility check. Loading does nothing, Error shows a toast, and Success caches
        // the info, syncs it locally when it is the current user's, and sets the nickname.
        when (result) {
            is Result.Loading -> {
            }

            is Result.Error -> {
                // A negative code shows the generic network-error string; any other code shows the
                // server's message.
                if (result.code < 0) {
                    showFragmentToastRes(StringRes.network_error)
                } else {
                    showFragmentToast(result.error)
                }
                // For this one code, another user's page (non-empty userId) is popped, while the
                // user's own page emits on the "key_login_out" bus channel.
                if (result.code == 1000015) {
                    if (!isSelf && !userId.isNullOrEmpty()) {
                        popBackStack()
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch { Bus.with<String>("key_login_out").suspendEmit("") }
                    }
                }
            }

            is Result.Success -> {
                val info = result.result
                this.userInfo = info
                // 自己的资料同步到本地存储
                if (info?.userId == AppConfig.currentUserId) {
                    val map = HashMap<String, Any>()
                    map["app_user_name"] = this.userInfo?.nickname ?: ""
                    map["app_userId"] = this.userInfo?.userId ?: ""
                    map["app_avatar"] = this.userInfo?.avatar ?: ""
                    MmkvManager.putValues(map)
                }
                // The nickname view is set afterwards, so the remark formatting below decides the
                // final text.
                bindUserInfo(result.result)
                val nickname = result.result.nickname
                var text: CharSequence? = nickname
                // 有备注时显示“备注(昵称)”
                if (!remark.isNullOrEmpty()) {
                    val builder = SpannableStringBuilder(remark)
                    builder.append(
                        "($nickname)",
                        RelativeSizeSpan(0.75f),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = builder
                }
                binding.tvMyNickname.text = text
            }
        }
    }

    /**
     *
     * 设置自定义参数
     */
    fun setCustomParams(params: Map<String, Any>) {
        // Replaces AppConfig.extras as a whole rather than merging into it.
        AppConfig.extras = params
    }

    /**
     * With no userId (the user's own tab), the page shows dressing and settings and no back
     * button. With the user's own id passed through the route, it shows back and hides dressing
     * and settings. Badge and AIGC icons show in both cases.
     */
    fun applySelfToolbar(userId: String?) {
        if (userId.isNullOrEmpty()) {
            binding.ivMyBack.visibility = View.GONE
            binding.ivMyDressing.visibility = View.VISIBLE
            binding.ivMySetting.visibility = View.VISIBLE
            binding.ivMyBadge.visibility = View.VISIBLE
            binding.ivMyAigc.visibility = View.VISIBLE
        } else {
            binding.ivMyBack.visibility = View.VISIBLE
            binding.ivMyDressing.visibility = View.GONE
            binding.ivMySetting.visibility = View.GONE
            binding.ivMyBadge.visibility = View.VISIBLE
            binding.ivMyAigc.visibility = View.VISIBLE
        }

        // 其他部分统一处理
        binding.ivMyGift.visibility = View.VISIBLE
        binding.ivMyFavoriteRoom.visibility = View.GONE
        binding.groupMyToMessage.visibility = View.GONE
        binding.groupMyToUserEdit.visibility = View.VISIBLE
        binding.groupMyAddFriend.visibility = View.GONE
        binding.groupMyMyCurrency.visibility = View.VISIBLE
        binding.tvMyAigcTarget.visibility = View.GONE
        // The header background differs between the user's own page and other users' pages.
        binding.ivMyHeaderBg.setImageResource(StyleIds.bg_my_header_self)
    }

    /**
     * Hides the user's own actions and shows messaging, then requests the follow relation. Its
     * result reaches updateAddFriend, which makes the add-friend group hidden here visible again.
     */
    fun applyOtherToolbar(userId: String) {
        // 显示私信入口，隐藏自己的操作按钮
        binding.ivMyBack.visibility = View.VISIBLE
        binding.ivMyBadge.visibility = View.GONE
        binding.ivMyAigc.visibility = View.GONE
        binding.ivMyDressing.visibility = View.GONE
        binding.ivMyGift.visibility = View.VISIBLE
        binding.ivMyFavoriteRoom.visibility = View.GONE
        binding.groupMyToMessage.visibility = View.VISIBLE
        binding.groupMyToUserEdit.visibility = View.GONE
        binding.ivMySetting.visibility = View.GONE
        binding.groupMyAddFriend.visibility = View.GONE
        binding.groupMyMyCurrency.visibility = View.GONE
        binding.tvMyAigcTarget.visibility = View.VISIBLE
        binding.ivMyHeaderBg.setImageResource(StyleIds.bg_my_header_other)
        viewModel.loadFollowType(userId)
    }

    /**
     * A null user leaves every view unchanged.
     */
    fun bindUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) return
        binding.ivMyAvatar.loadImage(userInfo.avatar)

        binding.tvMyUid.text = String.format(
            "ID: %s",
            userInfo.uid ?: ""
        )

        // A null charm value sets null text, which leaves the view empty.
        binding.tvMyCharm.text =
            userInfo.charmValue?.let { formatLongCount(it) }

        binding.tvMySignature.text =
            userInfo.signature ?: getString(StringRes.default_signature)

        // Whole days since the timestamp, truncated. Example: a timestamp 3 days 5 hours ago gives
        // 3. A null timestamp counts from 0, and a future timestamp gives zero or a negative
        // number.
        val timeStamp: Long = userInfo.timestamp ?: 0
        val currentTime = System.currentTimeMillis()
        val diffMs = currentTime - timeStamp
        val duration: kotlin.time.Duration = diffMs.toDuration(DurationUnit.MILLISECONDS)
        val days = duration.toComponents { days, _, _, _, _ -> days }
        binding.tvMyIpLocation.text = String.format(
            "%s天  IP:%s",
            days,
            userInfo.ipLocation ?: "未知"
        )

        // 性别
        if (userInfo.gender == "FEMALE") {
            binding.ivLayoutGender.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            binding.ivLayoutGender.setImageResource(DrawableRes.ic_gender_female)
        } else if (userInfo.gender == "MALE") {
            binding.ivLayoutGender.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            binding.ivLayoutGender.setImageResource(DrawableRes.ic_gender_male)
        } else {
            binding.ivLayoutGender.visibility = View.GONE
        }

        val widthPixels = resources.displayMetrics.widthPixels
        val constraintLayout = binding.tvMyNickname
        val constraintParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
        // Branches on the userId field. Another user's page hides an MBTI value that is empty or
        // equal to the literal "MBTI"; the user's own page shows a default image for "MBTI".
        if (!userId.isNullOrEmpty() && userId != AppConfig.currentUserId) {
            // The nickname's maximum width is the screen width minus dpToPx(232). Example: on a
            // 1080-pixel-wide screen where that returns 696, the maximum is 384 pixels.
            val rightMargin =
                widthPixels - dpToPx(
                    232,
                    requireActivity()
                )
            if (userInfo.mbti.isNullOrEmpty() || userInfo.mbti == "MBTI") {
                binding.tvMyMbti.visibility = View.GONE
            } else {
                binding.tvMyMbti.loadImage(userInfo.mbti)
                binding.tvMyMbti.visibility = View.VISIBLE
            }

            constraintParams.matchConstraintMaxWidth = rightMargin
            constraintLayout.layoutParams = constraintParams
        } else {
            val rightMargin =
                widthPixels - dpToPx(
                    232,
                    requireActivity()
                )
            if (userInfo.mbti.isNullOrEmpty()) {
                binding.tvMyMbti.visibility = View.GONE
            } else {
                if (userInfo.mbti == "MBTI") {
                    binding.tvMyMbti.setImageResource(StyleIds.ic_mbti_default)
                    binding.tvMyMbti.visibility = View.VISIBLE
                } else {
                    binding.tvMyMbti.loadImage(userInfo.mbti)
                    binding.tvMyMbti.visibility = View.VISIBLE
                }
            }

            constraintParams.matchConstraintMaxWidth = rightMargin
            constraintLayout.layoutParams = constraintParams
        }
    }

    /**
     * Loading shows the loading indicator; Success and Error both hide it before acting.
     */
    fun handleShare(result: Result<ShareData>) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Success -> {
                hideLoading()
                val existingDialog =
                    childFragmentManager.findFragmentByTag("Share2Dialog")
                // While a Share2Dialog is already showing, a second one is not stacked on it.
                if (existingDialog != null) {
                    return
                }
                val shareDialog =
                    Share2Dialog(result.result, userInfo, ShareCardType.UserInfoCard)
                // 显示分享对话框
                shareDialog.show(childFragmentManager, "Share2Dialog")

            }

            is Result.Error -> {
                hideLoading()
                this.showFragmentToast(result.error)
            }
        }
    }

    /**
     * 显示新装扮引导
     */
    fun showNewGuideDialog() {
        // Shows the dressing guide once, only on the user's own page. The flag and state are
        // checked before a 400 ms delay, and visibility is checked again after it.
        if (MmkvManager.getBoolean(
                "app_guide_mine_new_dressing_show",
                false
            )
        ) return
        if (!isVisible || isDetached) return
        if (!isSelf) return

        lifecycleScope.launch {
            delay(400)

            // 再次检查
            if (!isVisible || isDetached) return@launch

            // The flag is set before the dialog opens, so even a dialog that is closed at once is
            // never shown again.
            MmkvManager.putValue(
                "app_guide_mine_new_dressing_show",
                true
            )

            val newDressingDialog =
                MineDressingDialog({
                    // The dialog's action navigates only if the page is still visible and attached
                    // when the action runs.
                    if (isVisible && !isDetached) {
                        navigateTo(MyDressing.INSTANCE)
                    }
                })
            newDressingDialog.show(
                childFragmentManager,
                "MineUserDressingDialog"
            )
        }
    }

    /**
     * 关注按钮点击：已关注时先确认取消关注，否则直接关注
     */
    fun onFollowClick() {
        // The mutual-follow case adds an extra hint line to the confirmation. Unfollow (false) is
        // sent only after confirmation, while any other relation follows (true) at once.
        when (followType) {
            FollowType.MUTUAL_FOLLOWER, FollowType.MY_FOLLOWING -> {
                val title = getString(StringRes.unfollow_title)
                val content =
                    if (followType == FollowType.MUTUAL_FOLLOWER) getString(StringRes.unfollow_mutual_hint) else null
                val confirmText = getString(StringRes.unfollow_confirm)
                TipDialog(
                    title,
                    content,
                    confirmText = confirmText,
                    onConfirm = {
                        viewModel.updateFollow(userId ?: AppConfig.currentUserId ?: "", false)
                    },
                    onCancel = {
                    }
                ).show(childFragmentManager, "TipDialog-showFollow")
            }

            else -> {
                viewModel.updateFollow(userId ?: AppConfig.currentUserId ?: "", true)
            }
        }
    }

    /**
     * Following and mutual follow share the done icon and a tint; follower-only offers "follow
     * back". Null or any other value offers a plain follow. A null tint restores the layout's own
     * background.
     */
    fun updateFollowButton() {
        when (followType) {
            FollowType.MY_FOLLOWING -> {
                binding.ivMyAddFriend.visibility = View.VISIBLE
                binding.ivMyAddFriend.setImageResource(DrawableRes.ic_follow_done)
                binding.tvMyAddFriend.setText(StringRes.following)
                binding.layoutMyAddFriend.backgroundTintList =
                    ResourcesCompat.getColorStateList(
                        resources,
                        Resources2.Color.follow_done_tint,
                        null
                    )
            }

            FollowType.MY_FOLLOWER -> {
                binding.ivMyAddFriend.visibility = View.VISIBLE
                binding.ivMyAddFriend.setImageResource(DrawableRes.ic_follow_add)
                binding.tvMyAddFriend.setText(StringRes.follow_back)
                binding.layoutMyAddFriend.backgroundTintList = null
            }

            FollowType.MUTUAL_FOLLOWER -> {
                binding.ivMyAddFriend.visibility = View.VISIBLE
                binding.tvMyAddFriend.setText(StringRes.mutual_follow)
                binding.ivMyAddFriend.setImageResource(DrawableRes.ic_follow_done)
                binding.layoutMyAddFriend.backgroundTintList =
                    ResourcesCompat.getColorStateList(
                        resources,
                        Resources2.Color.follow_done_tint,
                        null
                    )
            }

            else -> {
                binding.ivMyAddFriend.visibility = View.VISIBLE
                binding.ivMyAddFriend.setImageResource(DrawableRes.ic_follow_add)
                binding.tvMyAddFriend.setText(StringRes.follow)
                binding.layoutMyAddFriend.backgroundTintList = null
            }
        }
    }

    // 头像装扮配置暂不处理
    private fun updateAvatarConfig(config: DressingUserAvatarConfig?) {
    }

    /**
     * Returns before caching when not visible. When collapsed, the pair is cached but no views
     * change, and showContent replays it later.
     */
    fun updateWealthRank(wealthPair: Pair<Int, WealthConfigParent>?) {
        if (!isVisible) return
        this.wealthLevelPair = wealthPair

        // 只在展开状态下更新
        if (wealthPair != null && isExpanded) {
            val wealthLevel = wealthPair.first
            val wealthConfig = wealthPair.second

            // Example: level 0 shows the default medal and the text "0 ", and skips the lookup.
            if (wealthLevel <= 0) {
                binding.ivLayoutWealthRank.setImageResource(DrawableRes.ic_wealth_rank_default)
                binding.tvMyWealthLevel.text = String.format("%s ", wealthLevel)
                return
            }
            // Example: level 12 finds the entry whose levelId is 12, then reads that entry's
            // rankId key from wealthRanks for the medal image. A missing level or rank loads a
            // null image.
            val currentLevel = wealthConfig.wealthConfig?.wealthLevels
                ?.find { it.levelId == wealthLevel }

            val currentRank = wealthConfig.wealthConfig?.wealthRanks
                ?.get(currentLevel?.rankId)
            binding.ivLayoutWealthRank.loadImage(currentRank?.medalImage)
            binding.tvMyWealthLevel.text = String.format("%s ", wealthLevel)
        }
    }

    /**
     * Fills up to three badge slots in order. A null or empty list hides them all, a count above
     * three matches no branch and leaves the slots as they were, and Loading and Error change
     * nothing.
     */
    fun updateBadges(result: Result<UserBadgeInfo>) {
        if (!isVisible) return
        when (result) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                val badges = result.result?.badges ?: emptyList()
                val badgeCount = badges.size

                when (badgeCount) {
                    0 -> {
                        // 无徽章：隐藏所有
                        binding.ivUserBadgeShow1.visibility = View.GONE
                        binding.ivUserBadgeShow2.visibility = View.GONE
                        binding.ivUserBadgeShow3.visibility = View.GONE
                    }

                    1 -> {
                        // 1个徽章：只显示第一个
                        binding.ivUserBadgeShow1.visibility = View.VISIBLE
                        binding.ivUserBadgeShow2.visibility = View.GONE
                        binding.ivUserBadgeShow3.visibility = View.GONE
                        binding.ivUserBadgeShow1.loadImage(
                            result.result?.badges?.get(
                                0
                            )?.icon ?: ""
                        )
                    }

                    2 -> {
                        // 2个徽章：显示前两个
                        binding.ivUserBadgeShow1.visibility = View.VISIBLE
                        binding.ivUserBadgeShow2.visibility = View.VISIBLE
                        binding.ivUserBadgeShow3.visibility = View.GONE
                        binding.ivUserBadgeShow1.loadImage(
                            result.result?.badges?.get(
                                0
                            )?.icon ?: ""
                        )
                        binding.ivUserBadgeShow2.loadImage(
                            result.result?.badges?.get(
                                1
                            )?.icon ?: ""
                        )
                    }

                    3 -> {
                        // 3个徽章：显示三个徽章位置
                        binding.ivUserBadgeShow1.visibility = View.VISIBLE
                        binding.ivUserBadgeShow2.visibility = View.VISIBLE
                        binding.ivUserBadgeShow3.visibility = View.VISIBLE
                        binding.ivUserBadgeShow1.loadImage(
                            result.result?.badges?.get(
                                0
                            )?.icon ?: ""
                        )
                        binding.ivUserBadgeShow2.loadImage(
                            result.result?.badges?.get(
                                1
                            )?.icon ?: ""
                        )
                        binding.ivUserBadgeShow3.loadImage(
                            result.result?.badges?.get(
                                2
                            )?.icon ?: ""
                        )
                    }
                }
            }

            is Result.Error -> {
            }
        }
    }

    /**
     * Wires every tap on the page. userId is the route value, which may be null on the user's own
     * page; several handlers fall back to AppConfig.currentUserId.
     */
    fun bindClicks(userId: String?) {
        binding.ivMySetting.setOnClickListener {
            //设置
            navigateTo(MySetting(null))
        }
        binding.ivMyBack.setOnClickListener {
            popBackStack()
        }
        binding.ivMyDressing.setOnClickListener {
            //装扮
            navController.navigate(MyDressing.INSTANCE)
        }
        binding.vMyUserEdit.setOnClickListener {// setting
            viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
            navigateTo(SettingUser.INSTANCE)
        }
        binding.ivMyShare.setOnClickListener {
            // An empty route id shares the current user's own profile.
            viewModel.requestShare(if (userId.isNullOrEmpty()) AppConfig.currentUserId else userId)
        }
        binding.ivMyGift.setOnClickListener {
            // If both ids are null, the tap does nothing.
            val giftUserId = userId ?: AppConfig.currentUserId
            if (giftUserId != null) {
                viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
                navigateTo(GiftWallRoute(giftUserId))
            }
        }
        binding.vMyToMessage.setOnClickListener {
            // Messaging needs the user info to be loaded and a non-null id, and the conversation
            // id built from that id must be non-empty; navigation itself passes the user id.
            if (userInfo == null) return@setOnClickListener
            if (userId != null) {
                val conversationId = V2NIMConversationIdUtil.p2pConversationId(userId)
                if (!conversationId.isNullOrEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
                    navigateTo(SingleIMMessage(userId))
                }
            }
        }
        binding.layoutMyAddFriend.setOnClickListener {
            // A follow tap needs a known relation and a non-empty id, so it never acts on the
            // user's own tab.
            if (followType != null && !userId.isNullOrEmpty()) {
                onFollowClick()
            }
        }
        binding.vMyCopyUid.setOnClickListener {
            // Copies the UID under the clip label "simple text" and confirms with a toast; a
            // missing UID does nothing.
            if (!userInfo?.uid.isNullOrEmpty()) {
                val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val data = ClipData.newPlainText("simple text", userInfo?.uid)
                manager?.setPrimaryClip(data)
                showFragmentToastRes(StringRes.copy_success)
            }
        }
        binding.vMyRecharge.setOnClickListener {
            // 充值
            viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
            navigateTo(RechargeRoute.INSTANCE)
        }
        binding.vMyCharmRule.setOnClickListener {
            // 魅力值规则
            val url = (if (MmkvManager.getBoolean("app_is_test_url", false)) "https://test-api.example:30029"
            else "https://h5.example") + "/rules/charm?userId=" + (userId ?: "")
            navigateTo(WebRoute(url))
        }
        binding.vMyWealthLevel.setOnClickListener {
            // Only the user's own page opens the wealth-level screen.
            if (isSelf) {
                // 点击查看等级
                viewLifecycleOwner.lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
                navigateTo(WealthLevelRoute)
            }
        }
        binding.vMyFootprint.setOnClickListener {
            // Opens the footprint map only when notes are listed, while the empty-state tap below
            // acts only when none are, so the two never both act.
            if (mMyNoteAdapter.itemCount <= 0) return@setOnClickListener
            val footprintUserId = userId ?: AppConfig.currentUserId
            if (footprintUserId != null) {
                navigateTo(FootprintMapRoute(footprintUserId))
            }
        }
        binding.vMySocialEmptyBg.setOnClickListener {
            if (mMyNoteAdapter.itemCount > 0) return@setOnClickListener
            if (isSelf) {
                navigateTo(NotePublishRoute())
            }
        }
        // An empty listener still makes the view clickable, so taps on this block stop here
        // instead of reaching the views beneath it.
        binding.vMyBottomBlock.setOnClickListener {
            //空白占位
        }
        binding.tvMyMbti.setOnClickListener {
            // mbti点击事件
            val url = (if (MmkvManager.getBoolean("app_is_test_url", false)) "https://test-api.example:30029"
            else "https://h5.example") + "/client/mbti?userId=" + (if (isSelf) "mine" else userId)
            navigateTo(WebRoute(url))
        }
        binding.ivMyBadge.setOnClickListener {
            // badges
            lifecycleScope.launch { MyPerformanceMonitor.startPerformanceCoroutine() }
            navigateTo(UserBadgeRoute(userId ?: AppConfig.currentUserId))
        }
        binding.ivMyAigc.setOnClickListener {
            navigateTo(AigcImageUploadRoute(null))
        }
        binding.tvMyAigcTarget.setOnClickListener {
            // AIGC for a target user opens only for another user's non-empty id.
            if (!userId.isNullOrEmpty() && userId != AppConfig.currentUserId) {
                navigateTo(AigcImageUploadRoute(userId))
            }
        }
        // The following and follower labels and counts open the matching follow list, but only on
        // the user's own page.
        binding.tvMyFollowingLabel.setDebouncedClick (onClick = {
            if (isSelf) {
                navigateTo(FollowListMainRoute(userId, FollowType.MY_FOLLOWING.text))
            }
        })
        binding.tvMyFollowingCount.setDebouncedClick (onClick = {
            if (isSelf) {
                navigateTo(FollowListMainRoute(userId, FollowType.MY_FOLLOWING.text))
            }
        })

        binding.tvMyFollowerLabel.setDebouncedClick (onClick = {
            if (isSelf) {
                navigateTo(FollowListMainRoute(userId, FollowType.MY_FOLLOWER.text))
            }
        })
        binding.tvMyFollowerCount.setDebouncedClick (onClick = {
            if (isSelf) {
                navigateTo(FollowListMainRoute(userId, FollowType.MY_FOLLOWER.text))
            }
        })

    }

    /**
     * Page analytics start here and end in onStop, so each visible period is reported as a pair.
     */
    override fun onStart() {
        super.onStart()
        Logger.debug("MyFragment ============ onStart")
        Analytics.onPageStart(MyFragment::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        Logger.debug("MyFragment ============ onStop")
        Analytics.onPageEnd(MyFragment::class.java.name)
    }

    /**
     * The order matters: userId and isSelf are set first because everything after reads them, and
     * the note adapter is created before bindClicks because two handlers read its itemCount.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("MyFragment ============ onViewCreated")

        val route = getRoute(HomeMy::class)
        userId = route.userId
        isSelf =
            userId.isNullOrEmpty() || userId == AppConfig.currentUserId

        viewLifecycleOwner.lifecycleScope.launch {
            // This block restarts on every STARTED period and suspends in collect until the
            // lifecycle drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!isSelf) {
                    // The previous STARTED period's observer goes first, so only one stays.
                    viewModel.onAnalyticsParams.removeObservers(viewLifecycleOwner)
                    viewModel.onAnalyticsParams.observe(viewLifecycleOwner) { params ->
                        setCustomParams(params)
                    }
                }

                // route.from is passed as the remark shown beside the nickname.
                viewModel.userInfo.collect { result ->
                    updateUserInfo(result, userId, route.from)
                }
            }
        }

        if (isSelf) {
            applySelfToolbar(route.userId)
        } else {
            // Not self means route.userId is neither null nor empty, so the !! holds.
            applyOtherToolbar(route.userId!!)
        }

        // 笔记
        mMyNoteAdapter = NoteImageAdapter({
            // Tapping a note opens the footprint map for the route user, or for the current user
            // when the route has no id.
            val footprintUserId = route.userId ?: AppConfig.currentUserId
            if (footprintUserId != null) {
                navigateTo(FootprintMapRoute(footprintUserId))
            }
        })
        binding.rvMyNotes.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = mMyNoteAdapter
        }

        bindClicks(route.userId)

        // User info, badges and stats are requested with the raw route id, which may be null,
        // while notes and wealth fall back to AppConfig.currentUserId.
        viewModel.loadUserInfo(route.userId)

        viewModel.loadBadges(route.userId)

        viewModel.loadNotes(
            route.userId
                ?: AppConfig.currentUserId
        )

        viewModel.loadWealthLevel(route.userId ?: AppConfig.currentUserId)

        viewModel.loadProfileStats(route.userId)

        // 尝试显示引导
        onShowGuide()

        viewLifecycleOwner.lifecycleScope.onViewCreatedLoader(this, route)

    }


    // The collectors' names for the page's updates.
    fun onFollowChanged(result: Result<FollowType>) = updateAddFriend(result)

    fun onNotesChanged(data: NoteImageParentData?, my: HomeMy) = updateNotes(data, my)

    fun onUserInfoChanged(result: Result<UserInfo>, userId: String?, remark: String?) = updateUserInfo(result, userId, remark)

    fun onAvatarConfigChanged(config: DressingUserAvatarConfig?) = updateAvatarConfig(config)

    fun onBackpackChanged(backpack: UserBackpack?) = updatePoints(backpack)

    fun onStatsChanged(result: Result<ProfileStatsResponse>) = updateStats(result)

    /**
     * A null map becomes empty, which clears AppConfig.extras through setCustomParams.
     */
    fun onAnalyticsParams(params: Map<String, Any>?) = setCustomParams(params ?: emptyMap())

    fun onShareChanged(result: Result<ShareData>) = handleShare(result)

    fun onWealthChanged(result: Pair<Int, WealthConfigParent>) = updateWealthRank(result)

    fun onBadgeChanged(result: Result<UserBadgeInfo>) = updateBadges(result)

    /**
     * Returns the cached info, which is null until the first successful load.
     */
    fun getUserInfoOf(): UserInfo? = userInfo

    fun onContentHide() = hideContent()

    fun onContentShow() = showContent()

    fun onGuideShow() = onShowGuide()

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }
}
