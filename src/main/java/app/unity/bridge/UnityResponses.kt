/*
 * decode parses the whole message as a JSON object and reads dataType, subType and ext through
 * text. It then turns data into a value: primitive picks Boolean, Int, Long, Double or String for
 * a primitive, and objectTypes picks a Gson class for an object. The object is bound by the shared
 * JsonConfig.gson, and nothing is kept between calls.
 */
package app.unity.bridge

import app.media.JsonConfig
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.melrinix.model.data.MapMarkerData
import com.melrinix.model.unity.UnityAigcAvatarPictureData
import com.melrinix.model.unity.UnityAvatarData
import com.melrinix.model.unity.UnityMessageClick
import com.melrinix.model.unity.UnityMessageMap
import com.melrinix.model.unity.UnityResponse
import com.melrinix.model.unity.UnityTransformInfos

/**
 * Decodes a message from Unity, {"dataType","subType","ext","data"}, into the [UnityResponse] the
 * screens read: a string, number or boolean stays itself; an object becomes the data class that
 * the screens cast it to for its dataType (and subType), else it stays a JSON tree.
 */
object UnityResponses {

    /**
     * Keys are either a bare dataType or "dataType/subType". A subType key wins because decode
     * looks it up first: dataType "NewMap" with subType "FocusMapMarker" binds to MapMarkerData.
     */
    private val objectTypes: Map<String, Class<*>> = mapOf(
        "AvatarDataToClient" to UnityAvatarData::class.java,
        "MessageTimeline" to UnityMessageClick::class.java,
        "Pose" to UnityTransformInfos::class.java,
        "TraceMap" to UnityMessageMap::class.java,
        "NewMap/SearchNoteList" to UnityMessageMap::class.java,
        "NewMap/FocusMapMarker" to MapMarkerData::class.java,
        "AIGC/AvatarPictureData" to UnityAigcAvatarPictureData::class.java,
    )

    @JvmStatic
    fun decode(json: String): UnityResponse<*> {
        // Text that is not JSON, or a root that is not an object, throws; MainViewModel wraps
        // decode in runCatching and drops such a message.
        val root = JsonParser.parseString(json).asJsonObject
        val dataType = root.text("dataType")
        val subType = root.text("subType")
        val data = root.get("data")
        val value: Any? = when {
            data == null || data.isJsonNull -> null
            data.isJsonPrimitive -> primitive(data.asJsonPrimitive)
            else -> {
                // With subType null the first key becomes "dataType/null", which matches no entry,
                // so only the bare dataType is tried.
                val type = objectTypes["$dataType/$subType"] ?: objectTypes[dataType]
                // An array, or an object whose type has no entry, is handed on as the raw
                // JsonElement.
                if (type != null) JsonConfig.gson.fromJson(data, type) else data
            }
        }
        return UnityResponse(dataType, subType, root.text("ext"), value)
    }

    private fun com.google.gson.JsonObject.text(name: String): String? {
        val element: JsonElement? = get(name)
        // Numbers and booleans come back as their text, but asString on a JSON object throws and
        // fails the whole decode.
        return if (element == null || element.isJsonNull) null else element.asString
    }

    private fun primitive(value: JsonPrimitive): Any = when {
        value.isBoolean -> value.asBoolean
        value.isNumber -> {
            val number = value.asBigDecimal
            // A whole value becomes Int or Long, even when written with a zero fraction. For
            // example, 3.0 strips to scale 0 and counts as whole, while 2.5 keeps scale 1 and
            // becomes a Double.
            if (number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) {
                // A bitLength below 32 fits an Int. For example, 2147483647 and -2147483648 have
                // bitLength 31 and become Int, while 2147483648 has 32 and becomes Long.
                if (number.toBigInteger().bitLength() < 32) number.toInt() else number.toLong()
            } else {
                number.toDouble()
            }
        }
        else -> value.asString
    }
}
