/*
 * Sends grab-sing room requests to ApiManager.taskApi from viewModelScope coroutines and reports
 * each outcome through a callback the caller supplies, with true only when the response reports
 * success. Each request method puts its arguments into a map and turns that map into a JSON
 * request body with JsonUtils.gson. The other methods work on the player list and a map of
 * per-user stats keyed by user id. rankPlayers copies the map values onto the players, orders them
 * with sortByScore and gives ranks to the top three. findSelfPlayer looks up the current AppConfig
 * user in the players field.
 */
package lantaren

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.AppConfig
import com.melrinix.voicecall.ui.script.grab_sing.BaseLantaRenIxleTecViewModel as BaseIxleTecViewModel
import app.garratia.JsonUtils
import com.melrinix.model.data.IxleTecSongPacks
import com.melrinix.model.data.PlayerData
import com.melrinix.model.data.PlayersData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class LantaRenIxleTecControlViewModel : BaseIxleTecViewModel() {
    /**
     * Starts empty, so findSelfPlayer returns null until a caller assigns a list.
     */
    var players: List<PlayersData> = mutableListOf()


    //开始抢唱
    fun ixleTecStart(
        roomId: String,
        songPackId: String,
        callback: (Boolean, String?) -> Unit = { _, _ -> }
    ) {

        viewModelScope.launch {
            try {
                val body = hashMapOf<String, Any>()
                body["roomId"] = roomId
                body["songPackId"] = songPackId
                // A null taskApi makes response null, so the else branch runs with a null message.
                val response = ApiManager.taskApi?.startIxleTec(
                    JsonUtils.gson.toJson(body).toRequestBody()
                )
                if (response?.isSuccess() == true) {
                    callback(true, response.message)
                } else {
                    callback(false, response?.message)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Cancellation of viewModelScope is rethrown above, so the callback does not run
                // after the screen is gone.
                callback(false, e.message ?: "")
            }
        }
    }

    //抢唱
    fun ixleTecGrab(
        roomId: String,
        callback: (Boolean, String?) -> Unit = { _, _ -> }
    ) {
        // Unlike ixleTecStart, this catch has no separate CancellationException branch, so the
        // callback can still run when the coroutine is cancelled.
        viewModelScope.launch {
            try {
                val body = hashMapOf<String, Any>()
                body["roomId"] = roomId
                val response = ApiManager.taskApi?.ixleTecGrab(
                    JsonUtils.gson.toJson(body).toRequestBody()
                )
                if (response?.isSuccess() == true) {
                    callback(true, response.message)
                } else {
                    callback(false, response?.message)
                }
            } catch (e: Exception) {
                callback(false, e.message ?: "")
            }
        }
    }

    //查询题库包
    fun queryIxleTecSongPacks(
        callback: (Boolean, String?, List<IxleTecSongPacks>?) -> Unit = { _, _, _ -> }
    ) {
        viewModelScope.launch {
            try {
                val response =
                    ApiManager.taskApi?.getSongPacks()
                // A success response with null data is reported as failure, and the list passed on
                // success is never null.
                if (response?.isSuccess() == true && response.data != null) {
                    callback(true, response.message, response.data)
                } else {
                    callback(false, response?.message, null)
                }
            } catch (e: Exception) {
                callback(false, e.message ?: "", null)
            }
        }
    }

    //切换题库包
    fun ixleTecSwitchSongPack(
        roomId: String,
        songPackId: String,
        callback: (Boolean, String) -> Unit = { _, msg -> }
    ) {
        // The body is built before the coroutine starts, so it holds the argument values from the
        // time of the call.
        val body = hashMapOf<String, Any>()
        body["roomId"] = roomId
        body["songPackId"] = songPackId
        viewModelScope.launch {
            try {

                val response = ApiManager.taskApi?.switchSongPack(
                    JsonUtils.gson.toJson(body).toRequestBody()
                )

                // Success also needs non-null data, even though only the message reaches the
                // callback; a null message becomes an empty string.
                if (response?.isSuccess() == true && response.data != null) {
                    callback(true, response.message ?: "")
                } else {
                    callback(false, response?.message ?: "")
                }
            } catch (e: Exception) {
                callback(false, e.message ?: "")
            }
        }
    }
    //提交歌曲演唱成绩
    fun ixleTecSubmitScore(
        roomId: String,
        songIndex: Int,
        score: Int,
        passed: Boolean,
        callback: (Boolean, String) -> Unit = { _, msg -> }
    ) {
        viewModelScope.launch {
            val body = hashMapOf<String, Any>().apply {
                put("roomId", roomId)
                put("songIndex", songIndex)
                put("score", score)
                put("passed", passed)
            }
            try {
                val response = ApiManager.taskApi?.submitScore(
                    JsonUtils.gson.toJson(body).toRequestBody()
                )
                if (response?.isSuccess() == true && response.data != null) {
                    callback(true, response.message ?: "")
                } else {
                    callback(false, response?.message ?: "")
                }
            } catch (e: Exception) {
                callback(false, e.message ?: "")
            }
        }

    }

    /**
     * Delegates with the default callback, so the result of the submit is dropped.
     */
    fun submitScore(roomId: String, songIndex: Int, score: Int, passed: Boolean) =
        ixleTecSubmitScore(roomId, songIndex, score, passed)

    fun findSelfPlayerData(playerData: Map<String, PlayerData>): PlayerData? = findPlayerDataSelf(playerData)

    //处理权重逻辑排序
    fun rankPlayers(
        players: List<PlayersData>,
        playerData: Map<String, PlayerData>
    ): List<PlayersData> {
        Log.e("processedPlayers3", JsonUtils.gson.toJson(players))
        // An empty map returns the input list as is, with no sorting and no rank changes.
        if (playerData.isEmpty()) return players
        // 同时更新 playersData 中的数据
        val updatedPlayersData = players.map { player ->
            val data = player.userId?.let { playerData[it] }
            player.copy(
                totalScore = data?.totalScore ?: player.totalScore,
                grabSuccessCount = data?.grabSuccessCount ?: player.grabSuccessCount,
                remainChances = data?.remainChances ?: player.remainChances
            )
        }

        // Example: grab counts 3, 3, 1 with scores 80, 95, 200 sort as the 95-point player, the
        // 80-point player, then the 200-point player, and they get ranks 1, 2 and 3; a fourth
        // player would get null.
        val processedPlayers = sortByScore(updatedPlayersData)
        // 设置排名（前3名才有 rank）
        processedPlayers.forEachIndexed { index, player ->
            player.rank = if (index < 3) index + 1 else null
        }
        return processedPlayers
    }


    // 按抢唱成功次数、总分降序排序
    fun sortByScore(playersData: List<PlayersData>): List<PlayersData> {
        // Null counts and scores are treated as 0, and because sortedWith is stable, players who
        // tie on both keys keep their input order.
        return playersData
            .sortedWith(compareByDescending<PlayersData> { it.grabSuccessCount ?: 0 }
                .thenByDescending { it.totalScore ?: 0 })
            .toMutableList()
    }

    // 查找 self 数据
    fun findPlayerDataSelf(playerData: Map<String, PlayerData>): PlayerData? {
        // Returns null when the current user id has no entry in the map.
        return playerData[AppConfig.getCurrentUserId()]
    }

    // 查找 other 数据
    fun findPlayerData(userId: String, players: List<PlayersData>): PlayerData? {
        // Returns null when no player has this userId; otherwise it builds a PlayerData by passing
        // that player's remainChances, totalScore and grabSuccessCount in that order, so the order
        // must match the PlayerData constructor.
        return players.find { it.userId == userId }?.let { player ->
            PlayerData(player.remainChances, player.totalScore, player.grabSuccessCount)
        }
    }

    fun findSelfPlayer(): PlayersData? {
        return players.find { it.userId == AppConfig.getCurrentUserId() }
    }
}
