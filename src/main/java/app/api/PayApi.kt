/*
 * Declares the Retrofit fund endpoints that ApiManager.payApi builds lazily on the gateway client;
 * each is a suspend call that returns a NetworkResponse envelope. The three record queries take no
 * parameters and no paging.
 */
package app.api

import com.melrinix.model.data.AuthInfoData
import com.melrinix.model.data.PrizeRecordsData
import com.melrinix.model.data.UserFundInfo
import com.melrinix.model.data.WithdrawRecordData
import com.melrinix.model.request.FundsWithdrawBody
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's funds: balance, records, the Alipay account they are paid out to, and withdrawals.
 */
interface PayApi {

    @GET("api/fund/queryUserFundInfo")
    suspend fun queryUserFundInfo(): NetworkResponse<UserFundInfo>

    @GET("api/fund/queryFundRecords")
    suspend fun queryFundRecords(): NetworkResponse<PrizeRecordsData>

    @GET("api/fund/queryWithdrawRecords")
    suspend fun queryWithdrawRecords(): NetworkResponse<WithdrawRecordData>

    /**
     * A POST that sends no body at all.
     */
    @POST("api/fund/generateAlipayAuthInfo")
    suspend fun generateAlipayAuthInfo(): NetworkResponse<AuthInfoData>

    @POST("api/fund/bindAlipayAccount")
    suspend fun bindAlipayAccount(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/fund/sendWithdrawVerifyCode")
    suspend fun sendWithdrawVerifyCode(@Body body: RequestBody): NetworkResponse<Any>

    /**
     * Only the withdrawal itself uses a typed body. The bind and verify-code calls take a raw
     * RequestBody.
     */
    @POST("api/fund/fundsWithdraw")
    suspend fun fundsWithdraw(@Body body: FundsWithdrawBody): NetworkResponse<Any>
}
