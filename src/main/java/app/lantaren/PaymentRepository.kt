/*
 * Routes payment API calls through one shared channel instead of returning their results. Each
 * suspend method runs one service call through the inherited request helper, wraps the response in
 * its matching WalletResult type and sends it to events, so it cannot finish until something is
 * collecting events.
 */
package app.lantaren

import app.api.ApiManager
import app.result.WalletResult
import com.melrinix.model.request.FundsWithdrawBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel

class PaymentRepository : BaseRepository() {
    /**
     * Every call uses a safe call on this, so when it is null the request lambda yields null.
     */
    private val service = ApiManager.payApi
    /**
     * This channel is created with no buffer, so each send suspends until a collector receives the
     * value.
     */
    val events = Channel<WalletResult>()

    suspend fun userFundInfo() {
        val response = request { service?.queryUserFundInfo() }
        events.send(WalletResult.QueryUserFundInfo(response))
    }

    suspend fun sendWithdrawVerifyCode(body: RequestBody) {
        val response = request { service?.sendWithdrawVerifyCode(body) }
        events.send(WalletResult.WithdrawVerifyCode(response))
    }

    suspend fun generateAlipayAuthInfo() {
        val response = request { service?.generateAlipayAuthInfo() }
        events.send(WalletResult.GenerateAlipayAuthInfo(response))
    }

    suspend fun bindAlipayAccount(body: RequestBody) {
        val response = request { service?.bindAlipayAccount(body) }
        events.send(WalletResult.BindAlipayAccount(response))
    }

    suspend fun queryUserFundRecords() {
        val response = request { service?.queryFundRecords() }
        events.send(WalletResult.UserFundRecords(response))
    }

    suspend fun queryUserWithdrawRecords() {
        val response = request { service?.queryWithdrawRecords() }
        events.send(WalletResult.UserWithdrawRecords(response))
    }

    suspend fun fundsWithdraw(body: FundsWithdrawBody) {
        val response = request { service?.fundsWithdraw(body) }
        events.send(WalletResult.FundsWithdraw(response))
    }

    /**
     * Once the channel is closed, any later send from the methods above throws
     * ClosedSendChannelException.
     */
    override fun close() {
        events.close()
    }
}
