/*
 * Asks the task API whether a user may join a room and reports the result through the callback:
 * request success, the can-join flag, a reason or message, and a code.
 */
package com.garvidor.netease_im_ui.ui.im.message

import app.api.ApiManager
import com.melrinix.model.data.CheckJoinRoom
import com.melrinix.model.request.LantaRenCheckBody
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.functions.Function4

suspend fun checkJoinRoomCoroutine(
    roomId: String,
    userId: String,
    callback: Function4<Boolean?, Boolean?, String?, Int?, Unit>
) {
    try {
        val response = ApiManager.taskApi?.checkJoinRoom(
            LantaRenCheckBody(roomId, userId)
        )
        // A null taskApi also gives a null response, which is reported below as a failure with
        // code -1.
        if (response != null && response.isSuccess) {
            val body: CheckJoinRoom? = response.data
            callback.invoke(true, body?.canJoin, body?.reason, response.code ?: -1)
            return
        }
        // -1 stands for a missing response code
        callback.invoke(false, false, response?.message, response?.code?:-1)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the coroutine instead of being reported as
        // code -2.
        throw e
    } catch (e: Exception) {
        // -2 marks a request that failed with an exception
        callback.invoke(false, false, null, -2)
    }
}
