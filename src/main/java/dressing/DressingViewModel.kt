package dressing

import android.content.Context
import app.api.ApiManager
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.AvatarCheckParent
import com.melrinix.model.data.UploadFileData
import com.melrinix.model.request.UserModifyBody
import com.melrinix.model.unity.BodyUserAvatarConfig
import com.melrinix.model.unity.UnityAvatarData
import com.melrinix.network.model.NetworkResponse
import app.core.ApiClients
import app.core.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import app.auth.AppResources
import app.media.MmkvManager

class DressingViewModel : BaseViewModel() {

    private suspend fun onRedeemAvatarPartResponse(
        response: NetworkResponse<Any>?,
        data: UnityAvatarData,
        context: Context,
        isNotNull: Boolean,
        nftAvatarId: List<String>?,
        nftAvatarIds: String?
    ) {
        // A null or failed redeem response shows the server message, or a generic failure text,
        // and stops before any save or point query.
        if (response == null || !response.isSuccess()) {
            eventChannel.send(AvatarEvent.ShowToastEvent(
                response?.message ?: BaseApplication.instance
                    .getString(AppResources.StringRes.operationFailed)
            ))
            return
        }

        val avatarImageUrl = data.imageUrl
        // The list wins only when it is non-empty and the single id is null or empty. For example,
        // (["a","b"], null) gives ["a","b"], (["a"], "c") gives ["c"], and (null, null) gives
        // [""].
        val nftAvatarIdList =
            if (nftAvatarId?.isNotEmpty() == true && nftAvatarIds.isNullOrEmpty()) {
                nftAvatarId
            } else {
                listOf(nftAvatarIds ?: "")
            }

        // The branch depends on data.imageUrl, while the third argument is data.avatarImageUrl and
        // is passed only when isNotNull.
        if (!avatarImageUrl.isNullOrEmpty()) {
            // data.avatarConfig must be non-null here, or this throws.
            val body = BodyUserAvatarConfig(
                data.avatarConfig!!,
                isNotNull,
                null,
                data.dressingSet
            )


            saveAvatarConfig(
                context, avatarImageUrl, body,
                if (isNotNull) data.avatarImageUrl else null,
                nftAvatarIdList
            )
        } else {
            val body = BodyUserAvatarConfig(
                data.avatarConfig!!,
                isNotNull,
                null,
                data.dressingSet
            )

            uploadAvatarConfig(
                context, body,
                if (isNotNull) data.avatarImageUrl else null,
                nftAvatarIdList
            )
        }

        // Points are refreshed only after a successful redeem.
        queryUserPoint()
    }


    private suspend fun onCheckAvatarPartErrorHandler(collector: FlowCollector<NetworkResponse<AvatarCheckParent>?>) {
        // Emitting null turns a check error into the same null response that the check handler
        // reports as a failure.
        collector.emit(null)
    }

    private suspend fun onSaveUserAvatarConfig(
        body: BodyUserAvatarConfig,
        nftAvatarIdList: List<String>,
        avatarImageUrl: String?,
        context: Context
    ) {
        try {
            val response = ApiManager.avatarSaleApi?.bindAvatarConfig(body)
            if (response?.isSuccess() != true) {
                // A login-required error goes to the logout bus instead of showing a toast.
                if (response?.isErrorNeedLogin() == true) {
                    Bus.with("key_login_out").suspendEmit("")
                } else {
                    eventChannel.send(
                        AvatarEvent.ShowToastEvent(
                            response?.message ?: BaseApplication.instance.getString(AppResources.StringRes.saveFailed)
                        )
                    )
                }
                return
            }

            // The local config changes only after the server accepted the bind.
            userAvatarConfig?.avatarConfig = body.avatarConfig
            eventChannel.send(AvatarEvent.SaveSuccessEvent(nftAvatarIdList))

            // The image upload runs only after the config is saved.
            if (!avatarImageUrl.isNullOrEmpty()) {
                onUploadAvatarImage(context, avatarImageUrl)
            }
        } catch (e: Exception) {
            // failures while saving are ignored
        }
    }

    private suspend fun onCheckAvatarPartResponse(
        response: NetworkResponse<AvatarCheckParent>?,
        data: UnityAvatarData,
        context: Context,
        isNotNull: Boolean
    ) {
        if (response != null && response.isSuccess()) {
            // When nothing comes back as a sale part, child part or set, the config is saved
            // directly with no id list. Otherwise the result goes to the UI and nothing is saved
            // here.
            if (response.data?.saleAvatarParts.isNullOrEmpty()
                && response.data?.childSaleAvatarParts.isNullOrEmpty()
                && response.data?.saleAvatarSet == null
            ) {

                val avatarImageUrl = data.imageUrl
                if (!avatarImageUrl.isNullOrEmpty()) {
                    val body = BodyUserAvatarConfig(
                        data.avatarConfig!!,
                        isNotNull,
                        null,
                        data.dressingSet
                    )
                    saveAvatarConfig(
                        context,
                        avatarImageUrl,
                        body,
                        if (isNotNull) data.avatarImageUrl else null,
                        null
                    )
                } else {
                    val body = BodyUserAvatarConfig(
                        data.avatarConfig!!,
                        isNotNull,
                        null,
                        data.dressingSet
                    )
                    uploadAvatarConfig(
                        context, body,
                        if (isNotNull) data.avatarImageUrl else null,
                        null
                    )
                }
            } else {
                eventChannel.send(
                    AvatarEvent.CheckAvatarEvent(
                        response.data,
                        data, isNotNull
                    )
                )
            }
        } else {
            eventChannel.send(
                AvatarEvent.ShowToastEvent(
                    response?.message
                        ?: BaseApplication.instance.getString(AppResources.StringRes.operationFailed)
                )
            )
        }
    }


    private suspend fun onUploadAvatar(
        avatarUrl: String,
        response: NetworkResponse<UploadFileData>
    ) {
        val resp = ApiClients.customService?.modifyUser(
            UserModifyBody(avatar = avatarUrl)
        )
        if (resp?.isSuccess() != true) {
            return
        }

        // The profile gets avatarUrl, but the cache and database store cdnUrl.
        if (response.data?.cdnUrl.isNullOrEmpty()) {
            return
        }
        MmkvManager.putValue(
            "app_avatar",
            response.data?.cdnUrl
        )

        // If there is no current user or no stored row, MMKV is already updated but the database
        // is not.
        val uid = AppConfig.currentUserId ?: return
        val user = AppDatabase.instance?.userInfoDao?.findByUserId(uid) ?: return
        user.avatar = response.data?.cdnUrl
        AppDatabase.instance?.userInfoDao?.insert(user)
    }
}
