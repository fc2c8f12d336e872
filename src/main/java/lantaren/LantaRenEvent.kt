package lantaren

import com.melrinix.model.data.InitRoom
import com.melrinix.model.data.VoiceToken

/**
 * The outcomes of the room requests that the room page shows (LantaRenViewModel.roomEvents):
 * the room loaded or not, the RTC token, and the results of mic operations.
 */
sealed class LantaRenEvent {
    class TokenUpdated(val rtcInfo: VoiceToken) : LantaRenEvent()
    class RoomLoaded(val detail: InitRoom, val isRefresh: Boolean) : LantaRenEvent()
    class LoadFailed(val clearBackground: Boolean, val code: Int, val message: String) : LantaRenEvent()
    object MicSwitched : LantaRenEvent()
    class MicLeft(val message: String) : LantaRenEvent()
    class ShowMessage(val message: String) : LantaRenEvent()
    class OperationFailed(val code: Int?, val message: String) : LantaRenEvent()

    companion object {
        /** The same outcome as the request helpers report it on the legacy channel. */
        fun of(event: LegacyLantaRenEvent): LantaRenEvent = when (event) {
            is LegacyLantaRenEvent.LegacyVoiceTokenEvent -> TokenUpdated(event.voiceToken)
            is LegacyLantaRenEvent.LegacyInitRoomEvent -> RoomLoaded(event.initRoom, event.isStore)
            is LegacyLantaRenEvent.LegacyInitErrorEvent -> LoadFailed(event.isReStore, event.code, event.msg)
            is LegacyLantaRenEvent.LegacyDownMicEvent -> MicLeft(event.msg)
            is LegacyLantaRenEvent.LegacyChangeMicEvent -> MicSwitched
            is LegacyLantaRenEvent.LegacyRemoveMicMemberEvent -> ShowMessage(event.msg)
            is LegacyLantaRenEvent.LegacyErrorEvent -> OperationFailed(event.code, event.msg)
            else -> ShowMessage("")
        }
    }
}
