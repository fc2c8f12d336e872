package app.unity.bridge;

import a30.e0_2;
import a30.o_2;

import c10.o2_2;

import com.melrinix.model.data.MapLocation;
import com.melrinix.model.unity.UnityResponse;
import com.melrinix.model.unity.UnitySendData;

import d20.m0_2;

import d30.d0_2;
import d30.i_2;
import d30.k0_2;
import d30.k_2;

import app.list.BottomEvent;

import java.util.Map;

import app.media.JsonConfig;

import n10.f_2;

import p10.d_2;

import z80.l_2;
import z80.m_2;

/**
 * Single shared bridge. It holds static state for the current space and map, plus the channels and
 * flows that carry outgoing calls, bottom events and responses.
 */
public final class UnityBridge {
    /**
     * Object names passed as objectName to sendUnityData. Each must match the receiving object's
     * name exactly.
     */
    @l_2
    public static final String POSE_MANAGER = "PoseManager";
    @l_2
    public static final String POSE_MANAGER_GUIDE = "PoseManagerGuide";
    @l_2
    public static final String SPACE_MANAGER = "SpaceManager";
    @l_2
    public static final String DRESSING_MANAGER = "DressingManager";
    @l_2
    public static final String DRESSING_ROOM_SET_MANAGER = "DressingRoomSetManager";
    @l_2
    public static final String POSTS_TIMELINE_MANAGER = "PostsTimelineManager";
    @l_2
    public static final String TIMELINE_IN_SPACE_MANAGER = "TimelineInSpaceManager";
    @l_2
    public static final String MAP_NAME = "Map";
    @l_2
    public static final String EMBED_COMMUNICATION_OBJ = "EmbedCommunicationObj";
    @l_2
    public static final String EMOJI_3D_MANAGER = "Emoji3dManager";
    /**
     * Same value as MAP_NAME, so both constants address the same receiver.
     */
    @l_2
    public static final String MAP_HANDLER = "Map";
    @l_2
    public static final String NEW_USER_HOME_PAGE_MANAGER = "NewUserHomePageMgr";
    @l_2
    public static final String ROOM_MODE = "RoomMode";
    @l_2
    public static final String MAIN_MENU = "MainMenu";
    @l_2
    public static final String GAME_MODE = "GameMode";
    @l_2
    public static final String POST_EMOJI_MANAGER = "PostEmojiMgr";
    @l_2
    public static final UnityBridge INSTANCE = new UnityBridge();

    /**
     * Plain static fields shared by every caller, where the last setter wins. spaceId, spaceName
     * and currentLocation stay null until set.
     */
    public static boolean mapVisible = false;
    @m_2
    public static String spaceId = null;
    @m_2
    public static String spaceName = null;
    @m_2
    public static MapLocation currentLocation = null;
    @l_2
    public static final a30.l_2<UnitySendData> sendChannel;
    @l_2
    public static final i_2<UnitySendData> sendFlow;
    @l_2
    public static final a30.l_2<BottomEvent> messageChannel;
    @l_2
    public static final i_2<BottomEvent> messageFlow;
    @l_2
    public static final d0_2<UnityResponse<?>> responseFlow;

    @m_2
    public final String getSpaceId() {
        return spaceId;
    }

    @l_2
    public final i_2<BottomEvent> getMessageFlow() {
        return messageFlow;
    }

    @m_2
    public final MapLocation getCurrentLocation() {
        return currentLocation;
    }

    @m_2
    public final String getSpaceName() {
        return spaceName;
    }

    @l_2
    public final i_2<UnitySendData> getSendFlow() {
        return sendFlow;
    }

    @l_2
    public final d0_2<UnityResponse<?>> getResponseFlow() {
        return responseFlow;
    }

    public final boolean getMapVisible() {
        return mapVisible;
    }

    /**
     * All send methods follow the same result rule. The d_2.l() marker is returned as is, and any
     * other result becomes o2_2.a.
     */
    @m_2
    public final Object sendMessage(@l_2 BottomEvent bottomEvent, @l_2 f_2<? super o2_2> continuation) {
        Object object = messageChannel.D(bottomEvent, continuation);
        return object == d_2.l() ? object : o2_2.a;
    }

    @m_2
    public final Object emitResponse(@l_2 UnityResponse<?> unityResponse, @l_2 f_2<? super o2_2> continuation) {
        Object object = responseFlow.emit(unityResponse, continuation);
        return object == d_2.l() ? object : o2_2.a;
    }

    public final void setMapVisible(boolean visible) {
        mapVisible = visible;
    }

    public final void setSpaceId(@m_2 String id) {
        spaceId = id;
    }

    public final void setCurrentLocation(@m_2 MapLocation mapLocation) {
        currentLocation = mapLocation;
    }

    public final void setSpaceName(@m_2 String name) {
        spaceName = name;
    }

    @m_2
    public final Object sendUnityData(@l_2 String objectName, @l_2 String methodName, @l_2 String message, @l_2 f_2<? super o2_2> continuation) {
        Object object = sendChannel.D(new UnitySendData(objectName, methodName, message), continuation);
        return object == d_2.l() ? object : o2_2.a;
    }

    // Serializes the map to JSON and hands it to the native callback entry object
    @m_2
    public final Object sendNativeCallback(@l_2 Map<String, ? extends Object> map, @l_2 f_2<? super o2_2> continuation) {
        e0_2<UnitySendData> channel = sendChannel;
        String json = JsonConfig.instance.getGson().toJson(map);
        m0_2.o(json, "toJson(...)");
        // The map goes out as one JSON string to the fixed object "[NativeCallbackEntry]" and
        // method "OnNativeMessage". For example, a map of "ok" to true is sent as {"ok":true}.
        Object object = channel.D(new UnitySendData("[NativeCallbackEntry]", "OnNativeMessage", json), continuation);
        return object == d_2.l() ? object : o2_2.a;
    }

    static {
        // Each flow is built from the channel created just before it. The send methods write into
        // these same channel instances.
        a30.l_2<UnitySendData> createdSendChannel = o_2.d(0, null, null, 7, null);
        sendChannel = createdSendChannel;
        sendFlow = k_2.r1(createdSendChannel);
        a30.l_2<BottomEvent> createdMessageChannel = o_2.d(0, null, null, 7, null);
        messageChannel = createdMessageChannel;
        messageFlow = k_2.r1(createdMessageChannel);
        // Responses use a separate flow, written only through emitResponse in this class.
        responseFlow = k0_2.b(0, 0, null, 7, null);
    }
}
