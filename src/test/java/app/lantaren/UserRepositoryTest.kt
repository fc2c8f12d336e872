/*
 * Runs UserRepository against the shared BackendServer: sending a code, signing in, loading avatar
 * configs, creating the user and reading the profile, plus a refused sign-in. Each repository
 * action reports its outcome on the uiState channel rather than returning it. Each call is
 * therefore followed by a receive that suspends until a result arrives, cast to the expected
 * AppActionResult subtype.
 */
package app.lantaren

import app.core.AppConfig
import app.core.AuthSession
import app.push2.Result
import app.result.AppActionResult
import backend.BackendServer
import backend.UserEndpoints
import com.melrinix.model.data.LoginData
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    private lateinit var server: BackendServer
    private val repository = UserRepository()

    @Before
    fun pointAppAtBackend() {
        server = BackendServer.shared()
        // Before each test, the app's gateway host is pointed at the server's base URL so the
        // repository's requests reach it.
        AppConfig.gatewayHost = server.baseUrl()
    }

    private suspend fun signIn(mobile: String, code: String?): Result<LoginData> {
        repository.signIn(SignInBody("PHONE", mobile, code))
        // The cast throws a ClassCastException if a different result is still waiting in the
        // channel, such as one an earlier call left unreceived.
        return (repository.uiState.receive() as AppActionResult.UserSignIn).resultValue
    }

    @Test
    fun signsInWithTheTextedCodeRegistersWithAGuideAvatarAndReadsTheProfileBack() = runBlocking {
        repository.sendVerificationCode(VerificationCodeBody("13800000001"))
        assertTrue((repository.uiState.receive() as AppActionResult.SendVerificationCode).resultValue is Result.Success)
        // Reads the code the server recorded for this number, in place of a texted code.
        val code = server.area(UserEndpoints::class.java).lastCode("13800000001")

        val login = (signIn("13800000001", code) as Result.Success).result!!
        assertEquals(0, login.userStatus)
        // The token is saved before the avatar config and create-user calls so they run as the
        // signed-in user.
        AuthSession.saveAuthToken(login.accessToken)
        repository.loadGenderConfig()
        val avatars = ((repository.uiState.receive() as AppActionResult.LoadGuideAvatarConfig).resultValue
                as Result.Success).result?.guideAvatarConfigs!!
        assertEquals(2, avatars.size)
        repository.createUser(CreateUserBody(login.userId, "Ann", "FEMALE", null, avatars[0].configId, 20, null, null))
        assertTrue((repository.uiState.receive() as AppActionResult.CreateUserInfo).resultValue is Result.Success)

        val profile = repository.fetchUserInfo(login.userId)
        assertEquals("Ann", profile?.nickname)
        assertEquals("FEMALE", profile?.gender)
        assertEquals(avatars[0].thumbnail, profile?.avatar)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        repository.sendVerificationCode(VerificationCodeBody("13800000002"))
        // Consumes the send-code result so that the receive inside signIn gets the sign-in result.
        repository.uiState.receive()
        val result = signIn("13800000002", "not-the-code")
        assertEquals("验证码错误", (result as Result.Error).error)
    }
}
