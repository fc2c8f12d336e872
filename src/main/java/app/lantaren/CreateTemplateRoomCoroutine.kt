/*
 * Creates a party room from a game asset by reading the asset's template, resolving the current
 * user's profile from the local database or the remote user service, and sending a room-creation
 * request through the repository's API. A missing template returns a failure response without
 * touching the user lookup.
 */
package app.lantaren

import app.core.ApiClients
import app.core.AppConfig
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.network.model.NetworkResponse
import com.melrinix.database.mapper.UserInfoMapper
import kotlin.text.take
import app.api.ApiManager

internal class CreateTemplateRoomCoroutine(
    private val assetId: String,
    private val repository: LantaRenRepository
) {
    suspend operator fun invoke(): NetworkResponse<LantaRenData>? {
        val assetResponse = ApiManager.avatarSaleApi?.queryGameAsset(assetId)
        val templateId = assetResponse?.takeIf { it.isSuccess }?.data?.templateId
        // A failed or empty asset lookup ends here, passing on its code and message, or -1 and
        // null when the call itself returned null.
        if (templateId.isNullOrEmpty()) {
            return NetworkResponse(assetResponse?.code ?: -1, assetResponse?.message, null)
        }
        var user: UserInfo? = null
        // Local cache first; otherwise fetch remotely and cache the result
        AppConfig.getCurrentUserId()?.let { id ->
            val db = AppDatabase.getInstance()?.userInfoDao?.findByUserId(id)
            if (db != null) user = UserInfoMapper.toUserInfo(db)
            else {
                ApiClients.getCustomService()?.queryUserInfo(id)?.let { info ->
                    if (info.isSuccess && info.data != null) {
                        AppDatabase.getInstance()?.userInfoDao?.insertOrReplace(UserInfoMapper.toUserInfoEntity(info.data))
                        user = info.data
                    }
                }
            }
        }
        // Reaching this line means assetResponse and its data were non-null, because templateId
        // was read from them.
        val name = assetResponse!!.data!!.templateName
        val userName = user?.nickname ?: "森森"
        // The title is cut to 10 characters: an 8-character nickname plus the 4-character suffix
        // gives 12, so the last two are dropped.
        return repository.getApi()?.createRoom(
            LantaRenCreateBody(
                "${userName}的派对房".take(10),
                "",
                null,
                "",
                null,
                null,
                null,
                templateId,
                false,
                null,
                null,
                name,
                null
            )
        )
    }
}
