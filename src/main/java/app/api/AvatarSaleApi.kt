/*
 * Declares the Retrofit endpoints for the store, the backpack, points, guide avatars and emojis,
 * avatar configurations and game assets. ApiManager builds one instance lazily on the gateway
 * client, so each relative path resolves against the gateway base URL. Every method is a suspend
 * call that answers with a NetworkResponse envelope; the caller checks its success and data, as
 * RedirectRoom does with queryGameAsset. Each POST takes a raw RequestBody that the caller builds,
 * except bindAvatarConfig, whose typed body Retrofit's converter serializes.
 */
package app.api

import com.melrinix.model.data.AvatarCheckParent
import com.melrinix.model.data.AvatarSaleSet
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.DressingUserAvatarConfigs
import com.melrinix.model.data.GameAssetData
import com.melrinix.model.data.GameData
import com.melrinix.model.data.PointRecords
import com.melrinix.model.data.RoomSaleInfo
import com.melrinix.model.data.SaleSetCategory
import com.melrinix.model.data.UserBackpack
import com.melrinix.model.unity.BodyUserAvatarConfig
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The store of avatar parts, sets, emojis and room templates, the user's backpack and points, and
 * the avatar configurations a user wears.
 */
interface AvatarSaleApi {

    @GET("api/sale/querySaleCategories")
    suspend fun querySaleCategories(@Query("saleType") saleType: String): NetworkResponse<SaleSetCategory>

    @GET("api/sale/querySaleAssets")
    suspend fun querySaleAssets(@Query("saleCategoryId") saleCategoryId: String): NetworkResponse<AvatarSaleSet>

    @GET("api/sale/queryUserBackpack")
    suspend fun queryUserBackpack(@Query("category") category: String): NetworkResponse<UserBackpack>

    @GET("api/sale/queryNewUserGuideAvatars")
    suspend fun queryNewUserGuideAvatars(): NetworkResponse<UserBackpack>

    /**
     * Paged by pageNo and pageSize. pointDirection is a plain Int passed through unchanged, with
     * no default value.
     */
    @GET("api/sale/queryPointRecords")
    suspend fun queryPointRecords(
        @Query("pointDirection") pointDirection: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<PointRecords>

    /**
     * The three check calls answer with typed data (AvatarCheckParent or RoomSaleInfo). The redeem
     * calls below return NetworkResponse<Any>, so only the envelope's status and message are
     * reliable there.
     */
    @POST("api/sale/checkHasAvatarPart")
    suspend fun checkHasAvatarPart(@Body body: RequestBody): NetworkResponse<AvatarCheckParent>

    @POST("api/sale/checkHasAvatarSet")
    suspend fun checkHasAvatarSet(@Body body: RequestBody): NetworkResponse<AvatarCheckParent>

    @POST("api/sale/checkHasRoomTemplate")
    suspend fun checkHasRoomTemplate(@Body body: RequestBody): NetworkResponse<RoomSaleInfo>

    @POST("api/sale/redeemAvatarPart")
    suspend fun redeemAvatarPart(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/sale/redeemAvatarSet")
    suspend fun redeemAvatarSet(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/sale/redeemRoomTemplate")
    suspend fun redeemRoomTemplate(@Body body: RequestBody): NetworkResponse<Any>

    @GET("api/avatar/queryGuideAvatars")
    suspend fun queryGuideAvatars(@Query("gender") gender: String): NetworkResponse<AvatarSaleSet>

    @GET("api/avatar/queryGuideEmojis")
    suspend fun queryGuideEmojis(): NetworkResponse<AvatarSaleSet>

    @POST("api/avatar/bindUserEmoji")
    suspend fun bindUserEmoji(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/avatar/bindAvatarConfig")
    suspend fun bindAvatarConfig(@Body body: BodyUserAvatarConfig): NetworkResponse<Any>

    @POST("api/avatar/unbindAvatarConfig")
    suspend fun unbindAvatarConfig(@Body body: RequestBody): NetworkResponse<Any>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null userId sends the
     * request with no userId at all.
     */
    @GET("api/avatar/queryAvatarConfig")
    suspend fun queryAvatarConfig(@Query("userId") userId: String?): NetworkResponse<DressingUserAvatarConfig>

    @GET("api/avatar/queryAvatarConfigs")
    suspend fun queryAvatarConfigs(): NetworkResponse<DressingUserAvatarConfigs>

    /**
     * RedirectRoom passes its room type here. It creates a room only when the answer succeeds and
     * carries a non-empty templateId.
     */
    @GET("api/game/queryGameAsset")
    suspend fun queryGameAsset(@Query("gameAssetType") gameAssetType: String): NetworkResponse<GameAssetData>

    /**
     * A GET even though it starts a game; gamePlay is its only input.
     */
    @GET("api/game/startQuickGame")
    suspend fun startQuickGame(@Query("gamePlay") gamePlay: String): NetworkResponse<GameData>
}
