/*
 * Loads a team's members page by page, 20 at a time, and sends each page to the view through a
 * channel that the view reads as a flow. After each page it asks for the user records of that
 * page's accounts and caches them. It then sends UsersLoaded, so later pages get their avatar and
 * nickname from the cache. A finished list also sends RefreshMembers. The same channel reports the
 * result of removing space members, and clearing the ViewModel closes it.
 */
package app.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.model.data.BlockSpaceMemberBody
import com.melrinix.model.im.IMTeamMember
import com.garvidor.netease_im.IMHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TeamMemberListViewModel : ViewModel() {

    var nextToken: String? = null   // 下一页 token
    private var requestedToken: String? = null   // the page last asked for
    var members: List<IMTeamMember>? = null
    /**
     * A rendezvous channel, so each send waits until the collector of eventFlow takes the event.
     */
    private val eventChannel = Channel<TeamMemberEvent>()
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Keyed by accountId and filled only by onUsersLoaded, so the first page goes out before any
     * of its users are cached.
     */
    val userCache = ConcurrentHashMap<String, V2NIMUser>()

    private fun onMemberPageLoaded(nextToken: String?, finished: Boolean, teamMembers: MutableList<V2NIMTeamMember>) {
        // Kept for a recreated view to carry on from; a finished list has no next page.
        this.nextToken = if (finished) null else nextToken
        viewModelScope.launch {
            if (userCache.isNotEmpty()) {
                // A member whose user is not cached yet gets a null avatar and nickname.
                val list = teamMembers.map {
                    val teamMember = IMHelper.toMyTeamMember(it)
                    val user = userCache[teamMember.userId]
                    teamMember.userAvatar = user?.avatar
                    teamMember.nickName = userCache[teamMember.userId]?.name
                    teamMember
                }
                // The pair holds the token as the SDK passed it, even when finished has cleared
                // the field.
                eventChannel.send(TeamMemberEvent.ResultEvent(Result.Success(Pair(nextToken, list))))
            } else {
                val memberList = teamMembers.map { IMHelper.toMyTeamMember(it) }
                eventChannel.send(TeamMemberEvent.ResultEvent(Result.Success(Pair(nextToken, memberList))))
            }

            // When the member list is finished, RefreshMembers is sent after this page's result.
            if (finished) {
                eventChannel.send(TeamMemberEvent.RefreshMembers)
            }
        }

        val accounts = teamMembers.map { it.accountId }
        IMHelper.queryUserInfoList(accounts, {onUsersLoaded(it)}, {onUsersQueryFailed(it)})
    }

    private fun onUsersLoaded(v2NIMUsers: MutableList<V2NIMUser>) {
        // A later record for the same accountId replaces the earlier one.
        v2NIMUsers.forEach { userCache[it.accountId] = it }
        viewModelScope.launch {
            eventChannel.send(TeamMemberEvent.UsersLoaded)
        }
    }

    private fun onUsersQueryFailed(errorCode: Int) {
    }

    private fun onMemberQueryFailed(errorCode: Int) {
        viewModelScope.launch {
            // Failures have no message, only the SDK error code.
            eventChannel.send(TeamMemberEvent.ResultEvent(Result.Error(null, errorCode)))
        }
    }

    fun queryMemberList(teamId: String, next: String) {
        // skip a page that was already requested
        if (requestedToken == next) {
            return
        }
        // Recorded before the query runs, so a page that failed is not asked for again until a
        // different token comes in between. For example, calling with "a", failing, then calling
        // with "a" again does nothing.
        requestedToken = next
        IMHelper.queryTeamMemberList(
            teamId,
            next,
            20,
            {nextToken, finished, teamMembers ->  onMemberPageLoaded(nextToken, finished, teamMembers)},
            {errorCode ->  onMemberQueryFailed(errorCode)})
    }

    fun removeSpaceMember(teamId: String?, userId: List<String>) {
        // A null or empty teamId sends no event at all.
        if (teamId != null && teamId.isNotEmpty()) {
            viewModelScope.launch {
                try {
                    val response = ApiManager.recordApi?.blockSpaceMember(BlockSpaceMemberBody(spaceId = teamId, memberIds = userId))
                    // A null recordApi gives a null response, which takes the failure branch with
                    // the fallback text.
                    if (response != null && response.isSuccess()) {
                        eventChannel.send(TeamMemberEvent.RemoveSpaceMemberResult(userId, null))
                    } else {
                        eventChannel.send(TeamMemberEvent.RemoveSpaceMemberResult(null, response?.message ?: "操作失败"))
                    }
                } catch (e: Exception) {
                    eventChannel.send(TeamMemberEvent.RemoveSpaceMemberResult(null, "操作失败"))
                }
            }
        }
    }

    override fun onCleared() {
        // Closing the channel ends the collection of eventFlow.
        eventChannel.close()
        super.onCleared()
    }
}
