package socket

import e10.a0_2
import g40.e_2
import g40.g0_2
import net.norlatia.c_2
import net.norlatia.f_2
import net.norlatia.n_2
import org.json.JSONArray
import u00.a_2
import app.media.Logger
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

object SocketManager {
    private const val TAG = "SocketManager"

    private const val RECONNECT_EVENT = "client:room:user:reconnect"

    private var socket: n_2? = null

    private var eventEmitter: f_2? = null

    private var reconnecting = false

    private val callbacks = ConcurrentHashMap<String, ConnectionListener>()

    private fun registerListeners() {
        eventEmitter?.g("reconnect_attempt", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                Logger.println(
                    TAG,
                    "EVENT_RECONNECT_ATTEMPT "
                )
            }

        })

        eventEmitter?.g("open", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                Logger.println(TAG, "EVENT_OPEN ")
                for (mutableEntry in callbacks.entries) {
                    mutableEntry.value.open()
                }
            }

        })

        eventEmitter?.g("close", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                Logger.println(TAG, "EVENT_CLOSE " + a0_2.jc(args))
                for (mutableEntry in callbacks.entries) {
                    mutableEntry.value.close()
                }
            }

        })

        eventEmitter?.g("error", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                Logger.println(TAG, "EVENT_ERROR " + a0_2.jc(args))
                for (mutableEntry in callbacks.entries) {
                    mutableEntry.value.onError(null)
                }
            }
        })

        eventEmitter?.g("packet", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                if (args.isEmpty()) {
                    return
                }
                val data = a0_2.jc(args)
                handlePacket(data)
            }
        })

        eventEmitter?.g("reconnect", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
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

        eventEmitter?.g("reconnect_error", object : a_2.b_2 {
            override fun a(vararg args: Any?) {
                Logger.println(
                    TAG,
                    "EVENT_RECONNECT_ERROR "
                )
            }
        })
    }

    fun connect(auth: e_2.a_2?, staging: Boolean = false) {
        socket?.let { socket ->
            if (staging == reconnecting) {
                closeSocket()
                return
            }
        }
        reconnecting = staging

        val builder = g0_2.a_2()
        builder.h0(2048L)
        val g0 = builder.f()
        try {
            val uri =
                URI.create(if (staging) "ws://203.0.113.1:30034" else "ws://socket.example:30034")
            val options = c_2.a_2.E.a().n(true)
                .o(Int.MAX_VALUE)
                .p(5000)
                .q(10000)
                .m(0.5)
                .t(20000)
                .a()
            options.k = auth
            options.j = g0
            val gSocket: n_2? = c_2.a.h(uri, options)
            socket = gSocket
            eventEmitter = gSocket?.M()
            registerListeners()
            closeSocket()
        } catch (e: Exception) {
        }
    }

    fun addCallback(key: String, callback: ConnectionListener) {
        callbacks[key] = callback
    }

    fun removeCallback(key: String) {
        callbacks.remove(key)
    }

    val isConnected: Boolean
        get() = socket?.N() == true

    fun disconnect() {
        Logger.println(TAG, "disconnect")
        socket?.F()

    }

    // 若 socket 未处于活动状态则发起连接
    private fun closeSocket() {

        if (socket != null && socket?.D() == false) {
            socket?.C()

        }
    }

    fun emit(event: String, vararg args: Any?) {
        if (args.isNotEmpty()) {
            Logger.println(TAG, "emit: " + "event=" + event + ", args=" + a0_2.jc(args))
        } else {
            Logger.println(TAG, "emit: " + "event=" + event)
        }
        socket?.a(event, arrayOf<Any?>(args))

    }

    private fun handlePacket(arg: Any?) {
        try {
            val packet = arg as qy.c_2<*>
            Logger.println(TAG, "EVENT_PACKET demo: " + packet)
            if (packet.i() == 2) {
                Logger.println(
                    TAG,
                    "EVENT_PACKET demo: packet.type == 2 <----------------------------------------->"
                )
                val objData = packet.f()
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
