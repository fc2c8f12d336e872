package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the voice-room socket server (part of the backend stand-in, see BackendServer): a
 * socket.io server (netty-socketio) on 127.0.0.1. A client joins a room by emitting
 * "client:room:user:join" with its {"userId","roomId"} as a JSON string (socket.LantaRenSocketManager);
 * the room endpoints then send each room event to the sockets of that room, named as
 * socket.RoomEventType names them, with the event's JSON object as its one argument.
 */
public final class RoomSocket {

    public static final String JOIN_EVENT = "client:room:user:join";
    public static final String RECONNECT_EVENT = "client:room:user:reconnect";

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final SocketIOServer server;
    /** Socket session id to the room it joined. */
    private final Map<String, String> roomOfSession = new ConcurrentHashMap<>();
    /** Socket session id to the user who joined with it. */
    private final Map<String, String> userOfSession = new ConcurrentHashMap<>();
    /** The room a joined id stands for. */
    private final java.util.function.UnaryOperator<String> roomOf;

    public RoomSocket(java.util.function.UnaryOperator<String> roomOf) {
        this.roomOf = roomOf;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        server = new SocketIOServer(config);
        server.addEventListener(JOIN_EVENT, Object.class, (client, data, ack) -> join(client, data));
        server.addEventListener(RECONNECT_EVENT, Object.class, (client, data, ack) -> {
            String roomId = roomOfSession.get(client.getSessionId().toString());
            if (roomId != null) client.joinRoom(roomId);
        });
        server.addDisconnectListener(client -> {
            roomOfSession.remove(client.getSessionId().toString());
            userOfSession.remove(client.getSessionId().toString());
        });
        server.start();
    }

    /** The URL the app's socket setting (socket.SocketManager) points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getConfiguration().getPort();
    }

    /** Whether a socket has joined the room (a join is handled after its emit returns). */
    public boolean hasJoined(String roomId) {
        return roomOfSession.containsValue(roomId);
    }

    public void stop() {
        server.stop();
    }

    /** Sends the event with its JSON argument to every socket that joined the room. */
    public void send(String roomId, String event, Object data) {
        if (roomId == null) return;
        server.getRoomOperations(roomId).sendEvent(event, toPlain(data));
    }

    /** Sends the event only to the sockets in the room that joined as that user (an invitation is the invitee's). */
    public void sendTo(String roomId, String userId, String event, Object data) {
        if (roomId == null || userId == null) return;
        Object plain = toPlain(data);
        for (SocketIOClient client : server.getRoomOperations(roomId).getClients()) {
            if (userId.equals(userOfSession.get(client.getSessionId().toString()))) client.sendEvent(event, plain);
        }
    }

    private void join(SocketIOClient client, Object data) {
        while (data instanceof java.util.List && !((java.util.List<?>) data).isEmpty()) {
            data = ((java.util.List<?>) data).get(0);
        }
        JsonElement element = data instanceof String ? JsonParser.parseString((String) data) : GSON.toJsonTree(data);
        while (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            element = JsonParser.parseString(element.getAsString());
        }
        if (!element.isJsonObject()) return;
        JsonObject join = element.getAsJsonObject();
        String roomId = BackendServer.string(join, "roomId");
        if (roomId == null) return;
        roomId = roomOf.apply(roomId);
        String userId = BackendServer.string(join, "userId");
        if (userId != null) userOfSession.put(client.getSessionId().toString(), userId);
        // In the room before hasJoined tells of it: an event sent once a test sees the join reaches this socket.
        client.joinRoom(roomId);
        String old = roomOfSession.put(client.getSessionId().toString(), roomId);
        if (old != null && !old.equals(roomId)) client.leaveRoom(old);
    }

    /** The data as plain maps and lists (netty-socketio writes those with Jackson). */
    private static Object toPlain(Object data) {
        String json = GSON.toJson(data);
        return GSON.fromJson(json, Object.class);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket()) {
            socket.bind(new InetSocketAddress("127.0.0.1", 0));
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
