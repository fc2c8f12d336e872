package app.unity.bridge

import app.list.BottomEvent
import app.media.JsonConfig
import com.melrinix.model.data.MapLocation
import com.melrinix.model.unity.UnityResponse
import com.melrinix.model.unity.UnitySendData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Single shared bridge. It holds static state for the current space and map, plus the channels and
 * flows that carry outgoing calls, bottom events and responses.
 */
object UnityBridge {
    /**
     * Object names passed as objectName to sendUnityData. Each must match the receiving object's
     * name exactly.
     */
    const val POSE_MANAGER = "PoseManager"
    const val POSE_MANAGER_GUIDE = "PoseManagerGuide"
    const val SPACE_MANAGER = "SpaceManager"
    const val DRESSING_MANAGER = "DressingManager"
    const val DRESSING_ROOM_SET_MANAGER = "DressingRoomSetManager"
    const val POSTS_TIMELINE_MANAGER = "PostsTimelineManager"
    const val TIMELINE_IN_SPACE_MANAGER = "TimelineInSpaceManager"
    const val MAP_NAME = "Map"
    const val EMBED_COMMUNICATION_OBJ = "EmbedCommunicationObj"
    const val EMOJI_3D_MANAGER = "Emoji3dManager"
    /**
     * Same value as MAP_NAME, so both constants address the same receiver.
     */
    const val MAP_HANDLER = "Map"
    const val NEW_USER_HOME_PAGE_MANAGER = "NewUserHomePageMgr"
    const val ROOM_MODE = "RoomMode"
    const val MAIN_MENU = "MainMenu"
    const val GAME_MODE = "GameMode"
    const val POST_EMOJI_MANAGER = "PostEmojiMgr"

    /**
     * Plain static fields shared by every caller, where the last setter wins. spaceId, spaceName
     * and currentLocation stay null until set.
     */
    @JvmStatic
    var mapVisible = false
    @JvmStatic
    var spaceId: String? = null
    @JvmStatic
    var spaceName: String? = null
    @JvmStatic
    var currentLocation: MapLocation? = null

    // Each flow is built from the channel created just before it. The send methods write into
    // these same channel instances.
    @JvmField
    val sendChannel = Channel<UnitySendData>(0, BufferOverflow.SUSPEND)
    @JvmField
    val sendFlow: Flow<UnitySendData> = sendChannel.receiveAsFlow()
    @JvmField
    val messageChannel = Channel<BottomEvent>(0, BufferOverflow.SUSPEND)
    @JvmField
    val messageFlow: Flow<BottomEvent> = messageChannel.receiveAsFlow()
    // Responses use a separate flow, written only through emitResponse in this class.
    @JvmField
    val responseFlow = MutableSharedFlow<UnityResponse<*>>(0, 0, BufferOverflow.SUSPEND)

    @JvmName("spaceIdOrNull")
    fun getSpaceId(): String? = spaceId

    @JvmName("spaceIdUpdate")
    fun setSpaceId(id: String?) {
        spaceId = id
    }

    @JvmName("spaceNameOrNull")
    fun getSpaceName(): String? = spaceName

    @JvmName("spaceNameUpdate")
    fun setSpaceName(name: String?) {
        spaceName = name
    }

    @JvmName("currentLocationOrNull")
    fun getCurrentLocation(): MapLocation? = currentLocation

    @JvmName("currentLocationUpdate")
    fun setCurrentLocation(mapLocation: MapLocation?) {
        currentLocation = mapLocation
    }

    @JvmName("mapVisibleUpdate")
    fun setMapVisible(visible: Boolean) {
        mapVisible = visible
    }

    fun getMessageFlow(): Flow<BottomEvent> = messageFlow

    fun getSendFlow(): Flow<UnitySendData> = sendFlow

    fun getResponseFlow(): MutableSharedFlow<UnityResponse<*>> = responseFlow

    /**
     * All send methods suspend until the receiver takes the value: the app shell (MainViewModel)
     * collects sendFlow and MainActivity collects messageFlow.
     */
    suspend fun sendMessage(bottomEvent: BottomEvent) {
        messageChannel.send(bottomEvent)
    }

    suspend fun sendEvent(bottomEvent: BottomEvent) = sendMessage(bottomEvent)

    suspend fun send(bottomEvent: BottomEvent) = sendMessage(bottomEvent)

    suspend fun postEvent(bottomEvent: BottomEvent) = sendMessage(bottomEvent)

    suspend fun emitResponse(unityResponse: UnityResponse<*>) {
        responseFlow.emit(unityResponse)
    }

    suspend fun sendUnityData(objectName: String, methodName: String, message: String) {
        sendChannel.send(UnitySendData(objectName, methodName, message))
    }

    /** The same call as sendUnityData, under the names the screens use. */
    suspend fun sendMessage(objectName: String, methodName: String, rawMessage: String) =
        sendUnityData(objectName, methodName, rawMessage)

    suspend fun sendMessageToUnity(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun callUnity(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun sendToUnity(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun sendCommand(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun sendRequest(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun sendEmojiSelection(objectName: String, methodName: String, message: String) =
        sendUnityData(objectName, methodName, message)

    suspend fun emit(method: String, arg: String, content: String) = sendUnityData(method, arg, content)

    // Serializes the map to JSON and hands it to the native callback entry object
    suspend fun sendNativeCallback(map: Map<String, Any?>) {
        val json = JsonConfig.instance.getGson().toJson(map)
        // The map goes out as one JSON string to the fixed object "[NativeCallbackEntry]" and
        // method "OnNativeMessage". For example, a map of "ok" to true is sent as {"ok":true}.
        sendChannel.send(UnitySendData("[NativeCallbackEntry]", "OnNativeMessage", json))
    }

    suspend fun submitCapture(map: Map<String, Any?>) = sendNativeCallback(map)
}
