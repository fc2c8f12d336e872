/*
 * Defines every action the chat screen reacts to as one sealed type, so a when over it can cover
 * all cases. The view model's MessageEvent values are turned into these through of, which maps
 * each known subtype to one case and copies its payload unchanged, nulls included. The two
 * singleton cases carry no payload.
 */
package com.garvidor.netease_im_ui.ui.im.message

import android.view.View
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.im.IMMahjong
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.im.IMWebData

/**
 * What the chat screen shows or does next, as its view model's eventFlow delivers it. Each one is
 * read from the MessageEvent that the view model and its helpers emit.
 */
sealed class MessageViewEvent {
    /**
     * isSendOut is copied from the source event's add flag.
     */
    data class HistoryLoaded(val isSendOut: Boolean, val messages: List<IMMessage>?) : MessageViewEvent()
    data class MessagesReceived(val messages: List<IMMessage>?) : MessageViewEvent()
    data class MessageAdded(val message: IMMessage?) : MessageViewEvent()
    /**
     * Each removed message is given as a pair of strings, passed through exactly as the source
     * event's list holds them.
     */
    data class MessagesRemoved(val messages: List<Pair<String, String>>?) : MessageViewEvent()
    data class MessageUpdated(val message: IMMessage?) : MessageViewEvent()
    data object AvatarAndNameUpdated : MessageViewEvent()
    data object HideMessageMore : MessageViewEvent()
    data class Toast(val text: String) : MessageViewEvent()
    data class OpenHome(val userId: String) : MessageViewEvent()
    data class Forward(val message: IMMessage?) : MessageViewEvent()
    data class Resend(val message: IMMessage?) : MessageViewEvent()
    /**
     * Unlike most cases, this one holds a non-null message together with the view that was
     * pressed. Because it is a data class, that view takes part in its equality and hash.
     */
    data class LongClick(val message: IMMessage, val view: View) : MessageViewEvent()
    data class MahjongClick(val mahjong: IMMahjong?) : MessageViewEvent()
    data class NoteClick(val note: NoteData?) : MessageViewEvent()
    data class RoomClick(val room: IMRoomData?) : MessageViewEvent()
    /**
     * The space info is non-null here, while the other card cases allow null.
     */
    data class SpaceClick(val space: SpaceInfo) : MessageViewEvent()
    data class WebClick(val web: IMWebData?) : MessageViewEvent()

    companion object {
        /**
         * Each listed MessageEvent subtype maps to exactly one case. Any other subtype reaches the
         * else branch and throws IllegalArgumentException, so a new MessageEvent that reaches this
         * function needs a branch added here.
         */
        fun of(event: MessageEvent): MessageViewEvent = when (event) {
            is MessageEvent.HistoryListMessage -> HistoryLoaded(event.add, event.messages)
            is MessageEvent.ReceiveMessage -> MessagesReceived(event.messages)
            is MessageEvent.AddMessage -> MessageAdded(event.message)
            is MessageEvent.DeleteMessage -> MessagesRemoved(event.list)
            is MessageEvent.StatusMessage -> MessageUpdated(event.message)
            is MessageEvent.UpdateAvatarMessage -> AvatarAndNameUpdated
            is MessageEvent.OnClickEmptyView -> HideMessageMore
            is MessageEvent.MessageToast -> Toast(event.text)
            is MessageEvent.OnClickMessageAvatar -> OpenHome(event.userId)
            is MessageEvent.OnClickMessageForward -> Forward(event.message)
            is MessageEvent.OnClickMessageResend -> Resend(event.message)
            is MessageEvent.OnLongClickMessage -> LongClick(event.message, event.view)
            is MessageEvent.OnClickMahjongCard -> MahjongClick(event.data)
            is MessageEvent.OnClickNoteCard -> NoteClick(event.note)
            is MessageEvent.OnClickRoomCard -> RoomClick(event.data)
            is MessageEvent.OnClickSpaceCard -> SpaceClick(event.spaceInfo)
            is MessageEvent.OnClickWebCard -> WebClick(event.data)
            else -> throw IllegalArgumentException("unknown message event $event")
        }
    }
}
