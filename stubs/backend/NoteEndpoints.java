package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): notes (footprints) with images, text, voice and a
 * place; their likes, comments and replies (each with likes), pinned comments, and the lists the
 * app reads (a user's notes, everyone's, friends', the ones the caller liked or commented on, a
 * keyword search, notes near a scenic spot, the latest images), and the scenic spots of the map
 * (the scenic marker config, each spot with the number of notes near it). Answers use NoteApi's models:
 * NoteData, NoteListData (notes, publishers, likedNoteIds), NoteComments, NoteReplies.
 */
public final class NoteEndpoints implements BackendServer.Endpoints {

    /** A note as the server keeps it; Gson writes NoteData's field names. */
    public static final class Note implements Cloneable {
        public String noteId;
        public String text;
        public String image;
        public List<String> images;
        public String pubUserId;
        public Integer likedCount = 0;
        public Integer commentCount = 0;
        public String province;
        public String address;
        public String area;
        public String city;
        public Long timestamp;
        public List<String> avatarConfig;
        public String emojiId;
        public String ipLocation;
        public String relation;
        public String audioUrl;
        public Long audioDuration;
        public String audioText;
        public String aigcAvatarTaskId;
        public transient Double longitude;
        public transient Double latitude;
        public transient List<String> atUserIds;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
        public final transient List<Comment> comments = new CopyOnWriteArrayList<>();

        /** A copy for one caller's answer, sharing the likes and comments. */
        Note copy() {
            try {
                return (Note) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A comment; Gson writes NoteComment's field names. */
    public static final class Comment {
        public String commentId;
        public String text;
        public String image;
        public Integer likedCount = 0;
        public Integer replyCount = 0;
        public String pubUserId;
        public String province;
        public String city;
        public Long timestamp;
        public Boolean isTop = false;
        public String ipLocation;
        public String audioUrl;
        public Long audioDuration;
        public transient String noteId;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
        public final transient List<Reply> replies = new CopyOnWriteArrayList<>();
    }

    /** A reply; Gson writes NoteReply's field names. */
    public static final class Reply {
        public String replyId;
        public String pubUserId;
        public String text;
        public String image;
        public Integer likedCount = 0;
        public String province;
        public String city;
        public Long timestamp;
        public String toUserId;
        public String ipLocation;
        public String audioUrl;
        public Long audioDuration;
        public transient String commentId;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    /** Notes within this distance (degrees) of a scenic spot are its notes. */
    static final double SCENIC_RADIUS = 0.01;

    public final Map<String, Note> notes = new ConcurrentHashMap<>();
    private final Map<String, Comment> comments = new ConcurrentHashMap<>();
    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    /** City to its scenic spots (ScenicMarker field names), the scenic marker config. */
    private final Map<String, List<Map<String, Object>>> scenics = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        addScenic("北京", "scenic_gugong", "故宫", 116.397, 39.918, "明清两代的皇家宫殿");
        addScenic("北京", "scenic_tiantan", "天坛", 116.407, 39.882, "明清两代帝王祭天之所");
        addScenic("上海", "scenic_waitan", "外滩", 121.490, 31.240, "黄浦江畔的万国建筑群");
        server.post("api/note/publishNote", this::publishNote);
        server.get("api/note/queryNotes", this::queryNotes);
        server.get("api/note/queryAllNotes", call -> list(call, call.userId(), n -> true));
        server.get("api/note/queryFriendsNotes", call -> {
            String caller = call.userId();
            return list(call, caller, n -> "MUTUAL".equals(follows().relation(caller, n.pubUserId)));
        });
        server.get("api/note/queryMyLikedNotes", call -> {
            String caller = call.userId();
            return list(call, caller, n -> n.likes.contains(caller));
        });
        server.get("api/note/queryMyCommentedNotes", this::queryMyCommentedNotes);
        server.get("api/note/queryScenicNotes", this::queryScenicNotes);
        server.get("api/note/queryScenicMarker", call -> Map.of("scenicMarker", scenicMarker(scenic(call.query("scenicId")))));
        server.get("api/config/loadScenicMarkerConfig", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            scenics.forEach((city, spots) -> config.put(city, spots.stream().map(this::scenicMarker).collect(Collectors.toList())));
            return Map.of("scenicMarkerConfig", config);
        });
        server.get("api/note/queryNoteDetails", call -> {
            String caller = call.userId();
            Note note = note(call.query("noteId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("note", view(note, caller));
            out.put("publisher", publisher(note.pubUserId));
            out.put("liked", note.likes.contains(caller));
            return out;
        });
        server.get("api/note/findLatelyNoteImages", this::findLatelyNoteImages);
        server.post("api/note/deleteNote", call -> {
            Note note = note(entityId(call));
            requireOwner(call, note.pubUserId);
            notes.remove(note.noteId);
            note.comments.forEach(c -> {
                comments.remove(c.commentId);
                c.replies.forEach(r -> replies.remove(r.replyId));
            });
            return new JsonObject();
        });
        server.post("api/note/likeNote", call -> {
            Note note = note(entityId(call));
            like(note.likes, call, count -> note.likedCount = count);
            return new JsonObject();
        });
        server.get("api/note/queryComments", this::queryComments);
        server.post("api/note/publishComment", this::publishComment);
        server.post("api/note/deleteComment", call -> {
            Comment comment = comment(entityId(call));
            Note note = note(comment.noteId);
            String caller = call.userId();
            if (!caller.equals(comment.pubUserId) && !caller.equals(note.pubUserId)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "无权删除");
            }
            note.comments.remove(comment);
            comments.remove(comment.commentId);
            comment.replies.forEach(r -> replies.remove(r.replyId));
            note.commentCount = note.comments.size();
            return new JsonObject();
        });
        server.post("api/note/likeComment", call -> {
            Comment comment = comment(entityId(call));
            like(comment.likes, call, count -> comment.likedCount = count);
            return new JsonObject();
        });
        server.post("api/note/topComment", call -> {
            JsonObject body = call.json();
            Comment comment = comment(BackendServer.string(body, "commentId"));
            Note note = note(comment.noteId);
            requireOwner(call, note.pubUserId);
            boolean top = body.has("isTop") && body.get("isTop").getAsBoolean();
            if (top) note.comments.forEach(c -> c.isTop = false);
            comment.isTop = top;
            return new JsonObject();
        });
        server.get("api/note/queryReplies", this::queryReplies);
        server.post("api/note/publishReply", this::publishReply);
        server.post("api/note/deleteReply", call -> {
            Reply reply = reply(entityId(call));
            Comment comment = comment(reply.commentId);
            String caller = call.userId();
            if (!caller.equals(reply.pubUserId) && !caller.equals(note(comment.noteId).pubUserId)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "无权删除");
            }
            comment.replies.remove(reply);
            replies.remove(reply.replyId);
            comment.replyCount = comment.replies.size();
            return new JsonObject();
        });
        server.post("api/note/likeReply", call -> {
            Reply reply = reply(entityId(call));
            like(reply.likes, call, count -> reply.likedCount = count);
            return new JsonObject();
        });
    }

    private FollowEndpoints follows() {
        return server.area(FollowEndpoints.class);
    }

    private UserEndpoints users() {
        return server.area(UserEndpoints.class);
    }

    public Note note(String noteId) {
        Note note = noteId == null ? null : notes.get(noteId);
        if (note == null) throw new BackendServer.ApiError(BackendServer.FAILED, "笔记不存在");
        return note;
    }

    private Comment comment(String commentId) {
        Comment comment = commentId == null ? null : comments.get(commentId);
        if (comment == null) throw new BackendServer.ApiError(BackendServer.FAILED, "评论不存在");
        return comment;
    }

    private Reply reply(String replyId) {
        Reply reply = replyId == null ? null : replies.get(replyId);
        if (reply == null) throw new BackendServer.ApiError(BackendServer.FAILED, "回复不存在");
        return reply;
    }

    private static String entityId(BackendServer.Call call) {
        return BackendServer.required(BackendServer.string(call.json(), "entityId"), "entityId");
    }

    private static void requireOwner(BackendServer.Call call, String ownerId) {
        if (!call.userId().equals(ownerId)) throw new BackendServer.ApiError(BackendServer.FAILED, "无权操作");
    }

    /** Likes or unlikes (body "liked", a like when absent) and hands the new count on. */
    private static void like(Set<String> likes, BackendServer.Call call, java.util.function.IntConsumer count) {
        String caller = call.userId();
        JsonObject body = call.json();
        boolean liked = !body.has("liked") || body.get("liked").getAsBoolean();
        if (liked) likes.add(caller); else likes.remove(caller);
        count.accept(likes.size());
    }

    /** The user as a note publisher (SocialPublishUser), or null for an unknown id. */
    public Map<String, Object> publisher(String userId) {
        UserEndpoints.User user = userId == null ? null : users().users.get(userId);
        if (user == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", user.userId);
        out.put("nickname", user.nickname);
        out.put("avatar", user.avatar);
        out.put("uid", user.uid);
        out.put("charmValue", user.charmValue == null ? 0L : user.charmValue);
        return out;
    }

    /** The note as the caller sees it: its publisher's relation to the caller, set on the caller's own copy. */
    private Note view(Note note, String caller) {
        Note copy = note.copy();
        copy.relation = follows().relation(caller, note.pubUserId);
        return copy;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        JsonElement element = body.get(name);
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : (JsonArray) element) {
                if (!e.isJsonNull()) out.add(e.getAsString());
            }
        }
        return out;
    }

    private static Double number(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsDouble();
    }

    private Object publishNote(BackendServer.Call call) {
        String caller = call.userId();
        UserEndpoints.User user = users().user(caller);
        JsonObject body = call.json();
        Note note = new Note();
        note.noteId = UUID.randomUUID().toString().replace("-", "");
        note.text = BackendServer.string(body, "text");
        note.images = strings(body, "images").stream().map(key -> UploadEndpoints.address(call.server, key)).collect(Collectors.toList());
        note.audioUrl = UploadEndpoints.address(call.server, BackendServer.string(body, "audioUrl"));
        if ((note.text == null || note.text.trim().isEmpty()) && note.images.isEmpty() && note.audioUrl == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "内容不能为空");
        }
        note.image = note.images.isEmpty() ? null : note.images.get(0);
        note.pubUserId = caller;
        note.emojiId = BackendServer.string(body, "emojiId");
        note.longitude = number(body, "longitude");
        note.latitude = number(body, "latitude");
        note.city = BackendServer.string(body, "city");
        note.area = BackendServer.string(body, "area");
        note.province = BackendServer.string(body, "province");
        note.address = BackendServer.string(body, "address");
        note.aigcAvatarTaskId = BackendServer.string(body, "aigcAvatarTaskId");
        Double duration = number(body, "audioDuration");
        note.audioDuration = duration == null ? null : duration.longValue();
        note.atUserIds = strings(body, "atUserIds");
        note.ipLocation = user.ipLocation;
        note.timestamp = System.currentTimeMillis();
        notes.put(note.noteId, note);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("noteId", note.noteId);
        out.put("poseId", note.emojiId);
        out.put("note", view(note, caller));
        return out;
    }

    /** Notes filtered by a user, ids and a keyword in the text, address or publisher's name. */
    private Object queryNotes(BackendServer.Call call) {
        String caller = call.userId();
        String userId = call.query("userId");
        List<String> ids = new ArrayList<>();
        call.queryAll("noteIds").forEach(v -> ids.addAll(List.of(v.split(","))));
        String key = call.query("searchKey") == null ? "" : call.query("searchKey").trim().toLowerCase(Locale.ROOT);
        return list(call, caller, n -> (userId == null || userId.isEmpty() || userId.equals(n.pubUserId))
                && (ids.isEmpty() || ids.contains(n.noteId))
                && (key.isEmpty() || contains(n.text, key) || contains(n.address, key)
                || contains(n.city, key) || contains(users().users.get(n.pubUserId).nickname, key)));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    private Map<String, Object> list(BackendServer.Call call, String caller, Predicate<Note> filter) {
        return listOf(call, caller, notes.values().stream().filter(filter)
                .sorted(Comparator.comparing((Note n) -> n.timestamp).reversed()).collect(Collectors.toList()));
    }

    private Map<String, Object> listOf(BackendServer.Call call, String caller, List<Note> all) {
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Note> page = all.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize)
                .map(n -> view(n, caller)).collect(Collectors.toList());
        Map<String, Object> publishers = new LinkedHashMap<>();
        page.forEach(n -> publishers.put(n.pubUserId, publisher(n.pubUserId)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("notes", page);
        out.put("publishers", publishers);
        out.put("likedNoteIds", page.stream().filter(n -> n.likes.contains(caller)).map(n -> n.noteId).collect(Collectors.toList()));
        return out;
    }

    /** Notes placed within SCENIC_RADIUS of the scenic spot, newest or most liked first. */
    private Object queryScenicNotes(BackendServer.Call call) {
        String caller = call.userId();
        Map<String, Object> spot = scenic(call.query("scenicId"));
        double longitude = (Double) spot.get("longitude");
        double latitude = (Double) spot.get("latitude");
        Comparator<Note> order = "likedCount".equals(call.query("sortField"))
                ? Comparator.comparing((Note n) -> n.likes.size()).reversed()
                : Comparator.comparing((Note n) -> n.timestamp).reversed();
        return listOf(call, caller, notes.values().stream()
                .filter(n -> n.longitude != null && n.latitude != null
                        && Math.abs(n.longitude - longitude) <= SCENIC_RADIUS && Math.abs(n.latitude - latitude) <= SCENIC_RADIUS)
                .sorted(order).collect(Collectors.toList()));
    }

    /** Adds a scenic spot (ScenicMarker field names) to the city's list of the marker config. */
    public void addScenic(String city, String scenicId, String name, double longitude, double latitude, String desc) {
        Map<String, Object> spot = new LinkedHashMap<>();
        spot.put("scenicId", scenicId);
        spot.put("scenicName", name);
        spot.put("image", null);
        spot.put("longitude", longitude);
        spot.put("latitude", latitude);
        spot.put("cascadeNum", 0);
        spot.put("scenicDesc", desc);
        spot.put("scenicRating", 4.5);
        spot.put("scenicAddr", city);
        spot.put("scenicOrder", scenics.size());
        scenics.computeIfAbsent(city, c -> new CopyOnWriteArrayList<>()).add(spot);
    }

    private Map<String, Object> scenic(String scenicId) {
        return scenics.values().stream().flatMap(List::stream).filter(s -> s.get("scenicId").equals(scenicId)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "景点不存在"));
    }

    /** The spot with the number of notes placed near it. */
    private Map<String, Object> scenicMarker(Map<String, Object> spot) {
        Map<String, Object> out = new LinkedHashMap<>(spot);
        double longitude = (Double) spot.get("longitude");
        double latitude = (Double) spot.get("latitude");
        out.put("cascadeNum", (int) notes.values().stream().filter(n -> n.longitude != null && n.latitude != null
                && Math.abs(n.longitude - longitude) <= SCENIC_RADIUS && Math.abs(n.latitude - latitude) <= SCENIC_RADIUS).count());
        return out;
    }

    private Object queryMyCommentedNotes(BackendServer.Call call) {
        String caller = call.userId();
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Comment> mine = comments.values().stream().filter(c -> caller.equals(c.pubUserId) && notes.containsKey(c.noteId))
                .sorted(Comparator.comparing((Comment c) -> c.timestamp).reversed())
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> publishers = new LinkedHashMap<>();
        for (Comment comment : mine) {
            Note note = view(notes.get(comment.noteId), caller);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("comment", comment);
            item.put("note", note);
            items.add(item);
            publishers.put(note.pubUserId, publisher(note.pubUserId));
            publishers.put(caller, publisher(caller));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("publishers", publishers);
        out.put("likedNoteIds", mine.stream().map(c -> notes.get(c.noteId)).filter(n -> n.likes.contains(caller))
                .map(n -> n.noteId).distinct().collect(Collectors.toList()));
        return out;
    }

    private Object findLatelyNoteImages(BackendServer.Call call) {
        call.userId();
        String userId = BackendServer.required(call.query("userId"), "userId");
        int size = Math.max(1, call.queryInt("size", 3));
        List<Map<String, Object>> images = notes.values().stream().filter(n -> userId.equals(n.pubUserId) && n.image != null)
                .sorted(Comparator.comparing((Note n) -> n.timestamp).reversed()).limit(size)
                .map(n -> {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("noteId", n.noteId);
                    image.put("image", n.image);
                    return image;
                }).collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("noteImages", images);
        return out;
    }

    /** Comments, the pinned one first, then newest first. */
    private Object queryComments(BackendServer.Call call) {
        String caller = call.userId();
        Note note = note(call.query("noteId"));
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Comment> page = note.comments.stream()
                .sorted(Comparator.comparing((Comment c) -> !Boolean.TRUE.equals(c.isTop)).thenComparing(c -> -c.timestamp))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        Map<String, Object> publishers = new LinkedHashMap<>();
        page.forEach(c -> publishers.put(c.pubUserId, publisher(c.pubUserId)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("comments", page);
        out.put("publishers", publishers);
        out.put("likedCommentIds", page.stream().filter(c -> c.likes.contains(caller)).map(c -> c.commentId).collect(Collectors.toList()));
        return out;
    }

    private Object publishComment(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Note note = note(BackendServer.string(body, "noteId"));
        Comment comment = new Comment();
        comment.commentId = UUID.randomUUID().toString().replace("-", "");
        comment.noteId = note.noteId;
        comment.text = BackendServer.string(body, "text");
        comment.image = UploadEndpoints.address(call.server, BackendServer.string(body, "image"));
        comment.audioUrl = UploadEndpoints.address(call.server, BackendServer.string(body, "audioUrl"));
        if ((comment.text == null || comment.text.trim().isEmpty()) && comment.image == null && comment.audioUrl == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "评论内容不能为空");
        }
        Double duration = number(body, "audioDuration");
        comment.audioDuration = duration == null ? null : duration.longValue();
        comment.province = BackendServer.string(body, "province");
        comment.city = BackendServer.string(body, "city");
        comment.pubUserId = caller;
        comment.ipLocation = users().user(caller).ipLocation;
        comment.timestamp = System.currentTimeMillis();
        comments.put(comment.commentId, comment);
        note.comments.add(comment);
        note.commentCount = note.comments.size();
        return comment;
    }

    private Object queryReplies(BackendServer.Call call) {
        String caller = call.userId();
        Comment comment = comment(call.query("commentId"));
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Reply> page = comment.replies.stream().sorted(Comparator.comparing((Reply r) -> r.timestamp))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        Map<String, Object> publishers = new LinkedHashMap<>();
        page.forEach(r -> {
            publishers.put(r.pubUserId, publisher(r.pubUserId));
            if (r.toUserId != null && publisher(r.toUserId) != null) publishers.put(r.toUserId, publisher(r.toUserId));
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("replies", page);
        out.put("publishers", publishers);
        out.put("likedReplyIds", page.stream().filter(r -> r.likes.contains(caller)).map(r -> r.replyId).collect(Collectors.toList()));
        return out;
    }

    private Object publishReply(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Comment comment = comment(BackendServer.string(body, "commentId"));
        Reply reply = new Reply();
        reply.replyId = UUID.randomUUID().toString().replace("-", "");
        reply.commentId = comment.commentId;
        reply.text = BackendServer.string(body, "text");
        reply.image = UploadEndpoints.address(call.server, BackendServer.string(body, "image"));
        reply.audioUrl = UploadEndpoints.address(call.server, BackendServer.string(body, "audioUrl"));
        if ((reply.text == null || reply.text.trim().isEmpty()) && reply.image == null && reply.audioUrl == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "回复内容不能为空");
        }
        Double duration = number(body, "audioDuration");
        reply.audioDuration = duration == null ? null : duration.longValue();
        reply.toUserId = BackendServer.string(body, "toUserId");
        reply.province = BackendServer.string(body, "province");
        reply.city = BackendServer.string(body, "city");
        reply.pubUserId = caller;
        reply.ipLocation = users().user(caller).ipLocation;
        reply.timestamp = System.currentTimeMillis();
        replies.put(reply.replyId, reply);
        comment.replies.add(reply);
        comment.replyCount = comment.replies.size();
        return reply;
    }
}
