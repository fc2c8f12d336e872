package testing

import android.os.Looper
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import backend.BackendServer
import backend.UserEndpoints
import com.melrinix.model.data.LoginData
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for the map part's jobs: the app pointed at it, sign-in through UserRepository. */
class MapSession {
    val server: BackendServer = BackendServer.shared().also { AppConfig.gatewayHost = it.baseUrl() }

    /** Runs the block on the main thread, letting the main looper (and its clock) run until it finishes. */
    fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    /** Signs in with the code the stand-in issued and makes this user the app's session. */
    fun signIn(mobile: String): LoginData = onMain {
        val users = UserRepository()
        users.sendVerificationCode(VerificationCodeBody(mobile))
        users.uiState.receive()
        users.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
        ((users.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
    }.also {
        AuthSession.saveAuthToken(it.accessToken)
        AuthSession.saveUserId(it.userId)
    }
}

/** Takes the Unity sends that a test's screens queued and no player read, so they don't reach a later test. */
fun drainUnitySends() {
    val drain = MainScope().launch { app.unity.bridge.UnityBridge.sendFlow.collect {} }
    shadowOf(Looper.getMainLooper()).idle()
    drain.cancel()
}
