/*
 * Completes a new-user guide task through the custom service and hands the wrapped result to
 * collectors over a channel.
 */
package app.lantaren

import app.api.ApiManager
import app.result.GuideResult
import com.melrinix.model.request.TaskNewUserGuide
import kotlinx.coroutines.channels.Channel

class ActivityRepository : BaseRepository() {

    private val api = ApiManager.customService

    val channel = Channel<GuideResult>()

    suspend fun taskNewUserGuide(taskId: String) {
        val result = request { api?.completeTask(TaskNewUserGuide(taskId)) }
        // The channel is unbuffered, so send suspends until a receiver takes the result.
        channel.send(GuideResult.NewUserGuideResult(result))
    }


    override fun close() {
        channel.close()
    }

}
