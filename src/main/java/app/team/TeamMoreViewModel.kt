/*
 * Loads a team and its members from the IM SDK through IMHelper, and sends join and leave requests
 * to the HTTP API, reporting each outcome as a TeamMoreState on one channel. The member callback
 * emits a list, then fetches user profiles; their arrival fills userCache and emits ClearMembers.
 * joinTeam and quitTeam need teamId set beforehand.
 */
package app.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.garvidor.netease_im.IMHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TeamMoreViewModel : ViewModel() {
    /**
     * Read only by joinTeam and quitTeam, which return without sending any event while it is null
     * or empty.
     */
    var teamId: String? = null

    /**
     * Created with default capacity, so each send suspends until a collector of eventFlow receives
     * it, and receiveAsFlow hands each event to one collector.
     */
    private val eventChannel = Channel<TeamMoreState>()
    val eventFlow: Flow<TeamMoreState> = eventChannel.receiveAsFlow()

    fun queryTeamData(teamId: String) {
        viewModelScope.launch { eventChannel.send(TeamMoreState.TeamInfo(Result.Loading)) }
        IMHelper.queryTeam(teamId, onSuccess = {
            onTeamLoaded(it)
        }, onFailed = {
            onTeamLoadFailed(it)
        })
        queryMemberList(teamId)
    }

    fun queryMemberList(teamId: String) {
        IMHelper.queryTeamMemberList(teamId, "", 10, onSuccess = { teamId: String, finished: Boolean, members: List<V2NIMTeamMember> ->
            onTeamMembersLoaded(teamId, finished, members)
        }, onFailed = {
            onMembersLoadFailed(it)
        })
    }

    private fun onTeamLoaded(team: V2NIMTeam) {
        viewModelScope.launch { eventChannel.send(TeamMoreState.TeamInfo(Result.Success(IMHelper.toMyIMTeam(team)))) }
    }

    private fun onTeamLoadFailed(errorCode: Int) {
        viewModelScope.launch { eventChannel.send(TeamMoreState.TeamInfo(Result.Error(null, errorCode))) }
    }

    /**
     * Keyed by accountId and filled by onUsersLoaded; it is written from an SDK callback and read
     * inside coroutines, hence the concurrent map.
     */
    val userCache = ConcurrentHashMap<String, V2NIMUser>()

    private fun onTeamMembersLoaded(teamId: String, finished: Boolean, members: List<V2NIMTeamMember>) {
        viewModelScope.launch {
            // The check is on the whole cache, not per member: once any user is cached, every
            // member takes avatar and nickName from the cache, and a member missing from it gets
            // null for both.
            if (userCache.isNotEmpty()) {
                // 如果缓存不为空，使用缓存数据
                val myIMTeamMembers = members.map { member ->
                    val myMember = IMHelper.toMyTeamMember(member)
                    myMember.userAvatar = userCache[myMember.userId]?.avatar
                    myMember.nickName = userCache[myMember.userId]?.name
                    myMember
                }
                eventChannel.send(TeamMoreState.MemberList(Result.Success(myIMTeamMembers)))
            } else {
                val myIMTeamMembers = members.map { IMHelper.toMyTeamMember(it) }
                eventChannel.send(TeamMoreState.MemberList(Result.Success(myIMTeamMembers)))
            }
        }

        // Profiles are requested for every member on each load, including ones already cached.
        val userIdList = members.map {
            it.accountId
        }
        IMHelper.queryUserInfoList(
            userIdList, onSuccess = { userList ->
                onUsersLoaded(userList)
            }, onFailed = {
                onUserLoadFailed(it)
            })
    }

    /**
     * A repeated accountId overwrites the older entry, so the cache holds the latest profile per
     * user.
     */
    private fun onUsersLoaded(v2NIMUsers: List<V2NIMUser>) {
        // 1.缓存用户信息
        for (v2NIMUser in v2NIMUsers) {
            userCache[v2NIMUser.accountId] = v2NIMUser
        }

        // 2.通知界面更新
        viewModelScope.launch {
            // Only a ClearMembers signal goes out, not a refreshed list; cached profiles are
            // applied the next time onTeamMembersLoaded runs.
            eventChannel.send(TeamMoreState.ClearMembers)
        }
    }

    private fun onUserLoadFailed(code: Int) {
    }

    private fun onMembersLoadFailed(errorCode: Int) {
        viewModelScope.launch { eventChannel.send(TeamMoreState.MemberList(Result.Error(null, errorCode))) }
    }

    /**
     * Posts Loading, then Success(true) when the join succeeds; quitTeam posts Success(false), so
     * the payload tells collectors which action finished.
     */
    fun joinTeam() {
        val id = teamId
        if (id.isNullOrEmpty()) return

        viewModelScope.launch {
            try {
                eventChannel.send(TeamMoreState.ActionResult(Result.Loading))
                val body = JSONObject().put("teamId", teamId).toString().toRequestBody()
                val response = ApiManager.instance.recordApi?.joinTeam(body)
                if (response?.isSuccess() == true) {
                    eventChannel.send(TeamMoreState.ActionResult(Result.Success(true)))
                } else {
                    // A null response, as when recordApi is null, falls back to this message with
                    // code -1.
                    val msg = response?.message ?: "网络错误"
                    val code = response?.code ?: -1
                    eventChannel.send(TeamMoreState.ActionResult(Result.Error(msg, code)))
                }
            } catch (e: Exception) {
                // A thrown exception yields an error with this message only, without a code.
                eventChannel.send(TeamMoreState.ActionResult(Result.Error("网络错误")))
            }
        }
    }

    fun quitTeam() {
        val id = teamId
        if (id.isNullOrEmpty()) return

        viewModelScope.launch {
            try {
                eventChannel.send(TeamMoreState.ActionResult(Result.Loading))
                val body = JSONObject().put("teamId", teamId).toString().toRequestBody()
                val response = ApiManager.instance.recordApi?.leaveTeam(body)
                if (response?.isSuccess() == true) {
                    eventChannel.send(TeamMoreState.ActionResult(Result.Success(false)))
                } else {
                    val msg = response?.message ?: "网络错误"
                    val code = response?.code ?: -1
                    eventChannel.send(TeamMoreState.ActionResult(Result.Error(msg, code)))
                }
            } catch (e: Exception) {
                eventChannel.send(TeamMoreState.ActionResult(Result.Error("网络错误")))
            }
        }
    }
}
