/*
 * Asks the API for a random game room when randomGame is set and gameId is non-empty, otherwise
 * for a random party room.
 */
package app.lantaren

import com.melrinix.model.data.LantaRenData
import com.melrinix.network.model.NetworkResponse

internal class RandomLantaRenCoroutine(
    private val randomGame: Boolean,
    private val gameId: String?,
    private val repository: LantaRenRepository
) {
    suspend operator fun invoke(): NetworkResponse<LantaRenData>? {
        // No API yields null rather than an error response.
        val api = repository.getApi() ?: return null
        return if (randomGame && !gameId.isNullOrEmpty()) api.randomGameRoom(gameId)
        else api.randomPartyRoom()
    }
}
