/*
 * Exposes the repository's event channel as a flow of ActionResult values and launches repository
 * calls to load, retry and clear AIGC avatar reference tasks in viewModelScope. No method returns
 * its outcome, so results arrive only through images, and these calls end when the view model is
 * cleared.
 */
package aigc.upload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.MmkvManager
import app.result.ActionResult
import app.lantaren.SocialRepository
import com.melrinix.model.data.AigcAvatarRefRetryTaskBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AigcImageListViewModel : ViewModel() {
    private val repository = SocialRepository()

    /**
     * receiveAsFlow splits the channel's values among collectors, so if two collectors are active,
     * each result reaches only one of them.
     */
    val images: Flow<ActionResult> =
        repository.events.receiveAsFlow()

    init {
        // 清零首页 AIGC 任务未读数
        MmkvManager.putValue("home_aigc_task_unread_count", 0)
    }

    fun loadImages() {
        viewModelScope.launch { repository.queryAigcAvatarRefTasks() }
    }

    fun retryFailedTask(taskId: String?) {
        viewModelScope.launch {
            repository.retryAigcAvatarRefTask(AigcAvatarRefRetryTaskBody(taskId = taskId))
        }
    }

    fun clearFailedTasks() {
        viewModelScope.launch { repository.clearFailedTasks() }
    }
}
