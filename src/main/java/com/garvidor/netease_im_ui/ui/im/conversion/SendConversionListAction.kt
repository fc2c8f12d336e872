/*
 * Turns a batch of SDK conversations into IMConversion entries and puts them into the shared list.
 * On a first load it replaces the whole list, otherwise it appends, and it sends the matching
 * event. It then records the batch's target ids as pending, waits 300 ms, and asks the model to
 * query user info for the P2P conversations.
 */
package com.garvidor.netease_im_ui.ui.im.conversion

import app.media.Logger
import app.push2.Result
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.delay

class SendConversionListAction(
    private val conversations: List<V2NIMConversation>?,
    private val model: ConversionViewModel,
    /**形成列表追加模式*/
    private val append: Boolean
) {
    suspend fun execute() {
        Logger.println("会话查询 ${conversations?.size}")
        // Null or empty input returns before the list, the events or the pending ids are touched.
        if (conversations.isNullOrEmpty()) return
        val conversionList = conversations.map { conversation -> IMHelper.toConversion(conversation) }.toMutableList()
        // A missing target id becomes an empty string, so there is one id per conversation.
        val userIds = conversations.map { c -> V2NIMConversationIdUtil.conversationTargetId(c.conversationId) ?: "" }
        synchronized(model.conversions) {
            // Replaces the list only when pendingCount is 0 or below and append is false; for
            // example, a pendingCount of 2 with append false still appends.
            if (model.pendingCount <= 0L && !append) {
                model.conversions.clear()
                model.conversions.addAll(conversionList)
            } else {
                model.conversions.addAll(conversionList)
            }
        }

        // The same condition chooses between the full-history event and the add-list event; it is
        // evaluated before setPendingUserIds records this batch.
        if (model.pendingCount <= 0L && !append) {
            model.eventChannel.send(ConversionEvent.OnAllConversionHistory(Result.Success(conversionList)))
        } else {
            model.eventChannel.send(ConversionEvent.OnConversionAddList(conversionList))
        }
        model.setPendingUserIds(userIds)

        delay(300)

        // Only P2P target ids are queried, but the full conversations list is passed on, and
        // entries with no matching user are then skipped.
        val p2pConversations = conversations.filter { it.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P }
        val p2pUserIds: List<String?> = p2pConversations.map { c -> V2NIMConversationIdUtil.conversationTargetId(c.conversationId) }
        model.queryUserInfo(p2pUserIds, conversations)
    }
}
