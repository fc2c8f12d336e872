package dressing

import android.graphics.Bitmap
import app.api.ApiManager
import app.push2.Result
import com.melrinix.command.base.TestApplication
import com.melrinix.model.unity.UnityAvatarData
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.MapSession
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class DressingJobTest {

    @Test
    fun anOutfitPickedFromTheCategoriesIsSavedWithItsSnapshotAndWorn() {
        val session = MapSession()
        session.signIn("13900000041")
        val context = RuntimeEnvironment.getApplication()
        val dressing = DressingViewModel()
        val categories = session.onMain {
            dressing.queryInit()
            (dressing.eventFlow.first { it is AvatarEvent.SaleSetCategoryEvent } as AvatarEvent.SaleSetCategoryEvent).list
        }
        val outfit = (categories as Result.Success).result!!.first()
        val hair = session.onMain {
            dressing.onClickCategory(outfit)
            dressing.eventFlow.first { it is AvatarEvent.OnAvatarList } as AvatarEvent.OnAvatarList
        }
        val short = (hair.list as Result.Success).result!!.first { it.own }
        session.onMain {
            dressing.onClickAvatar(short)
            dressing.eventFlow.first { it is AvatarEvent.OnClickAvatar }
        }
        assertEquals(short.saleId, dressing.selectedAvatars[dressing.currentCategory])

        // The avatar as Unity answers SaveCurrentAvatar: the parts worn and a snapshot on disk.
        val snapshot = File(context.cacheDir, "avatar.png")
        snapshot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val saved = session.onMain {
            dressing.checkAvatarPart(context, UnityAvatarData(listOf(short.saleId!!, "top-tee"), snapshot.path, null, null), true)
            dressing.eventFlow.first { it is AvatarEvent.OnSaveSuccess || it is AvatarEvent.OnShowToast }
        }
        assertTrue(saved.toString(), saved is AvatarEvent.OnSaveSuccess)
        val worn = session.onMain { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }.data!!
        assertEquals(listOf("hair-short", "top-tee"), worn.avatarConfig)
        assertTrue(worn.thumbnail.orEmpty().isNotEmpty())
    }
}
