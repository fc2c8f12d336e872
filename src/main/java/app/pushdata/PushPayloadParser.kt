package app.pushdata

import org.json.JSONObject

/**
 * Reads the session a tapped IM push notification belongs to, from the notification's session
 * content ({"sessionId": ..., "sessionType": ...}): the session id and the SessionTypeEnum value,
 * or ("", -1) when the content names none.
 */
object PushPayloadParser {

    fun parse(content: String): Pair<String, Int> {
        val json = runCatching { JSONObject(content) }.getOrNull() ?: return Pair("", -1)
        return Pair(json.optString("sessionId"), json.optInt("sessionType", -1))
    }
}
