package binding

import app.lantaren.LantaRenRepository
import app.lantaren.RandomLantaRenCoroutine
import com.melrinix.model.data.LantaRenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Switches the player to a random room: a random room of the game roomType when isGame (and a
 * game is named), else a random party room. onStart runs first; then onSuccess gets the room, or
 * onError the server's message and code (-1 when nothing answered).
 */
class RandomGameRoomSwitcher(
    private val repository: LantaRenRepository = LantaRenRepository(),
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
) {
    fun switchRoom(
        isGame: Boolean,
        roomType: String?,
        onStart: () -> Unit,
        onSuccess: (LantaRenData) -> Unit,
        onError: (String?, Int) -> Unit,
    ) {
        onStart()
        scope.launch {
            val response = runCatching { RandomLantaRenCoroutine(isGame, roomType, repository)() }.getOrNull()
            val room = response?.data
            if (response?.isSuccess == true && room != null) onSuccess(room)
            else onError(response?.message, response?.code ?: -1)
        }
    }
}
