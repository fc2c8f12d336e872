/*
 * Queries the IxleTecState for a room and reports once through the callback. It passes true with
 * the data only when the response succeeds and its data is non-null. Otherwise it passes false,
 * null and the response or exception message, or an empty string.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.IxleTecState

/**
 * 抢唱状态协程类
 */
class IxleTecStateCoroutine(private val roomId: String, private val callback: (success: Boolean, data: IxleTecState?, msg: String)->Unit) {

    // 运行事件协程
    suspend operator fun invoke() {
        try {
            val response = ApiManager.instance.taskApi
                ?.getIxleTecState(roomId)
            if (response?.isSuccess() == true && response.data != null) {
                callback(true, response.data, response.message ?: "")
            } else {
                callback(false, null, response?.message ?: "")
            }
        } catch (e: Exception) {
            callback(false, null, e.message ?: "")
        }
    }
}
