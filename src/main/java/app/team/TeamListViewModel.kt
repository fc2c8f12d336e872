package app.team

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push2.Result
import com.melrinix.model.im.IMTeam
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TeamListViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Replays the latest result to new collectors, so results emitted before anyone collects,
     * such as from the init query, are kept.
     */
    val teamListState: MutableSharedFlow<Result<List<IMTeam>>> = MutableSharedFlow(replay = 1)

    init {
        queryTeamList()
    }

    /**
     * Null until setTeamList stores a list under "team_list"; queryTeamList never updates it.
     */
    val teamList: List<IMTeam>?
        get() = stateHandle.get<List<IMTeam>>("team_list")

    fun queryTeamList() {
        IMHelper.queryTeamList({ list ->
            // Convert the SDK teams and publish them as a success result
            viewModelScope.launch {
                teamListState.emit(
                    Result.Success(list.map { IMHelper.toMyIMTeam(it) })
                )
            }
        }, { code ->
            viewModelScope.launch {
                teamListState.emit(Result.Error("error", code))
            }
        })
    }

    fun setTeamList(teamList: List<IMTeam>) {
        stateHandle["team_list"] = teamList
    }
}
