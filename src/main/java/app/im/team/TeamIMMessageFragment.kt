/*
 * Shows a team chat screen. The route's team id becomes the conversation id and also the chatting
 * account while the page is resumed. The view model's team flow keeps the cached team, its name
 * and the title in step. History comes either from messages the view model already holds or from a
 * fresh load. Send permission and the space shortcut both read the cached team, so they act only
 * after the flow has delivered this page's team.
 */
package app.im.team

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.AppConfig
import app.im.message.FriendRelation as SendPermission
import app.media.Logger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMTeam
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.TeamIMMessage
import com.garvidor.netease_im_ui.ui.im.message.IMMessageFragment
import com.garvidor.netease_im_ui.ui.im.message.team.TeamIMMessageViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class TeamIMMessageFragment : IMMessageFragment<TeamIMMessageViewModel>(TeamIMMessageViewModel::class) {

    //可为空
    @JvmField
    var conversationId: String = ""
    /**
     * Holds the current user id, or the view model's anchor id when that is non-empty;
     * getSceneName returns it.
     */
    private lateinit var selfId: String

    private var teamName: String = ""
    private var team: IMTeam? = null

    override fun getConversationId(): String = conversationId

    override fun getConversationName(): String {
        return teamName
    }

    override fun getSceneName(): String {
        return selfId
    }

    override fun getConversationType(): ConversionType {
        return ConversionType.GROUP
    }

    /**
     * Only a loaded team with inTeam true allows sending; until the flow delivers, team is null
     * and the answer is NOT_IN_TEAM.
     */
    override fun checkSendPermission(): SendPermission {
        if (team?.inTeam == true) return SendPermission.OK
        return SendPermission.NOT_IN_TEAM
    }

    override fun onPause() {
        super.onPause()
        // Clears the chatting account while the page is not in front; onResume sets it back to the
        // team id that onViewCreated stored as referenceMessageId.
        val service = NIMClient.getService(MsgService::class.java)
        service.setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None
        )
    }

    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            viewModel.referenceMessageId, SessionTypeEnum.Team
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val route = getRoute(TeamIMMessage::class)
        // Assigned before super.onViewCreated, together with the reference id below, so code
        // running from that call onward sees this team's conversation.
        conversationId = V2NIMConversationIdUtil.teamConversationId(route.teamId)
        AppConfig.getCurrentUserId()?.let {
            selfId = it
            viewModel.anchorMessageId = selfId
        }
        // When no current user id is available, selfId falls back to the anchor id the view model
        // still holds, for example after the view is recreated.
        if (!viewModel.anchorMessageId.isNullOrEmpty()) selfId = viewModel.anchorMessageId!!
        viewModel.referenceMessageId = route.teamId
        super.onViewCreated(view, savedInstanceState)
        viewModel.queryTeamData(route.teamId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view reaches STARTED and stops below it, so the
            // title is not updated on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.teamFlow.collect { team ->
                        Logger.println(module = "teamEvent -> $team ; $conversationId")
                        val teamConversationId =
                            V2NIMConversationIdUtil.teamConversationId(team.tid)
                        if (teamConversationId.isNullOrEmpty()) return@collect
                        // The flow may emit other teams; only this page's team updates the cached
                        // team, name and title.
                        if (teamConversationId == conversationId) {
                            binding.thirdTextView.text = team.tName
                            this@TeamIMMessageFragment.team = team
                            this@TeamIMMessageFragment.teamName = team.tName ?: ""
                        }
                    }
                }
            }
        }
        val messages = viewModel.messages
        // Messages already held by the view model are shown at once; otherwise the refresh spinner
        // shows while history older than the current time is requested.
        if (!messages.isNullOrEmpty()) {
            onHistoryLoaded(true, messages)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.loadHistoryMessages(
                conversationId, System.currentTimeMillis(), false
            )
        }
        binding.thirdAppCompatImageView.setOnClickListener {
            openSpacePage(it)
        }
    }

    private fun openSpacePage(v: View) {
        if (isDisabled()) return
        team?.let {
            try {
                // The team extension is a JSON object carrying spaceId; a null extension, bad JSON
                // or a missing key throws and is caught, so the tap does nothing.
                val obj = JSONObject(it.extension!!)
                val spaceId = obj.getString("spaceId")!!
                navigateTo(SpacePage(spaceId))
            } catch (_: Exception) {
            }
        }
    }

}
