/*
 * Reads spaceId from the channel's custom JSON and passes it to loadSpaceInfoStatic; any failure
 * is silently ignored.
 */
package qchat.viewmodel

import com.melrinix.model.im.IMQChatChannel
import org.json.JSONObject

fun QChatMessageViewModel.parseChannelSpaceId(channel: IMQChatChannel) {
    try {
        val json = JSONObject(channel.custom!!)
        val spaceId = json.getString("spaceId")
        loadSpaceInfoStatic(this, spaceId)
    } catch (_: Exception) {}
}
