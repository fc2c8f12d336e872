package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Stand-in backend area (see BackendServer): the notes (footprints) the users have left on the
 * map and the reads of them by place and by person: the whole feed, friends' notes, a user's
 * notes, notes by id, the caller's liked and commented notes, a user's latest note images, the
 * notes around a scenic spot and a note's details. Publishing, likes and comments are written
 * into this store by the notes area (server.area(FootprintEndpoints.class)).
 */
public final class FootprintEndpoints implements BackendServer.Endpoints {

    /** A note as the server keeps it; Gson writes it in the app's NoteData field names. */
    public static final class Note {
        public String noteId;
        public String text;
        public String image;
        public List<String> images = new ArrayList<>();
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
        public String audioUrl;
        public Long audioDuration;
        public String audioText;
        public String aigcAvatarTaskId;
        public transient Double longitude;
        public transient Double latitude;
        /** The users who like the note. */
        public final transient Set<String> likedBy = ConcurrentHashMap.newKeySet();
        /** The comments, each {"commentId","pubUserId","text","timestamp"} as the notes area writes them. */
        public final transient List<Map<String, Object>> comments = new ArrayList<>();
    }

    public final Map<String, Note> notes = new ConcurrentHashMap<>();
    private long nextId = 1;

    @Override
    public void register(BackendServer server) {
        server.get("api/note/queryNotes", this::queryNotes);
        server.get("api/note/queryAllNotes", call -> page(call, call.userId(), note -> true));
        server.get("api/note/queryFriendsNotes", this::queryFriendsNotes);
        server.get("api/note/queryMyLikedNotes", call -> {
            String userId = call.userId();
            return page(call, userId, note -> note.likedBy.contains(userId));
        });
        server.get("api/note/queryMyCommentedNotes", this::queryMyCommentedNotes);
        server.get("api/note/findLatelyNoteImages", this::findLatelyNoteImages);
        server.get("api/note/queryScenicNotes", this::queryScenicNotes);
        server.get("api/note/queryScenicMarker", call -> Map.of("scenicMarker", scenic(BackendServer.required(call.query("scenicId"), "scenicId"))));
        server.get("api/note/queryNoteDetails", this::queryNoteDetails);
    }

    /** Stores a new note with its id and time; the notes area publishes through here. */
    public synchronized Note add(Note note) {
        note.noteId = "note-" + (nextId++);
        note.timestamp = System.currentTimeMillis();
        if (note.image == null && !note.images.isEmpty()) note.image = note.images.get(0);
        notes.put(note.noteId, note);
        return note;
    }

    public Note note(String noteId) {
        Note note = noteId == null ? null : notes.get(noteId);
        if (note == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "便签不存在");
        }
        return note;
    }

    /** The notes that pass, newest first. */
    private List<Note> select(Predicate<Note> filter) {
        List<Note> selected = new ArrayList<>();
        for (Note note : notes.values()) {
            if (filter.test(note)) selected.add(note);
        }
        selected.sort(Comparator.comparing((Note note) -> note.timestamp).thenComparing(note -> note.noteId).reversed());
        return selected;
    }

    /** One page of the notes that pass (pageNo from 1), as NoteListData: notes, their publishers and the caller's likes. */
    private Object page(BackendServer.Call call, String callerId, Predicate<Note> filter) {
        List<Note> all = select(filter);
        int size = Math.max(1, call.queryInt("pageSize", 10));
        int from = Math.max(0, (call.queryInt("pageNo", 1) - 1) * size);
        List<Note> page = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return listData(call, callerId, page);
    }

    private Map<String, Object> listData(BackendServer.Call call, String callerId, List<Note> page) {
        Map<String, Object> publishers = new LinkedHashMap<>();
        List<String> liked = new ArrayList<>();
        for (Note note : page) {
            publishers.computeIfAbsent(note.pubUserId, id -> publisher(call, id));
            if (note.likedBy.contains(callerId)) liked.add(note.noteId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notes", page);
        data.put("publishers", publishers);
        data.put("likedNoteIds", liked);
        return data;
    }

    static Map<String, Object> publisher(BackendServer.Call call, String userId) {
        UserEndpoints.User user = call.server.area(UserEndpoints.class).users.get(userId);
        Map<String, Object> publisher = new LinkedHashMap<>();
        publisher.put("userId", userId);
        if (user != null) {
            publisher.put("nickname", user.nickname);
            publisher.put("avatar", user.avatar);
            publisher.put("uid", user.uid);
            publisher.put("charmValue", user.charmValue);
        }
        return publisher;
    }

    private Object queryNotes(BackendServer.Call call) {
        String callerId = call.userId();
        String userId = call.query("userId");
        List<String> ids = new ArrayList<>();
        for (String value : call.queryAll("noteIds")) ids.addAll(Arrays.asList(value.split(",")));
        String key = call.query("searchKey");
        String tag = call.query("tag");
        return page(call, callerId, note -> (userId == null || userId.isEmpty() || userId.equals(note.pubUserId))
                && (ids.isEmpty() || ids.contains(note.noteId))
                && (key == null || key.isEmpty() || (note.text != null && note.text.contains(key)))
                && (tag == null || tag.isEmpty() || (note.text != null && note.text.contains("#" + tag))));
    }

    private Object queryFriendsNotes(BackendServer.Call call) {
        String userId = call.userId();
        Set<String> follows = call.server.area(ProfileEndpoints.class).following.getOrDefault(userId, Set.of());
        return page(call, userId, note -> follows.contains(note.pubUserId));
    }

    private Object queryMyCommentedNotes(BackendServer.Call call) {
        String userId = call.userId();
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> publishers = new LinkedHashMap<>();
        List<String> liked = new ArrayList<>();
        for (Note note : select(note -> true)) {
            synchronized (note.comments) {
                for (Map<String, Object> comment : note.comments) {
                    if (!userId.equals(comment.get("pubUserId"))) continue;
                    items.add(Map.of("comment", comment, "note", note));
                    publishers.computeIfAbsent(note.pubUserId, id -> publisher(call, id));
                    if (note.likedBy.contains(userId) && !liked.contains(note.noteId)) liked.add(note.noteId);
                }
            }
        }
        int size = Math.max(1, call.queryInt("pageSize", 10));
        int from = Math.max(0, (call.queryInt("pageNo", 1) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size)));
        data.put("publishers", publishers);
        data.put("likedNoteIds", liked);
        return data;
    }

    private Object findLatelyNoteImages(BackendServer.Call call) {
        call.userId();
        String userId = BackendServer.required(call.query("userId"), "userId");
        int size = call.queryInt("size", 4);
        List<Map<String, Object>> images = new ArrayList<>();
        for (Note note : select(note -> userId.equals(note.pubUserId) && note.image != null)) {
            if (images.size() >= size) break;
            images.add(Map.of("noteId", note.noteId, "image", note.image));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", userId);
        data.put("noteImages", images);
        return data;
    }

    /** A scenic spot of the map config, as ScenicMarker. */
    private Map<String, Object> scenic(String scenicId) {
        for (Object[] spot : ProfileEndpoints.SCENIC) {
            if (spot[1].equals(scenicId)) {
                Map<String, Object> marker = new LinkedHashMap<>();
                marker.put("scenicId", spot[1]);
                marker.put("scenicName", spot[2]);
                marker.put("longitude", spot[3]);
                marker.put("latitude", spot[4]);
                marker.put("scenicAddr", spot[0]);
                marker.put("cascadeNum", select(note -> near(note, spot)).size());
                return marker;
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "景点不存在");
    }

    /** Within about 2 km of the spot. */
    private static boolean near(Note note, Object[] spot) {
        if (note.longitude == null || note.latitude == null) return false;
        double dx = (note.longitude - (Double) spot[3]) * 111 * Math.cos(Math.toRadians((Double) spot[4]));
        double dy = (note.latitude - (Double) spot[4]) * 111;
        return dx * dx + dy * dy <= 4;
    }

    private Object queryScenicNotes(BackendServer.Call call) {
        String userId = call.userId();
        String scenicId = BackendServer.required(call.query("scenicId"), "scenicId");
        scenic(scenicId);
        Object[] spot = Arrays.stream(ProfileEndpoints.SCENIC).filter(s -> s[1].equals(scenicId)).findFirst().orElseThrow();
        if ("likedCount".equals(call.query("sortField"))) {
            List<Note> hot = select(note -> near(note, spot));
            hot.sort(Comparator.comparing((Note note) -> note.likedBy.size()).reversed());
            int size = Math.max(1, call.queryInt("pageSize", 10));
            int from = Math.max(0, (call.queryInt("pageNo", 1) - 1) * size);
            return listData(call, userId, from >= hot.size() ? List.of() : hot.subList(from, Math.min(hot.size(), from + size)));
        }
        return page(call, userId, note -> near(note, spot));
    }

    private Object queryNoteDetails(BackendServer.Call call) {
        String userId = call.userId();
        Note note = note(call.query("noteId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("note", note);
        data.put("publisher", publisher(call, note.pubUserId));
        data.put("liked", note.likedBy.contains(userId));
        return data;
    }
}
