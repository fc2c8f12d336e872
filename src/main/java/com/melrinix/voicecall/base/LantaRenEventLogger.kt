package com.melrinix.voicecall.base

import app.core.AppConfig
import app.log.verboseOf
import app.garratia.JsonUtils
import kotlinx.coroutines.CoroutineScope

fun logEvent(scope: CoroutineScope, targetId: String?, eventKey: String, eventDesc: String) {
    val eventMap = hashMapOf<String, String>()
    eventMap["user_id"] = AppConfig.currentUserId ?: ""
    if (null != targetId) {
        // Omitted entirely when targetId is null.
        eventMap["target_id"] = targetId
    }
    eventMap["event_key"] = eventKey
    eventMap["event_desc"] = eventDesc
    // Gson serialises the map as a JSON object;
    // HashMap order is unspecified.
    scope.verboseOf("voice_room", JsonUtils.gson.toJson(eventMap))
}
