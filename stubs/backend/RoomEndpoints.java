/*
 * Rooms live only in the rooms map and are lost when the process ends. Joins, seats, admins, gifts
 * and games are checked and applied in memory, then announced through RoomSocket; no Agora, chat
 * or game server takes part.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): voice rooms. Rooms, their members, seats, mic
 * applications and invitations, admins, blacklists, locks, favourites, gifts (paid from the
 * points that GiftEndpoints keeps), the turtle-soup and grab-sing games, all kept in memory and
 * computed from the calls. Every change is also sent to the room's sockets through
 * {@link RoomSocket}, under the event names of the app's socket.RoomEventType.
 */
public final class RoomEndpoints implements BackendServer.Endpoints {

    public static final int SEATS = 8;
    /** The join answers the app tells apart (app.garratia.RoomStyle.RoomErrorCode). */
    public static final int ROOM_NOT_EXISTS = 2000001;
    public static final int ROOM_JOIN_FORBIDDEN = 2000003;
    private static final String[] ROOM_NAMES = {"星河小屋", "午夜电台", "山海茶话", "云端歌会", "晚风客栈", "月光剧场"};

    /** A seat; Gson writes it in RoomMicInfo's field names (micMember filled at answer time). */
    static final class Seat {
        int micPosition;
        String micKey;
        String userId;
        int status = 1;
        boolean lock;
        boolean focus;
    }

    static final class Apply {
        String applyMicId;
        String userId;
        int micPosition;
        long applyTime;
    }

    static final class Invite {
        String inviteMicId;
        String userId;
        int micPosition;
        String operatorUser;
    }

    static final class Room {
        String roomId;
        String rid;
        String title;
        String intro;
        String announcement;
        String userId;
        long chatRoomId;
        long agoraChannelId;
        String templateId;
        String templateName;
        String gamePlay;
        String ipAddr;
        String source;
        boolean locked;
        String password;
        boolean onMap;
        boolean canJoin = true;
        boolean directlyMic;
        long createTime;
        /** When the room last called for players (findPlayers); 0 when it never did. */
        volatile long findPlayersTime;
        final Map<String, Long> members = new LinkedHashMap<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> blacks = new LinkedHashSet<>();
        /** Who gave the lock's password at the join check (a locked room's join lets them in). */
        final Set<String> admitted = ConcurrentHashMap.newKeySet();
        final Seat[] seats = new Seat[SEATS];
        final List<Apply> applies = new ArrayList<>();
        final Map<String, Invite> invites = new LinkedHashMap<>();
        final Map<String, Long> favoriteTimes = new LinkedHashMap<>();
        boolean turtleSoupEnabled;
        Map<String, Object> turtleSoup;
        final List<Map<String, Object>> hints = new ArrayList<>();
        Grab grab;
        final Set<String> prepared = new LinkedHashSet<>();
        /** The players of the match the owner started (a game in progress for them) until they leave the room. */
        final Set<String> matchPlayers = new LinkedHashSet<>();
    }

    /** A grab-sing round. */
    static final class Grab {
        String songPackId;
        String nextSongPackId;
        int currentIndex;
        String currentPhase = "IDLE";
        String currentSinger;
        long playEndMs;
        final List<String> players = new ArrayList<>();
        final Map<String, int[]> scores = new LinkedHashMap<>();
    }

    /** The song packs of grab-sing (IxleTecSongPacks), with their songs: name, singer, length in ms. */
    static final List<Map<String, Object>> SONG_PACKS = new ArrayList<>();
    private static final Map<String, String[][]> SONGS = new LinkedHashMap<>();

    static {
        addPack("pack1", "经典老歌", "怀旧", new String[][]{{"月光小河", "林一"}, {"晚风", "陈二"}, {"旧时光", "张三"}});
        addPack("pack2", "流行热歌", "流行", new String[][]{{"星星点灯", "李四"}, {"海边", "王五"}, {"奔跑", "赵六"}});
    }

    private static void addPack(String id, String name, String style, String[][] songs) {
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("id", id);
        pack.put("name", name);
        pack.put("style", style);
        pack.put("cover", null);
        pack.put("songCount", String.valueOf(songs.length));
        SONG_PACKS.add(pack);
        SONGS.put(id, songs);
    }

    static Map<String, Object> songPack(String id) {
        return SONG_PACKS.stream().filter(p -> p.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "歌单不存在"));
    }

    /** The pack's songs (Song); each resourceUrl is a zip with the song's lyric, served below. */
    static List<Map<String, Object>> songs(String packId, String baseUrl) {
        songPack(packId);
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] songs = SONGS.get(packId);
        for (int i = 0; i < songs.length; i++) {
            Map<String, Object> song = new LinkedHashMap<>();
            song.put("songId", packId + "_" + i);
            song.put("name", songs[i][0]);
            song.put("singer", songs[i][1]);
            song.put("cover", null);
            song.put("duration", 15000L);
            song.put("resourceUrl", baseUrl + "/songs/" + packId + "_" + i + ".zip");
            out.add(song);
        }
        return out;
    }

    /** A song's zip: its lyric as "<songId>.lrc", one line every three seconds, its melody (SongMelody) and its sound as "<songId>.wav". */
    private static byte[] songZip(String songId) throws java.io.IOException {
        int cut = songId == null ? -1 : songId.lastIndexOf('_');
        String[][] songs = cut < 0 ? null : SONGS.get(songId.substring(0, cut));
        int index = cut < 0 ? -1 : Integer.parseInt(songId.substring(cut + 1));
        if (songs == null || index < 0 || index >= songs.length) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "歌曲不存在");
        }
        StringBuilder lrc = new StringBuilder("[ti:" + songs[index][0] + "]\n[ar:" + songs[index][1] + "]\n");
        for (int line = 0; line < 5; line++) {
            lrc.append(String.format("[00:%02d.00]%s 第%d句%n", line * 3, songs[index][0], line + 1));
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(songId + ".lrc"));
            zip.write(lrc.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new java.util.zip.ZipEntry(songId + ".mid"));
            zip.write(SongMelody.midi(index, 5, 3.0, 2.5));
            zip.closeEntry();
            zip.putNextEntry(new java.util.zip.ZipEntry(songId + ".wav"));
            zip.write(SongMelody.wav(index, 5, 3.0, 2.5));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> turtleSoups = new ArrayList<>();
    private BackendServer server;
    private RoomSocket socket;
    private long nextRid = 100001L;
    private long nextChannel = 5000001L;

    /** The room a socket joins: the app joins by the room's id or by its voice channel id (the room screen's entry). */
    private String socketRoomOf(String id) {
        if (rooms.containsKey(id)) return id;
        for (Room room : rooms.values()) {
            if (String.valueOf(room.agoraChannelId).equals(id)) return room.roomId;
        }
        return id;
    }

    @Override
    public void register(BackendServer server) {
        this.server = server;
        this.socket = new RoomSocket(this::socketRoomOf);
        addSoup("镜子", "悬疑", "一个人看着镜子尖叫起来。", "他是理发师，镜子里照出了背后的人。");
        addSoup("雨夜", "日常", "雨夜里他笑着走出了家门。", "他终于等到了下雨，可以试新买的雨伞。");
        addSoup("电梯", "悬疑", "她每天只坐电梯到七楼，再走上十楼。", "她够不着十楼的按钮，只在有人同乘时才直达。");

        server.get("api/audio/queryRoomStats", this::queryRoomStats);
        server.get("api/audio/queryRooms", call -> page(call, call.query("searchKey"), false));
        server.get("api/audio/queryGameRooms", call -> page(call, call.query("searchKey"), true));
        server.get("api/audio/searchRooms", call -> page(call, call.query("roomName"), null));
        server.get("api/audio/searchRoom", this::searchRoom);
        server.get("api/audio/listFavoriteRooms", this::listFavoriteRooms);
        server.post("api/audio/setFavoriteRoom", this::setFavoriteRoom);
        server.get("api/audio/getFavoriteRecommend", call -> pick(call, null, true));
        server.get("api/audio/randomPartyRoom", call -> pick(call, false, false));
        server.get("api/audio/randomGameRoom", call -> pickGame(call, call.query("roomGamePlay")));
        server.get("api/audio/getGameRecommend", call -> pickGame(call, call.query("gamePlay")));
        server.get("api/audio/checkHasGameMatch", this::checkHasGameMatch);
        server.post("api/audio/batchQueryUserRoomStatus", this::batchQueryUserRoomStatus);
        server.get("api/audio/getRandomRoomName", call -> Map.of("randomRoomName", ROOM_NAMES[random.nextInt(ROOM_NAMES.length)] + (random.nextInt(900) + 100)));
        server.post("api/audio/createRoom", this::createRoom);
        server.post("api/audio/checkJoinRoom", this::checkJoinRoom);
        server.get("api/audio/initRoom", call -> initRoom(room(call.query("roomId")), call.userId()));
        server.get("api/audio/queryRoomInfo", call -> info(room(call.query("roomId")), call.userId()));
        server.post("api/audio/joinRoom", this::joinRoom);
        server.post("api/audio/leaveRoom", this::leaveRoom);
        server.post("api/audio/updateRoom", this::updateRoom);
        server.post("api/audio/changeRoomStatus", this::changeRoomStatus);
        server.post("api/audio/changeRoomLock", this::changeRoomLock);
        server.post("api/audio/transferRoomOwner", this::transferRoomOwner);
        server.post("api/audio/removeRoomUsers", this::removeRoomUsers);
        server.get("api/audio/queryRoomMembers", this::queryRoomMembers);
        server.get("api/audio/queryRoomMicInfo", call -> micInfos(room(call.query("roomId"))));
        server.post("api/audio/applyMic", this::applyMic);
        server.post("api/audio/cancelApplyMic", this::cancelApplyMic);
        server.get("api/audio/queryAllApplyMic", call -> Map.of("applyMicUsers", applies(room(call.query("roomId")))));
        server.post("api/audio/handleApplyMic", this::handleApplyMic);
        server.post("api/audio/clearAllApplyMic", this::clearAllApplyMic);
        server.post("api/audio/leaveMic", this::leaveMic);
        server.post("api/audio/changeMic", this::changeMic);
        server.post("api/audio/toggleRoomMicLock", this::toggleRoomMicLock);
        server.post("api/audio/toggleRoomMicStatus", this::toggleRoomMicStatus);
        server.post("api/audio/removeMicMember", this::removeMicMember);
        server.post("api/audio/clearAllMicInfo", this::clearAllMicInfo);
        server.post("api/audio/inviteMic", this::inviteMic);
        server.post("api/audio/bringToMic", this::bringToMic);
        server.post("api/audio/handleInviteMic", this::handleInviteMic);
        server.post("api/audio/designateFocus", call -> focus(call, true));
        server.post("api/audio/cancelFocus", call -> focus(call, false));
        server.post("api/audio/manageRoomAdmin", this::manageRoomAdmin);
        server.get("api/audio/queryRoomAdmins", call -> {
            Room room = room(call.query("roomId"));
            return Map.of("roomAdmins", copyOf(room, room.admins));
        });
        server.post("api/audio/manageRoomBlack", this::manageRoomBlack);
        server.get("api/audio/queryRoomBlacks", this::queryRoomBlacks);
        server.post("api/audio/sendGift", call -> sendGift(call, List.of(BackendServer.required(BackendServer.string(call.json(), "receiver"), "receiver")), 1));
        server.post("api/audio/sendGiftV1", this::sendGiftV1);
        server.get("api/agora/getAgoraRtcToken", this::rtcToken);
        server.get("api/agora/getCardGameAgoraRtcToken", this::rtcToken);
        server.post("api/room-game/startGameMatch", this::startGameMatch);
        server.post("api/room-game/playerPrepare", this::playerPrepare);
        server.post("api/room-game/findPlayers", call -> { room(BackendServer.string(call.json(), "roomId")).findPlayersTime = System.currentTimeMillis(); return new JsonObject(); });
        server.post("api/room-game/startQuickGameMatch", this::startQuickGameMatch);
        server.get("api/room-game/queryRoomGameInfo", call -> gameData(room(call.query("roomId"))));

        server.get("api/turtle/queryTurtleSoupCategories", call -> Map.of("categories", turtleSoups.stream().flatMap(s -> ((List<?>) s.get("categories")).stream()).distinct().collect(Collectors.toList())));
        server.get("api/turtle/queryTurtleSoups", this::queryTurtleSoups);
        server.get("api/turtle/queryCurrentTurtleSoup", this::queryCurrentTurtleSoup);
        server.post("api/turtle/toggleRoomTurtleSoup", this::toggleRoomTurtleSoup);
        server.post("api/turtle/startTurtleSoupGame", this::startTurtleSoupGame);
        server.post("api/turtle/customerTurtleSoup", this::customerTurtleSoup);
        server.post("api/turtle/additionTurtleSoupHint", this::additionTurtleSoupHint);
        server.post("api/turtle/publishTurtleSoupHint", this::publishTurtleSoupHint);
        server.post("api/turtle/reactionTurtleSoup", this::reactionTurtleSoup);
        server.post("api/turtle/endTurtleSoupGame", this::endTurtleSoupGame);

        server.get("api/ixletec/songPacks", call -> SONG_PACKS);
        server.get("api/ixletec/state", call -> grabState(room(call.query("roomId"))));
        server.post("api/ixletec/start", this::startGrab);
        server.post("api/ixletec/switchSongPack", this::switchSongPack);
        server.post("api/ixletec/grab", this::grab);
        server.post("api/ixletec/submitScore", this::submitScore);
        server.get("api/ixletec/song", call -> songZip(call.query("songId")));
        server.get("songs/*", call -> songZip(call.path.substring("songs/".length()).replace(".zip", "")));
    }

    /** The URL of the room socket server, for the app's socket setting. */
    public String socketUrl() {
        return socket.url();
    }

    /** Whether a room socket has joined the room. */
    public boolean socketJoined(String roomId) {
        return socket.hasJoined(roomId);
    }

    // ---- helpers ----

    private UserEndpoints users() {
        return server.area(UserEndpoints.class);
    }

    private Room room(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        if (room == null) {
            throw new BackendServer.ApiError(ROOM_NOT_EXISTS, "房间不存在");
        }
        return room;
    }

    private Room roomOf(JsonObject body) {
        return room(BackendServer.string(body, "roomId"));
    }

    private static boolean canManage(Room room, String userId) {
        return room.userId.equals(userId) || room.admins.contains(userId);
    }

    private static void requireManager(Room room, String userId) {
        if (!canManage(room, userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "没有权限");
        }
    }

    private static void requireOwner(Room room, String userId) {
        if (!room.userId.equals(userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "只有房主可以操作");
        }
    }

    private static boolean bool(JsonObject body, String name) {
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull()) return false;
        String text = element.getAsString();
        return "true".equalsIgnoreCase(text) || "1".equals(text) || "ADD".equalsIgnoreCase(text);
    }

    private static int integer(JsonObject body, String name, int fallback) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() || element.getAsString().isEmpty() ? fallback : (int) Double.parseDouble(element.getAsString());
    }

    private Map<String, Object> user(String userId) {
        UserEndpoints.User user = users().users.get(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("uid", user == null ? null : user.uid);
        out.put("nickname", user == null ? null : user.nickname);
        // A user who set no picture answers with an empty one, as the app reads a seat's avatar as text.
        out.put("avatar", user == null || user.avatar == null ? "" : user.avatar);
        out.put("charmValue", user == null ? 0L : user.charmValue);
        out.put("wealthLevel", user == null ? 0 : user.wealthLevel);
        return out;
    }

    private Map<String, Object> member(Room room, String userId) {
        Map<String, Object> out = user(userId);
        Seat seat = seatOf(room, userId);
        out.put("joinTime", room.members.get(userId));
        out.put("micIndex", seat == null ? null : seat.micPosition);
        out.put("isInMic", seat != null);
        out.put("role", room.userId.equals(userId) ? "OWNER" : room.admins.contains(userId) ? "ADMIN" : "MEMBER");
        return out;
    }

    /** A copy of one of the room's lists or sets, taken under the room's lock (request threads change them). */
    private static <T> List<T> copyOf(Room room, java.util.Collection<T> items) {
        synchronized (room) {
            return new ArrayList<>(items);
        }
    }

    /** The members in join order, read under the room's lock (joins and leaves change the map on other threads). */
    private static List<String> memberIds(Room room) {
        synchronized (room) {
            return new ArrayList<>(room.members.keySet());
        }
    }

    private static Seat seatOf(Room room, String userId) {
        for (Seat seat : room.seats) {
            if (userId != null && userId.equals(seat.userId)) return seat;
        }
        return null;
    }

    private static Seat seat(Room room, int micPosition) {
        if (micPosition < 0 || micPosition >= SEATS) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "麦位不存在");
        }
        return room.seats[micPosition];
    }

    private static Seat freeSeat(Room room, int wanted) {
        if (wanted >= 0 && wanted < SEATS && room.seats[wanted].userId == null && !room.seats[wanted].lock) {
            return room.seats[wanted];
        }
        for (Seat seat : room.seats) {
            if (seat.userId == null && !seat.lock && seat.micPosition != 0) return seat;
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "没有空闲的麦位");
    }

    private Map<String, Object> info(Room room, String caller) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("roomId", room.roomId);
        out.put("title", room.title);
        out.put("announcement", room.announcement);
        out.put("rid", room.rid);
        out.put("number", room.rid);
        out.put("userId", room.userId);
        out.put("chatRoomId", room.chatRoomId);
        out.put("memberCount", room.members.size());
        out.put("agoraChannelId", room.agoraChannelId);
        out.put("ipAddr", room.ipAddr);
        out.put("templateId", room.templateId);
        out.put("templateName", room.templateName);
        out.put("canJoin", room.canJoin);
        out.put("onMap", room.onMap);
        out.put("directlyMic", room.directlyMic);
        out.put("intro", room.intro);
        Map<String, Object> owner = user(room.userId);
        owner.put("isLeave", !room.members.containsKey(room.userId));
        out.put("owner", owner);
        out.put("gamePlay", room.gamePlay);
        out.put("locked", room.locked);
        out.put("favorited", caller != null && room.favoriteTimes.containsKey(caller));
        out.put("source", room.source);
        return out;
    }

    /** A room as the list pages show it (LantaRenData). */
    private Map<String, Object> data(Room room, String caller) {
        Map<String, Object> out = info(room, caller);
        out.put("roomMembers", memberIds(room).stream().limit(5).map(id -> member(room, id)).collect(Collectors.toList()));
        out.put("isMatch", false);
        return out;
    }

    private Map<String, Object> micInfos(Room room) {
        List<Map<String, Object>> seats = new ArrayList<>();
        // The seats are read under the room's lock, so a move between seats is never seen half done.
        synchronized (room) {
            for (Seat seat : room.seats) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("micKey", seat.micKey);
                out.put("micPosition", seat.micPosition);
                out.put("micMember", seat.userId == null ? null : user(seat.userId));
                out.put("status", seat.status);
                out.put("lock", seat.lock);
                out.put("focus", seat.focus);
                seats.add(out);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("roomId", room.roomId);
        out.put("micInfo", seats);
        return out;
    }

    private Map<String, Object> apply(Apply apply) {
        Map<String, Object> out = user(apply.userId);
        out.put("applyMicId", apply.applyMicId);
        out.put("micPosition", apply.micPosition);
        out.put("applyTime", apply.applyTime);
        out.put("role", "MEMBER");
        return out;
    }

    /** The seat applications, read under the room's lock (withdrawals change the list on other threads). */
    private List<Map<String, Object>> applies(Room room) {
        List<Apply> applies;
        synchronized (room) {
            applies = new ArrayList<>(room.applies);
        }
        return applies.stream().map(this::apply).collect(Collectors.toList());
    }

    private Map<String, Object> initRoom(Room room, String caller) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("roomInfo", info(room, caller));
        out.put("micInfos", micInfos(room).get("micInfo"));
        out.put("applyMicUsers", applies(room));
        synchronized (room) {
            out.put("roomAdmins", new ArrayList<>(room.admins));
        }
        out.put("roomMembers", memberIds(room).stream().map(id -> member(room, id)).collect(Collectors.toList()));
        out.put("memberCount", room.members.size());
        return out;
    }

    private void send(Room room, String event, Object data) {
        socket.send(room.roomId, event, data);
    }

    private void sendSeats(Room room) {
        send(room, "server:room:mic:info", micInfos(room));
    }

    private static boolean isGame(Room room) {
        return room.gamePlay != null && !room.gamePlay.isEmpty() && !"PARTY".equals(room.gamePlay);
    }

    // ---- lists ----

    private Object queryRoomStats(BackendServer.Call call) {
        call.userId();
        List<Room> all = new ArrayList<>(rooms.values());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("gameRoomCount", all.stream().filter(RoomEndpoints::isGame).count());
        out.put("partyRoomCount", all.stream().filter(r -> !isGame(r)).count());
        out.put("gameRoomUserCount", all.stream().filter(RoomEndpoints::isGame).mapToInt(r -> r.members.size()).sum());
        out.put("partyRoomUserCount", all.stream().filter(r -> !isGame(r)).mapToInt(r -> r.members.size()).sum());
        out.put("randomAvatars", all.stream().flatMap(r -> memberIds(r).stream()).distinct().limit(3)
                .map(id -> user(id).get("avatar")).collect(Collectors.toList()));
        return out;
    }

    /** One page of rooms whose title or number holds the key; game: only game rooms, party rooms, or both (null). */
    private Object page(BackendServer.Call call, String key, Boolean game) {
        String caller = call.userId();
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Map<String, Object>> list = rooms.values().stream()
                .filter(r -> game == null || isGame(r) == game)
                .filter(r -> key == null || key.isEmpty() || r.title.contains(key) || r.rid.equals(key))
                .sorted(Comparator.comparingInt((Room r) -> -r.members.size()).thenComparingLong(r -> -r.createTime))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize)
                .map(r -> data(r, caller)).collect(Collectors.toList());
        return Map.of("rooms", list);
    }

    private Object searchRoom(BackendServer.Call call) {
        String caller = call.userId();
        String rid = BackendServer.required(call.query("rid"), "rid");
        return rooms.values().stream().filter(r -> r.rid.equals(rid)).findFirst().map(r -> data(r, caller))
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "房间不存在"));
    }

    private Object pick(BackendServer.Call call, Boolean game, boolean favoriteFirst) {
        String caller = call.userId();
        List<Room> list = rooms.values().stream().filter(r -> game == null || isGame(r) == game)
                .filter(r -> !r.blacks.contains(caller) && !r.locked).collect(Collectors.toList());
        if (favoriteFirst) {
            List<Room> favorites = list.stream().filter(r -> r.favoriteTimes.containsKey(caller)).collect(Collectors.toList());
            if (!favorites.isEmpty()) list = favorites;
        }
        if (list.isEmpty()) return null;
        return data(list.get(random.nextInt(list.size())), caller);
    }

    private Object pickGame(BackendServer.Call call, String gamePlay) {
        String caller = call.userId();
        List<Room> list = rooms.values().stream().filter(RoomEndpoints::isGame)
                .filter(r -> gamePlay == null || gamePlay.isEmpty() || gamePlay.equals(r.gamePlay))
                .filter(r -> !r.blacks.contains(caller) && !r.locked).collect(Collectors.toList());
        // A room that called for players (quick join) is matched first, the latest call first.
        Room calling = list.stream().filter(r -> r.findPlayersTime > 0).max(Comparator.comparingLong(r -> r.findPlayersTime)).orElse(null);
        if (calling != null) return data(calling, caller);
        return list.isEmpty() ? null : data(list.get(random.nextInt(list.size())), caller);
    }

    private Object checkHasGameMatch(BackendServer.Call call) {
        String caller = call.userId();
        return rooms.values().stream().filter(r -> isGame(r) && r.members.containsKey(caller) && r.matchPlayers.contains(caller)).findFirst()
                .map(r -> data(r, caller)).orElse(null);
    }

    /** Each asked user's room (the one they joined last), and whether a started match of its game holds them. */
    private Object batchQueryUserRoomStatus(BackendServer.Call call) {
        call.userId();
        JsonObject body = call.json();
        List<Map<String, Object>> statuses = new ArrayList<>();
        if (body.has("userIds") && body.get("userIds").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("userIds")) {
                String userId = id.getAsString();
                Room in = null;
                long joined = 0;
                for (Room room : rooms.values()) {
                    Long time;
                    synchronized (room) {
                        time = room.members.get(userId);
                    }
                    if (time != null && (in == null || time > joined)) {
                        in = room;
                        joined = time;
                    }
                }
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("userId", userId);
                status.put("roomId", in == null ? null : in.roomId);
                status.put("inRoom", in != null);
                boolean playing = false;
                if (in != null) {
                    synchronized (in) {
                        playing = isGame(in) && in.matchPlayers.contains(userId);
                    }
                }
                status.put("inGame", playing);
                statuses.add(status);
            }
        }
        return Map.of("userRoomStatus", statuses);
    }

    private Object listFavoriteRooms(BackendServer.Call call) {
        String caller = call.userId();
        // Each room's time is read once: a room taken out between two reads (the list asked while the user
        // drops one) left none to sort by (HTTP 500).
        Map<Room, Long> times = new LinkedHashMap<>();
        for (Room r : rooms.values()) {
            Long time;
            synchronized (r.favoriteTimes) {
                time = r.favoriteTimes.get(caller);
            }
            if (time != null) times.put(r, time);
        }
        List<Map<String, Object>> list = times.entrySet().stream()
                .sorted(Comparator.comparingLong(e -> -e.getValue()))
                .map(e -> {
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("room", data(e.getKey(), caller));
                    out.put("status", true);
                    out.put("favoriteTime", e.getValue());
                    return out;
                }).collect(Collectors.toList());
        return Map.of("rooms", list);
    }

    private Object setFavoriteRoom(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        String rid = BackendServer.required(BackendServer.string(body, "rid"), "rid");
        Room room = rooms.values().stream().filter(r -> r.rid.equals(rid) || r.roomId.equals(rid)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "房间不存在"));
        synchronized (room.favoriteTimes) {
            if (bool(body, "favorite")) room.favoriteTimes.put(caller, System.currentTimeMillis());
            else room.favoriteTimes.remove(caller);
        }
        return new JsonObject();
    }

    // ---- a room's life ----

    private Object createRoom(BackendServer.Call call) {
        String caller = call.userId();
        users().user(caller);
        JsonObject body = call.json();
        String title = BackendServer.required(BackendServer.string(body, "title"), "title").trim();
        Room room = new Room();
        synchronized (this) {
            room.rid = String.valueOf(nextRid++);
            room.agoraChannelId = nextChannel;
            room.chatRoomId = nextChannel++;
        }
        room.roomId = UUID.randomUUID().toString().replace("-", "");
        room.title = title;
        room.intro = BackendServer.string(body, "intro");
        room.announcement = BackendServer.string(body, "announcement");
        room.templateId = BackendServer.string(body, "templateId");
        room.templateName = BackendServer.string(body, "templateName");
        room.gamePlay = BackendServer.string(body, "gamePlay");
        // A room created without a play style is a party room, and answers with that style.
        if (room.gamePlay == null || room.gamePlay.isEmpty()) room.gamePlay = "PARTY";
        room.ipAddr = BackendServer.string(body, "province");
        room.onMap = bool(body, "onMap");
        room.directlyMic = body.has("directlyMic") && bool(body, "directlyMic");
        room.canJoin = !body.has("canJoin") || bool(body, "canJoin");
        room.userId = caller;
        room.createTime = System.currentTimeMillis();
        for (int i = 0; i < SEATS; i++) {
            Seat seat = new Seat();
            seat.micPosition = i;
            seat.micKey = room.roomId + "_" + i;
            room.seats[i] = seat;
        }
        rooms.put(room.roomId, room);
        return data(room, caller);
    }

    private Object checkJoinRoom(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        String reason = null;
        if (room.blacks.contains(caller)) {
            reason = "你已被移出该房间";
        } else if (!room.canJoin && !canManage(room, caller)) {
            reason = "房间暂不允许加入";
        } else if (room.locked && !canManage(room, caller) && !room.members.containsKey(caller)) {
            String password = BackendServer.string(body, "password");
            if (password == null || password.isEmpty()) reason = "请输入房间密码";
            else if (!password.equals(room.password)) throw new BackendServer.ApiError(BackendServer.FAILED, "房间密码错误");
            else room.admitted.add(caller);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("canJoin", reason == null);
        out.put("reason", reason);
        return out;
    }

    private Object joinRoom(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        if (room.blacks.contains(caller)) {
            throw new BackendServer.ApiError(ROOM_JOIN_FORBIDDEN, "你已被移出该房间");
        }
        boolean fresh;
        synchronized (room) {
            if (room.locked && !canManage(room, caller) && !room.members.containsKey(caller) && !room.admitted.contains(caller)) {
                throw new BackendServer.ApiError(ROOM_JOIN_FORBIDDEN, "请输入房间密码");
            }
            fresh = room.members.putIfAbsent(caller, System.currentTimeMillis()) == null;
            if (caller.equals(room.userId) && room.seats[0].userId == null) {
                room.seats[0].userId = caller;
            }
        }
        if (fresh) {
            send(room, "server:room:user:join", member(room, caller));
            sendSeats(room);
        }
        return new JsonObject();
    }

    private void removeMember(Room room, String userId) {
        synchronized (room) {
            room.members.remove(userId);
            Seat seat = seatOf(room, userId);
            if (seat != null) {
                seat.userId = null;
                seat.status = 1;
            }
            room.applies.removeIf(a -> a.userId.equals(userId));
            room.matchPlayers.remove(userId);
        }
    }

    private Object leaveRoom(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        if (room.members.containsKey(caller)) {
            Map<String, Object> member = member(room, caller);
            removeMember(room, caller);
            send(room, "server:room:user:leave", member);
            sendSeats(room);
        }
        return new JsonObject();
    }

    private Object updateRoom(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        if (body.has("title")) room.title = BackendServer.required(BackendServer.string(body, "title"), "title");
        if (body.has("intro")) room.intro = BackendServer.string(body, "intro");
        if (body.has("announcement")) room.announcement = BackendServer.string(body, "announcement");
        if (body.has("directlyMic")) room.directlyMic = bool(body, "directlyMic");
        if (body.has("canJoin")) room.canJoin = bool(body, "canJoin");
        if (body.has("onMap")) room.onMap = bool(body, "onMap");
        send(room, "server:room:info", info(room, null));
        return new JsonObject();
    }

    /** The owner closes (dissolves) the room. */
    private Object changeRoomStatus(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        requireOwner(room, caller);
        rooms.remove(room.roomId);
        send(room, "server:room:close", Map.of("roomId", room.roomId));
        return new JsonObject();
    }

    private Object changeRoomLock(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        boolean locked = bool(body, "locked");
        if (locked) {
            room.password = BackendServer.required(BackendServer.string(body, "password"), "password");
        } else {
            room.password = null;
        }
        room.locked = locked;
        room.admitted.clear();
        send(room, "server:room:info", info(room, null));
        return new JsonObject();
    }

    private Object transferRoomOwner(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireOwner(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        if (!room.members.containsKey(target)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "对方不在房间中");
        }
        synchronized (room) {
            room.userId = target;
            room.admins.remove(target);
            Seat old = seatOf(room, target);
            if (old != null) old.userId = null;
            Seat mine = seatOf(room, caller);
            if (mine != null) mine.userId = null;
            room.seats[0].userId = target;
        }
        Map<String, Object> owner = user(target);
        owner.put("isLeave", false);
        send(room, "server:room:owner", Map.of("roomOwner", owner));
        sendSeats(room);
        return new JsonObject();
    }

    /** Kicks a user out of the room. */
    private Object removeRoomUsers(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        if (target.equals(room.userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不能移出房主");
        }
        removeMember(room, target);
        Map<String, Object> kick = new LinkedHashMap<>();
        kick.put("message", "你已被移出房间");
        kick.put("userId", target);
        kick.put("toast", "你已被移出房间");
        send(room, "server:room:user:kick", kick);
        sendSeats(room);
        return new JsonObject();
    }

    private Object queryRoomMembers(BackendServer.Call call) {
        call.userId();
        Room room = room(call.query("roomId"));
        String key = call.query("searchKey");
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 50));
        List<Map<String, Object>> members = memberIds(room).stream().map(id -> member(room, id))
                .filter(m -> key == null || key.isEmpty() || String.valueOf(m.get("nickname")).contains(key) || key.equals(m.get("uid")))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("members", members);
        out.put("memberCount", room.members.size());
        return out;
    }

    // ---- seats ----

    private void requireMember(Room room, String userId) {
        if (!room.members.containsKey(userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "请先进入房间");
        }
    }

    private Object applyMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireMember(room, caller);
        int wanted = integer(body, "micPosition", -1);
        if (seatOf(room, caller) != null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "你已在麦上");
        }
        if (room.directlyMic || canManage(room, caller)) {
            synchronized (room) {
                freeSeat(room, wanted).userId = caller;
            }
            sendSeats(room);
            return Map.of();
        }
        Apply apply = new Apply();
        synchronized (room) {
            for (Apply old : room.applies) {
                if (old.userId.equals(caller)) return Map.of("applyMicId", old.applyMicId);
            }
            apply.applyMicId = UUID.randomUUID().toString();
            apply.userId = caller;
            apply.micPosition = wanted;
            apply.applyTime = System.currentTimeMillis();
            room.applies.add(apply);
        }
        send(room, "server:room:mic:apply:add", apply(apply));
        return Map.of("applyMicId", apply.applyMicId);
    }

    private Object cancelApplyMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        String id = BackendServer.string(body, "applyMicId");
        List<Apply> removed = new ArrayList<>();
        synchronized (room) {
            for (Apply apply : room.applies) {
                if (apply.userId.equals(caller) && (id == null || id.isEmpty() || "null".equals(id) || id.equals(apply.applyMicId))) {
                    removed.add(apply);
                }
            }
            room.applies.removeAll(removed);
        }
        for (Apply apply : removed) {
            send(room, "server:room:mic:apply:remove", Map.of("applyMicId", apply.applyMicId));
        }
        return new JsonObject();
    }

    private Object handleApplyMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String id = BackendServer.required(BackendServer.string(body, "applyMicId"), "applyMicId");
        boolean accept = bool(body, "applyResult");
        Apply apply;
        synchronized (room) {
            apply = room.applies.stream().filter(a -> a.applyMicId.equals(id)).findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "申请已失效"));
            if (accept) {
                if (!room.members.containsKey(apply.userId)) {
                    room.applies.remove(apply);
                    throw new BackendServer.ApiError(BackendServer.FAILED, "对方已离开房间");
                }
                freeSeat(room, apply.micPosition).userId = apply.userId;
            }
            room.applies.remove(apply);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("applyMicId", id);
        result.put("applyMicResult", accept);
        send(room, "server:room:mic:apply:result", result);
        send(room, "server:room:mic:apply:remove", Map.of("applyMicId", id));
        if (accept) sendSeats(room);
        return new JsonObject();
    }

    private Object clearAllApplyMic(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        requireManager(room, caller);
        synchronized (room) {
            room.applies.clear();
        }
        send(room, "server:room:mic:apply:clear", Map.of("roomId", room.roomId));
        return new JsonObject();
    }

    private Object leaveMic(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        synchronized (room) {
            Seat seat = seatOf(room, caller);
            if (seat == null) throw new BackendServer.ApiError(BackendServer.FAILED, "你不在麦上");
            seat.userId = null;
            seat.status = 1;
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object changeMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        synchronized (room) {
            Seat from = seatOf(room, caller);
            Seat to = seat(room, integer(body, "targetMicPosition", -1));
            if (from == null) throw new BackendServer.ApiError(BackendServer.FAILED, "你不在麦上");
            if (to.userId != null || to.lock) throw new BackendServer.ApiError(BackendServer.FAILED, "麦位不可用");
            to.userId = caller;
            to.status = from.status;
            from.userId = null;
            from.status = 1;
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object toggleRoomMicLock(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        Seat seat = seat(room, integer(body, "micPosition", -1));
        boolean lock = bool(body, "lockStatus");
        synchronized (room) {
            seat.lock = lock;
            if (lock) seat.userId = null;
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("micPosition", seat.micPosition);
        event.put("lockStatus", lock);
        send(room, "server:room:mic:lock", event);
        sendSeats(room);
        return new JsonObject();
    }

    /**
     * Closes (micStatus 1, the app's isMicClose) or opens (0) a seat. A user closes their own seat
     * (MIC_CLOSE 0); a manager closing another's seat prohibits it (MIC_CLOSE_PROHIBIT 3); opening
     * leaves MIC_NORMAL (1).
     */
    private Object toggleRoomMicStatus(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        Seat seat = seat(room, integer(body, "micPosition", -1));
        boolean self = caller.equals(seat.userId);
        if (!self) requireManager(room, caller);
        seat.status = bool(body, "micStatus") ? (self ? 0 : 3) : 1;
        if (seat.userId != null) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("userId", seat.userId);
            event.put("muteStatus", seat.status != 1);
            send(room, "server:room:user:mute", event);
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object removeMicMember(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        synchronized (room) {
            Seat seat = seatOf(room, target);
            if (seat == null) throw new BackendServer.ApiError(BackendServer.FAILED, "对方不在麦上");
            seat.userId = null;
            seat.status = 1;
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object clearAllMicInfo(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        requireManager(room, caller);
        synchronized (room) {
            for (Seat seat : room.seats) {
                if (!room.userId.equals(seat.userId)) {
                    seat.userId = null;
                    seat.status = 1;
                }
            }
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object inviteMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        Invite invite = new Invite();
        invite.inviteMicId = UUID.randomUUID().toString();
        invite.userId = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        invite.micPosition = integer(body, "micPosition", -1);
        invite.operatorUser = caller;
        requireMember(room, invite.userId);
        room.invites.put(invite.inviteMicId, invite);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("micPosition", invite.micPosition);
        event.put("inviteMicId", invite.inviteMicId);
        event.put("operatorUser", caller);
        event.put("targetUserId", invite.userId);
        socket.sendTo(room.roomId, invite.userId, "server:room:mic:invite", event);
        return new JsonObject();
    }

    private Object handleInviteMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        Invite invite = room.invites.remove(BackendServer.string(body, "inviteMicId"));
        if (invite == null || !invite.userId.equals(caller)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "邀请已失效");
        }
        if (bool(body, "inviteResult") && seatOf(room, caller) == null) {
            synchronized (room) {
                freeSeat(room, invite.micPosition).userId = caller;
            }
            sendSeats(room);
        }
        return new JsonObject();
    }

    private Object bringToMic(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        requireMember(room, target);
        synchronized (room) {
            if (seatOf(room, target) == null) freeSeat(room, integer(body, "micPosition", -1)).userId = target;
        }
        sendSeats(room);
        return new JsonObject();
    }

    private Object focus(BackendServer.Call call, boolean on) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        synchronized (room) {
            for (Seat seat : room.seats) seat.focus = false;
            if (on) seat(room, integer(body, "micPosition", -1)).focus = true;
        }
        sendSeats(room);
        return new JsonObject();
    }

    // ---- admins and blacklist ----

    private Object manageRoomAdmin(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireOwner(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
        List<String> admins;
        synchronized (room) {
            if (bool(body, "optvalue")) room.admins.add(target);
            else room.admins.remove(target);
            admins = new ArrayList<>(room.admins);
        }
        send(room, "server:room:admin", Map.of("roomAdmins", admins));
        return new JsonObject();
    }

    private Object manageRoomBlack(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String target = BackendServer.required(BackendServer.string(body, "blackUserId"), "blackUserId");
        if (target.equals(room.userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不能拉黑房主");
        }
        if (bool(body, "isBlack")) {
            synchronized (room) {
                room.blacks.add(target);
            }
            if (room.members.containsKey(target)) {
                removeMember(room, target);
                Map<String, Object> kick = new LinkedHashMap<>();
                kick.put("message", "你已被加入房间黑名单");
                kick.put("userId", target);
                kick.put("toast", "你已被加入房间黑名单");
                send(room, "server:room:user:kick", kick);
                sendSeats(room);
            }
        } else {
            synchronized (room) {
                room.blacks.remove(target);
            }
        }
        return new JsonObject();
    }

    /** The blacklist of the rooms the caller owns or manages. */
    private Object queryRoomBlacks(BackendServer.Call call) {
        String caller = call.userId();
        List<Map<String, Object>> list = rooms.values().stream().filter(r -> canManage(r, caller))
                .flatMap(r -> copyOf(r, r.blacks).stream()).distinct().map(this::user).collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", caller);
        out.put("blackUsers", list);
        return out;
    }

    // ---- gifts ----

    private Object sendGiftV1(BackendServer.Call call) {
        JsonObject body = call.json();
        List<String> receivers = new ArrayList<>();
        if (body.has("receivers") && body.get("receivers").isJsonArray()) {
            body.getAsJsonArray("receivers").forEach(e -> receivers.add(e.getAsString()));
        }
        return sendGift(call, receivers, Math.max(1, integer(body, "count", 1)));
    }

    private Object sendGift(BackendServer.Call call, List<String> receivers, int count) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireMember(room, caller);
        if (receivers.isEmpty()) throw new BackendServer.ApiError(BackendServer.FAILED, "请选择收礼人");
        GiftEndpoints gifts = server.area(GiftEndpoints.class);
        String giftId = BackendServer.required(BackendServer.string(body, "giftId"), "giftId");
        Map<String, Object> gift = gifts.gift(giftId);
        long price = ((Number) gift.get("saleAmount")).longValue();
        boolean fromBackpack = "BACKPACK".equals(BackendServer.string(body, "giftObtain"));
        gifts.spend(caller, price * count * receivers.size(), fromBackpack ? giftId : null, count * receivers.size());
        if (!fromBackpack) server.area(RechargeEndpoints.class).recordPoints(caller, -1, price * count * receivers.size(), "赠送" + gift.get("saleName"), (String) gift.get("thumbnail"));
        for (String receiver : receivers) {
            UserEndpoints.User user = users().user(receiver);
            long charm = ((Number) gift.get("charmValue")).longValue() * count;
            synchronized (user) {
                user.charmValue = (user.charmValue == null ? 0 : user.charmValue) + charm;
            }
            server.area(GiftRecordEndpoints.class).record(room.roomId, caller, receiver, gift, count);
            Map<String, Object> giftData = new LinkedHashMap<>();
            giftData.put("giftId", giftId);
            giftData.put("giftName", gift.get("saleName"));
            giftData.put("saleAmount", price);
            giftData.put("count", count);
            giftData.put("animationId", gift.get("asset"));
            giftData.put("thumbnail", gift.get("thumbnail"));
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("sender", user(caller));
            event.put("receiver", user(receiver));
            event.put("gift", giftData);
            event.put("isTop", price * count >= 520);
            event.put("timestamp", System.currentTimeMillis());
            send(room, "server:room:gift", event);
        }
        return new JsonObject();
    }

    private Object rtcToken(BackendServer.Call call) {
        String caller = call.userId();
        Room room = room(call.query("roomId"));
        requireMember(room, caller);
        // Agora's RTC token is built by its token builder from the app id, app certificate,
        // channel, uid, role and an expiry, and Agora refuses other tokens for a project with a
        // certificate. This value is a name-based UUID of the channel id and caller, the same on
        // every call and never expiring.
        return Map.of("token", UUID.nameUUIDFromBytes((room.agoraChannelId + ":" + caller).getBytes()).toString());
    }

    // ---- card games ----

    private Map<String, Object> gameData(Room room) {
        Map<String, Object> out = new LinkedHashMap<>();
        // The game's asset is the room's template: the app loads it in Unity under assetId.
        out.put("gameAsset", room.templateId);
        out.put("gamePlay", room.gamePlay);
        out.put("gameHost", "127.0.0.1");
        out.put("gamePort", 0);
        List<String> prepared = copyOf(room, room.prepared);
        out.put("isMatch", prepared.size() > 1);
        out.put("matchId", Math.abs(room.roomId.hashCode()));
        out.put("playerIds", prepared);
        return out;
    }

    private Object playerPrepare(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireMember(room, caller);
        synchronized (room) {
            if (bool(body, "prepare")) room.prepared.add(caller);
            else room.prepared.remove(caller);
        }
        send(room, "server:room:game:players", Map.of("playerIds", copyOf(room, room.prepared)));
        return new JsonObject();
    }

    private Object startGameMatch(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        requireOwner(room, caller);
        synchronized (room) {
            if (room.prepared.size() < 2) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "准备的玩家不足");
            }
            room.matchPlayers.clear();
            room.matchPlayers.addAll(room.prepared);
        }
        send(room, "server:room:game:start", gameData(room));
        return new JsonObject();
    }

    private Object startQuickGameMatch(BackendServer.Call call) {
        String caller = call.userId();
        String gamePlay = BackendServer.string(call.json(), "gamePlay");
        Room room = rooms.values().stream().filter(r -> isGame(r) && (gamePlay == null || gamePlay.equals(r.gamePlay)))
                .findFirst().orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "暂无可匹配的房间"));
        synchronized (room) {
            room.prepared.add(caller);
        }
        return gameData(room);
    }

    // ---- turtle soup ----

    private void addSoup(String title, String category, String surface, String full) {
        Map<String, Object> soup = new LinkedHashMap<>();
        soup.put("turtleSoupId", "soup" + (turtleSoups.size() + 1));
        soup.put("title", title);
        soup.put("surface", surface);
        soup.put("full", full);
        soup.put("categories", List.of(category));
        soup.put("likeCount", 0);
        soup.put("disLikeCount", 0);
        soup.put("havePlayed", false);
        soup.put("creator", null);
        turtleSoups.add(soup);
    }

    private Map<String, Object> soup(String id) {
        return turtleSoups.stream().filter(s -> s.get("turtleSoupId").equals(id)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "汤面不存在"));
    }

    private Object queryTurtleSoups(BackendServer.Call call) {
        call.userId();
        room(call.query("roomId"));
        List<String> categories = call.queryAll("categories");
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Map<String, Object>> list = turtleSoups.stream()
                .filter(s -> categories.isEmpty() || ((List<?>) s.get("categories")).stream().anyMatch(categories::contains))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        return Map.of("turtleSoups", list);
    }

    private Object queryCurrentTurtleSoup(BackendServer.Call call) {
        call.userId();
        Room room = room(call.query("roomId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("progress", room.turtleSoup != null);
        out.put("turtleSoupData", room.turtleSoup);
        out.put("turtleSoupHints", copyOf(room, room.hints));
        return out;
    }

    private Object toggleRoomTurtleSoup(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        room.turtleSoupEnabled = bool(body, "enabled");
        if (!room.turtleSoupEnabled) {
            room.turtleSoup = null;
            synchronized (room) {
                room.hints.clear();
            }
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("roomId", room.roomId);
        event.put("enable", room.turtleSoupEnabled);
        send(room, "server:room:turtle:enable", event);
        return new JsonObject();
    }

    private Object startSoup(Room room, String caller, Map<String, Object> soup) {
        requireManager(room, caller);
        if (!room.turtleSoupEnabled) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "请先开启海龟汤");
        }
        room.turtleSoup = new LinkedHashMap<>(soup);
        room.turtleSoup.put("havePlayed", true);
        synchronized (room) {
            room.hints.clear();
        }
        send(room, "server:room:turtle:start", room.turtleSoup);
        return new JsonObject();
    }

    private Object startTurtleSoupGame(BackendServer.Call call) {
        JsonObject body = call.json();
        return startSoup(roomOf(body), call.userId(), soup(BackendServer.required(BackendServer.string(body, "turtleSoupId"), "turtleSoupId")));
    }

    private Object customerTurtleSoup(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        addSoup(BackendServer.required(BackendServer.string(body, "title"), "title"), "自定义",
                BackendServer.required(BackendServer.string(body, "surface"), "surface"),
                BackendServer.required(BackendServer.string(body, "full"), "full"));
        Map<String, Object> soup = turtleSoups.get(turtleSoups.size() - 1);
        soup.put("creator", caller);
        return startSoup(room, caller, soup);
    }

    private Map<String, Object> currentSoup(Room room) {
        if (room.turtleSoup == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "当前没有进行中的海龟汤");
        }
        return room.turtleSoup;
    }

    private Object additionTurtleSoupHint(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        currentSoup(room);
        Map<String, Object> hint = new LinkedHashMap<>();
        hint.put("hintId", UUID.randomUUID().toString());
        hint.put("hintText", BackendServer.required(BackendServer.string(body, "hintText"), "hintText"));
        hint.put("publishStatus", false);
        hint.put("publishTime", null);
        synchronized (room) {
            room.hints.add(hint);
        }
        send(room, "server:room:turtle:hints", copyOf(room, room.hints));
        return new JsonObject();
    }

    private Object publishTurtleSoupHint(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String id = BackendServer.string(body, "hintId");
        Map<String, Object> hint = copyOf(room, room.hints).stream().filter(h -> h.get("hintId").equals(id)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "线索不存在"));
        hint.put("publishStatus", true);
        hint.put("publishTime", System.currentTimeMillis());
        send(room, "server:room:turtle:hint", hint);
        return new JsonObject();
    }

    private Object reactionTurtleSoup(BackendServer.Call call) {
        call.userId();
        // The app's reaction names the soup alone (turtleSoupId, turtleSoupReaction), no room.
        JsonObject body = call.json();
        Map<String, Object> soup = soup(BackendServer.required(BackendServer.string(body, "turtleSoupId"), "turtleSoupId"));
        String key = bool(body, "turtleSoupReaction") || "LIKE".equalsIgnoreCase(BackendServer.string(body, "turtleSoupReaction")) ? "likeCount" : "disLikeCount";
        soup.put(key, ((Number) soup.get(key)).intValue() + 1);
        return new JsonObject();
    }

    private Object endTurtleSoupGame(BackendServer.Call call) {
        String caller = call.userId();
        Room room = roomOf(call.json());
        requireManager(room, caller);
        Map<String, Object> soup = currentSoup(room);
        room.turtleSoup = null;
        synchronized (room) {
            room.hints.clear();
        }
        send(room, "server:room:turtle:end", soup);
        return new JsonObject();
    }

    // ---- grab-sing ----

    private Map<String, Object> grabState(Room room) {
        Grab grab = room.grab;
        Map<String, Object> out = new LinkedHashMap<>();
        if (grab == null) {
            out.put("currentPhase", "IDLE");
            return out;
        }
        Map<String, Object> pack = songPack(grab.songPackId);
        out.put("currentIndex", grab.currentIndex);
        out.put("currentPhase", grab.currentPhase);
        out.put("currentSinger", grab.currentSinger);
        out.put("players", grab.players.stream().map(id -> {
            Map<String, Object> player = user(id);
            int[] score = grab.scores.get(id);
            player.put("totalScore", score[0]);
            player.put("grabSuccessCount", score[1]);
            player.put("remainChances", score[2]);
            return player;
        }).collect(Collectors.toList()));
        Map<String, Object> playerData = new LinkedHashMap<>();
        grab.scores.forEach((id, score) -> playerData.put(id, Map.of("totalScore", score[0], "grabSuccessCount", score[1], "remainChances", score[2])));
        out.put("playerData", playerData);
        out.put("songPackName", pack.get("name"));
        out.put("songPackId", grab.songPackId);
        out.put("songs", songs(grab.songPackId, server.baseUrl()));
        out.put("totalCount", songs(grab.songPackId, server.baseUrl()).size());
        out.put("playEndMs", grab.playEndMs);
        out.put("nextSongPackId", grab.nextSongPackId);
        out.put("nextSongPackName", grab.nextSongPackId == null ? null : songPack(grab.nextSongPackId).get("name"));
        return out;
    }

    private void sendGrab(Room room, String eventId, Object data) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("roomId", room.roomId);
        event.put("eventId", eventId);
        event.put("data", data);
        send(room, "server:room:ixletec", event);
    }

    private void startSong(Room room) {
        Grab grab = room.grab;
        List<Map<String, Object>> songs = songs(grab.songPackId, server.baseUrl());
        Map<String, Object> song = songs.get(grab.currentIndex);
        long now = System.currentTimeMillis();
        grab.currentPhase = "GRAB";
        grab.currentSinger = null;
        grab.playEndMs = now + ((Number) song.get("duration")).longValue();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("songIndex", grab.currentIndex);
        data.put("songId", song.get("songId"));
        data.put("playStartMs", now);
        data.put("playEndMs", grab.playEndMs);
        sendGrab(room, "song_start", data);
    }

    private Object startGrab(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        Grab grab = new Grab();
        String pack = BackendServer.string(body, "songPackId");
        if (pack == null && room.grab != null) pack = room.grab.nextSongPackId != null ? room.grab.nextSongPackId : room.grab.songPackId;
        grab.songPackId = pack == null ? (String) SONG_PACKS.get(0).get("id") : pack;
        songPack(grab.songPackId);
        for (Seat seat : room.seats) {
            if (seat.userId != null) {
                grab.players.add(seat.userId);
                grab.scores.put(seat.userId, new int[]{0, 0, 3});
            }
        }
        if (grab.players.size() < 2) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "麦上至少需要两位玩家");
        }
        room.grab = grab;
        // The round's pack, songs and players with their chances, as GameStartData reads them.
        Map<String, Object> state = grabState(room);
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : List.of("songPackName", "songs", "players", "playerData", "totalCount")) data.put(key, state.get(key));
        sendGrab(room, "game_start", data);
        startSong(room);
        return new JsonObject();
    }

    private Object switchSongPack(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        requireManager(room, caller);
        String pack = BackendServer.required(BackendServer.string(body, "songPackId"), "songPackId");
        Map<String, Object> packData = songPack(pack);
        if (room.grab == null) {
            room.grab = new Grab();
            room.grab.songPackId = pack;
        }
        room.grab.nextSongPackId = pack;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nextSongPackName", packData.get("name"));
        sendGrab(room, "song_pack_change", data);
        return new JsonObject();
    }

    private Grab playing(Room room) {
        if (room.grab == null || "IDLE".equals(room.grab.currentPhase) || "END".equals(room.grab.currentPhase)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "游戏未开始");
        }
        return room.grab;
    }

    private Object grab(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        Grab grab = playing(room);
        synchronized (room) {
            int[] score = grab.scores.get(caller);
            if (score == null) throw new BackendServer.ApiError(BackendServer.FAILED, "你不是本局玩家");
            if (integer(body, "songIndex", grab.currentIndex) != grab.currentIndex || !"GRAB".equals(grab.currentPhase)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "已被抢唱");
            }
            if (score[2] <= 0) throw new BackendServer.ApiError(BackendServer.FAILED, "抢唱次数已用完");
            score[2]--;
            grab.currentSinger = caller;
            grab.currentPhase = "SING";
        }
        Map<String, Object> song = songs(grab.songPackId, server.baseUrl()).get(grab.currentIndex);
        Map<String, Object> data = user(caller);
        data.put("songIndex", grab.currentIndex);
        data.put("songId", song.get("songId"));
        data.put("deadlineMs", System.currentTimeMillis() + ((Number) song.get("duration")).longValue());
        data.put("remainChances", grab.scores.get(caller)[2]);
        sendGrab(room, "sing_start", data);
        return new JsonObject();
    }

    private Object submitScore(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Room room = roomOf(body);
        Grab grab = playing(room);
        if (!caller.equals(grab.currentSinger) || integer(body, "songIndex", -1) != grab.currentIndex) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不是你的演唱");
        }
        int score = Math.max(0, Math.min(100, integer(body, "score", 0)));
        boolean passed = bool(body, "passed");
        int[] total = grab.scores.get(caller);
        total[0] += score;
        if (passed) total[1]++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("songIndex", grab.currentIndex);
        data.put("userId", caller);
        data.put("score", score);
        data.put("passed", passed);
        data.put("totalScore", total[0]);
        data.put("grabSuccessCount", total[1]);
        sendGrab(room, "song_score", data);
        nextSong(room);
        return new JsonObject();
    }

    private void nextSong(Room room) {
        Grab grab = room.grab;
        int total = songs(grab.songPackId, server.baseUrl()).size();
        if (grab.currentIndex + 1 < total) {
            grab.currentIndex++;
            startSong(room);
            return;
        }
        grab.currentPhase = "END";
        Map<String, Object> settle = new LinkedHashMap<>();
        settle.put("anyoneGrabbed", grab.scores.values().stream().anyMatch(s -> s[1] > 0));
        // The round's players with their totals, for the rank sheet the room screen opens.
        Map<String, Object> state = grabState(room);
        settle.put("players", state.get("players"));
        settle.put("playerData", state.get("playerData"));
        settle.put("countdownSeconds", 0);
        settle.put("end", true);
        sendGrab(room, "game_settle", settle);
        sendGrab(room, "game_end", null);
    }
}
