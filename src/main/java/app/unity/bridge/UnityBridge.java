/*
 * Connects app code with an embedded Unity player through three pipes: outgoing Unity calls
 * (sendChannel, read as sendFlow), events for the host UI (messageChannel, read as messageFlow)
 * and incoming Unity responses (responseFlow). Each static non-suspending entry point launches a
 * coroutine in a main-thread scope, and that coroutine calls one of the suspending senders, so
 * callers never block. Both channels are rendezvous channels read through receiveAsFlow, so an
 * item moves only once a collector takes it, and each item reaches one collector. Mutable statics
 * hold shared map and space state, and emitResponse updates spaceName as a side effect.
 */
package app.unity.bridge;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.Unit;

import com.melrinix.model.data.MapLocation;
import com.melrinix.model.unity.UnityResponse;
import com.melrinix.model.unity.UnitySendData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import app.list.BottomEvent;

import java.util.Map;

import app.media.JsonConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class UnityBridge {
    /**
     * MAP_NAME and MAP_HANDLER hold the same string, "Map", so the two constants are
     * interchangeable.
     */
    @NotNull
    public static final String POSE_MANAGER = "PoseManager";
    @NotNull
    public static final String POSE_MANAGER_GUIDE = "PoseManagerGuide";
    @NotNull
    public static final String SPACE_MANAGER = "SpaceManager";
    @NotNull
    public static final String DRESSING_MANAGER = "DressingManager";
    @NotNull
    public static final String DRESSING_ROOM_SET_MANAGER = "DressingRoomSetManager";
    @NotNull
    public static final String POSTS_TIMELINE_MANAGER = "PostsTimelineManager";
    @NotNull
    public static final String TIMELINE_IN_SPACE_MANAGER = "TimelineInSpaceManager";
    @NotNull
    public static final String MAP_NAME = "Map";
    @NotNull
    public static final String EMBED_COMMUNICATION_OBJ = "EmbedCommunicationObj";
    @NotNull
    public static final String EMOJI_3D_MANAGER = "Emoji3dManager";
    @NotNull
    public static final String MAP_HANDLER = "Map";
    @NotNull
    public static final String NEW_USER_HOME_PAGE_MANAGER = "NewUserHomePageMgr";
    @NotNull
    public static final String ROOM_MODE = "RoomMode";
    @NotNull
    public static final String MAIN_MENU = "MainMenu";
    @NotNull
    public static final String GAME_MODE = "GameMode";
    @NotNull
    public static final String POST_EMOJI_MANAGER = "PostEmojiMgr";
    @NotNull
    public static final UnityBridge INSTANCE = new UnityBridge();

    /**
     * These fields are written by the setters below, or directly because they are public, and
     * emitResponse also sets spaceName. Nothing in this class clears them, so each keeps its last
     * value until it is overwritten.
     */
    public static boolean mapVisible = false;
    @Nullable
    public static String spaceId = null;
    @Nullable
    public static String spaceName = null;
    @Nullable
    public static MapLocation currentLocation = null;
    /**
     * Rendezvous channel (capacity 0, SUSPEND). A send completes only when a receiver takes the
     * item, so each launched sender coroutine stays suspended until a sendFlow collector reads it.
     */
    @NotNull
    public static final kotlinx.coroutines.channels.Channel<UnitySendData> sendChannel;
    /**
     * receiveAsFlow consumes items rather than broadcasting them, so with two collectors each item
     * goes to only one of them.
     */
    @NotNull
    public static final Flow<UnitySendData> sendFlow;
    /**
     * Same rendezvous setup as sendChannel, carrying BottomEvent items that are read through
     * messageFlow.
     */
    @NotNull
    public static final kotlinx.coroutines.channels.Channel<BottomEvent> messageChannel;
    @NotNull
    public static final Flow<BottomEvent> messageFlow;
    /**
     * Has no replay, so a subscriber that starts late never sees earlier responses. A value
     * emitted while nobody is subscribed is dropped.
     */
    @NotNull
    public static final MutableSharedFlow<UnityResponse<?>> responseFlow;

    @Nullable
    public static String getSpaceId() {
        return spaceId;
    }

    @NotNull
    public static Flow<BottomEvent> getMessageFlow() {
        return messageFlow;
    }

    @Nullable
    public static MapLocation getCurrentLocation() {
        return currentLocation;
    }

    @Nullable
    public static String getSpaceName() {
        return spaceName;
    }

    @NotNull
    public static Flow<UnitySendData> getSendFlow() {
        return sendFlow;
    }

    @NotNull
    public static MutableSharedFlow<UnityResponse<?>> getResponseFlow() {
        return responseFlow;
    }

    public static boolean getMapVisible() {
        return mapVisible;
    }

    /**
     * All send methods follow the same result rule. The IntrinsicsKt.getCOROUTINE_SUSPENDED() marker is returned as is, and any
     * other result becomes Unit.INSTANCE.
     */
    @Nullable
    public final Object sendMessage(@NotNull BottomEvent bottomEvent, @NotNull Continuation<? super Unit> continuation) {
        // Suspends until a messageFlow collector receives the event.
        Object object = messageChannel.send(bottomEvent, continuation);
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    @Nullable
    public final Object emitResponse(@NotNull UnityResponse<?> unityResponse, @NotNull Continuation<? super Unit> continuation) {
        // The scene Unity reports loaded is the one spaceName names (read as "NewMapHome", "DefaultScene").
        if ("SceneLoaded".equals(unityResponse.getDataType()) && unityResponse.getData() instanceof String) {
            // spaceName is set before the emit, so a collector reacting to the SceneLoaded
            // response already reads the new value. A SceneLoaded response whose data isn't a
            // String leaves spaceName unchanged.
            setSpaceName((String) unityResponse.getData());
        }
        Object object = responseFlow.emit(unityResponse, continuation);
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    public static void setMapVisible(boolean visible) {
        mapVisible = visible;
    }

    public static void setSpaceId(@Nullable String id) {
        spaceId = id;
    }

    public static void setCurrentLocation(@Nullable MapLocation mapLocation) {
        currentLocation = mapLocation;
    }

    public static void setSpaceName(@Nullable String name) {
        spaceName = name;
    }

    @Nullable
    public final Object sendUnityData(@NotNull String objectName, @NotNull String methodName, @NotNull String message, @NotNull Continuation<? super Unit> continuation) {
        // The three strings are wrapped exactly as given; nothing is checked or escaped here.
        Object object = sendChannel.send(new UnitySendData(objectName, methodName, message), continuation);
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    // Serializes the map to JSON and hands it to the native callback entry object
    @Nullable
    public final Object sendNativeCallback(@NotNull Map<String, ? extends Object> map, @NotNull Continuation<? super Unit> continuation) {
        SendChannel<UnitySendData> channel = sendChannel;
        // For example, a map with key "action" and value "start" becomes the string
        // {"action":"start"}, which is passed as the message argument.
        String json = JsonConfig.instance.getGson().toJson(map);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // The target object name and method are fixed here, unlike sendUnityData, where the caller
        // chooses them.
        Object object = channel.send(new UnitySendData("[NativeCallbackEntry]", "OnNativeMessage", json), continuation);
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    /**
     * Where the callers' sends run: each send is its own coroutine on the main thread, queued in
     * order on sendChannel until the app shell (MainViewModel, through UnityMessageCollector) hands
     * it to the player.
     */
    private static final CoroutineScope bridgeScope = CoroutineScopeKt.MainScope();

    /**
     * EmptyCoroutineContext adds nothing, so the block runs on bridgeScope's main dispatcher, and
     * DEFAULT start schedules it at once. The returned Job is dropped, so callers can neither wait
     * for a send nor cancel it.
     */
    private static void launch(@NotNull Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(bridgeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Sends a message to a Unity object: the object's name, its method and the string argument. */
    public static void sendMessage(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        // Returns before the item is delivered; the launched coroutine does the suspending send
        // later.
        launch((scope, continuation) -> INSTANCE.sendUnityData(objectName, methodName, message, continuation));
    }

    /**
     * An alias of sendMessage(String, String, String), like callUnity, sendToUnity, sendCommand,
     * sendRequest, sendEmojiSelection and emit below. All of them feed the same channel and behave
     * the same.
     */
    public static void sendMessageToUnity(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void callUnity(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void sendToUnity(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void sendCommand(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void sendRequest(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void sendEmojiSelection(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    public static void emit(@NotNull String objectName, @NotNull String methodName, @NotNull String message) {
        sendMessage(objectName, methodName, message);
    }

    /** Sends a command map to Unity's native callback entry as one JSON string. */
    public static void submitCapture(@NotNull Map<String, ? extends Object> command) {
        // The map is serialized inside the launched coroutine, not at call time. Changing the map
        // after this call returns can therefore change what is sent.
        launch((scope, continuation) -> INSTANCE.sendNativeCallback(command, continuation));
    }

    /** Hands an event to the host activity (bottom bar, location requests). */
    public static void sendEvent(@NotNull BottomEvent bottomEvent) {
        launch((scope, continuation) -> INSTANCE.sendMessage(bottomEvent, continuation));
    }

    /**
     * send and postEvent are aliases of sendEvent.
     */
    public static void send(@NotNull BottomEvent bottomEvent) {
        sendEvent(bottomEvent);
    }

    public static void postEvent(@NotNull BottomEvent bottomEvent) {
        sendEvent(bottomEvent);
    }

    static {
        kotlinx.coroutines.channels.Channel<UnitySendData> createdSendChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        sendChannel = createdSendChannel;
        sendFlow = FlowKt.receiveAsFlow(createdSendChannel);
        kotlinx.coroutines.channels.Channel<BottomEvent> createdMessageChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        messageChannel = createdMessageChannel;
        messageFlow = FlowKt.receiveAsFlow(createdMessageChannel);
        // Arguments are replay 0 and extraBufferCapacity 0. With no buffer at all, SUSPEND makes
        // emitResponse wait until every current subscriber has taken the value.
        responseFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
