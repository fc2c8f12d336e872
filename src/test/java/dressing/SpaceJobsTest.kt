package dressing

import android.os.Looper
import app.api.ApiManager
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import app.space.SpaceRankAction
import app.space.SpaceRankViewModel
import backend.BackendServer
import backend.UserEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SpaceJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun pointAppAtBackend() {
        server = BackendServer.shared()
        AppConfig.gatewayHost = server.baseUrl()
    }

    /** Runs the block on the main thread, letting the main looper run until it finishes. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    private fun signIn(mobile: String): String = onMain {
        val users = UserRepository()
        users.sendVerificationCode(VerificationCodeBody(mobile))
        users.uiState.receive()
        users.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
        val login = ((users.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
        login.accessToken!!
    }

    @Test
    fun aCreatedSpaceIsFollowedAndLeadsItsProvincesHeatRank() {
        val owner = signIn("13900000011")
        val fan = signIn("13900000012")
        AuthSession.saveAuthToken(owner)
        val lake = onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody("Lakeside", null, "West Lake", 120.15, 30.25, "Hangzhou", "Zhejiang", "Xihu"))
        }!!.data!!
        onMain { ApiManager.recordApi.createSpace(SpaceCreateBody("Hillside", null, "North Hill", 120.1, 30.3, "Hangzhou", "Zhejiang", "Xihu")) }

        AuthSession.saveAuthToken(fan)
        val space = SpaceViewModel()
        val followed = onMain {
            space.followSpace(true, lake.spaceId)
            space.eventFlow.first()
        }
        assertTrue((followed as SpaceEvent.FollowStatus).isFollow)

        val rank = SpaceRankViewModel()
        val total = onMain {
            rank.querySpaceAll("Zhejiang")
            rank.eventFlow.first { it is SpaceRankAction.OnSpaceRankAll } as SpaceRankAction.OnSpaceRankAll
        }.data!!
        assertEquals(listOf("Lakeside", "Hillside"), total.map { it.spaceName })
        assertEquals(listOf(1, 2), total.map { it.rank })
        val today = onMain {
            rank.querySpaceToday("Zhejiang")
            rank.eventFlow.first { it is SpaceRankAction.OnSpaceRankToday } as SpaceRankAction.OnSpaceRankToday
        }.data!!
        assertEquals("Lakeside", today.first().spaceName)
        assertEquals(listOf("Zhejiang"), rank.getProvinces()?.map { it.value })
    }
}
