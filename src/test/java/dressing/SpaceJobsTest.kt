package dressing

import android.graphics.Bitmap
import android.net.Uri
import app.api.ApiManager
import app.push2.Result
import app.space.SpaceRankAction
import app.space.SpaceRankViewModel
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.unity.UnityTransformInfo
import com.melrinix.model.unity.UnityTransformInfos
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
class SpaceJobsTest {

    private val session = MapSession()

    private fun createSpace(name: String, province: String): SpaceInfo = session.onMain {
        ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "West Lake", 120.15, 30.25, "Hangzhou", province, "Xihu"))
    }!!.data!!

    private fun follow(space: SpaceInfo) = session.onMain {
        val viewModel = SpaceViewModel()
        viewModel.followSpace(true, space.spaceId)
        viewModel.eventFlow.first() as SpaceEvent.FollowStatus
    }

    @Test
    fun aCreatedSpaceIsFollowedAndLeadsItsProvincesHeatRank() {
        session.signIn("13900000011")
        val lake = createSpace("Lakeside", "Zhejiang")
        createSpace("Hillside", "Zhejiang")

        session.signIn("13900000012")
        assertTrue(follow(lake).isFollow)

        val rank = SpaceRankViewModel()
        val total = session.onMain {
            rank.querySpaceAll("Zhejiang")
            rank.eventFlow.first { it is SpaceRankAction.OnSpaceRankAll } as SpaceRankAction.OnSpaceRankAll
        }.data!!
        assertEquals(listOf("Lakeside", "Hillside"), total.map { it.spaceName })
        assertEquals(listOf(1, 2), total.map { it.rank })
        val today = session.onMain {
            rank.querySpaceToday("Zhejiang")
            rank.eventFlow.first { it is SpaceRankAction.OnSpaceRankToday } as SpaceRankAction.OnSpaceRankToday
        }.data!!
        assertEquals("Lakeside", today.first().spaceName)
        assertTrue(rank.getProvinces()!!.map { it.value }.contains("Zhejiang"))
    }

    @Test
    fun aSpaceCreatedWithItsCoverIsListedAmongTheUsersSpaces() {
        val owner = session.signIn("13900000013")
        val context = RuntimeEnvironment.getApplication()
        val cover = File(context.cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val spaces = SpaceUserViewModel()
        val created = session.onMain {
            spaces.createSpace(SpaceCreateBody("Riverside", null, "Bund", 121.49, 31.24, "Shanghai", "Shanghai", "Huangpu", Uri.fromFile(cover)), context)
            spaces.spaceFlow.first { it !is Result.Loading }
        }
        assertEquals("Riverside", ((created as Result.Success).result).spaceName)
        val listed = session.onMain {
            spaces.queryUserSpaces(owner.userId)
            spaces.userListFlow.first()
        }
        assertEquals(listOf("Riverside"), listed.map { it.spaceName })
        assertTrue(listed.first().spaceCover.orEmpty().isNotEmpty())
    }

    @Test
    fun aFollowedSpaceIsInTheFollowList() {
        session.signIn("13900000014")
        val garden = createSpace("Tea garden", "Fujian")
        session.signIn("13900000015")
        follow(garden)
        val followed = session.onMain {
            val list = SpaceFollowViewModel()
            list.queryFollowSpaces(false)
            list.replaceSpacesFlow.first()
        }
        assertEquals(listOf("Tea garden"), followed?.map { it.spaceName })
    }

    @Test
    fun theOwnerBlocksAMemberWhoThenStandsInTheBlockedList() {
        session.signIn("13900000016")
        val hall = createSpace("Music hall", "Sichuan")
        val fan = session.signIn("13900000017")
        follow(hall)
        session.signIn("13900000016")
        val members = SpaceMemberListViewModel()
        val all = session.onMain {
            members.querySpaceMember(hall.spaceId, false)
            members.eventFlow.first() as MemberEvent.MemberListAll
        }
        assertTrue(all.result!!.any { it.userId == fan.userId })
        val blocked = session.onMain {
            members.removeSpaceMember(hall.spaceId, listOf(fan.userId))
            members.eventFlow.first() as MemberEvent.MemberListDelete
        }
        assertEquals(listOf(fan.userId), blocked.userId)
        members.refreshing = true
        val blockedList = session.onMain {
            members.querySpaceMember(hall.spaceId, false)
            members.eventFlow.first() as MemberEvent.MemberListAll
        }
        assertEquals(listOf(fan.userId), blockedList.result!!.map { it.userId })
    }

    @Test
    fun aPoseIsPostedIntoASpace() {
        session.signIn("13900000018")
        val square = createSpace("Square", "Hubei")
        val pose = SpaceEditPoseViewModel()
        val poses = session.onMain { (pose.events.first { it is PoseEvent.PoseListData } as PoseEvent.PoseListData).result }
        pose.onClickPose((poses as Result.Success).result!!.first())
        val sent = session.onMain {
            pose.sendPose(RuntimeEnvironment.getApplication(), UnityTransformInfos(UnityTransformInfo(listOf(1.0, 0.0, 2.0), null, null), true),
                null, square.spaceId, "Hello square", null)
            pose.events.first { it is PoseEvent.PoseSendResult } as PoseEvent.PoseSendResult
        }
        assertTrue(sent.result.toString(), sent.result is Result.Success)
    }
}
