/*
 * Fills conversation entries with user details and keeps the shared list up to date. It first
 * fetches friend remarks; if that fails for any reason, it uses an empty map. Then, holding the
 * lock on model.conversions, it builds a fresh IMConversion for each conversation whose target
 * user is in users, replacing any entry with the same conversation id or appending a new one.
 * Finally it sends the new entries as a single event.
 */
package com.garvidor.netease_im_ui.ui.im.conversion

import app.core.ApiClients
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.IMConversion
import com.garvidor.netease_im.IMHelper
import org.json.JSONObject

class QueryUserInfoAction(
    private val model: ConversionViewModel,
    private val userIds: List<String?>,
    private val conversations: List<V2NIMConversation>?,
    private val users: List<V2NIMUser>,
) {
    suspend fun execute() {
        val list = mutableListOf<IMConversion>()
        // Any throwable, a null service or null data all produce an empty map, so friendAlias
        // becomes null but the rest of the work still runs.
        val remarks = try {
            val service = ApiClients.getCustomService()
            val remarkMap = service?.queryRemarks(userIds)?.data?.remarks ?: emptyMap()
            remarkMap
        } catch (e: Throwable) {
            emptyMap<String, String>()

        }
        // Uses the same lock as SendConversionListAction, so this replace-or-append cannot
        // interleave with that class's clear and addAll.
        synchronized(model.conversions) {
            conversations?.forEach { conversion ->
                val targetId = V2NIMConversationIdUtil.conversationTargetId(conversion.conversationId)
                val user = users.firstOrNull { it.accountId == targetId }
                val index = model.conversions.indexOfFirst { it.conversionId == conversion.conversationId }
                // A conversation with no matching user is skipped: it is not updated, not added
                // and not reported.
                if (user != null) {

                    val serverExtension = user.serverExtension
                    // Parses wealthLevel from the user's server extension JSON; for example
                    // {"wealthLevel":5} gives 5, while a missing key, null or empty text, or
                    // invalid JSON gives 0.
                    val wealthLevel = try {
                        if (serverExtension.isNullOrEmpty()) {
                            0
                        } else {
                            val json = JSONObject(serverExtension)
                            json.optInt("wealthLevel")
                        }
                    } catch (e: Exception) {
                        0
                    }

                    val conversationVO = IMHelper.toConversion(conversion)
                    conversationVO.friendAlias = remarks[user.accountId]
                    conversationVO.conversionName = user.name
                    conversationVO.conversionLogo = user.avatar
                    conversationVO.gender = IMHelper.genderString(user.gender)
                    conversationVO.wealthLevel = wealthLevel

                    list += conversationVO

                    // An index of -1 means no entry with this conversation id is in the list yet,
                    // so the new entry is appended.
                    if (index >= 0) {
                        model.conversions[index] = conversationVO
                    } else {
                        model.conversions.add(conversationVO)
                    }

                }
            }
        }

        // The event is sent after the lock is released, and the list holds only the entries that
        // were built.
        model.eventChannel.send(ConversionEvent.OnConversionUpdateNameGenderLevelList(list))

    }

}
