/*
 * Turns raw room socket events into messages for LantaRenDataHandler and sends the room join
 * request. onEventArray reads the event name and optional payload, maps the name to a
 * RoomEventType ordinal and posts both as a Message. joinRoom serializes the join data to JSON and
 * emits it wrapped as one quoted string.
 */
package socket

import android.os.Message
import com.melrinix.model.data.LantaRenJoin
import app.media.JsonConfig
import app.media.Logger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

object LantaRenSocketManager {

    private const val TAG = "LantaRenSocketManager"

    const val JOIN_EVENT = "client:room:user:join"

    /**
     * Keyed by caller, so adding with an existing key replaces the earlier listener.
     */
    val listeners = ConcurrentHashMap<String, RoomEventListener>()

    fun addListener(key: String, callback: RoomEventListener) {
        listeners[key] = callback
    }

    fun removeListener(key: String) {
        listeners.remove(key)
    }

    private val messageHandler = LantaRenDataHandler()

    fun joinRoom(userId: String, roomId: String) {
        val joinData =
            JsonConfig.instance.json.encodeToString(LantaRenJoin.serializer(), LantaRenJoin(userId, roomId))
        SocketManager.emit(JOIN_EVENT, quoteString(joinData))
    }

    fun onEventArray(jsonArray: JSONArray) {
        val length = jsonArray.length()
        if (length < 1) return
        // Element 0 must be a String or the cast throws; a missing element 1 leaves the payload as
        // an empty string.
        val callEventKey = (jsonArray[0] as String)
        val message = Message.obtain()
        var data = ""
        if (length > 1) {
            data = jsonArray[1].toString()
            Logger.println(
                TAG,
                "$callEventKey: $data"
            )
        }
        message.obj = data
        // Names that match no RoomEventType give -1.
        message.what = findTypeOrdinal(callEventKey)
        messageHandler.sendMessage(message)
    }

    private fun findTypeOrdinal(key: String): Int {
        for (type in RoomEventType.values()) {
            if (key == type.eventName()) {
                return type.ordinal
            }
        }
        return -1
    }

    private fun quoteString(text: String): String {
        val sb = StringBuilder()
        sb.append('"')
        for (i in text.indices) {
            val ch = text[i]
            // Example: {"a":1} becomes "{\"a\":1}" with the surrounding quotes added.
            if (ch == '"' || ch == '\\') sb.append("\\")
            sb.append(ch)
        }
        sb.append('"')
        return sb.toString()
    }
}
