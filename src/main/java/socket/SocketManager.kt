/*
 * Holds the single Socket.IO connection for the room and fans its lifecycle events out to
 * registered ConnectionListeners. connect builds the socket and its Manager, attaches handlers
 * through registerListeners and then starts connecting. Open, close and error reach every
 * listener. Reconnect first emits the reconnect event and then calls onConnected. Packets go
 * through handlePacket to LantaRenSocketManager.onEventArray. socket, eventEmitter and the staging
 * flag kept in reconnecting are shared state replaced on each rebuild.
 */
package socket

import okhttp3.Call
import okhttp3.OkHttpClient
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import org.json.JSONArray
import io.socket.emitter.Emitter
import app.media.Logger
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

object SocketManager {
    private const val TAG = "SocketManager"

    private const val RECONNECT_EVENT = "client:room:user:reconnect"

    /** The setting that points the room socket at a server, e.g. the backend stand-in's socket. */
    const val SOCKET_URL_PROPERTY = "app.socket.url"

    private var socket: Socket? = null

    private var eventEmitter: Manager? = null

    /**
     * Staging flag of the current socket; connect compares it to decide between reusing and
     * rebuilding.
     */
    private var reconnecting = false

    /**
     * Keyed by caller, so adding with an existing key replaces the earlier listener.
     */
    private val callbacks = ConcurrentHashMap<String, ConnectionListener>()

    private fun registerListeners() {
        eventEmitter?.on("reconnect_attempt", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(
                    TAG,
                    "EVENT_RECONNECT_ATTEMPT "
                )
            }

        })

        eventEmitter?.on("open", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(TAG, "EVENT_OPEN ")
                for (mutableEntry in callbacks.entries) {
                    mutableEntry.value.open()
                }
            }

        })

        eventEmitter?.on("close", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(TAG, "EVENT_CLOSE " + args.firstOrNull())
                for (mutableEntry in callbacks.entries) {
                    mutableEntry.value.close()
                }
            }

        })

        eventEmitter?.on("error", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(TAG, "EVENT_ERROR " + args.firstOrNull())
                for (mutableEntry in callbacks.entries) {
                    // Listeners get null here; the error argument is only logged.
                    mutableEntry.value.onError(null)
                }
            }
        })

        eventEmitter?.on("packet", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                if (args.isEmpty()) {
                    return
                }
                val data = args.firstOrNull()
                handlePacket(data)
            }
        })

        eventEmitter?.on("reconnect", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(
                    TAG,
                    "EVENT_RECONNECT "
                )
                emitReconnect()
                callbacks.forEach { (_, t) ->
                    t.onConnected()
                }
            }
        })

        eventEmitter?.on("reconnect_error", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                Logger.println(
                    TAG,
                    "EVENT_RECONNECT_ERROR "
                )
            }
        })
    }

    fun connect(auth: Call.Factory?, staging: Boolean = false) {
        // With an existing socket for the same staging flag, nothing is rebuilt and the socket is
        // only connected if inactive.
        socket?.let { socket ->
            if (staging == reconnecting) {
                closeSocket()
                return
            }
        }
        // Rebuilding stops the old socket and removes every handler on its Manager so they do not
        // keep firing alongside the new ones.
        socket?.disconnect()
        eventEmitter?.off()
        reconnecting = staging

        val builder = OkHttpClient.Builder()
        // Messages smaller than 2048 bytes are sent uncompressed.
        builder.minWebSocketMessageToCompress(2048L)
        val okHttpClient = builder.build()
        try {
            // The system property wins; otherwise staging picks one of two fixed hosts.
            val uri =
                URI.create(System.getProperty(SOCKET_URL_PROPERTY) ?: if (staging) "ws://203.0.113.1:30034" else "ws://socket.example:30034")
            // Retries without limit, waiting 5 to 10 seconds with 0.5 randomization, and gives up
            // a connect attempt after 20 seconds.
            val options = IO.Options.builder().setReconnection(true)
                .setReconnectionAttempts(Int.MAX_VALUE)
                .setReconnectionDelay(5000)
                .setReconnectionDelayMax(10000)
                .setRandomizationFactor(0.5)
                .setTimeout(20000)
                .build()
            options.callFactory = auth
            options.webSocketFactory = okHttpClient
            val gSocket: Socket? = IO.socket(uri, options)
            socket = gSocket
            eventEmitter = gSocket?.io()
            // Handlers attach only after eventEmitter points at the new Manager, and connecting
            // starts only once they are in place.
            registerListeners()
            closeSocket()
        } catch (e: Exception) {
            // A failure here is only logged; the old socket was already disconnected above.
            Logger.println(TAG, "connect failed: " + e)
        }
    }

    fun addCallback(key: String, callback: ConnectionListener) {
        callbacks[key] = callback
    }

    fun removeCallback(key: String) {
        callbacks.remove(key)
    }

    val isConnected: Boolean
        get() = socket?.connected() == true

    fun disconnect() {
        Logger.println(TAG, "disconnect")
        socket?.disconnect()

    }

    // 若 socket 未处于活动状态则发起连接
    private fun closeSocket() {

        // Starts connecting only when a socket exists and is not active.
        if (socket != null && socket?.isActive() == false) {
            socket?.connect()

        }
    }

    fun emit(event: String, vararg args: Any?) {
        if (args.isNotEmpty()) {
            // Only the first argument is logged, but all of them are emitted, and nothing is sent
            // without a socket.
            Logger.println(TAG, "emit: " + "event=" + event + ", args=" + args.firstOrNull())
        } else {
            Logger.println(TAG, "emit: " + "event=" + event)
        }
        socket?.emit(event, *args)

    }

    private fun handlePacket(arg: Any?) {
        try {
            // A non-Packet argument throws here and is dropped by the empty catch, like any error
            // further down.
            val packet = arg as io.socket.parser.Packet<*>
            Logger.println(TAG, "EVENT_PACKET demo: " + packet)
            // Only packets of type 2 whose data is a JSONArray reach the room handler.
            if (packet.type == 2) {
                Logger.println(
                    TAG,
                    "EVENT_PACKET demo: packet.type == 2 <----------------------------------------->"
                )
                val objData = packet.data
                if (objData is JSONArray) {
                    Logger.println(
                        TAG,
                        "EVENT_PACKET demo: JSONArray <----------------------------------------->"
                    )
                    LantaRenSocketManager.onEventArray(objData)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun emitReconnect() {
        emit(RECONNECT_EVENT)
    }
}
