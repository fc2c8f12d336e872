/*
 * Builds rows for the share list from friends, each as a one-to-one conversation with that friend.
 */
package app.share.friendlist

import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMConversion
import com.melrinix.model.im.IMFriend
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil

/** Turns a friend into a row of the share list: its P2P conversation with that friend. */
object FriendMapper {
    /**
     * If the SDK gives no conversation id, the raw userId stands in for it. All message fields are
     * null, so these rows carry no last message or draft.
     */
    fun toFriendItem(friend: IMFriend): IMConversion = IMConversion(
        ConversionType.C2C,
        V2NIMConversationIdUtil.conversationId(friend.userId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) ?: friend.userId,
        friend.userId,
        null,
        friend.userName,
        friend.userAvatar,
        lastMessageText = null,
        lastMessageTimestamp = null,
        groupAtInfoList = null,
        draftText = null,
        markList = null,
        conversationGroupList = null,
        gender = friend.gender,
        wealthLevel = friend.wealthLevel,
        friendAlias = friend.alias,
    )
}
