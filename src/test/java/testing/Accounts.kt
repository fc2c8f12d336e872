package testing

import app.api.ApiManager
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import backend.BackendServer
import backend.RechargeEndpoints
import backend.UserEndpoints
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.runBlocking

/** A user signed up through the app's own sign-in and registration requests. */
class Account(val userId: String, val token: String, val nickname: String) {
    /** Makes this user the signed-in one, as the app does after sign-in. */
    fun use(): Account {
        AuthSession.saveAuthToken(token)
        AuthSession.saveUserId(userId)
        return this
    }

    /**
     * Buys points as the recharge page does (an order for the product), the order paid by the test's own call
     * (billing is a stand-in that pays nothing): a new user has none. Leaves this user signed in.
     */
    fun buyPoints(productId: String = "coin_300"): Account {
        use()
        val orderId = runBlocking { ApiManager.storeApi.createRechargeOrder(RechargeOrderInput(productId))!!.data!!.rechargeOrderId!! }
        Accounts.server.area(RechargeEndpoints::class.java).markPaid(orderId)
        return this
    }
}

object Accounts {
    val server: BackendServer by lazy {
        BackendServer.shared().also {
            AppConfig.gatewayHost = it.baseUrl()
            // The room socket, made once per process, goes to the stand-in whichever test opens a room first.
            System.setProperty(socket.SocketManager.SOCKET_URL_PROPERTY, it.area(backend.RoomEndpoints::class.java).socketUrl())
        }
    }
    // Apart from the fixed 139000000xx numbers other tests sign in with.
    private var next = 13600000000L

    fun signUp(nickname: String): Account = runBlocking {
        server
        val mobile = (next++).toString()
        val repository = UserRepository()
        repository.sendVerificationCode(VerificationCodeBody(mobile))
        repository.uiState.receive()
        repository.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
        val login = ((repository.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
        val account = Account(login.userId, login.accessToken, nickname).use()
        repository.createUser(CreateUserBody(login.userId, nickname, "FEMALE", null, null, 20, null, null))
        repository.uiState.receive()
        account
    }
}
