/*
 * Tracks one chosen team and publishes its latest state as IMTeam values. queryTeamData stores the
 * team id in referenceMessageId, fetches the team through IMHelper and emits it. The listener
 * registered at construction re-emits the team when it is dismissed, joined, left or updated, but
 * only if its id matches the stored id. Callbacks for member changes, join actions and sync
 * progress do nothing, and onCleared unregisters the listener.
 */
package com.garvidor.netease_im_ui.ui.im.message.team

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.melrinix.model.im.IMTeam
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TeamIMMessageViewModel: IMMessageViewModel() {

    /**
     * Created with no replay, so a collector receives only teams emitted after it starts
     * collecting, and an earlier result is not delivered again.
     */
    private val teamEvents = MutableSharedFlow<IMTeam>()
    val teamFlow = teamEvents.asSharedFlow()

    private val teamListener = object : V2NIMTeamListener {
        override fun onTeamCreated(team: V2NIMTeam?) {

        }

        override fun onTeamDismissed(team: V2NIMTeam?) {
            // Only events for the team id that queryTeamData last stored pass; after
            // queryTeamData("t1"), an update for "t2" is dropped.
            if (team != null && referenceMessageId == team.teamId) {
                // emit suspends, so the callback starts a coroutine in viewModelScope, which is
                // cancelled when the view model is cleared.
                viewModelScope.launch {
                    teamEvents.emit(
                        IMHelper.toMyIMTeam(team)
                    )
                }
            }
        }

        override fun onTeamJoined(team: V2NIMTeam?) {
            if (team != null && referenceMessageId == team.teamId) {
                viewModelScope.launch {
                    teamEvents.emit(
                        IMHelper.toMyIMTeam(team)
                    )
                }
            }
        }

        override fun onTeamLeft(team: V2NIMTeam?, isKicked: Boolean) {
            if (team != null && referenceMessageId == team.teamId) {
                viewModelScope.launch {
                    teamEvents.emit(
                        IMHelper.toMyIMTeam(team)
                    )
                }
            }
        }

        override fun onTeamMemberJoined(members: MutableList<V2NIMTeamMember>) {
        }

        override fun onTeamMemberKicked(
            accountId: String,
            members: MutableList<V2NIMTeamMember>
        ) {
        }

        override fun onTeamMemberLeft(members: MutableList<V2NIMTeamMember>) {
        }

        override fun onTeamInfoUpdated(team: V2NIMTeam?) {
            if (team != null && referenceMessageId == team.teamId) {
                viewModelScope.launch {
                    teamEvents.emit(
                        IMHelper.toMyIMTeam(team)
                    )
                }
            }
        }

        override fun onTeamMemberInfoUpdated(members: MutableList<V2NIMTeamMember>?) {

        }

        override fun onReceiveTeamJoinActionInfo(info: V2NIMTeamJoinActionInfo?) {

        }

        override fun onSyncStarted() {

        }

        override fun onSyncFinished() {

        }

        override fun onSyncFailed(error: V2NIMError?) {

        }
    }

    init {
        IMHelper.addTeamListener(teamListener)
    }

    fun queryTeamData(teamId: String) {
        // Stored before the query starts, so listener events for this team already pass the filter
        // while the query runs; a failed query emits nothing.
        referenceMessageId = teamId
        IMHelper.queryTeam(teamId, { team ->
            viewModelScope.launch {
                teamEvents.emit(
                    IMHelper.toMyIMTeam(team)
                )
            }
        }, { _ ->

        })
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init, so the SDK stops calling back into a cleared
        // view model.
        IMHelper.removeTeamListener(teamListener)
    }
}
