/*
 * Exposes favorite-room operations of LantaRenRepository to the UI. Each public method launches
 * one coroutine in viewModelScope that calls the repository, and results come back through the
 * repository's events channel rather than as return values. favoriteRooms reads that channel with
 * receiveAsFlow, so each event goes to just one collector.
 */
package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push2.Result
import app.result.RoomAction
import app.lantaren.LantaRenRepository
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.model.request.LantaRenFavoriteBody
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FavoriteRoomViewModel: ViewModel() {
    private val repository = LantaRenRepository()

    val favoriteRooms = repository.events.receiveAsFlow()

    fun checkJoinRoom(roomId: String, password: String?, lantaRenData: LantaRenData) {
        viewModelScope.launch {
            // The Loading event is sent before the request so collectors can show progress before
            // the result event arrives.
            repository.events.send(RoomAction.CheckJoinRoomResult(Result.Loading, lantaRenData))
            repository.checkJoinRoom(LantaRenCheckBody(roomId, password), lantaRenData)
        }
    }

    fun onFavoriteStatusChange(rid : String, favorite: Boolean, roomId: String) {
        viewModelScope.launch {
            repository.setFavoriteStatus(
                favoriteBody = LantaRenFavoriteBody(
                    rid = rid,
                    favorite = favorite
                ),
                roomId = roomId
            )
        }
    }

    fun onQueryFavoriteRoomList() {
        viewModelScope.launch {
            repository.queryFavoriteRooms()
        }
    }
}
