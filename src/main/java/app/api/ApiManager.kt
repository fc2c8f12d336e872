package app.api

import api.LantaRenApi
import app.core.ApiClients

/**
 * Hands out the Retrofit services. Each is created once, on the gateway client (ApiClients), so
 * the base URL in AppConfig must be set before the first call. customService follows
 * ApiClients.getCustomService (debug switch, injected service).
 */
object ApiManager {

    @JvmField
    val instance: ApiManager = this

    val customService: AppApi?
        get() = ApiClients.getCustomService()

    val taskApi: LantaRenApi by lazy { create(LantaRenApi::class.java) }

    val lantaRenApi: LantaRenApi
        get() = taskApi

    val recordApi: SpaceService by lazy { create(SpaceService::class.java) }

    val userService: SocialService by lazy { create(SocialService::class.java) }

    val storeApi: RechargeApi by lazy { create(RechargeApi::class.java) }

    val noteApi: NoteApi by lazy { create(NoteApi::class.java) }

    val avatarSaleApi: AvatarSaleApi by lazy { create(AvatarSaleApi::class.java) }

    val payApi: PayApi by lazy { create(PayApi::class.java) }

    private fun <T> create(service: Class<T>): T {
        return ApiClients.INSTANCE.gatewayRetrofit.create(service)
    }
}
