/*
 * Runs the voice-room screen on top of LantaRenEventFragment: it wires the keyboard, the emoji
 * panel, the message lists and every top-bar and bottom-bar action, and it reacts to room, admin,
 * member and message events. Two MessageActionAdapter instances share the chat traffic.
 * ownerListener feeds voiceMessageRv, whose auto-scroll is left to scrollController, and
 * personnelListener feeds memberList, which is scrolled straight to its last item. Outgoing text,
 * @, emoji and gift messages go through CloudIMHelper; only on success is the sender's profile
 * fetched and the built item added to both lists, and to gameSendDialog when it is open.
 * setupViews must run before onRoomReady and the event callbacks, because they use the adapters,
 * layout managers and scrollController it creates.
 */
package lantaren

import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.NavigationHelper
import app.auth.AppResources.StringRes
import app.core.AppConfig
import app.message.MessageDialogFragment
import app.rank.IncomeRankDetailFragment
import app.rank.IncomeRankFragment
import app.res2.AppResources
import app.lantaren.adapter.MessageActionAdapter
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.JsonUtils
import app.garratia.KeyboardVisibilityMonitor
import app.garratia.RoomStyle
import app.garratia.RoomStyle.RoomStyleType
import app.garratia.LantaRenHelper
import app.garratia.LantaRenVolumeStore.INSTANCE as LantaRenVolumeStore
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.GiftMerge
import com.melrinix.model.data.HomeActivityData
import com.melrinix.model.data.OwnerInfo
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.route.FollowListMainRoute
import com.melrinix.model.route.FootprintMapRoute
import com.melrinix.model.route.WebRoute
import com.melrinix.voicecall.bean.EmojiData
import com.melrinix.voicecall.bean.LantaRenAitUser
import com.melrinix.voicecall.bean.LantaRenEmojiStyle10008
import com.melrinix.voicecall.bean.LantaRenGiftMerge
import com.melrinix.voicecall.bean.LantaRenNoticeMessage
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.bean.LantaRenTopMore
import com.melrinix.voicecall.helper.CloudIMHelper
import com.melrinix.voicecall.helper.LiveMessageScrollController
import com.melrinix.voicecall.ui.settings.LantaRenControlPopup
import com.melrinix.voicecall.ui.settings.LantaRenMorePopup
import com.melrinix.voicecall.widget.SendMessageInputDialog
import com.melrinix.voicecall.widget.LantaRenMineApplyMicPopup
import com.melrinix.voicecall.widget.LantaRenOwnerApplyMicPopup
import com.garvidor.netease_im.IMHelper
import dialogs.TipDialog
import game.input.GameInputMessageFragment
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.push2.showFragmentToast
import app.gift.display.PermissionHelper
import ui.dialog2.ImageActivityDialog
import ui.dialog2.RoomGiftDialog
import ui.dialog2.RoomGiftViewModel
import com.lxj.xpopup.XPopup
import app.media.Logger
import app.media.MmkvManager
import app.media.setClickAction
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 语音房间 Fragment
 */
class LantaRenFragment : LantaRenEventFragment() {

    /**
     * The insets listener below positions the input bar and the message list by translation rather
     * than by padding, and flips keyboardVisible only on real transitions. Example: with a 48px
     * navigation bar and a 900px IME inset, imeVisible is true and offsetY is 852; when the IME
     * inset drops back to 48, imeVisible is false and offsetY is 0.
     */
    override fun setupViews() {
        // 监听输入法显示
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // The keyboard counts as open only when its inset is larger than the system-bar inset,
            // because the IME inset can stay at the navigation-bar height while the keyboard is
            // hidden.
            val imeVisible = imeBottom > systemBars.bottom

            // 拦截系统处理，应用自定义 padding
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            Logger.println(
                "Keyboard",
                if (imeVisible) "键盘打开" else "键盘关闭"
            )
            // 计算键盘高度
            offsetY = (imeBottom - systemBars.bottom).toFloat()
            try {
                // Repeated inset dispatches that report the same keyboard state do nothing, so the
                // moves below run once per open or close.
                if (imeVisible != keyboardVisible) {
                    if (imeVisible) {
                        // 键盘弹起，直接应用高度
                        if (binding.sendMessageInputLayout.visibility == View.VISIBLE) {
                            // The bars move only when the text input bar is on screen; opening the
                            // keyboard for another view leaves the layout alone.
                            moveBarsDown(offsetY)
                            binding.sendMessageInputLayout.requestInputFocus()
                        }
                    } else if (!emojiHideGuard) {
                        // When the keyboard closes because the emoji panel replaced it, the panel
                        // stays up and the list stays lifted by the panel's height instead of
                        // dropping back.
                        if (binding.sendMessageInputLayout.visibility == View.VISIBLE && binding.sendMessageInputLayout.isOpenMessageEmoji) {
                            val emojiH = binding.sendMessageInputLayout.getEmojiH().toFloat()
                            // 关键：键盘隐藏时，判断表情是否已打开，若打开则不隐藏面板
                            if (emojiH > 0f) {
                                // 保持消息列表和输入栏在表情键盘上方
                                binding.voiceMessageRv.animate().translationY(-emojiH).start()
                                // topOffset is the input bar's translation saved when the input
                                // was opened, so the bar returns to that baseline.
                                binding.sendMessageInputLayout.animate().translationY(topOffset).start()
                            }
                            Log.e("ime", "keyboard hide but emoji is open, adjusting to emoji height")
                        } else {
                            // 键盘关闭
                            emojiHideGuard = true
                            // The guard is raised before hideBottomBars so that inset events
                            // triggered by the hide itself do not run this branch again.
                            hideBottomBars()
                            Log.e("ime", "keyboard hide, move back")
                            // 延迟释放防护（给键盘动画时间）
                            v.postDelayed({
                                // Releasing the guard after the delay lets the next real keyboard
                                // close be handled normally.
                                emojiHideGuard = false
                            }, 500)
                        }
                    }
                    // 更新状态
                    keyboardVisible = imeVisible
                }
            } catch (e: Exception) {
                // On any exception the bars are reset to their hidden layout; keyboardVisible is
                // left at its old value in that case, so the next event is compared with the old
                // state.
                hideBottomBars()
            }
            // The insets are returned unchanged, so the padding set above is the only change this
            // listener makes.
            insets
        }
        // 初始化消息列表
        val onTipAction: (String) -> Unit = { it ->
            killRoomAndJumpPage(it)
        }
        // The seven callbacks are positional: tip action, tip action with llg, footprint map,
        // mention, hide game messages, follow list, personality-test page. Only the mention
        // callback differs from personnelListener's, which opens the game input dialog instead.
        ownerListener = MessageActionAdapter(
            onTipAction,
            {
                killRoomAndJumpPage(it, llg = true)
            },
            { navigateTo(FootprintMapRoute(it)) },
            { userInfo: UserInfo? ->
                if (binding.sendMessageInputLayout.visibility == View.VISIBLE) {
                    binding.sendMessageInputLayout.requestInputFocus()
                } else {
                    // The current translations are saved as the baseline only while the list is at
                    // rest, so a second mention tap while the list is lifted does not save the
                    // lifted position.
                    if (binding.voiceMessageRv.translationY == 0f) {
                        bottomOffset = binding.voiceMessageRv.translationY
                        topOffset = binding.sendMessageInputLayout.translationY
                    }
                    binding.sendMessageInputLayout.visibility = View.VISIBLE
                    binding.dividerView.visibility = View.VISIBLE
                    KeyboardVisibilityMonitor.showKeyboard(
                        requireActivity(),
                        binding.sendMessageInputLayout.getEtInput()
                    )
                }
                // A null userInfo still inserts a mention, built from empty id and nickname
                // strings.
                binding.sendMessageInputLayout.insertMention(
                    userInfo?.userId ?: "", userInfo?.nickname ?: ""
                )
            },
            {
                hideGameMessages()
            },
            {
                navigateTo(FollowListMainRoute(AppConfig.currentUserId, it))
            },
            {
                val isTest = MmkvManager.getBoolean("app_is_test_url", false)
                // The user's own id is replaced by "mine"; for example, tapping yourself opens
                // "<base>/client/mbti?userId=mine", while another user "42" gives "userId=42".
                val mineUserId = if (it == AppConfig.currentUserId) "mine" else it
                // The stored test flag picks the test or release base URL; it defaults to release
                // when the flag was never written.
                val domain = if (isTest) {
                    RoomStyle.testBaseUrl()
                } else {
                    RoomStyle.releaseBaseUrl()
                }
                val musicUrl = "${domain}/client/mbti?userId=${mineUserId}"
                navigateTo(WebRoute(musicUrl))
            }
        )

        // Same callbacks as ownerListener except the mention one, which opens the game input
        // dialog pre-filled with the tapped user.
        personnelListener = MessageActionAdapter(
            onTipAction,
            {
                killRoomAndJumpPage(it, llg = true)
            },
            {
                navigateTo(FootprintMapRoute(it))
            },
            { userInfo: UserInfo? ->
                showGameSendDialog(userInfo)
            },

            {
                hideGameMessages()
            },
            {
                navigateTo(FollowListMainRoute(AppConfig.currentUserId, it))
            },
            {
                val isTest = MmkvManager.getBoolean("app_is_test_url", false)
                val mineUserId = if (it == AppConfig.currentUserId) "mine" else it
                val domain = if (isTest) {
                    RoomStyle.testBaseUrl()
                } else {
                    RoomStyle.releaseBaseUrl()
                }
                val musicUrl = "${domain}/client/mbti?userId=${mineUserId}"
                navigateTo(WebRoute(musicUrl))
            }
        )

        // Each list gets its own layout manager, and the send paths below scroll
        // gameMessageLinearLayoutManager directly.
        messageLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.voiceMessageRv.setHasFixedSize(false)
        // Item animations are off, so rows added one after another appear at once instead of
        // animating while the list keeps scrolling.
        binding.voiceMessageRv.itemAnimator = null
        binding.voiceMessageRv.isNestedScrollingEnabled = false
        binding.voiceMessageRv.layoutManager = messageLinearLayoutManager
        binding.voiceMessageRv.adapter = ownerListener

        gameMessageLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.memberList.setHasFixedSize(false)
        binding.memberList.itemAnimator = null
        binding.memberList.isNestedScrollingEnabled = false
        binding.memberList.layoutManager = gameMessageLinearLayoutManager
        binding.memberList.adapter = personnelListener

        // Both adapters get the activity before any message arrives.
        ownerListener?.setActivity(requireActivity())
        personnelListener?.setActivity(requireActivity())

        // ownerListener was assigned just above, so the non-null assertion holds.
        scrollController = LiveMessageScrollController(binding.voiceMessageRv, ownerListener!!, binding.newsMsgTv)
        // The scroll controller watches voiceMessageRv through ownerListener and toggles
        // newsMsgTv, so every later addData on ownerListener is followed by checkScrollingSafely.
        scrollController.setup()

        // Both popups are built up front; the click handlers in onRoomReady rebuild them before
        // they are shown.
        showOwnerApplyMicPopup()
        showMorePopup()

        // Logout and account exit run the same teardown: leave the back stack, stop the player and
        // scoring, then close the room. The observers are tied to the fragment's own lifecycle,
        // not the view's.
        Bus.with("key_login_out").observe(this) {
            popBackStack()
            stopPlayer()
            stopScoring()
            closeRoom()
        }

        Bus.with("key_account_exit").observe(this) {
            popBackStack()
            stopPlayer()
            stopScoring()
            closeRoom()
        }

        Bus.with("alipay_result").observe(this) {
            // runCatching absorbs any failure of the badge update, for example when a payment
            // result arrives after the view is gone.
            runCatching {
                binding.bottomView.showNewGiftPack(false)
            }
        }

        Bus.with("wx_pay_response").observe(this) {
            runCatching {
                binding.bottomView.showNewGiftPack(false)
            }
        }
    }
    /**
     * Held so that messages sent elsewhere can be mirrored into the game input dialog while it is
     * open; it is replaced each time showGameSendDialog runs.
     */
    var sendMessageInputDialog: SendMessageInputDialog? = null
    var gameSendDialog: GameInputMessageFragment? = null
    /**
     * Last member count reported by onMembersChanged; reset to 0 in onRoomCleanup.
     */
    private var memberCount = 0
    /**
     * These two flags keep the announcement and the intro to one insertion each per room;
     * onRoomCleanup clears them.
     */
    var announcementShown = false
    var introShown = false
    private var warmTipDialog: TipDialog? = null
    private var incomeRankDialog: IncomeRankFragment? = null
    private var incomeRankDetailDialog: IncomeRankDetailFragment? = null
    /**
     * The keyboard state as last seen by the insets listener, used to detect open and close
     * transitions.
     */
    private var keyboardVisible = false

    // 防护标志：防止键盘隐藏时误隐藏表情键盘
    private var emojiHideGuard = false

    /**
     * Created on first use, which is the first combo-button press.
     */
    val giftViewModel by lazy { RoomGiftViewModel() }

    /**
     * Sets up the bottom bar for the owner or for another user, and always finishes by restoring
     * the stored volumes. fromOpen is true only when the current user has just become owner; only
     * then is room voice restarted, the microphone opened, the permission checked and a toast
     * shown.
     */
    fun checkOwner(
        ownerInfo: OwnerInfo, fromOpen: Boolean = false,
        style: String? = null
    ) {
        if (ownerInfo.userId == AppConfig.currentUserId) {
            isHomeOwner = true
            binding.bottomView.setHomeOwner(true)
            // In the IXLETEC style even the owner gets no voice-open switch; every other style
            // shows it.
            if (style == RoomStyleType.IXLETEC.value) {
                Log.e("checkOwner", "抢唱房主麦克风权限关闭")
                binding.bottomView.voiceOpenVisibility(false)
            } else {
                binding.bottomView.voiceOpenVisibility(true)
            }
            binding.bottomView.ownerApplyMic(viewModel.applyList)
            if (fromOpen) {
                // Order matters: the room voice is stopped before the microphone is reopened, and
                // voice is enabled from the voice manager's active flag only after the permission
                // check has run.
                stopRoomVoice()
                openMicrophone()
                checkMicPermissionOnHome()
                setVoiceEnabled(AgoraVoiceManager.active)
                showFragmentToast("你已成为房主~")
            }
            // The apply-mic entry is always shown to the owner, in the form that matches
            // listenerMode.
            binding.bottomView.ownerApplyMicVisibility(true, listenerMode)
        } else {
            // A non-owner keeps the voice state of the voice manager's active flag and loses the
            // owner controls.
            setVoiceEnabled(
                AgoraVoiceManager.active
            )
            isHomeOwner = false
            binding.bottomView.setHomeOwner(false)
            binding.bottomView.voiceOpenVisibility(false)
        }
        LantaRenVolumeStore.restoreVolumes()
    }

    /**
     * Builds the side menu with the owner flag and style as they are now; clickMore rebuilds it on
     * each tap so these values are current. Actions are matched by their exact label text.
     */
    private fun showMorePopup() {
        morePopup = LantaRenMorePopup(
            context = requireActivity(),
            roomId = roomId,
            lifecycleOwner = viewLifecycleOwner,
            isHomeOwner = isHomeOwner,
            playStyle = styleName,
            onItemClick = { item: LantaRenTopMore ->
                when (item.text) {
                    "挂起" -> {
                        // Suspending needs overlay permission; once it is granted, the room
                        // subscription is dropped, a floating window is opened with the user's mic
                        // position (null when not on a mic), and the page is left with killed =
                        // true.
                        val permissions = arrayOf(PermissionHelper.overlayPermission)
                        PermissionHelper.checkPermissionsWithTips(requireActivity(),"您挂起房间需要窗口授权！",permissions,{
                            viewModel.unsubscribeRoom()
                            val mine = findMicByUserId(AppConfig.currentUserId ?: "")
                            showLantaRenWindow(mine?.micPosition)
                            reserved()
                            killRoomAndJumpPage(killed = true)
                            dismissPermissionDialog()
                        }, cancelDialog = {
                            dismissPermissionDialog()
                        }, refuse = {
                            showPermissionDialog(StringRes.overlayPermissionTitle, StringRes.overlayPermissionContent)
                        })
                    }
                    "退出" -> {
                        // The leave dialog depends on the room: a game room where the user is on
                        // mic and recording gets the penalty warning with custom buttons, any
                        // other game room gets a plain question, and a party room sets only the
                        // title. Fields left empty are passed as empty strings.
                        var title = "提示"
                        var info = ""
                        var cancel = ""
                        var ok = ""
                        if (RoomStyle.isGame(styleName)) {
                            if (micOn && recording) {
                                info = "中途逃跑会受到惩罚"
                                ok = "返回游戏"
                                cancel = "逃跑"
                            } else {
                                info = "是否离开当前游戏？"
                            }
                        } else {
                            title = "是否离开当前派对"
                        }
                        try {
                            // Confirming drops the subscription, closes the room and then calls
                            // reserved, in that order.
                            TipDialog(title, info, ok, cancel, {
                                viewModel.unsubscribeRoom()
                                closeRoom()
                                reserved()
                            }, { }).show(childFragmentManager, "TipDialog")
                        } catch (_: Exception) {
                            // If the dialog cannot be shown, for example after the state was
                            // saved, the user leaves the room without being asked.
                            viewModel.unsubscribeRoom()
                            closeRoom()
                            reserved()
                        }
                    }
                    "关闭房间" -> {
                        // Shown only while the fragment is attached, since the dialog uses
                        // childFragmentManager.
                        if (isAdded && !isDetached) {
                            // changeRoomStatus(roomId, false) asks to dissolve the room; on
                            // failure only the server message is toasted, on success the room is
                            // marked closed, left, and the page is closed.
                            TipDialog("是否解散房间？", "", onConfirm = {
                                viewModel.changeRoomStatus(
                                    roomId ?: "", false
                                ) { success, message ->
                                    if (!success) {
                                        showFragmentToast(message)
                                    } else {
                                        LantaRenHelper.setRoomClosed(true)
                                        viewModel.leaveRoom()
                                        killRoomAndJumpPage()
                                    }
                                }
                            }, onCancel = { }).show(childFragmentManager, "TipDialog")
                        }
                    }
                }
            },
            onItemRoomClick = { roomData: LantaRenData ->
                if (isVisible) {
                    // The owner cannot switch rooms from the list; other users must confirm
                    // leaving before showRoomPasswordOrJoin handles the target room.
                    if (isHomeOwner) {
                        showFragmentToast("你是派对主,不支持跳转~")
                    } else {
                        if (isAdded && !isDetached) {
                            TipDialog("是否离开当前派对", "", onConfirm = {
                                showRoomPasswordOrJoin(roomData)
                            }, onCancel = { }).show(childFragmentManager, "TipDialog")
                        }
                    }
                }
            }
        )
    }

    /**
     * Back press offers suspending into a floating window, as the menu's suspend item does but
     * without calling reserved; the cancel button, labelled exit room, closes the room instead.
     */
    override fun onBackPressedInRoom() {
        val permissions = arrayOf(PermissionHelper.overlayPermission)
        PermissionHelper.checkPermissionsWithTips(requireActivity(), "您是否退出后挂起语音房，挂起房间您授权应用上层悬浮窗权限！", permissions, {
            viewModel.unsubscribeRoom()
            val mine = findMicByUserId(AppConfig.currentUserId ?: "")
            showLantaRenWindow(mine?.micPosition)
            killRoomAndJumpPage(killed = true)
            dismissPermissionDialog()
        }, cancelDialog = {
            closeRoom()
        }, refuse = {
            showPermissionDialog(StringRes.overlayPermissionTitle, StringRes.overlayPermissionContent)
        }, cancelText = "退出房间")
    }

    /**
     * The old admin set must be read before setAdminIds replaces it. Example: old {a, b}, new {b},
     * current user a: wasAdmin true and nowAdmin false, so with notify set the removed toast
     * appears. A list that leaves the user's status unchanged shows no toast.
     */
    override fun onEventRoomAdmins(roomAdmins: List<String>, notify: Boolean) {
        val userId = AppConfig.currentUserId
        val oldAdmins = getAdminIds().toSet()
        val newAdmins = roomAdmins.toSet()
        val wasAdmin = userId in oldAdmins
        val nowAdmin = userId in newAdmins
        isAdmin = nowAdmin
        if (notify && wasAdmin != nowAdmin) {
            if (nowAdmin) {
                showFragmentToast("你被设为房间管理员")
            } else {
                showFragmentToast("你被取消房间管理员")
            }
        }
        setAdminIds(roomAdmins)
        // An admin gets the apply-mic list and entry; a plain member loses the entry and its
        // count; the owner's controls are left as checkOwner set them.
        if (isAdmin) {
            binding.bottomView.ownerApplyMic(viewModel.applyList)
            binding.bottomView.ownerApplyMicVisibility(true, listenerMode)
        } else if (!isHomeOwner) {
            binding.bottomView.ownerApplyMicVisibility(false, listenerMode)
            binding.bottomView.ownerApplyMicCountVisibility(false)
        }
    }

    /**
     * Every click handler is set only after the base room setup in super.onRoomReady has run.
     */
    override fun onRoomReady() {
        super.onRoomReady()
        binding.draggableImage.setOnClickListener {
            binding.draggableImage.startScaleAnimation()
            Log.e("giftComboCount", JsonUtils.gson.toJson(comboCountState))
            // The combo button resends the last chosen gift to the same selected ids, with empty
            // strings when a value is unset.
            // Nothing collects giftViewModel's events, so the combo send is the one that reports none.
            giftViewModel.comboSendGiftV1(currentGift?.giftId ?: "", roomId ?: "", comboCountState, giftSource ?: "")
            // Each press resends the gift and shows the combo count again.
            showComboCount()
        }

        // 切换消息列表显示
        binding.backgroundImage.setClickAction {
            // recordClick receives the state from before the toggle. firstLaunch true means the
            // list is visible: a tap hides the list and sets it false, and the next tap shows it
            // again.
            recordClick(firstLaunch)
            if (firstLaunch) {
                binding.voiceMessageRv.visibility = View.GONE
                binding.backgroundImage.setImageResource(AppResources.Mipmap.messagesHidden)
                firstLaunch = false
            } else {
                binding.voiceMessageRv.visibility = View.VISIBLE
                binding.backgroundImage.setImageResource(AppResources.Mipmap.messagesShown)
                firstLaunch = true
            }
            // The new-message hint is hidden in both directions.
            binding.newsMsgTv.visibility = View.GONE
        }

        binding.newsMsgTv.setClickAction {
            // 用户手动点击查看最新消息
            scrollController.onUserTapNewMessages()
            binding.newsMsgTv.visibility = View.GONE
        }
        // 成员点击事件
        binding.topView.clickMember = {
            showOnlinePersonnelDialog()
        }
        // 更多按钮点击事件
        binding.topView.clickMore = {
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                morePopup?.dismiss()
                morePopup = null
                showMorePopup()
                morePopup?.isHomeOwner = isHomeOwner
                morePopup?.playStyle = styleName
                // isDestroyOnDismiss(false) keeps the popup usable after it is dismissed; the next
                // tap replaces it anyway.
                val popup = XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(false)
                    .enableDrag(false)
                    .popupPosition(com.lxj.xpopup.enums.PopupPosition.Right)
                    .asCustom(morePopup)
                popup.show()
            }
        }
        // 横幅点击事件
        binding.topView.bannerClick = { actionUrl, isHttpUrl ->
            try {
                // An HTTP banner opens in the web route; any other string is parsed as an in-app
                // route, and an unknown route or a parse exception is ignored without a message.
                if (isHttpUrl) {
                    // 网络 URL：直接跳转到 WebRoute
                    navigateTo(WebRoute(actionUrl))
                } else {
                    // 应用内路由：使用 NavigationHelper 解析
                    val uri = actionUrl.toUri()
                    val destination = NavigationHelper.resolveActionRoute(uri)
                    if (destination != null) {
                        navigateTo(destination)
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding.bottomView.setShowInput {
            // In listenerMode typing goes through the game input dialog; otherwise the current
            // translations are saved as the baseline that the insets listener and emoji panel
            // return the input bar to, and then the input bar and keyboard are shown.
            if (listenerMode) {
                showGameSendDialog()
            } else {
                bottomOffset = binding.voiceMessageRv.translationY
                topOffset = binding.sendMessageInputLayout.translationY
                binding.sendMessageInputLayout.visibility = View.VISIBLE
                binding.dividerView.visibility = View.VISIBLE
                KeyboardVisibilityMonitor.showKeyboard(
                    requireActivity(),
                    binding.sendMessageInputLayout.getEtInput()
                )
            }
        }

        // 发送消息
        binding.sendMessageInputLayout.onSend = {
            it?.let { content ->
                Analytics.track(
                    requireActivity(), "room_hot_msg_send", mutableMapOf<String, String>().apply {
                        // Text, @, emoji and gift sends all log the same event name, with empty
                        // strings when the room id or room info is missing.
                        put("roomId", roomId ?: "")
                        put("gamePlay", viewModel.roomInfo?.gamePlay ?: "")
                        put("roomSource", viewModel.roomInfo?.source ?: "")
                    }, "room"
                )
                // On success the sender's own profile is fetched and the message goes into both
                // lists. The input is reset only on success, so a failed send keeps the typed
                // text. Error code 102421 gets the muted toast; every other code gets the generic
                // chat-unavailable toast.
                CloudIMHelper.sendTextMessage(content, { message ->
                    CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { userInfo ->
                        val ordinaryMessage = LantaRenOrdinaryMessage().apply {
                            v2NIMChatroomMessage = message
                            this.userInfo = IMHelper.toMyUser(userInfo)
                            roomId = this@LantaRenFragment.roomId
                        }
                        ownerListener?.addData(ordinaryMessage)
                        // 检查是否需要滚动
                        scrollController.checkScrollingSafely()
                        binding.sendMessageInputLayout.resetInput()

                        personnelListener?.addData(ordinaryMessage)
                        personnelListener?.data?.let {
                            // After addData the list is not empty, so size - 1 points at the item
                            // just added.
                            gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                        }
                    }
                }, { code ->
                    if (code == 102421) {
                        showFragmentToast("您被禁言了！")
                    } else {
                        showFragmentToast("暂时无法使用聊天功能！")
                    }
                })
            }
        }

        // @消息
        binding.sendMessageInputLayout.onSendAit = { content, atUserInfo ->
            content?.let { innerContent ->
                Analytics.track(
                    requireActivity(), "room_hot_msg_send", mutableMapOf<String, String>().apply {
                        put("roomId", roomId ?: "")
                        put("gamePlay", viewModel.roomInfo?.gamePlay ?: "")
                        put("roomSource", viewModel.roomInfo?.source ?: "")
                    }, "room"
                )
                // Same flow as the text send, but the item also carries the mentioned users, is
                // mirrored into an open gameSendDialog, and the input is reset only after every
                // list has been updated.
                CloudIMHelper.sendAtMessage(
                    1008, innerContent, atUserInfo, { message ->
                        CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { userInfo ->
                            val user = LantaRenAitUser().apply {
                                customAitContent = CustomAitContent(innerContent, atUserInfo)
                                this.userInfo = IMHelper.toMyUser(userInfo)
                                roomId = this@LantaRenFragment.roomId
                            }
                            ownerListener?.addData(user)

                            // 检查是否需要滚动
                            scrollController.checkScrollingSafely()

                            personnelListener?.addData(user)
                            personnelListener?.data?.let {
                                gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                            }

                            gameSendDialog?.addItem(user)

                            binding.sendMessageInputLayout.resetInput()
                        }
                    }, { code ->
                        if (code == 102421) {
                            showFragmentToast("您被禁言了！")
                        } else {
                            showFragmentToast("暂时无法使用聊天功能！")
                        }
                    })
            }
        }

        binding.dividerView.setClickAction {
            // The keyboard is hidden first, so the insets listener sees the close before the game
            // messages are hidden.
            KeyboardVisibilityMonitor.hideKeyboard(requireActivity())
            hideGameMessages()
        }

        // 申请上麦
        binding.bottomView.setOnApplyMic {
            // The popup opens only when the user already has a pending mic application; its
            // callback resets the apply button to the negation of the value it reports.
            val applyInfo = viewModel.findSelfApply()
            if (applyInfo != null) {
                val popup = XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(true)

                popup.asCustom(
                    LantaRenMineApplyMicPopup(
                        requireContext(),
                        roomId ?: "",
                        applyInfo
                    ) {
                        binding.bottomView.resetApplyMic(!it)
                    }
                ).show()
            }
        }

        // 开启麦克风权限
        binding.bottomView.setVoiceOpenClick { change ->
            viewModel.autoEnabled = change
            if (styleName==RoomStyleType.IXLETEC.value){
                binding.bottomView.resetVoiceStatus(viewModel.autoEnabled)
                if(viewModel.autoEnabled){applyVoiceState(true)}else{applyVoiceState(false)}
            }else{
                if (isHomeOwner) {
                    AgoraVoiceManager.setAudioEnabled(change)
                }
                switchSelfMic()
            }
        }

        // 显示权限设置
        binding.bottomView.setOnShowPermission {
            showPermission ({
                    // The owner permission is rechecked only when the permission flow reports
                    // success.
                    if (it) binding.bottomView.checkOwnerPermission(it)
                })
        }

        // 开关通知
        binding.topView.clickNotification = {
            showPermission({
               // The second argument, true, sends showPermission into its notification variant;
               // the notification hint is hidden only on success.
               if (it) binding.topView.hiedNotificationText()
            },true)
        }

        // 申请开启房间麦克风
        binding.bottomView.setOnApplyOpenMic {
            // Used when the user is on a mic whose audio is closed; sendPlayerRequestMic handles
            // the request.
            sendPlayerRequestMic()
        }

        // 快速加入房间
        binding.topView.quicklyJoin = {
            viewModel.enterRoomWithCode(roomId ?: "") { success, message ->
                if (!success) showFragmentToast(message)
            }
        }

        // 收藏
        binding.topView.collection = {
            // The icon and the cached favorited flag flip only when the request succeeds.
            val hasCollect = viewModel.roomInfo?.favorited == true
            viewModel.setRoomStatus(
                viewModel.roomInfo?.rid ?: "",
                !hasCollect
            ) { success, _ ->
                if (success) {
                    // The room's source and the owner flag are passed so the collection icon is
                    // drawn the same way as in onEventLantaRenInfo.
                    binding.topView.checkRoomCollection(
                        !hasCollect,
                        viewModel.roomInfo?.source,
                        isHomeOwner
                    )
                    viewModel.roomInfo?.favorited = !hasCollect
                }
            }
        }

        // 打赏
        binding.bottomView.setOnReward {
            // The first-recharge image appears at most once per calendar day per user: the key is
            // the user id, and the value is today's yyyyMMdd stamp. The stamp is written only when
            // the image is actually shown, so days where the user cannot recharge or the data is
            // null fall through to the gift sheet and keep checking.
            val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            val t = format.format(System.currentTimeMillis())
            val value = MmkvManager.getString(
                "app_click_voice_room_show_first_product" + AppConfig.currentUserId
            )
            if (t != value) {
                viewModel.fetchFirstRecharge { _, data ->
                    if (data != null) {
                        if (data.canRecharge == true) {
                            // The dialog holds one entry that carries only the product thumbnail;
                            // tapping it opens payment with that product's amount and id.
                            roomStore = ImageActivityDialog(listOf(
                                HomeActivityData(null, null, data.firstRechargeProduct?.thumbnail, null, null, null, null, null),
                            ), {
                                showPayDialog(childFragmentManager,data.firstRechargeProduct?.rechargeAmount,data.firstRechargeProduct?.productId)
                            }, {})
                            roomStore?.show(
                                childFragmentManager, "app_click_voice_room_show_first_product"
                            )
                            MmkvManager.putValue("app_click_voice_room_show_first_product" + AppConfig.currentUserId, t)
                            binding.bottomView.showNewGiftPack(false)
                        } else {
                            showGiftDialog()
                        }
                    } else {
                        showGiftDialog()
                    }
                }
            } else {
                // On a day the image was already shown, the gift-pack badge is hidden and the gift
                // sheet opens directly.
                binding.bottomView.showNewGiftPack(false)
                showGiftDialog()
            }
        }

        // The control popup gets the current owner, mic and listener state, and whether the style
        // is SEA_TURTLE_SOUP, each read at tap time.
        binding.bottomView.setOnControl {
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                val popup = XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .enableDrag(false)

                popup.asCustom(
                    LantaRenControlPopup(requireContext(),
                        this,
                        childFragmentManager,
                        isHomeOwner,
                        viewModel.roomInfo,
                        isSelfOnMic(),
                        styleName==RoomStyleType.SEA_TURTLE_SOUP.value,
                        listenerMode,
                        {
                            // Leaving the mic needs the user's own mic position; with no mic found
                            // nothing happens. Otherwise the mic is released, the pending flag and
                            // autoEnabled are cleared, and the voice session is stopped.
                            findMicByUserId(AppConfig.currentUserId ?: "")?.micPosition?.let {
                                viewModel.leaveMic(roomId ?: "", it.toInt())
                                LantaRenHelper.setRoomPending(false)
                                viewModel.autoEnabled = false
                                stopVoiceSession()
                            }

                        }, {
                            // The second callback asks for a full room refresh.
                            viewModel.refreshRoom(roomId ?: "")
                        }
                    )
                ).show()
            }

        }

        // The owner popup is rebuilt on each tap so isManager() is read fresh, then filled with
        // the current applicants and mic info before it is shown. Back press, outside touch and
        // drag cannot dismiss it.
        binding.bottomView.setOnOwnerApplyMic {
            if (ownerApplyMicPopup != null) {
                ownerApplyMicPopup?.dismiss()
                ownerApplyMicPopup = null
            }
            showOwnerApplyMicPopup()
            ownerApplyMicPopup?.updateApplyMicUsers(viewModel.applyList)
            viewModel.micInfos?.let { ownerApplyMicPopup?.updateMicRoomMicInfos(it) }
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                val popup = XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                popup.asCustom(
                    ownerApplyMicPopup
                ).show()
            }
        }

        binding.bottomView.setOnVoiceImMsg {
            // The private-message sheet is a new fragment on each tap.
            MessageDialogFragment().show(childFragmentManager, "MessageDialogFragment")
        }

        // 表情
        binding.sendMessageInputLayout.onSendEmoji = {
            onEmojiReceived(EmojiData(AppConfig.currentUserId ?: "", it ?: ""))
            sendCommon(
                hashMapOf<String, Any>(
                    "userId" to AppConfig.currentUserId.toString(),
                    "imageSource" to "android.resource://com.example.lantaren/mipmap/$it"
                ), "ShowEmoji"
            )
            hideGameMessages()
        }

        // A positive panel height lifts the list by that height and returns the input bar to its
        // saved baseline, with a 300 ms overshoot animation; a height of 0 or less resets both
        // bars.
        binding.sendMessageInputLayout.onShowEmoji = {
            Log.e("onShowEmoji",it.toString())
            if (it > 0f) {
                binding.voiceMessageRv.animate().translationY(-it)
                    .setDuration(300)
                    .setInterpolator(OvershootInterpolator())
                    .start()

                binding.sendMessageInputLayout.animate().translationY(topOffset)
                    .setDuration(300)
                    .setInterpolator(OvershootInterpolator())
                    .start()
            } else {
                hideBottomBars()
            }
        }
    }

    /**
     * Empties both lists and resets the per-room flags, member count and gift source, so the next
     * room starts with a fresh disclaimer, announcement and intro.
     */
    override fun onRoomCleanup() {
        ownerListener?.data?.clear()
        ownerListener?.notifyDataSetChanged()

        personnelListener?.data?.clear()
        personnelListener?.notifyDataSetChanged()

        announcementShown = false
        introShown = false
        memberCount = 0
        giftSource = null
    }

    /**
     * The manager flag is fixed when the popup is built, which is why setOnOwnerApplyMic rebuilds
     * it before showing it.
     */
    private fun showOwnerApplyMicPopup() {
        ownerApplyMicPopup = LantaRenOwnerApplyMicPopup(
            requireContext(),
            roomId ?: "",
            isManager()
        )
    }

    override fun onSetupUi() {
        super.onSetupUi()
        // The observers run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                RoomObserverLaunch()
            }
        }
    }

    /**
     * Delegates to roomObserverLaunch and suspends until it returns.
     */
    suspend fun RoomObserverLaunch() = roomObserverLaunch()

    override fun onMembersChanged(members: List<RoomMember>, count: Int) {
        memberCount = count
        // A count of 0 returns before the top bar is touched, so the last non-zero avatars and
        // count stay on screen.
        if (memberCount == 0) return
        binding.topView.setImages(members.toList(), count)
        binding.topView.setCount(count)
    }

    override fun onEventLantaRenInfo(roomInfo: LantaRenInfo, fromChat: Boolean, style: String?) {
        roomInfo.owner?.let {
            // Called without fromOpen, so a room info refresh updates the owner controls but does
            // not restart voice or show the owner toast.
            checkOwner(it, style = style)
        }

        binding.topView.setData(roomInfo)
        binding.topView.checkRoomCollection(roomInfo.favorited, roomInfo.source, isHomeOwner)

        val applyInfo = viewModel.findSelfApply()
        // A non-owner with a pending application gets their applied mic id restored and the apply
        // button reset to the applied state.
        if (applyInfo != null && !isHomeOwner) {
            viewModel.micId = applyInfo.applyMicId
            binding.bottomView.resetApplyMic(true)
        }

        // The suspend work runs in its own coroutine; the lines below do not wait for it.
        viewLifecycleOwner.lifecycleScope.launch {
            lantaRenInfoSuspend(roomInfo)
        }

        // Earlier disclaimer notices (item type 10001, notice type 400002) are removed from both
        // lists before the new one is inserted, so each refresh leaves a single disclaimer at the
        // top.
        ownerListener?.data?.removeAll {
            it.itemType == 10001 && it is LantaRenNoticeMessage && it.type == 400002
        }

        personnelListener?.data?.removeAll {
            it.itemType == 10001 && it is LantaRenNoticeMessage && it.type == 400002
        }

        val message = LantaRenNoticeMessage().apply {
            // A missing disclaimer falls back to the string resource; with no context attached the
            // message stays null.
            message = roomInfo.disclaimer ?: context?.getString(AppResources.Strings.roomDisclaimer)
            type = 400002
        }

        // The owner list gets the disclaimer only outside listenerMode; the member list always
        // gets it.
        if (!listenerMode){
            ownerListener?.addData(0, message)
        }

        personnelListener?.addData(0, message)
        personnelListener?.data?.let {
            gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
        }

        // 检查是否需要自动滚动
        scrollController.checkScrollingSafely()

        // Updates that come from chat skip the announcement and intro.
        if (!fromChat) {
            if (roomInfo.announcement != null) {
                // Once the announcement was shown, this return leaves the method, so the intro
                // check below is also skipped on that call.
                if (announcementShown) return
                announcementShown = true
                val announcementMessage = LantaRenNoticeMessage().apply {
                    this.message = roomInfo.announcement ?: ""
                    type = 300003
                }
                ownerListener?.addData(announcementMessage)
                // 检查是否需要自动滚动
                scrollController.checkScrollingSafely()
            }

            if (!roomInfo.intro.isNullOrEmpty()) {
                if (introShown) return
                introShown = true
                // The intro flag is set before the null check, so with no ownerListener data the
                // intro is marked shown without being added.
                if (ownerListener?.data != null) {
                    val introductionMessage = LantaRenNoticeMessage().apply {
                        this.message = roomInfo.intro ?: ""
                        type = 300004
                    }
                    ownerListener?.addData(introductionMessage)
                    // 检查是否需要自动滚动
                    scrollController.checkScrollingSafely()
                }
            }
        }
    }

    /**
     * Builds a new game input dialog each time with the owner list's data. Messages it sends are
     * added to personnelListener, which is scrolled to the end, and then to ownerListener, which
     * goes through the scroll controller. Its emoji callback runs the same send and broadcast as
     * the main input's emoji path.
     */
    fun showGameSendDialog(atUserInfo: UserInfo? =null) {
        gameSendDialog = GameInputMessageFragment(
            roomId ?: "",
            viewModel.roomInfo,
            atUserInfo,
            ownerListener?.data,{
                killRoomAndJumpPage(it)
            }, { ordinaryMessage ->
                personnelListener?.addData(ordinaryMessage)
                personnelListener?.data?.let {
                    gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                }
                ownerListener?.addData(ordinaryMessage)
                scrollController.checkScrollingSafely()
            }, { aitUser ->
                personnelListener?.addData(aitUser)
                personnelListener?.data?.let {
                    gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                }
                ownerListener?.addData(aitUser)
                scrollController.checkScrollingSafely()
            }, {
                killRoomAndJumpPage(it, llg = true)
            },{
                // Of the two visibility callbacks, the first always hides the member list and the
                // second shows it only in listenerMode.
                binding.memberList.visibility = View.GONE
            },{
               if(!listenerMode){
                   binding.memberList.visibility = View.GONE
               }else{
                   binding.memberList.visibility = View.VISIBLE
               }
            },{
                onEmojiReceived(EmojiData(AppConfig.currentUserId ?: "", it ?: ""))
                sendCommon(
                    hashMapOf<String, Any>(
                        "userId" to AppConfig.currentUserId.toString(),
                        "imageSource" to "android.resource://com.example.lantaren/mipmap/$it"
                    ), "ShowEmoji"
                )
            },{
                navigateTo(FollowListMainRoute(AppConfig.currentUserId, it))
            },{
                val isTest = MmkvManager.getBoolean("app_is_test_url", false)
                val mineUserId = if (it == AppConfig.currentUserId) "mine" else it
                val domain = if (isTest) {
                    RoomStyle.testBaseUrl()
                } else {
                    RoomStyle.releaseBaseUrl()
                }
                val musicUrl = "${domain}/client/mbti?userId=${mineUserId}"
                navigateTo(WebRoute(musicUrl))
            }
        )
        gameSendDialog?.show(childFragmentManager, "gameSendFragment")
    }

    /**
     * After the base handling, the emoji is sent as a chat message; on success it is added to both
     * lists and to an open gameSendDialog. The failure handling is the same as for text messages.
     */
    override fun onEmojiReceived(emojiData: EmojiData) {
        super.onEmojiReceived(emojiData)

        Analytics.track(
            requireActivity(), "room_hot_msg_send", mutableMapOf<String, String>().apply {
                put("roomId", roomId ?: "")
                put("gamePlay", viewModel.roomInfo?.gamePlay ?: "")
                put("roomSource", viewModel.roomInfo?.source ?: "")
            }, "room"
        )

        CloudIMHelper.sendEmojiMessage(1010, emojiData, { message ->
            CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { userInfo ->
                val user = LantaRenEmojiStyle10008().apply {
                    this.emojiData = emojiData
                    this.userInfo = IMHelper.toMyUser(userInfo)
                    roomId = this@LantaRenFragment.roomId
                }
                ownerListener?.addData(user)
                scrollController.checkScrollingSafely()
                personnelListener?.addData(user)
                personnelListener?.data?.let {
                    gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                }


                gameSendDialog?.addItem(user)
            }
        }, { code ->
            if (code == 102421) {
                showFragmentToast("您被禁言了！")
            } else {
                showFragmentToast("暂时无法使用聊天功能！")
            }
        })
    }

    /**
     * Same flow as onEmojiReceived, for a merged gift message.
     */
    override fun onGiftMerged(giftMerge: GiftMerge) {
        super.onGiftMerged(giftMerge)

        Analytics.track(
            requireActivity(), "room_hot_msg_send", mutableMapOf<String, String>().apply {
                put("roomId", roomId ?: "")
                put("gamePlay", viewModel.roomInfo?.gamePlay ?: "")
                put("roomSource", viewModel.roomInfo?.source ?: "")
            }, "room"
        )

        CloudIMHelper.sendGiftMessage(1009, giftMerge, { message ->
            CloudIMHelper.queryUserInfo(AppConfig.currentUserId ?: "") { userInfo ->
                val user = LantaRenGiftMerge().apply {
                    this.giftMerge = giftMerge
                    this.userInfo = IMHelper.toMyUser(userInfo)
                    roomId = this@LantaRenFragment.roomId
                }
                ownerListener?.addData(user)
                scrollController.checkScrollingSafely()
                personnelListener?.addData(user)
                personnelListener?.data?.let {
                    gameMessageLinearLayoutManager.scrollToPosition(it.size - 1)
                }

                gameSendDialog?.addItem(user)
            }
        }, { code ->
            if (code == 102421) {
                showFragmentToast("您被禁言了！")
            } else {
                showFragmentToast("暂时无法使用聊天功能！")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss is used because the state may already be saved when onDestroy
        // runs.
        loadingDialog?.dismissAllowingStateLoss()
        incomeRankDialog?.dismissAllowingStateLoss()
        incomeRankDetailDialog?.dismissAllowingStateLoss()
        // 清理滚动控制器
        scrollController.cleanup()
    }

    /**
     * The room is closed and playback and scoring stopped before anything is shown, so the user
     * has left even if no dialog can appear. A detached or state-saved fragment returns without a
     * dialog, and any exception closes the page instead.
     */
    fun showWarmTip(content: String, navigate: Boolean) {
        try {
            closeRoom(killed = navigate)
            stopScoring()
            stopPlayer()
            if (!isAdded || isStateSaved) return
            // Any earlier tip dialog is dismissed first, so only one is ever on screen.
            warmTipDialog?.dismiss()
            warmTipDialog = null
            warmTipDialog = TipDialog("温馨提醒", content, cancelText = "我知道了", onConfirm = {
                warmTipDialog?.dismiss()
                if (navigate) {
                    killRoomAndJumpPage()
                }
            }, onCancel = {}, singleButton = true)
            warmTipDialog?.show(childFragmentManager, "TipDialog")
        } catch (e: Exception) {
            killRoomAndJumpPage()
        }
    }

    /**
     * "BACKPACK" when the last gift came from the gift_my source, "PURCHASE" otherwise, and null
     * until a gift is picked; the combo send passes an empty string when it is null.
     */
    var giftSource: String? = null

    /**
     * 显示礼物对话框
     */
    fun showGiftDialog() {
        // Any open gift sheet is dismissed and replaced, so loadingDialog holds a single sheet.
        loadingDialog?.dismiss()
        loadingDialog = null
        loadingDialog = RoomGiftDialog(roomId,{
            gift,selectId,source ->
            this@LantaRenFragment.currentGift = gift
            // The selected ids are copied into a new list, so later changes in the sheet do not
            // change what the combo button sends.
            comboCountState = selectId.toMutableList()
            giftSource = if (source == "gift_my") "BACKPACK" else "PURCHASE"
            // The combo button is shown only for gifts whose originalType is Normal; any other
            // type hides it.
            if (gift?.originalType == "Normal") {
                showComboCount()
            } else {
                hideComboCount()
            }
        }, viewModel.roomInfo?.owner, viewModel.micInfos, currentSinger, styleName, {
            // The owner opens the room income ranking on the child manager; others open their own
            // ranking detail on the parent manager.
            if (isHomeOwner) {
                incomeRankDialog = IncomeRankFragment(roomId ?: "")
                incomeRankDialog?.show(childFragmentManager, "IncomeRankFragment")
            } else {
                incomeRankDetailDialog = IncomeRankDetailFragment(
                    roomId ?: "", AppConfig.currentUserId ?: ""
                )
                incomeRankDetailDialog?.show(parentFragmentManager, "IncomeRankDetailFragment")
            }
        })

        // The sheet is shown on the parent fragment manager, not the child one.
        loadingDialog?.show(parentFragmentManager, "RoomGiftDialog")
    }

    /** An open gift sheet of a grab-sing room offers whoever sings now (RoomGiftDialog.updatePlayer). */
    override fun singerListener() = SingerListener { loadingDialog?.updatePlayer(it) }

    /**
     * The error type is used directly as the notice type, and the notice goes only into the owner
     * list.
     */
    override fun showError(type: Int) {
        val noticeMessage = LantaRenNoticeMessage().also {
            it.type = type
        }
        ownerListener?.addData(noticeMessage)
        scrollController.checkScrollingSafely()
    }

}
