/*
 * Shows a chat channel's detail page: its space name, a join or quit button, a five-column grid of
 * members, a push-mute switch, and links to report the space or open the full member list. On view
 * creation it reads the route, wires the click handlers, fetches the push config from IMHelper,
 * and then asks the view model to query the channel. View-model states arrive on one flow and are
 * sent to a handler by type. The handlers save the SpaceInfo they receive in a field, and the
 * join, quit, report and members actions read it later.
 */
package qchat.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.GridLayoutManager
import app.core.AppConfig
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showFragmentToast
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo
import com.netease.nimlib.sdk.qchat.param.QChatGetUserChannelPushConfigsParam
import com.netease.nimlib.sdk.qchat.param.QChatUpdateUserChannelPushConfigParam
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceMember
import com.melrinix.model.im.IMQChatChannel
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.QChatMessageMorePageRoute
import com.melrinix.model.route.SpaceMemberList
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im.model.toEntity
import com.garvidor.netease_im.model.toIMQChatChannel
import com.garvidor.netease_im_ui.databinding.FragmentQChatMessageMoreBinding
import dialogs.TipDialog
import im.adapter.TeamMemberAdapter
import kotlinx.coroutines.launch

class QChatMessageMoreFragment : BaseVDFragment<FragmentQChatMessageMoreBinding, QChatMessageMoreViewModel>(
    FragmentQChatMessageMoreBinding::inflate,
    QChatMessageMoreViewModel::class,
) {

    override fun useWindowInsets(): Boolean = true

    private lateinit var mAdapter: TeamMemberAdapter

    /**
     * Null until the first SpaceInfoChanged state arrives. Until then join, quit and members
     * clicks do nothing, and a report click sends a null entity id.
     */
    private var spaceInfo: SpaceInfo? = null

    fun updateChannel(value: IMQChatChannel) {

    }

    private fun bindSpaceInfo(spaceInfo: SpaceInfo) {
        // The two buttons are always set to opposite visibility, so exactly one of join or quit
        // shows, chosen by followStatus. A null followStatus counts as not followed and shows
        // join.
        binding.tvQChatMoreJoin.isVisible = spaceInfo.followStatus != true
        binding.tvQChatMoreQuit.isVisible = spaceInfo.followStatus == true
        this.spaceInfo = spaceInfo
        binding.fifthText.text = spaceInfo.spaceName
    }

    /**
     * Handles the result of followSpace. On success the buttons are set from the boolean, and the
     * local channel table is kept in step with it.
     */
    private fun handleJoinState(state: Result<Boolean>) {
        when (state) {
            is Result.Success -> {
                binding.tvQChatMoreJoin.isVisible = state.result
                binding.tvQChatMoreQuit.isVisible = !state.result
                // The local database is only touched if a space is already bound and it converts
                // to both a channel and an entity. If any step yields null, only the buttons
                // change.
                val spaceInfo = this.spaceInfo ?: return
                val channel = spaceInfo.toIMQChatChannel() ?: return
                val channelEntity = channel.toEntity() ?: return
                channelEntity.updateTime = System.currentTimeMillis()
                // A true result removes the channel row by server id. A false result writes the
                // row with the current time. Each runs in its own coroutine tied to the view
                // lifecycle.
                if (state.result) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        AppDatabase.instance?.channelDao?.deleteByServerId(channelEntity.serverId)
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        AppDatabase.instance?.channelDao?.insertOrReplace(channelEntity)
                    }
                }
            }

            is Result.Loading -> {}
            is Result.Error -> {
                showFragmentToast(state.error)
            }
        }
    }

    private fun handleMembersState(state: Result<List<SpaceMember>>) {
        when (state) {
            is Result.Success -> {
                // Replaces the whole list in place and rebinds every cell, so a new Success fully
                // overrides the earlier members.
                mAdapter.members.clear()
                mAdapter.members.addAll(state.result)
                mAdapter.notifyDataSetChanged()
            }

            is Result.Loading -> {}
            is Result.Error -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route arguments come from this destination's back-stack entry and give both the
        // channel id and the server id used below.
        val args = navController.getBackStackEntry<QChatMessageMorePageRoute>().toRoute<QChatMessageMorePageRoute>()
        binding.firstImage.setOnClickListener(::onBackClick)
        bindClickListeners(args)
        // The adapter must exist before collection starts, because handleMembersState uses the
        // lateinit field.
        mAdapter = TeamMemberAdapter(members = mutableListOf(), ::onMemberClick)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 5)
            adapter = mAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on each start, so the latest state is re-applied after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        when (it) {
                            is ViewState.ChannelChanged -> updateChannel(it.value)
                            is ViewState.MembersChanged -> handleMembersState(it.value)
                            is ViewState.SpaceInfoChanged -> bindSpaceInfo(it.value)
                            is ViewState.JoinChanged -> handleJoinState(it.value)
                        }
                    }
                }
            }
        }
        // Called after collection is set up, so the states this request produces reach the
        // handlers.
        viewModel.queryChannelById(roomId = args.channelId, spaceId = args.serverId)
    }

    private fun bindClickListeners(route: QChatMessageMorePageRoute) {
        binding.tvQChatMoreJoin.setOnClickListener(::onJoinClick)
        binding.tvQChatMoreQuit.setOnClickListener(::onQuitClick)
        binding.seventhDivider.setOnClickListener(::onReportClick)
        binding.secondDivider.setOnClickListener(::onMembersClick)
        var pushMsg: QChatPushMsgType? = null
        // Shared with the listener below. It is true only while the fetch callbacks set the switch
        // themselves, so those changes are not sent back to the server as user edits.
        var applyingFetchedConfig = false
        val param = QChatGetUserChannelPushConfigsParam(
            listOf(QChatChannelIdInfo(route.serverId, route.channelId))
        )
        IMHelper.getUserChannelPushConfigs(param, onSuccess = {
            applyingFetchedConfig = true
            if (it?.userPushConfigs.isNullOrEmpty()) {
                binding.switchButton.isChecked = false
            }
            it?.userPushConfigs?.forEach { config ->
                if (config.channelId == route.channelId && config.serverId == route.serverId) {
                    pushMsg = config.pushMsgType
                    // Only the entry matching this server and channel sets the switch. A null type
                    // falls back to 5, which passes the >= 4 test, so the switch shows checked.
                    binding.switchButton.isChecked = (pushMsg?.value ?: 5) >= 4
                }
            }
            applyingFetchedConfig = false
        }, onFailed = {
            applyingFetchedConfig = true
            binding.switchButton.isChecked = false
            applyingFetchedConfig = false
        })
        // Installed after the fetch is started, so a callback that arrives later still relies on
        // the guard flag. The update result is ignored, so on failure the switch keeps its new
        // position.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (applyingFetchedConfig) return@setOnCheckedChangeListener
            // Checked mutes the channel's pushes (NONE), unchecked restores ALL.
            val chatSwitchTypeIfNeed = if (!isChecked) QChatPushMsgType.ALL else QChatPushMsgType.NONE
            val updateParam = QChatUpdateUserChannelPushConfigParam(
                route.serverId,
                route.channelId,
                chatSwitchTypeIfNeed
            )
            IMHelper.updateQChatChannelPushConfig(param = updateParam, onSuccess = {

            }, onFailed = {})
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        navController.navigateUp()
    }

    private fun onMemberClick(v: SpaceMember?) {
        val userId = v?.userId
        // Ignores a null member or one with no user id, so no profile is opened for it.
        if (userId.isNullOrEmpty()) return
        navController.navigate(HomeMy(userId))
    }

    private fun onJoinClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val spaceInfo = this.spaceInfo ?: return
        // Following needs no confirmation. The button change comes back later through JoinChanged.
        viewModel.followSpace(true, spaceInfo.spaceId)
    }

    private fun onQuitClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val spaceInfo = this.spaceInfo ?: return
        val title = "确定要退出空间？"
        val message = "如果要退出空间您将收不到${spaceInfo.spaceName ?: ""}的消息"
        // Leaving the space waits for the dialog. Only confirming calls followSpace(false), and
        // cancelling does nothing.
        val dialog = TipDialog(
            title, message,
            onConfirm = { onQuitConfirmed(spaceInfo) },
            onCancel = ::onQuitCancelled
        )
        dialog.show(childFragmentManager, "TipDialog")
    }

    private fun onQuitConfirmed(spaceInfo: SpaceInfo) {
        viewModel.followSpace(false, spaceInfo.spaceId)
    }

    private fun onQuitCancelled() { }

    @Suppress("UNUSED_PARAMETER")
    private fun onReportClick(v: View) {
        val intent = Intent(requireActivity(), ReportActivity::class.java)
        intent.putExtra("data_report_user_id", AppConfig.currentUserId)
        // The report extras name the current user, the space id as the entity and the type
        // "SPACE".
        intent.putExtra("data_report_entity_id", spaceInfo?.spaceId)
        intent.putExtra("data_report_type", "SPACE")
        startActivity(intent)
    }

    private fun onMembersClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val spaceInfo = this.spaceInfo ?: return
        val spaceId = spaceInfo.spaceId!!
        // The member list opens in admin mode only when the current user is the space's admin.
        val isAdminUser = spaceInfo.adminUserId == AppConfig.currentUserId
        navController.navigate(SpaceMemberList(spaceId, isAdminUser, false))
    }
}
