package app.avatar.pose

import com.melrinix.command.base.TestApplication
import app.push2.Result
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.MapSession

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class GuidePoseJobTest {

    @Test
    fun aNewUserChoosesTheFirstPoseOfTheGuideAndItIsBoundToTheirAvatar() {
        val session = MapSession()
        session.signIn("13900000031")
        val guide = GuidePoseViewModel()
        guide.isReady = true
        val poses = session.onMain {
            guide.queryEmojis()
            (guide.eventFlow.first { it is PoseEvent.OnPoseListData && it.result !is Result.Loading } as PoseEvent.OnPoseListData).result
        }
        val first = (poses as Result.Success).result!!.first()
        val selected = session.onMain { guide.eventFlow.first { it is PoseEvent.OnPoseSelect } as PoseEvent.OnPoseSelect }
        assertEquals(first.saleId, selected.emoji.saleId)
        assertEquals(first.saleId, guide.selectedPoseId)

        val bound = session.onMain {
            guide.bindUserEmoji(guide.selectedPoseId!!)
            guide.eventFlow.first { it is PoseEvent.OnPoseBind } as PoseEvent.OnPoseBind
        }
        assertTrue(bound.success)
        val config = session.onMain {
            guide.queryUserConfig()
            guide.eventFlow.first { it is PoseEvent.OnUserAvatarConfig } as PoseEvent.OnUserAvatarConfig
        }
        assertEquals(first.saleId, config.data.emojiId)
    }
}
