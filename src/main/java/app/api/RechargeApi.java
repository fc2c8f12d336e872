/*
 * Declares five recharge endpoints as Retrofit suspend calls, each resuming with a
 * NetworkResponse-wrapped result. Three are GETs taking at most one required query string, and two
 * are POSTs whose input objects go through the client's converter as the request body. The
 * interface holds no state, and any order or product data that passes between calls does so
 * through their callers.
 */
package app.api;

import com.melrinix.model.data.RechargeFirstProduct;
import com.melrinix.model.data.RechargeOrderInfoInput;
import com.melrinix.model.data.RechargeOrderInfoResult;
import com.melrinix.model.data.RechargeOrderInput;
import com.melrinix.model.data.RechargeOrderInputResult;
import com.melrinix.model.data.RechargeOrderPayStatus;
import com.melrinix.model.data.RechargeProducts;
import com.melrinix.network.model.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RechargeApi {

    @GET("api/recharge/queryRechargeProducts")
    @Nullable
    Object queryRechargeProducts(@NotNull Continuation<? super NetworkResponse<RechargeProducts>> continuation);

    @POST("api/recharge/getRechargeOrderPayInfo")
    @Nullable
    Object getRechargeOrderPayInfo(@Body @NotNull RechargeOrderInfoInput rechargeOrderInfoInput, @NotNull Continuation<? super NetworkResponse<RechargeOrderInfoResult>> continuation);

    /**
     * thumbnailSuffix is sent as a query value, URL-encoded by Retrofit.
     */
    @GET("api/recharge/queryFirstRechargeProduct")
    @Nullable
    Object queryFirstRechargeProduct(@Query("thumbnailSuffix") @NotNull String thumbnailSuffix, @NotNull Continuation<? super NetworkResponse<RechargeFirstProduct>> continuation);

    @POST("api/recharge/createRechargeOrder")
    @Nullable
    Object createRechargeOrder(@Body @NotNull RechargeOrderInput rechargeOrderInput, @NotNull Continuation<? super NetworkResponse<RechargeOrderInputResult>> continuation);

    /**
     * Looks up status by order id alone as a GET, so it can be repeated without building a body.
     */
    @GET("api/recharge/queryRechargeOrderStatus")
    @Nullable
    Object queryRechargeOrderStatus(@Query("rechargeOrderId") @NotNull String rechargeOrderId, @NotNull Continuation<? super NetworkResponse<RechargeOrderPayStatus>> continuation);
}
