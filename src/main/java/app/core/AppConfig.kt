package app.core

/**
 * The app's hosts, codes and switches, read by Kotlin as an object (AppConfig.currentUserId) and by
 * Java through AppConfig.INSTANCE.
 */
object AppConfig {
    const val CODE_1000001 = 1000001
    const val CODE_1000015 = 1000015
    const val CODE_900000003 = 900000003
    const val CODE_2000001 = 2000001
    const val EVENT_CARD_DELETE = 2000004
    const val EVENT_CARD_UPDATE = 2000005
    const val EVENT_CARD_LIST = 2000020

    const val SERVICE_CODE_900001001 = 900001001
    const val SERVICE_CODE_900001002 = 900001002
    const val SERVICE_CODE_900001003 = 900001003
    const val SERVICE_CODE_900001004 = 900001004

    const val PAGE_SIZE = 40

    const val HTTPS_SCHEME = "https://"

    const val API_HOST = "api.app.vendor.example"

    const val WSS_CARD_URL = "wss://card.app.vendor.example:30038"

    const val WS_URL = "ws://203.0.113.26:30036"

    @JvmField
    var debugMode = false

    @JvmField
    var offlineMode = false

    @JvmField
    var extras: Map<String, Any?>? = null

    /** The server's extra settings, or null before they are loaded (the name the dialogs read). */
    val orNull: Map<String, Any?>? get() = extras

    const val RESIZE_256 = "?image_process=resize,s_256"
    const val RESIZE_512 = "?image_process=resize,s_512"
    const val RESIZE_1024 = "?image_process=resize,s_1024"
    const val RESIZE_128 = "?image_process=resize,s_128"
    const val RESIZE_64 = "?image_process=resize,s_64"

    /**
     * The setting that points every backend host at one server, e.g. the stand-in's
     * http://127.0.0.1:PORT; the start and the tests set it (or the host setters below).
     */
    const val BACKEND_URL_PROPERTY = "app.backend.url"

    var gatewayHost: String = System.getProperty(BACKEND_URL_PROPERTY, "https://api.gateway.app.vendor.example")
    var fileHost: String = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30026")
    var imageHost: String = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:1024")
    var socketHost: String = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30032")
    var mediaHost: String = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30043")

    const val SERVICE_HOST = "service.vendor.example"
    const val H5_HOST = "h5.app.vendor.example"
    const val BRAND_API_HOST = "api.brand.example"

    val h5Host: String get() = H5_HOST
    val serviceHost: String get() = SERVICE_HOST
    val brandApiHost: String get() = BRAND_API_HOST

    val isDebugMode: Boolean get() = debugMode

    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    val isOfflineMode: Boolean get() = offlineMode

    fun setOfflineMode(enabled: Boolean) {
        offlineMode = enabled
    }

    /** The signed-in user's id, from AuthSession; Kotlin reads it as a property or calls getCurrentUserId(). */
    @get:JvmName("currentUserIdValue")
    val currentUserId: String? get() = AuthSession.INSTANCE.userId

    fun getCurrentUserId(): String? = currentUserId
}
