/*
 * Shows a team's detail screen: it reads the team id from the route, wires the click handlers, and
 * renders events that the view model emits while the view is started. Those events cover team
 * info, the member grid, join state and avatar refreshes. renderTeamInfo stores the loaded team in
 * a field. The member, announcement, report and quit handlers read that field, so they do little
 * until the first successful load. The do-not-disturb switch is seeded from IMHelper before its
 * real listener is attached.
 */
package app.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.core.AppConfig
import app.message.BaseBindingFragment
import app.media.Logger
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import com.melrinix.model.im.IMTeam
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.IMTeamMember
import com.melrinix.model.route.IMTeamMore
import com.melrinix.model.route.IMTeamMoreInput
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.ActivityTeamMoreBinding
import dialogs.TipDialog
import im.adapter.IMTeamMemberAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject

class TeamMoreFragment : BaseBindingFragment<ActivityTeamMoreBinding, TeamMoreViewModel>(
    ActivityTeamMoreBinding::inflate,
    TeamMoreViewModel::class
) {

    /**
     * Assigned in onViewCreated before the collector is launched. renderMembers and the avatar
     * refresh depend on it being set.
     */
    lateinit var mAdapter: IMTeamMemberAdapter

    /**
     * Last team from a successful load. It stays null until then, and handlers that need it either
     * return early or pass null extras.
     */
    private var team: IMTeam? = null

    /**
     * Set only while the switch is being reset after a failed mute call, so the listener ignores
     * that programmatic change.
     */
    private var revertingMute = false

    /**
     * Loading shows the progress dialog, while Success and Error dismiss it. The join and quit
     * buttons are toggled as opposites from inTeam.
     */
    private fun renderTeamInfo(result: Result<IMTeam>) {
        when (result) {
            is Result.Success -> {
                Logger.println(msg = "群聊信息 -> ${result.result}")
                dismissDialog()
                team = result.result
                binding.infoText3.text = result.result.tName
                binding.tvTeamMoreJoin.isGone = result.result.inTeam
                binding.tvTeamMoreQuit.isGone = !result.result.inTeam
                // The announcement group stays visible only when the team's creator is the current
                // user.
                binding.groupTeamMoreAnnouncement.isGone =
                    !(result.result.creatorId == AppConfig.getCurrentUserId())
                binding.titleText.text = result.result.announcement
                // Gives a count over limit; for example, memberCount 12 and memberLimit 200 render
                // "12/200".
                binding.labelText3.text =
                    String.format("%s/%s", team?.memberCount, team?.memberLimit)
            }

            is Result.Error -> {
                dismissDialog()
            }

            is Result.Loading -> {
                showDialog()
            }
        }
    }


    /**
     * The first non-empty load inserts its range. Later loads replace the whole list and call
     * notifyDataSetChanged, because the sizes may differ. Error and Loading leave the list as it
     * is.
     */
    private fun renderMembers(result: Result<List<com.melrinix.model.im.IMTeamMember>>) {
        when (result) {
            is Result.Success -> {
                if (mAdapter.getTeamMembers().isEmpty()) {
                    mAdapter.getTeamMembers().addAll(0, result.result)
                    mAdapter.notifyItemRangeInserted(0, result.result.size)
                } else {
                    mAdapter.getTeamMembers().clear()
                    mAdapter.getTeamMembers().addAll(0, result.result)
                    mAdapter.notifyDataSetChanged()
                }
            }

            is Result.Error -> {

            }

            is Result.Loading -> {

            }
        }
    }

    /**
     * A true result means the user is in the team, which shows quit and hides join. An error
     * dismisses the dialog and toasts its message.
     */
    private fun renderJoinState(result: Result<Boolean>) {
        when (result) {
            is Result.Success -> {
                Logger.println(msg = "群聊信息 -> ${result.result}")
                dismissDialog()
                binding.tvTeamMoreJoin.isVisible = !result.result
                binding.tvTeamMoreQuit.isVisible = result.result
            }

            is Result.Error -> {
                dismissDialog()
                showFragmentToast(msg = result.error)
            }

            is Result.Loading -> {
                showDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Route arguments; teamId drives the view model, the data query and the mute switch.
        val data = getRoute<IMTeamMore>()
        /**
         * 设置底色 #F1
         */
        if (!hasCustomBackground()) {
            binding.contentLayout.setBackgroundResource(Resources2.Color2.F1)
        }

        /**
         * 设置群聊id
         */
        viewModel.teamId = data.teamId

        /**
         * 点击事件
         */
        binding.let {
            it.avatarImage.setOnClickListener {
                popBackStack()
            }
            it.separator4.setOnClickListener {
                try {
                    // A null extension fails at !!, and a non-JSON extension or one with no
                    // spaceId makes JSONObject throw. The catch below absorbs all of these, so no
                    // navigation happens.
                    val team = this.team ?: return@setOnClickListener
                    val spaceId =
                        JSONObject(team.extension!!).getString("spaceId")
                    navigateTo(IMTeamMember(team.tid, spaceId))
                } catch (e: Exception) {
                    // 扩展字段缺失或格式错误时不跳转
                }
            }
            it.tvTeamMoreJoin.setOnClickListener {
                viewModel.joinTeam()
            }
            it.tvTeamMoreQuit.setOnClickListener {
                // quitTeam runs only on confirm. The message uses an empty name if the team is not
                // yet loaded.
                TipDialog(
                    title = "确定要退出群聊？",
                    message = "如果要退出群聊您将收不到${this.team?.tName ?: ""}的消息",
                    onConfirmClick = {
                        viewModel.quitTeam()
                    },
                    onCancelClick = {
                    }
                ).show(childFragmentManager, "TipDialog")

            }
            it.separator7.setOnClickListener {

            }
            it.separator2.setOnClickListener {
                // Opens the announcement editor with the current text. Nothing happens until a
                // team has loaded.
                team?.tid?.let { teamId -> navigateTo(IMTeamMoreInput(teamId, 1, team?.announcement)) }
            }
            it.switchView.setOnCheckedChangeListener { _, _ ->
            }
            it.separator9.setOnClickListener {
                // Passes the creator id, team id and type "TEAM" to the report screen. Both ids
                // are null if no team has loaded.
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", team?.creatorId)
                intent.putExtra("data_report_entity_id", team?.tid)
                intent.putExtra("data_report_type", "TEAM")
                startActivity(intent)
            }
            it.labelText3.setOnClickListener {
            }
        }

        // Skips members that are null or have an empty userId, so the !! below only sees a
        // non-empty id.
        mAdapter = IMTeamMemberAdapter(ArrayList()) {
            if (it?.userId.isNullOrEmpty()) return@IMTeamMemberAdapter
            navigateTo(HomeMy(it?.userId!!))
        }
        // Lays the members out in a grid five columns wide.
        binding.memberList.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.memberList.adapter = mAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view is at least STARTED. It is cancelled on stop
            // and restarted on start.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { state ->
                        when (state) {
                            is TeamMoreState.TeamStatusEvent -> renderTeamInfo(state.result)
                            is TeamMoreState.TeamMemberList -> renderMembers(state.result)
                            is TeamMoreState.JoinTeamEvent -> renderJoinState(state.result)
                            is TeamMoreState.TeamMemberListAvatarUpdate -> {
                                // Overwrites every member's avatar and nickname from userCache;
                                // members with no cache entry get null. It then refreshes the full
                                // range.
                                if (mAdapter.itemCount > 0) {
                                    mAdapter.getTeamMembers().forEach {
                                        it.userAvatar =
                                            viewModel.userCache[it.userId]?.avatar
                                        it.nickName =
                                            viewModel.userCache[it.userId]?.name
                                    }
                                    mAdapter.notifyItemRangeChanged(0, mAdapter.getTeamMembers().size)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Starts the team query, whose results come back through eventFlow.
        viewModel.queryTeamData(data.teamId)
        /**
         * 设置免打扰开关
         */
        binding.switchView.isChecked = IMHelper.getTeamConversionMute(data.teamId)
        // This listener is attached only after isChecked is seeded, so the initial state does not
        // call setTeamConversionMute. It also replaces the empty listener set above. Setting
        // isChecked back on failure is ignored by this listener while revertingMute is set.
        binding.switchView.setOnCheckedChangeListener { _, isOpen ->
            if (revertingMute) return@setOnCheckedChangeListener
            // IMHelper takes a success callback and a failure callback, in that order.
            IMHelper.setTeamConversionMute(data.teamId, isOpen, {
                showFragmentToast(msg = "设置成功")
            }, {
                // A failed attempt in either direction is reverted and reported.
                revertingMute = true
                binding.switchView.isChecked = !isOpen
                revertingMute = false
                showFragmentToast(msg = "设置免打扰失败")
            })
        }
    }
}
