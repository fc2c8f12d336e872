/*
 * Decodes a custom room message envelope and sends one typed event for each recognised key_type;
 * any other key_type is ignored.
 */
package com.melrinix.voicecall.base

import app.garratia.JsonUtils
import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.GiftMerge
import com.melrinix.voicecall.bean.EmojiData
import org.json.JSONObject

// Parses a custom room message and forwards it as the matching room event
suspend fun dispatch(json: String, viewModel: BaseLantaRenViewModel, roomId: String) {
    val jsonObject = JSONObject(json)
    // Both lookups throw JSONException when a key is missing or key_type cannot be read as an int,
    // which aborts the dispatch.
    val key = jsonObject.getInt("key_type")
    val data = jsonObject.getString("key_data")
    // key_data is itself JSON that Gson decodes; a null result, such as from data of "null", makes
    // the !! throw.
    when (key) {
        1008 -> {
            val message = JsonUtils.gson.fromJson(data, CustomAitContent::class.java)
            viewModel.getEventChannel().send(RoomEvent.AitMessageReceive(message!!, roomId))
        }
        1009 -> {
            val message = JsonUtils.gson.fromJson(data, GiftMerge::class.java)
            viewModel.getEventChannel().send(RoomEvent.GiftMergeMessageReceive(message!!))
        }
        1010 -> {
            val message = JsonUtils.gson.fromJson(data, EmojiData::class.java)
            viewModel.getEventChannel().send(RoomEvent.EmojiMessageReceive(message!!))
        }
    }
}
