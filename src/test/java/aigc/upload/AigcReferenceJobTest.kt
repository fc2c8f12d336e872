package aigc.upload

import app.push2.Result
import app.result.ActionResult
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.awaitFirst
import testing.waitUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class AigcReferenceJobTest {

    @Test
    fun aPhotoFromAReferenceTemplateUsesTheDailyQuotaAndShowsInTheTaskList() {
        Accounts.signUp("notes2拍照")
        val upload = AigcImageUploadViewModel()
        // The page's view model loads the reference templates and the quota as it is made.
        val loaded = mutableListOf<ActionResult>()
        val collector = MainScope().launch { upload.uiState.collect { loaded += it } }
        waitUntil("the templates and the quota") { loaded.size == 2 }
        collector.cancel()
        val templates = loaded.filterIsInstance<ActionResult.GetAigcAvatarRefTemplates>().single()
        val groups = (templates.result as Result.Success).data.groups!!
        val snap = groups.first { it.category == "SNAP" }.items!!.first()
        val quota = loaded.filterIsInstance<ActionResult.QueryAigcAvatarRefQuota>().single()
        assertEquals(1, (quota.result as Result.Success).data.total)

        val avatar = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4))
        upload.uploadImage(AigcAvatarRefSubmitTaskBody(type = "SNAP", options = mapOf("style" to snap.key!!), submitterAvatarBase64 = avatar))
        val submitted = upload.uiState.awaitFirst("the task") { it is ActionResult.SubmitAigcAvatarRefTask } as ActionResult.SubmitAigcAvatarRefTask
        val task = (submitted.result as Result.Success).data
        assertEquals(0, task.remainingQuota)

        val list = AigcImageListViewModel()
        list.loadImages()
        val tasks = list.images.awaitFirst("the task list") { it is ActionResult.QueryAigcAvatarRefTasks } as ActionResult.QueryAigcAvatarRefTasks
        val shown = (tasks.result as Result.Success).data.tasks!!.single()
        assertEquals(task.task!!.id, shown.id)
        assertEquals("SUCCESS", shown.status)
        assertEquals(listOf(snap.key), shown.prompts)
    }
}
