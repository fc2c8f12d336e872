/*
 * Shows one space's page over a Unity-rendered scene. It reads the spaceId from the SpacePage
 * route, asks SpaceViewModel for the space's details, and reacts to two flows collected while the
 * view is STARTED: click responses sent back from Unity, and view-model events. The cached
 * spaceInfo from the SpaceDetails event drives the follow checks, chat, sharing and reporting.
 * Edit mode is held in two flags, isEditMode and isPreviewing. enterEditMode and exitEditMode
 * toggle it, swap the visible controls and tell Unity the space's edit state. A follow change also
 * writes or deletes the space's chat channel row in the local database.
 */
package dressing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.toRoute
import app.auth.AppResources
import app.auth.ThirdPartyLoginManager
import app.buildinfo.ResourceIds.BoolIds
import app.buildinfo.ResourceIds.LayoutIds
import app.buildinfo.ResourceIds.StyleIds
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.MmkvManager
import app.push2.Result
import app.push2.formatCount
import app.push2.showFragmentToast
import app.velnevex.SpaceTemplatesDialog
import app.ui.adapter.ShareItem
import app.ui.adapter.ShareType
import com.melrinix.ui.report.ReportActivity
import ui.dialog2.ShareBottomDialog
import app.unity.bridge.UnityBridge
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.database.AppDatabase
import com.melrinix.map.databinding.FragmentSpaceBinding
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.route.Home
import com.melrinix.model.route.QChatMessagePageRoute
import com.melrinix.model.route.SettingSpace
import com.melrinix.model.route.SocialDetail
import com.melrinix.model.route.SocialList
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.SpacePoseEdit
import com.melrinix.model.route.SpaceTimeLine
import com.melrinix.model.route.TeamIMMessage
import com.melrinix.model.unity.UnityMessageClick
import com.garvidor.netease_im.model.toEntity
import com.garvidor.netease_im.model.toIMQChatChannel
import dialogs.TipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class SpaceFragment : BaseVDFragment<FragmentSpaceBinding, SpaceViewModel>(
    FragmentSpaceBinding::inflate,
    SpaceViewModel::class,
) {

    /**
     * Set only by bindSpaceInfo, so it is null until the first SpaceDetails event. Until then,
     * actions that read it treat the space as not followed or do nothing. updateFollowState later
     * changes its followStatus in place.
     */
    private var spaceInfo: SpaceInfo? = null
    /**
     * True between enterEditMode and exitEditMode. The back callback and the Unity timeline
     * handler check it to choose their behaviour.
     */
    private var isEditMode: Boolean = false
    /**
     * Becomes true after a template preview in SpaceTemplatesDialog. It stays true until save, a
     * confirmed exit or the trash-bin navigation. While it is true, leaving edit mode first
     * reloads the current space in Unity so that the previewed template is dropped.
     */
    private var isPreviewing = false
    /**
     * Id of the template last previewed. It is handed back to a reopened SpaceTemplatesDialog as
     * selectedSaleId and cleared whenever the preview ends.
     */
    private var selectedTemplate: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read from the SpacePage back stack entry. This call throws if no such
        // entry exists, so the page must be reached through the SpacePage route.
        val pageArgs: SpacePage = navController.getBackStackEntry<SpacePage>().toRoute()

        //点击事件
        bindClickListeners(pageArgs)

        // Both collectors run only while the view is at least STARTED. They are cancelled when the
        // view stops and restarted on the next start, so events emitted while it is stopped reach
        // them only if the flows keep those events.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Responses are dispatched on dataType. A null dataType, or a value not listed
                    // below, is ignored.
                    UnityBridge.responseFlow.collect { response ->
                        when (response.dataType ?: return@collect) {
                            "SpaceTimeline" -> {
                                // A payload that is not a String drops the event. In edit mode,
                                // Unity is told to return to the normal state before the timeline
                                // opens.
                                val timelineId = response.data as? String ?: return@collect
                                if (isEditMode) {
                                    UnityBridge.sendMessage(
                                        "SpaceManager",
                                        "SetSpaceEditStat",
                                        "normal"
                                    )
                                }
                                // spaceInfo?.spaceId is still null here if the details have not
                                // loaded yet.
                                navController.navigate(SpaceTimeLine(timelineId, spaceInfo?.spaceId))
                            }

                            "MessageTimeline" -> {
                                // A payload that is not a UnityMessageClick is ignored; otherwise
                                // the clicked message's detail page opens.
                                val message =
                                    response.data as? UnityMessageClick ?: return@collect
                                navController.navigate(SocialDetail(message.messageId))
                            }

                            "TrashBinProp" -> {
                                // While previewing, the preview is dropped first: the flags are
                                // cleared and Unity reloads the current space. Then edit mode is
                                // left. In both branches the page then opens the social list.
                                if (isPreviewing) {
                                    isPreviewing = false
                                    selectedTemplate = null
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        UnityBridge.sendMessage(
                                            "EmbedCommunicationObj",
                                            "ReloadCurSpace",
                                            ""
                                        )
                                    }
                                    exitEditMode()
                                } else {
                                    exitEditMode()
                                }
                                // The third argument is true only when the current user
                                // administers the space. With spaceInfo still null, the comparison
                                // is false unless the current user id is null too.
                                navController.navigate(
                                    SocialList(
                                        pageArgs.spaceId, null,
                                        spaceInfo?.adminUserId == AppConfig.currentUserId
                                    )
                                )
                            }
                        }
                    }
                }

                launch {
                    // Maps each SpaceEvent to its handler. A null error code is passed as 0, which
                    // never matches the code that closes the page in showErrorMessage.
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is SpaceEvent.SpaceDetails -> bindSpaceInfo(event.info)
                            is SpaceEvent.FollowStatus -> updateFollowState(event.isFollow)
                            is SpaceEvent.SpaceError -> showErrorMessage(
                                event.message,
                                event.code ?: 0
                            )

                            is SpaceEvent.SpaceQChatActive -> handleLoadResult(event.result)
                            is SpaceEvent.SpaceShare -> handleShareState(event.result)
                        }
                    }
                }
            }
        }

        // The collectors above start only once the view reaches STARTED, which is after this call.
        // The reply comes back as a SpaceDetails event handled by bindSpaceInfo.
        viewModel.querySpaceInfo(pageArgs.spaceId)
        showGuide()
    }

    /**
     * Handles the result of activating the space's QChat, which the team button starts. On success
     * it opens the message page for the server and the first channel. If serverId or channelId is
     * missing, or the list is empty, the user stays here with only the loading indicator hidden.
     */
    private fun handleLoadResult(result: Result<String>) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Success -> {
                hideLoading()
                val channels = spaceInfo?.serverId ?: return
                val channelList = spaceInfo?.channelId ?: return
                if (channelList.isNotEmpty()) {
                    // Example: serverId "s1" with channelId ["c1","c2"] opens
                    // QChatMessagePageRoute("s1", "c1").
                    navController.navigate(QChatMessagePageRoute(channels, channelList.first()))
                }
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.message)
            }
        }
    }

    /**
     * The back callback is tied to this view's lifecycle, so it is removed when the view is
     * destroyed.
     */
    private fun bindClickListeners(pageArgs: SpacePage) {
        //返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back is handled in three tiers. Previewing in edit mode asks before dropping the
            // preview, plain edit mode just leaves edit mode, and otherwise the page is popped.
            // The callback is always enabled, so it fully replaces the default back behaviour
            // here.
            if (isEditMode) {
                if (isPreviewing) {
                    // Cancel keeps both edit mode and the preview. Confirm clears the preview
                    // state, reloads the space in Unity and leaves edit mode. This dialog uses the
                    // same tag as the one shown from imageView2.
                    TipDialog(
                        title = "提示",
                        message = "您当前还处于空间编辑的预览模式，退出将无法保存，是否继续退出?",
                        onConfirmClick = {
                            isPreviewing = false
                            selectedTemplate = null
                            lifecycleScope.launch {
                                UnityBridge.sendMessage(
                                    "EmbedCommunicationObj",
                                    "ReloadCurSpace",
                                    ""
                                )
                            }
                            exitEditMode()
                        },
                        onCancelClick = {},
                    ).show(childFragmentManager, "close_TipDialog")
                } else {
                    exitEditMode()
                }
            } else {
                navController.popBackStack()
            }
        }
        // Close pops the page straight away, without the edit-mode checks that back performs.
        // enterEditMode makes it INVISIBLE, so it cannot be tapped while editing.
        binding.ivSpaceClose.setOnClickListener {
            navController.popBackStack()
        }

        //状态
        binding.ivSpacePublish.setOnClickListener {
            // Posting a pose needs a followed space. A null followStatus, which is what you get
            // before the details load, counts as not followed and shows the follow tip. After
            // navigating, Unity is told to collapse its pose preview.
            if (spaceInfo?.followStatus == true) {
                navController.navigate(SpacePoseEdit(pageArgs.spaceId))
                viewLifecycleOwner.lifecycleScope.launch {
                    UnityBridge.sendMessage(
                        "PoseManager",
                        "CollapsePreviewPose",
                        ""
                    )
                }
            } else {
                showFollowTip()
            }
        }

        //环境编辑
        binding.appCompatImageView1.setOnClickListener {
            // The tag check stops a second templates dialog from stacking on quick taps. Preview
            // records the template and marks previewing. Save clears both and leaves edit mode
            // without asking Unity to reload.
            if (childFragmentManager.findFragmentByTag("SpaceTemplatesDialog") != null) return@setOnClickListener
            SpaceTemplatesDialog(
                onClickPreview = {
                    isPreviewing = true
                    selectedTemplate = it
                },
                onClickSave = {
                    isPreviewing = false
                    selectedTemplate = null
                    exitEditMode()
                },
                selectedSaleId = selectedTemplate
            ).show(childFragmentManager, "SpaceTemplatesDialog")
        }

        // imageView11 enters edit mode. imageView2 leaves it, asking for confirmation first when a
        // template preview is pending.
        binding.imageView11.setOnClickListener {
            enterEditMode()
        }
        binding.imageView2.setOnClickListener {
            if (isPreviewing) {
                TipDialog(
                    title = "提示",
                    message = "您当前还处于空间编辑的预览模式，退出将无法保存，是否继续退出?",
                    onConfirmClick = {
                        isPreviewing = false
                        selectedTemplate = null
                        lifecycleScope.launch {
                            UnityBridge.sendMessage(
                                "EmbedCommunicationObj",
                                "ReloadCurSpace",
                                ""
                            )
                        }
                        exitEditMode()
                    },
                    onCancelClick = {},
                ).show(childFragmentManager, "close_TipDialog")
            } else {
                exitEditMode()
            }
        }

        //空间设置
        binding.imageView9.setOnClickListener {
            navController.navigate(SettingSpace(pageArgs.spaceId))
        }
        //聊天页
        binding.ivSpaceTeam.setOnClickListener {
            // A local copy keeps the smart casts below valid. QChat is used when there is both a
            // serverId and a non-empty channel list, and it is activated through the view model
            // with the result handled in handleLoadResult. Otherwise the team chat is used, which
            // needs a teamId and a non-empty conversation id built from it.
            val info = spaceInfo
            if (info?.followStatus == true) {
                val serverId = info.serverId
                val channelId = info.channelId
                if (serverId != null && !channelId.isNullOrEmpty()) {
                    viewModel.activateQChat(info.spaceId)
                } else {
                    val teamId = info.teamId ?: return@setOnClickListener
                    val conversationId = V2NIMConversationIdUtil.teamConversationId(teamId)
                    if (!conversationId.isNullOrEmpty()) {
                        navController.navigate(TeamIMMessage(teamId))
                    }
                }
            } else {
                showFollowTip()
            }
        }
        //关注
        binding.view2.setOnClickListener {
            // The admin cannot follow or unfollow their own space, and bindSpaceInfo also hides
            // both buttons for them. The outcome returns as a FollowStatus event handled by
            // updateFollowState.
            if (spaceInfo?.adminUserId == AppConfig.currentUserId) return@setOnClickListener
            viewModel.followSpace(true, pageArgs.spaceId)
        }
        //取消关注
        binding.ivSpaceFollowing.setOnClickListener {
            if (spaceInfo?.adminUserId == AppConfig.currentUserId) return@setOnClickListener
            viewModel.followSpace(false, pageArgs.spaceId)
        }
        //分享
        binding.ivSpaceMoreShare.setOnClickListener {
            // Share data is requested on every tap. The result arrives as a SpaceShare event in
            // handleShareState.
            viewModel.generateShareData(pageArgs.spaceId)
        }
        //创意
        binding.ivSpaceMoreSocial.setOnClickListener {
            val isMine: Boolean = spaceInfo?.adminUserId == AppConfig.currentUserId
            navController.navigate(SocialList(pageArgs.spaceId, null, isMine))
        }
        //首页
        binding.ivSpaceLocationMap.setOnClickListener {
            // Opens Home for this space after popping everything above the graph's start
            // destination, which itself is kept. This way Home does not pile up on top of this
            // page.
            navController.navigate(
                Home(pageArgs.spaceId),
                NavOptions.Builder()
                    .setPopUpTo(navController.graph.findStartDestination().id, false)
                    .build()
            )
        }
    }

    /**
     * Shows loading while the share data is generated, then opens the share sheet. A sheet already
     * showing under the "ShareDialog" tag prevents a second one.
     */
    private fun handleShareState(shareState: Result<ShareData>) {
        when (shareState) {
            is Result.Loading -> showLoading()
            is Result.Success -> {
                hideLoading()
                if (childFragmentManager.findFragmentByTag("ShareDialog") != null) {
                    val link = shareState.data.link
                    if (!link.isNullOrEmpty()) {
                        val title = shareState.data.title
                    }
                    return
                }
                // The space's share sheet: to a followed space's channel (圈组), WeChat or QQ, its link, or a report.
                ShareBottomDialog(true, false) { item -> shareTo(item, shareState.data) }
                    .show(childFragmentManager, "ShareDialog")
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(shareState.message)
            }
        }
    }

    /**
     * Routes the chosen share item. QChat opens the follow-space share dialog, but only once
     * spaceInfo is loaded. The two link shares need both link and title and return silently if
     * either is null; text defaults to empty. Copy puts the link on the clipboard. Report opens
     * ReportActivity with the admin id, the space id and type "SPACE". Any other type does
     * nothing.
     */
    private fun shareTo(item: ShareItem, data: ShareData) {
        when (item.type) {
            ShareType.QChat -> spaceInfo?.let { ShareSpaceFollowDialog(it).show(childFragmentManager, "ShareSpaceFollowDialog") }
            ShareType.WeChat, ShareType.QQ -> ThirdPartyLoginManager.getInstance().shareLink(
                this, if (item.type == ShareType.QQ) "share_qq_link" else "share_wechat_im_link",
                data.link ?: return, data.title ?: return, data.text ?: "", data.image
            )
            ShareType.CopyLink -> {
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", data.link))
                showFragmentToast("复制成功")
            }
            ShareType.Report -> startActivity(Intent(requireActivity(), ReportActivity::class.java).apply {
                putExtra("data_report_user_id", spaceInfo?.adminUserId)
                putExtra("data_report_entity_id", spaceInfo?.spaceId)
                putExtra("data_report_type", "SPACE")
            })
            else -> {}
        }
    }

    /**
     * Every error is shown as a toast. Only the one code checked below also closes the page.
     */
    private fun showErrorMessage(message: String, code: Int) {
        showFragmentToast(message)
        //该错误码时关闭页面
        if (code == 900000003) {
            navController.popBackStack()
        }
    }

    /**
     * Shown when an action needs a followed space, and the tag check prevents duplicates.
     * Confirming follows the space, unless the current user is its admin or the details have not
     * loaded.
     */
    private fun showFollowTip() {
        if (childFragmentManager.findFragmentByTag("TipDialog_follow") != null) return
        TipDialog(
            title = "你还没有关注空间哦",
            message = "关注空间后，即可发布留言",
            cancelText = "取消",
            confirmText = "关注",
            onConfirmClick = {
                if (spaceInfo?.adminUserId != AppConfig.currentUserId) {
                    spaceInfo?.spaceId?.let {
                        viewModel.followSpace(true, it)
                    }
                }
            },
            onCancelClick = {},
        ).show(childFragmentManager, "TipDialog_follow")
    }

    /**
     * enterEditMode and exitEditMode mirror each other. Each view hidden on entry is shown again
     * on exit, and Unity gets "edit" or "normal". A view added to one list must be added to the
     * other as well. The close button uses INVISIBLE rather than GONE, so it keeps its place in
     * the layout.
     */
    private fun enterEditMode() {
        binding.groupSpaceEdit.visibility = View.VISIBLE
        binding.ivSpaceClose.visibility = View.INVISIBLE
        binding.groupSpaceOtherUser.visibility = View.GONE
        binding.ivSpacePublish.visibility = View.GONE
        binding.ivSpaceTeam.visibility = View.GONE
        binding.ivSpaceMoreSocial.visibility = View.GONE
        binding.ivSpaceMoreShare.visibility = View.GONE
        binding.ivSpaceLocationMap.visibility = View.GONE
        binding.vSpaceMoreBg.visibility = View.GONE
        isEditMode = true
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "SpaceManager",
                "SetSpaceEditStat",
                "edit"
            )
        }
    }

    private fun exitEditMode() {
        binding.groupSpaceEdit.visibility = View.GONE
        binding.ivSpaceClose.visibility = View.VISIBLE
        binding.groupSpaceOtherUser.visibility = View.VISIBLE
        binding.ivSpacePublish.visibility = View.VISIBLE
        binding.ivSpaceTeam.visibility = View.VISIBLE
        binding.ivSpaceMoreSocial.visibility = View.VISIBLE
        binding.ivSpaceMoreShare.visibility = View.VISIBLE
        binding.ivSpaceLocationMap.visibility = View.VISIBLE
        binding.vSpaceMoreBg.visibility = View.VISIBLE
        isEditMode = false
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "SpaceManager",
                "SetSpaceEditStat",
                "normal"
            )
        }
    }

    /**
     * Runs on each FollowStatus event. It swaps the follow and following buttons, shows a toast,
     * and updates the cached followStatus so later follow checks see the new state. The space is
     * then turned into a channel entity stamped with the current time. Following inserts or
     * replaces that entity locally; unfollowing deletes the rows with its serverId. If spaceInfo
     * is null, or either conversion gives null, the database is left unchanged.
     */
    private fun updateFollowState(isFollow: Boolean) {
        binding.groupSpaceFollow.visibility = if (isFollow) View.GONE else View.VISIBLE
        binding.ivSpaceFollowing.visibility = if (isFollow) View.VISIBLE else View.GONE
        showFragmentToast(if (isFollow) "关注成功" else "取消关注成功")

        spaceInfo?.followStatus = isFollow
        spaceInfo?.toIMQChatChannel()?.toEntity()?.apply {
            updateTime = System.currentTimeMillis()
        }?.let { conversation ->
            if (isFollow) {
                // The database writes run in the view's lifecycle scope, which is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    AppDatabase.instance?.channelDao?.insertOrReplace(conversation)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    AppDatabase.instance?.channelDao?.deleteByServerId(conversation.serverId)
                }
            }
        }
    }

    /**
     * Caches the space, then renders the name, the follow buttons and the rank badge. For the
     * admin, the other-user group is shown and both follow buttons are hidden. For anyone else, a
     * null followStatus counts as not followed.
     */
    private fun bindSpaceInfo(spaceInfo: SpaceInfo) {
        this.spaceInfo = spaceInfo
        binding.textView2.text = spaceInfo.spaceName

        if (spaceInfo.adminUserId == AppConfig.currentUserId) {
            binding.groupSpaceOtherUser.visibility = View.VISIBLE
            binding.groupSpaceFollow.visibility = View.GONE
            binding.ivSpaceFollowing.visibility = View.GONE
        } else {
            val isFollow = spaceInfo.followStatus ?: false
            binding.groupSpaceFollow.visibility = if (isFollow) View.GONE else View.VISIBLE
            binding.ivSpaceFollowing.visibility = if (isFollow) View.VISIBLE else View.GONE
        }

        // Ranks 1 to 3 each get their own icon, background and tint. The heat label shows flame
        // emoji followed by formatCount(heatValue): three flames for ranks 1 and 2, one for rank
        // 3. Any other rank hides the icon and the heat label and uses the plain background.
        when (spaceInfo.rank) {
            1 -> {
                binding.ivSpaceRankIcon.setImageResource(StyleIds.rankIcon1)
                binding.ivSpaceRankIcon.visibility = View.VISIBLE
                binding.view5.setBackgroundResource(LayoutIds.rankBg1)
                binding.tvSpaceRankHot.text =
                    (String.format(Locale.ENGLISH, "🔥🔥🔥 %s", formatCount(spaceInfo.heatValue)))
                binding.tvSpaceRankHot.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    BoolIds.rankTint1,
                    null
                )
                binding.tvSpaceRankHot.visibility = View.VISIBLE
            }

            2 -> {
                binding.ivSpaceRankIcon.setImageResource(StyleIds.rankIcon2)
                binding.ivSpaceRankIcon.visibility = View.VISIBLE
                binding.view5.setBackgroundResource(LayoutIds.rankBg2)
                binding.tvSpaceRankHot.text =
                    (String.format(Locale.ENGLISH, "🔥🔥🔥 %s", formatCount(spaceInfo.heatValue)))
                binding.tvSpaceRankHot.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    BoolIds.rankTint2,
                    null
                )
                binding.tvSpaceRankHot.visibility = View.VISIBLE
            }

            3 -> {
                binding.ivSpaceRankIcon.setImageResource(StyleIds.rankIcon3)
                binding.ivSpaceRankIcon.visibility = View.VISIBLE
                binding.view5.setBackgroundResource(LayoutIds.rankBg3)
                binding.tvSpaceRankHot.text =
                    (String.format(Locale.ENGLISH, "🔥 %s", formatCount(spaceInfo.heatValue)))
                binding.tvSpaceRankHot.backgroundTintList = ResourcesCompat.getColorStateList(
                    resources,
                    BoolIds.rankTint3,
                    null
                )
                binding.tvSpaceRankHot.visibility = View.VISIBLE
            }

            else -> {
                binding.ivSpaceRankIcon.visibility = View.GONE
                binding.view5.setBackgroundResource(LayoutIds.rankBgNone)
                binding.tvSpaceRankHot.visibility = View.GONE
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope rather than the view's, so the 500 ms wait continues
     * until the fragment itself is destroyed. After the wait it reads the "app_guide_space" flag,
     * which defaults to false.
     */
    private fun showGuide() {
        //引导
        lifecycleScope.launch {
            delay(500)
            if (MmkvManager.getBoolean(key = "app_guide_space", defaultValue = false)) return@launch
        }
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

}
