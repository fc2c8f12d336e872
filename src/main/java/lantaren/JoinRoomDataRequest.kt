/*
 * Posts a JSON body holding roomId to the task API's joinRoom, giving null when no task API
 * exists, and lets exceptions propagate.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun joinRoomDataRequest(identifier: String): NetworkResponse<Any>? {
    return ApiManager.instance.taskApi?.joinRoom(
        JSONObject().put("roomId", identifier).toString().toRequestBody()
    )
}
