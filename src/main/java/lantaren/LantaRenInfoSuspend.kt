/*
 * Waits one second, then passes the owner as JSON and the directlyMic value to the fragment's
 * senders, and finally calls sendApplyMicInfos.
 */
package lantaren

import com.melrinix.model.data.OwnerInfo
import com.melrinix.model.data.LantaRenInfo
import kotlinx.coroutines.delay
import app.garratia.JsonUtils

internal suspend fun LantaRenFragment.lantaRenInfoSuspend(
    lantaRenInfo: LantaRenInfo
) {
    delay(1000L)
    // A null owner or mic skips only that send.
    lantaRenInfo.owner?.let { owner ->
        sendHomeOwnerInfo(JsonUtils.jsonConfig.encodeToString(OwnerInfo.serializer(), owner))
    }
    lantaRenInfo.directlyMic?.let { mic ->
        sendAutomaticMic(mic)
    }
    sendApplyMicInfos()
}
