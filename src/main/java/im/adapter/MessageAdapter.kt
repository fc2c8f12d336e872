/*
 * Turns chat messages into RecyclerView rows, picking a holder from each message's element type
 * and whether this side sent it. The adapter keeps the caller's MutableList and edits it in place,
 * following each list change with the matching notify calls. A full bind sets the time label by
 * comparing a message with the one at the next, older position, while update rebinds through
 * PAYLOAD_UPDATE and leaves the label as it is. Every holder shares the one IMMessageViewModel.
 */
package im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfImageBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfMahjongCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfNoteCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfRoomCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfSpaceCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfTextBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfUserCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfWebCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetImageBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetMahjongCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetNoteCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetRoomCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetSpaceCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetTextBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetUserCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetWebCardBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageTipBinding
import com.garvidor.netease_im_ui.databinding.LayoutMessageUserCardBinding
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMMessage
import kotlin.math.abs

/**
 * The rows of a one-to-one or team chat. The list runs newest first, as the reversed layout shows
 * it from the bottom up: new messages go in at position 0, older history at the end.
 */
class MessageAdapter(
    val messages: MutableList<IMMessage>,
    private val viewModel: IMMessageViewModel
) : RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * Reads the held list directly, so an outside change to messages needs a notify call before
     * the next layout.
     */
    override fun getItemCount(): Int = messages.size

    /**
     * Two-sided types split by isSelf; an emoji from the other side reuses TYPE_TARGET_IMAGE, the
     * local user card, tip, notification and system types ignore the side, and unlisted types
     * become TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val self = message.isSelf
        return when (message.elemType) {
            ElemType.TEXT -> if (self) TYPE_SELF_TEXT else TYPE_TARGET_TEXT
            ElemType.IMAGE -> if (self) TYPE_SELF_IMAGE else TYPE_TARGET_IMAGE
            ElemType.Emoji -> if (self) TYPE_SELF_EMOJI else TYPE_TARGET_IMAGE
            ElemType.SPACE_CARD -> if (self) TYPE_SELF_SPACE_CARD else TYPE_TARGET_SPACE_CARD
            ElemType.USER_CARD -> if (self) TYPE_SELF_USER_CARD else TYPE_TARGET_USER_CARD
            ElemType.NOTE_CARD -> if (self) TYPE_SELF_NOTE_CARD else TYPE_TARGET_NOTE_CARD
            ElemType.MAHJONG_CARD -> if (self) TYPE_SELF_MAHJONG_CARD else TYPE_TARGET_MAHJONG_CARD
            ElemType.ROOM_CARD -> if (self) TYPE_SELF_ROOM_CARD else TYPE_TARGET_ROOM_CARD
            ElemType.WEB_CARD -> if (self) TYPE_SELF_WEB_CARD else TYPE_TARGET_WEB_CARD
            ElemType.LOCAL_USER_CARD -> TYPE_LOCAL_USER_CARD
            ElemType.TIP -> TYPE_TIP
            ElemType.NOTIFICATION -> TYPE_NOTIFICATION
            ElemType.SYSTEM -> TYPE_SYSTEM
            else -> TYPE_UNKNOWN
        }
    }

    /**
     * Own emoji reuse the self image layout; notification, system and unknown rows share the
     * system layout under different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SELF_TEXT -> MessageSelfTextViewHolder(LayoutMessageSelfTextBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_TEXT -> MessageTargetTextViewHolder(LayoutMessageTargetTextBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_IMAGE -> MessageSelfImageViewHolder(LayoutMessageSelfImageBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_IMAGE -> MessageTargetImageViewHolder(LayoutMessageTargetImageBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_EMOJI -> MessageSelfEmojiViewHolder(LayoutMessageSelfImageBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_SPACE_CARD -> MessageSelfSpaceCardViewHolder(LayoutMessageSelfSpaceCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_SPACE_CARD -> MessageTargetSpaceCardViewHolder(LayoutMessageTargetSpaceCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_USER_CARD -> SelfUserCardViewHolder(LayoutMessageSelfUserCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_USER_CARD -> TargetUserCardViewHolder(LayoutMessageTargetUserCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_NOTE_CARD -> MessageSelfNoteCardViewHolder(LayoutMessageSelfNoteCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_NOTE_CARD -> MessageTargetNoteCardViewHolder(LayoutMessageTargetNoteCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_MAHJONG_CARD -> SelfMahjongCardViewHolder(LayoutMessageSelfMahjongCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_MAHJONG_CARD -> MessageTargetMahjongCardViewHolder(LayoutMessageTargetMahjongCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_ROOM_CARD -> MessageSelfRoomCardViewHolder(LayoutMessageSelfRoomCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_ROOM_CARD -> TargetRoomCardViewHolder(LayoutMessageTargetRoomCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SELF_WEB_CARD -> SelfWebCardViewHolder(LayoutMessageSelfWebCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TARGET_WEB_CARD -> TargetWebCardViewHolder(LayoutMessageTargetWebCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_LOCAL_USER_CARD -> MessageUserCardViewHolder(LayoutMessageUserCardBinding.inflate(inflater, parent, false), viewModel)
            TYPE_TIP -> MessageTipViewHolder(LayoutMessageTipBinding.inflate(inflater, parent, false), viewModel)
            TYPE_NOTIFICATION -> MessageNotificationViewHolder(LayoutMessageSystemBinding.inflate(inflater, parent, false), viewModel)
            TYPE_SYSTEM -> SystemMessageViewHolder(LayoutMessageSystemBinding.inflate(inflater, parent, false), viewModel)
            else -> MessageNoneViewHolder(LayoutMessageSystemBinding.inflate(inflater, parent, false), viewModel)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        holder.bind(message)
        // A message shows its time when it is the oldest one, or more than ten minutes after the
        // message before it.
        val older = messages.getOrNull(position + 1)
        // A message at 12:15 over one at 12:03 is 12 minutes apart and shows its label; over one
        // at 12:08, 7 minutes apart, it does not. Exactly ten minutes hides it, as the test is
        // strictly greater, and abs makes the order of the two times irrelevant.
        if (older == null || abs(message.time - older.time) > TIME_LABEL_GAP) {
            holder.setTimeLabel(true, MessageTimeKt2.formatMessageTime(message.time))
        } else {
            holder.setTimeLabel(false, null)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_UPDATE)) {
            // The row's content and its send state, keeping its time label.
            holder.bind(messages[position])
            holder.onUpdate(messages[position])
            holder.updateStatus(messages[position])
        } else {
            // Other payloads, or none, reach the base implementation, which runs the full bind and
            // recomputes the time label.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /** A message of this side, just written: the newest one. */
    fun insert(message: IMMessage) {
        messages.add(0, message)
        notifyItemInserted(0)
        // The previous newest row, now at 1, is rebound only when one exists.
        if (messages.size > 1) notifyItemChanged(1)
    }

    /** New messages, oldest first: the last one ends up newest. */
    fun appendMessages(list: List<IMMessage>) {
        // Each message is checked against the list as it now stands, so repeats, even within this
        // call, are skipped. For m1 then m2, m1 goes in at 0 and m2 then pushes it to 1.
        list.forEach { message ->
            if (messages.any { it.messageId == message.messageId }) return@forEach
            messages.add(0, message)
            notifyItemInserted(0)
        }
    }

    /** A page of older history, newest first, shown above what is there. */
    fun prependMessages(list: List<IMMessage>) {
        val fresh = list.filter { message -> messages.none { it.messageId == message.messageId } }
        val start = messages.size
        messages.addAll(fresh)
        notifyItemRangeInserted(start, fresh.size)
        // The old oldest row now has an older neighbour, so its label is recomputed. With 30 rows
        // and a page of 20 of which 5 are held, 15 rows go in at 30 to 44 and row 29 is rebound.
        if (start > 0 && fresh.isNotEmpty()) notifyItemChanged(start - 1)
    }

    /** The time of the oldest message shown, where the next page of history ends. */
    fun getOldestMessageTime(): Long = messages.lastOrNull()?.time ?: System.currentTimeMillis()

    /** Removes the messages named by (client id, server id). */
    fun remove(ids: List<Pair<String, String>>) {
        ids.forEach { (clientId, serverId) ->
            val index = messages.indexOfFirst {
                // A server id matches only a row with a non-empty messageUuid; otherwise only the
                // client id can match. Just the first match for each pair is removed.
                it.messageId == clientId || (!it.messageUuid.isNullOrEmpty() && it.messageUuid == serverId)
            }
            if (index >= 0) {
                // The index is searched again for each pair, so earlier removals never leave it
                // pointing at a shifted row.
                messages.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /** Replaces the message with the same id (its new status, say), or adds it as the newest. */
    fun update(message: IMMessage) {
        val index = messages.indexOfFirst { it.messageId == message.messageId }
        if (index < 0) {
            insert(message)
            return
        }
        val old = messages[index]
        // Sender fields that are null in the new copy are taken from the row it replaces, so a
        // status change keeps the name and avatar. The passed message object itself is changed.
        if (message.sendNickname == null) message.sendNickname = old.sendNickname
        if (message.sendFaceUrl == null) message.sendFaceUrl = old.sendFaceUrl
        if (message.sendFriendName == null) message.sendFriendName = old.sendFriendName
        messages[index] = message
        // The payload routes the rebind through the partial path, so the time label is not
        // recomputed.
        notifyItemChanged(index, PAYLOAD_UPDATE)
    }

    /** Names and avatars of the senders, from what the view model knows now. */
    fun refreshSenderInfo(viewModel: IMMessageViewModel, type: ConversionType) {
        // The viewModel argument shadows the constructor's one, and every lookup here uses the
        // argument.
        messages.forEachIndexed { index, message ->
            if (message.isSelf) {
                // Own messages take the current user's nickname and avatar, keeping the held value
                // when the user or that field is null.
                message.sendNickname = viewModel.currentUser?.nickname ?: message.sendNickname
                message.sendFaceUrl = viewModel.currentUser?.avatar ?: message.sendFaceUrl
            } else {
                val sender = message.sendId
                // The conversation's friend counts only in a one-to-one chat and only when its
                // userId is the sender; otherwise the friend cache is looked up by sender id.
                val friend = viewModel.friend?.takeIf { type == ConversionType.C2C && it.userId == sender }
                    ?: viewModel.friendCache[sender]
                val member = viewModel.teamMembers?.get(sender)
                // Name order: the friend's userName, then the team member's nickName, then the
                // held value; the alias comes only from a friend, and the avatar follows the same
                // order as the name.
                message.sendNickname = friend?.userName ?: member?.nickName ?: message.sendNickname
                message.sendFriendName = friend?.alias ?: message.sendFriendName
                message.sendFaceUrl = friend?.userAvatar ?: member?.userAvatar ?: message.sendFaceUrl
            }
            // No payload is sent, so each row gets a full bind, time label included.
            notifyItemChanged(index)
        }
    }

    companion object {
        /**
         * Found by payloads.contains, so any other payload value takes the full bind.
         */
        const val PAYLOAD_UPDATE = 1
        /**
         * 10 × 60 × 1000 = 600,000 milliseconds.
         */
        private const val TIME_LABEL_GAP = 10 * 60 * 1000L

        /**
         * Type numbers must stay distinct, since RecyclerView pools holders by view type; 0 also
         * catches element types with no mapping.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_SYSTEM = 1
        const val TYPE_SELF_TEXT = 2
        const val TYPE_TARGET_TEXT = 3
        const val TYPE_SELF_IMAGE = 4
        const val TYPE_TARGET_IMAGE = 5
        const val TYPE_TIP = 6
        const val TYPE_NOTIFICATION = 7
        const val TYPE_SELF_EMOJI = 8
        const val TYPE_SELF_SPACE_CARD = 10
        const val TYPE_TARGET_SPACE_CARD = 11
        const val TYPE_SELF_USER_CARD = 12
        const val TYPE_TARGET_USER_CARD = 13
        const val TYPE_SELF_NOTE_CARD = 14
        const val TYPE_TARGET_NOTE_CARD = 15
        const val TYPE_SELF_MAHJONG_CARD = 16
        const val TYPE_TARGET_MAHJONG_CARD = 17
        const val TYPE_SELF_ROOM_CARD = 18
        const val TYPE_TARGET_ROOM_CARD = 19
        const val TYPE_SELF_WEB_CARD = 20
        const val TYPE_TARGET_WEB_CARD = 21
        const val TYPE_LOCAL_USER_CARD = 22
    }
}
