/*
 * Checks whether the current user may enter a room and, when the server allows it, asks for common
 * permissions before navigating by the given deep link. When the check is refused, it may open a
 * password or identity dialog that calls joinRoom again, or it shows a toast. onRandomRoomInfo
 * fetches a random game or party room; on code 2000001 it creates a party room through
 * onRoomCreate instead. The class holds no state of its own: every request runs in the
 * lifecycleScope of the FragmentActivity passed in, so the work is cancelled when that activity is
 * destroyed.
 */
package app.auth

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.melrinix.model.data.CheckJoinRoom
import com.melrinix.model.data.EncryptIdentityData
import com.melrinix.model.data.GameAssetData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.network.model.NetworkResponse
import app.core.AppConfig
import app.core.ApiClients
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.push2.showToast
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import dialog.CustomPasswordInputDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RedirectRoom {

    // Creates a party room from the game asset template of the given room type;
    // onSuccess receives null when nothing could be created.
    private suspend fun onRoomCreate(
        roomType: String?,
        onSuccess: (LantaRenData?) -> Unit,
    ) {
        // No request is made for a null or empty type; the caller still gets its callback, with
        // null.
        if (roomType.isNullOrEmpty()) {
            onSuccess(null)
            return
        }
        runCatching {
            val queryGameAsset: NetworkResponse<GameAssetData>? =
                ApiManager.instance.avatarSaleApi?.queryGameAsset(roomType)
            // A room is only created from a template, so a missing template id ends the block with
            // a null result.
            if (queryGameAsset == null || !queryGameAsset.isSuccess() ||
                queryGameAsset.data?.templateId.isNullOrEmpty()
            ) {
                return@runCatching null
            }
            // A failed user-info lookup does not stop creation; it only leaves userInfo null, so
            // the default nickname below is used.
            val userInfoResponse = ApiClients.getCustomService()?.queryUserInfo(AppConfig.currentUserId)
            val userInfo: UserInfo? =
                if (userInfoResponse != null && userInfoResponse.isSuccess() && userInfoResponse.data != null) {
                    userInfoResponse.data
                } else {
                    null
                }
            val templateId = queryGameAsset.data?.templateId
            val templateName = queryGameAsset.data?.templateName
            val name = userInfo?.nickname ?: "森森"
            // The nickname plus the four-character suffix is cut to ten characters. For example,
            // the two-character default gives six characters and stays whole, while an
            // eight-character nickname gives twelve and loses the last two suffix characters.
            val roomName = "${name}的派对房".take(10)
            // Only the room name, the template id and name, and one false flag are set; every
            // other argument is empty or null.
            val body = LantaRenCreateBody(
                roomName, "", null, "", null, null, null, templateId, false, null, null, templateName, null
            )
            val response: NetworkResponse<LantaRenData>? = ApiManager.instance.taskApi?.createRoom(body)
            // The data is returned without checking isSuccess; a missing api or response yields
            // null.
            response?.data
        }.onSuccess {
            onSuccess(it)
        }.onFailure {
            // Any thrown exception is reported the same way as "nothing created".
            onSuccess(null)
        }
    }

    fun joinRoom(
        context: FragmentActivity,
        roomType: String?,
        password: String?,
        deepLink: Uri,
        navController: NavController,
    ) {
        // Returns silently with no toast or callback when there is no room type.
        if (roomType.isNullOrEmpty()) return
        context.lifecycleScope.launch {
            runCatching {
                ApiManager.instance.taskApi?.checkJoinRoom(
                    LantaRenCheckBody(roomType, password)
                )
            }.onSuccess { response ->
                if (response != null && response.isSuccess()) {
                    val checkJoinRoom: CheckJoinRoom? = response.data
                    // A null data payload or a false canJoin both fall into the else branch and
                    // show the reason or the fallback text.
                    if (checkJoinRoom?.canJoin == true) {
                        // Navigation happens only through the first action, after the user
                        // confirms and the permissions are handled; the other actions do nothing.
                        PermissionHelper.confirmThenRequest(
                            activity = context,
                            confirmText = context.resources.getText(AppResources.StringRes.join_room_permission_tip)
                                .toString(),
                            permissionList = PermissionHelper.commonPermissions,
                            action = {
                                navigateToDeepLink(deepLink, navController)
                            },
                            action2 = {},
                            action3 = {},
                            action4 = {}
                        )
                    } else {
                        val msg = checkJoinRoom?.reason ?: "网络异常"
                        showToast(context, msg)
                    }
                } else {
                    val errorCode = response?.code
                    when (errorCode) {
                        2000005 -> {
                            // Each confirmed entry calls joinRoom again with the typed password,
                            // so a wrong password can lead back to this branch and prompt again.
                            val dialog = CustomPasswordInputDialog(
                                context.getString(AppResources.StringRes.room_password_title),
                                null,
                                confirmCallback = { password ->
                                    joinRoom(context, roomType, password, deepLink, navController)
                                },
                                cancelCallback = {}
                            )
                            dialog.show(context.supportFragmentManager, "CustomPasswordInputDialog")
                        }

                        // Two dialogs run in turn: IdentityVerifyDialog yields the data, then
                        // IdentityAuthDialog re-runs joinRoom with the original password.
                        2000020 -> {
                            val dialog = IdentityVerifyDialog() { data ->
                                showIdentityAuthDialog(
                                    context,
                                    roomType,
                                    password,
                                    deepLink,
                                    navController,
                                    data
                                )
                            }
                            dialog.show(context.supportFragmentManager, "IdentityAuthDialog")
                        }

                        else -> {
                            val msg = response?.message ?: "网络异常"
                            showToast(context, msg)
                        }
                    }
                }
            }.onFailure {
                // runCatching also catches CancellationException; rethrowing it lets
                // lifecycleScope cancellation stop the coroutine instead of showing an error
                // toast.
                if (it is CancellationException) throw it
                showToast(context, "网络异常")
            }
        }
    }

    fun onRandomRoomInfo(
        context: FragmentActivity,
        isRandom: Boolean,
        roomType: String?,
        onLoading: () -> Unit,
        onSuccess: (LantaRenData) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        context.lifecycleScope.launch {
            // A random request with no type ends here, before onLoading, so none of the callbacks
            // fire.
            if (isRandom && roomType.isNullOrEmpty()) return@launch
            // For a party request the entry is fixed to "PARTY"; randomPartyRoom ignores it, but
            // onRoomCreate uses it as the room type if a room has to be created.
            val entry = if (!isRandom) "PARTY" else roomType.orEmpty()
            onLoading()
            // Exceptions and a missing api both become a null response and reach the generic error
            // branch.
            val response = runCatching {
                if (isRandom) {
                    ApiManager.instance.taskApi?.randomGameRoom(entry)
                } else {
                    ApiManager.instance.taskApi?.randomPartyRoom()
                }
            }.getOrNull()

            if (response != null && response.isSuccess() && response.data != null) {
                // data was checked for null in the condition above.
                val roomInfo = response.data!!
                onSuccess(roomInfo)
            } else if (response?.code == 2000001) {
                // onRoomCreate suspends in this same coroutine, and its callback maps a null room
                // to an error with code -1.
                onRoomCreate(entry) { lantaRenData ->
                    if (lantaRenData != null) {
                        onSuccess(lantaRenData)
                    } else {
                        onError("房间创建失败", -1)
                    }
                }
            } else {
                // With no response at all, the message falls back to fixed text and the code to
                // -1.
                onError(response?.message ?: "网络错误", response?.code ?: -1)
            }
        }
    }

    private fun showIdentityAuthDialog(
        activity: FragmentActivity,
        roomType: String?,
        password: String?,
        uri: Uri,
        navController: NavController,
        data: EncryptIdentityData
    ) {
        val dialog = IdentityAuthDialog({
            joinRoomAfterIdentity(roomType, password, uri, navController, activity)
        })
        dialog.show(activity.supportFragmentManager, "IdentityAuthOkDialog")
    }

    /**
     * Runs the whole check-join flow again with the original password, so the server can still
     * refuse or ask for another dialog.
     */
    private fun joinRoomAfterIdentity(
        roomType: String?,
        password: String?,
        uri: Uri,
        navController: NavController,
        activity: FragmentActivity
    ) {
        joinRoom(activity, roomType, password, uri, navController)
    }

    private fun navigateToDeepLink(uri: Uri, navController: NavController) {
        val navigationRequest = NavigationHelper.resolveActionRoute(uri)
        // When resolveActionRoute returns null, nothing is navigated and no error is shown.
        navigationRequest?.let { request ->
            navController.navigate(request)
        }
    }
}
