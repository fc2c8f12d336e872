/*
 * Joins a room, fetches the speaker's user info, then merges both results into one callback. Only
 * when both succeed are userInfo and inviteMicId stored on the view model. Otherwise the flag is
 * false and the message comes from whichever request failed, with the join message winning when
 * both failed.
 */
package lantaren

import com.melrinix.model.data.UserInfo
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.joinRoomWithUserAction(
    callback: (flag: Boolean, bean: UserInfo?, message: String?) -> Unit,
    viewModel: LantaRenViewModel,
    identifier: String,
    speakerId: String
) {
    // A failed request counts as no response
    val joinRoom: NetworkResponse<Any>? = try {
        // Each request is called directly, so the two requests run one after the other.
        joinRoomDataRequest(identifier)
    } catch (e: Exception) {
        null
    }
    val getUserInfo: NetworkResponse<UserInfo>? = try {
        userInfoRequest(speakerId)
    } catch (e: Exception) {
        null
    }
    if (joinRoom != null && getUserInfo != null) {
        if (joinRoom.isSuccess && getUserInfo.isSuccess) {
            viewModel.userInfo = getUserInfo.data
            viewModel.inviteMicId = getUserInfo.data?.uid
            callback(true, getUserInfo.data, null)
        } else if (!joinRoom.isSuccess && !getUserInfo.isSuccess) {
            callback(false, null, joinRoom.message)
        } else {
            // Here exactly one request failed, so the trailing null branch is not reached.
            callback(
                false,
                null,
                if (!joinRoom.isSuccess) joinRoom.message else if (!getUserInfo.isSuccess) getUserInfo.message else null
            )
        }
    } else {
        // Either request throwing or returning null lands here with a fixed message.
        callback(false, null, "进入房间失败,请稍后重试！")
    }
}
