package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): the social feed of the spaces, messages left in a
 * space (SocialContent field names) with their likes, comments and replies (each with likes),
 * pinned comments, and the lists of a space's or a user's messages (SocialMessage, SocialComments,
 * SocialReplies).
 */
public final class SocialEndpoints implements BackendServer.Endpoints {

    /** A message; Gson writes SocialContent's field names. */
    public static final class Message {
        public String messageId;
        public String text;
        public String image;
        public String pubUserId;
        public Integer likedCount = 0;
        public Integer commentCount = 0;
        public String ipAddr;
        public Long timestamp;
        public boolean inSpace;
        public transient String spaceId;
        public transient String emojiId;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
        public final transient List<Comment> comments = new CopyOnWriteArrayList<>();
    }

    /** A comment; Gson writes SocialComment's field names. */
    public static final class Comment {
        public String commentId;
        public String text;
        public String image;
        public Integer likedCount = 0;
        public Integer replyCount = 0;
        public String pubUserId;
        public String ipAddr;
        public Long timestamp;
        public boolean isTop;
        public transient String messageId;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
        public final transient List<Reply> replies = new CopyOnWriteArrayList<>();
    }

    /** A reply; Gson writes SocialReply's field names. */
    public static final class Reply {
        public String replyId;
        public String pubUserId;
        public String text;
        public String image;
        public Integer likedCount = 0;
        public String ipAddr;
        public Long timestamp;
        public String toUserId;
        public transient String commentId;
        public final transient Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    public final Map<String, Message> messages = new ConcurrentHashMap<>();
    private final Map<String, Comment> comments = new ConcurrentHashMap<>();
    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.post("api/social/publishMessage", call -> {
            Message message = publish(call);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("poseId", message.emojiId);
            out.put("messageId", message.messageId);
            return out;
        });
        server.post("api/social/publishSpaceMessage", call -> {
            Message message = publish(call);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("fileName", null);
            out.put("fileObject", message.messageId);
            return out;
        });
        server.get("api/social/queryMessages", this::queryMessages);
        server.get("api/social/queryMessageDetail", call -> {
            String caller = call.userId();
            Message message = message(call.query("messageId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("message", message);
            out.put("publisher", notes().publisher(message.pubUserId));
            out.put("liked", message.likes.contains(caller));
            return out;
        });
        server.post("api/social/deleteMessage", call -> {
            Message message = message(entityId(call));
            requireOwner(call, message.pubUserId);
            messages.remove(message.messageId);
            message.comments.forEach(c -> {
                comments.remove(c.commentId);
                c.replies.forEach(r -> replies.remove(r.replyId));
            });
            return new JsonObject();
        });
        server.post("api/social/likeToMessage", call -> {
            Message message = message(entityId(call));
            message.likedCount = like(message.likes, call);
            // The note's author is told of a like from someone else (the interaction messages).
            if (message.likes.contains(call.userId()) && !call.userId().equals(message.pubUserId)) {
                server.area(MessageEndpoints.class).interact(message.pubUserId, call.userId(), "NOTE_LIKE_MESSAGE",
                        message.messageId, null, null, null, message.text);
            }
            return new JsonObject();
        });
        server.get("api/social/queryComments", this::queryComments);
        server.post("api/social/commentToMessage", this::commentToMessage);
        server.post("api/social/likeToComment", call -> {
            Comment comment = comment(entityId(call));
            comment.likedCount = like(comment.likes, call);
            return new JsonObject();
        });
        server.post("api/social/topComment", call -> {
            JsonObject body = call.json();
            Comment comment = comment(BackendServer.string(body, "commentId"));
            Message message = message(comment.messageId);
            requireOwner(call, message.pubUserId);
            boolean top = body.has("isTop") && body.get("isTop").getAsBoolean();
            if (top) message.comments.forEach(c -> c.isTop = false);
            comment.isTop = top;
            return new JsonObject();
        });
        server.post("api/social/deleteComment", call -> {
            Comment comment = comment(entityId(call));
            Message message = message(comment.messageId);
            String caller = call.userId();
            if (!caller.equals(comment.pubUserId) && !caller.equals(message.pubUserId)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "无权删除");
            }
            message.comments.remove(comment);
            comments.remove(comment.commentId);
            comment.replies.forEach(r -> replies.remove(r.replyId));
            message.commentCount = message.comments.size();
            return new JsonObject();
        });
        server.get("api/social/queryReplies", this::queryReplies);
        server.post("api/social/replyToComment", this::replyToComment);
        server.post("api/social/likeToReply", call -> {
            Reply reply = reply(entityId(call));
            reply.likedCount = like(reply.likes, call);
            return new JsonObject();
        });
        server.post("api/social/deleteReply", call -> {
            Reply reply = reply(entityId(call));
            Comment comment = comment(reply.commentId);
            String caller = call.userId();
            if (!caller.equals(reply.pubUserId) && !caller.equals(message(comment.messageId).pubUserId)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "无权删除");
            }
            comment.replies.remove(reply);
            replies.remove(reply.replyId);
            comment.replyCount = comment.replies.size();
            return new JsonObject();
        });
    }

    private NoteEndpoints notes() {
        return server.area(NoteEndpoints.class);
    }

    private Message message(String id) {
        Message message = id == null ? null : messages.get(id);
        if (message == null) throw new BackendServer.ApiError(BackendServer.FAILED, "留言不存在");
        return message;
    }

    private Comment comment(String id) {
        Comment comment = id == null ? null : comments.get(id);
        if (comment == null) throw new BackendServer.ApiError(BackendServer.FAILED, "评论不存在");
        return comment;
    }

    private Reply reply(String id) {
        Reply reply = id == null ? null : replies.get(id);
        if (reply == null) throw new BackendServer.ApiError(BackendServer.FAILED, "回复不存在");
        return reply;
    }

    private static String entityId(BackendServer.Call call) {
        return BackendServer.required(BackendServer.string(call.json(), "entityId"), "entityId");
    }

    private static void requireOwner(BackendServer.Call call, String ownerId) {
        if (!call.userId().equals(ownerId)) throw new BackendServer.ApiError(BackendServer.FAILED, "无权操作");
    }

    /** Likes or unlikes (body "liked", a like when absent); answers the new count. */
    private static int like(Set<String> likes, BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        if (!body.has("liked") || body.get("liked").getAsBoolean()) likes.add(caller); else likes.remove(caller);
        return likes.size();
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private Message publish(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Message message = new Message();
        message.messageId = UUID.randomUUID().toString().replace("-", "");
        message.spaceId = BackendServer.required(BackendServer.string(body, "spaceId"), "spaceId");
        message.text = BackendServer.string(body, "text");
        message.image = UploadEndpoints.address(call.server, BackendServer.string(body, "image"));
        if (blank(message.text) && message.image == null) throw new BackendServer.ApiError(BackendServer.FAILED, "内容不能为空");
        message.emojiId = BackendServer.string(body, "emojiId");
        message.ipAddr = BackendServer.string(body, "ipAddr");
        message.inSpace = !body.has("inSpace") || body.get("inSpace").isJsonNull() || body.get("inSpace").getAsBoolean();
        message.pubUserId = caller;
        message.timestamp = System.currentTimeMillis();
        messages.put(message.messageId, message);
        return message;
    }

    /** A space's messages, or a user's when userId is given; inSpace filters on being placed in the space. */
    private Object queryMessages(BackendServer.Call call) {
        String caller = call.userId();
        String spaceId = call.query("spaceId");
        String userId = call.query("userId");
        String inSpace = call.query("inSpace");
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Message> all = messages.values().stream()
                .filter(m -> spaceId == null || spaceId.isEmpty() || spaceId.equals(m.spaceId))
                .filter(m -> userId == null || userId.isEmpty() || userId.equals(m.pubUserId))
                .filter(m -> inSpace == null || Boolean.parseBoolean(inSpace) == m.inSpace)
                .sorted(Comparator.comparing((Message m) -> m.timestamp).reversed()).collect(Collectors.toList());
        List<Message> page = all.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        Map<String, Object> publishers = new LinkedHashMap<>();
        page.forEach(m -> publishers.put(m.pubUserId, notes().publisher(m.pubUserId)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPages", (all.size() + pageSize - 1) / pageSize);
        out.put("totalElements", all.size());
        out.put("empty", page.isEmpty());
        out.put("messages", page);
        out.put("publishers", publishers);
        out.put("likedMessageIds", page.stream().filter(m -> m.likes.contains(caller)).map(m -> m.messageId).collect(Collectors.toList()));
        return out;
    }

    private Object queryComments(BackendServer.Call call) {
        String caller = call.userId();
        Message message = message(call.query("messageId"));
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Comment> page = message.comments.stream()
                .sorted(Comparator.comparing((Comment c) -> !c.isTop).thenComparing(c -> -c.timestamp))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        Map<String, Object> publishers = new LinkedHashMap<>();
        page.forEach(c -> publishers.put(c.pubUserId, notes().publisher(c.pubUserId)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("comments", page);
        out.put("publishers", publishers);
        out.put("likedCommentIds", page.stream().filter(c -> c.likes.contains(caller)).map(c -> c.commentId).collect(Collectors.toList()));
        return out;
    }

    private Object commentToMessage(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Message message = message(BackendServer.string(body, "messageId"));
        Comment comment = new Comment();
        comment.commentId = UUID.randomUUID().toString().replace("-", "");
        comment.messageId = message.messageId;
        comment.text = BackendServer.string(body, "text");
        comment.image = UploadEndpoints.address(call.server, BackendServer.string(body, "image"));
        if (blank(comment.text) && comment.image == null) throw new BackendServer.ApiError(BackendServer.FAILED, "评论内容不能为空");
        comment.ipAddr = BackendServer.string(body, "ipAddr");
        comment.pubUserId = caller;
        comment.timestamp = System.currentTimeMillis();
        comments.put(comment.commentId, comment);
        message.comments.add(comment);
        message.commentCount = message.comments.size();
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
            publishers.put(r.pubUserId, notes().publisher(r.pubUserId));
            if (r.toUserId != null && notes().publisher(r.toUserId) != null) publishers.put(r.toUserId, notes().publisher(r.toUserId));
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("replies", page);
        out.put("publishers", publishers);
        out.put("likedReplyIds", page.stream().filter(r -> r.likes.contains(caller)).map(r -> r.replyId).collect(Collectors.toList()));
        return out;
    }

    private Object replyToComment(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Comment comment = comment(BackendServer.string(body, "commentId"));
        Reply reply = new Reply();
        reply.replyId = UUID.randomUUID().toString().replace("-", "");
        reply.commentId = comment.commentId;
        reply.text = BackendServer.string(body, "text");
        reply.image = UploadEndpoints.address(call.server, BackendServer.string(body, "image"));
        if (blank(reply.text) && reply.image == null) throw new BackendServer.ApiError(BackendServer.FAILED, "回复内容不能为空");
        reply.toUserId = BackendServer.string(body, "toUserId");
        reply.ipAddr = BackendServer.string(body, "ipAddr");
        reply.pubUserId = caller;
        reply.timestamp = System.currentTimeMillis();
        replies.put(reply.replyId, reply);
        comment.replies.add(reply);
        comment.replyCount = comment.replies.size();
        return reply;
    }
}
