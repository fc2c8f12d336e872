package com.melrinix.map.ui.my

import android.os.Looper
import app.api.ApiManager
import app.core.ApiClients
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import backend.BackendServer
import backend.UserEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.LoginData
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import footprint2.FootprintListViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ProfileAndFootprintJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun pointAppAtBackend() {
        server = BackendServer.shared()
        AppConfig.gatewayHost = server.baseUrl()
    }

    /** Runs the block on the main thread, letting the main looper (and its clock) run until it finishes. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    private fun signIn(mobile: String): LoginData = onMain {
        val users = UserRepository()
        users.sendVerificationCode(VerificationCodeBody(mobile))
        users.uiState.receive()
        users.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
        ((users.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
    }

    @Test
    fun anotherUsersPageShowsTheirProfileStatsRelationAndNotes() {
        val visitor = signIn("13900007021")
        val author = signIn("13900007022")
        AuthSession.saveAuthToken(author.accessToken)
        onMain { ApiManager.noteApi.publishNote(NotePublishBody(null, "First light on the lake", null, 120.15, 30.25, "Hangzhou", "Xihu", "Zhejiang", "West Lake")) }
        AuthSession.saveAuthToken(visitor.accessToken)
        onMain { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(author.userId)) }

        val profile = MyViewModel()
        onMain { profile.loadUserInfo(author.userId) }
        val info = onMain { profile.userInfo.first { it !is Result.Loading } }
        assertEquals(author.userId, (info as Result.Success).result?.userId)
        val stats = onMain {
            profile.loadProfileStats(author.userId)
            profile.userEvents().first { it is UserEvent.OnUserFollowingAndFollower } as UserEvent.OnUserFollowingAndFollower
        }
        assertEquals(1L, (stats.result as Result.Success).result?.followersCount)
        val relation = onMain {
            profile.loadFollowType(author.userId)
            profile.userEvents().first { it is UserEvent.OnCheckFollow } as UserEvent.OnCheckFollow
        }
        assertEquals("FOLLOWING", (relation.result as Result.Success).result?.text)

        val footprints = FootprintListViewModel()
        val notes = onMain {
            footprints.loadNotes(author.userId, false)
            footprints.refreshedNotes.first()
        }
        assertEquals(listOf("First light on the lake"), notes?.map { it.text })
    }
}
