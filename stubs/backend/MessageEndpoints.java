package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): the interaction messages a user receives (likes,
 * comments, replies and mentions on their notes) and the system messages, each with its viewed
 * flag. The areas where such things happen hand them in with {@link #interact} and {@link #notice},
 * as the real server's services do; the app reads them a page at a time and marks them viewed.
 */
public final class MessageEndpoints implements BackendServer.Endpoints {

    /** One interaction, in the app's SocialInteractionOutput field names. */
    public static final class Interaction {
        public String socialId;
        public String socialType;
        public Map<String, Object> socialData;
        public Long timestamp;
        public Boolean isViewed = false;
        public transient String toUserId;
    }

    /** One system message, in the app's SystemMessageOutput field names. */
    public static final class Notice {
        public String sysMessageId;
        public Map<String, Object> sysMessageData;
        public Long timestamp;
        public Boolean isViewed = false;
        public transient String toUserId;
    }

    private final List<Interaction> interactions = new CopyOnWriteArrayList<>();
    private final List<Notice> notices = new CopyOnWriteArrayList<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.get("api/social/querySocialMessages", this::querySocialMessages);
        server.post("api/social/viewedSocialMessage", this::viewedSocialMessage);
        server.get("api/social/querySystemMessage", this::querySystemMessages);
        server.post("api/social/viewedSystemMessage", call -> {
            String userId = call.userId();
            notices.stream().filter(n -> userId.equals(n.toUserId)).forEach(n -> n.isViewed = true);
            return null;
        });
    }

    /**
     * Tells toUserId that fromUserId acted on their content: socialType is one of the app's types
     * (NOTE_LIKE_MESSAGE, NOTE_PUB_COMMENT, ...); messageId, commentId and replyId name the note, the
     * comment and the reply; text is what fromUserId wrote, referenceText what it answers.
     */
    public Interaction interact(String toUserId, String fromUserId, String socialType, String messageId,
                                String commentId, String replyId, String text, String referenceText) {
        Interaction interaction = new Interaction();
        interaction.socialId = UUID.randomUUID().toString().replace("-", "");
        interaction.socialType = socialType;
        interaction.timestamp = System.currentTimeMillis();
        interaction.toUserId = toUserId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messageId", messageId);
        data.put("commentId", commentId);
        data.put("replyId", replyId);
        data.put("messageText", referenceText);
        data.put("publishText", text);
        data.put("fromUserId", fromUserId);
        // The key is there from the start, so filling it in for a reader changes no structure another request's answer iterates.
        data.put("publishUserInfo", null);
        interaction.socialData = data;
        interactions.add(0, interaction);
        return interaction;
    }

    /** The interactions userId has received, newest first. */
    public List<Interaction> interactionsOf(String userId) {
        return interactions.stream().filter(i -> userId.equals(i.toUserId)).collect(Collectors.toList());
    }

    /** The system messages userId has received, newest first. */
    public List<Notice> noticesOf(String userId) {
        return notices.stream().filter(n -> userId.equals(n.toUserId)).collect(Collectors.toList());
    }

    /** A system message to userId: its title, text and the link its action opens (may be null). */
    public Notice notice(String toUserId, String title, String content, String actionUrl) {
        Notice notice = new Notice();
        notice.sysMessageId = UUID.randomUUID().toString().replace("-", "");
        notice.timestamp = System.currentTimeMillis();
        notice.toUserId = toUserId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("content", content);
        data.put("actionUrl", actionUrl);
        notice.sysMessageData = data;
        notices.add(0, notice);
        return notice;
    }

    private Object querySocialMessages(BackendServer.Call call) {
        String userId = call.userId();
        List<String> types = call.queryAll("socialTypes");
        List<Interaction> mine = interactions.stream()
                .filter(i -> userId.equals(i.toUserId))
                .filter(i -> types.isEmpty() || types.contains(i.socialType))
                .collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        List<Interaction> page = page(mine, call);
        page.forEach(i -> i.socialData.put("publishUserInfo", publisher((String) i.socialData.get("fromUserId"))));
        out.put("socialMessageOutputs", page);
        out.put("fromUsers", page.stream().map(i -> publisher((String) i.socialData.get("fromUserId")))
                .distinct().collect(Collectors.toList()));
        out.put("unViewedCount", mine.stream().filter(i -> !i.isViewed).count());
        return out;
    }

    /** Marks the listed interactions viewed, or all of the caller's when the list is absent. */
    private Object viewedSocialMessage(BackendServer.Call call) {
        String userId = call.userId();
        JsonElement ids = call.json().get("socialMessageIds");
        Set<String> chosen = new HashSet<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : (JsonArray) ids) chosen.add(id.getAsString());
        }
        boolean all = ids == null || ids.isJsonNull();
        interactions.stream()
                .filter(i -> userId.equals(i.toUserId) && (all || chosen.contains(i.socialId)))
                .forEach(i -> i.isViewed = true);
        return null;
    }

    private Object querySystemMessages(BackendServer.Call call) {
        String userId = call.userId();
        List<Notice> mine = notices.stream().filter(n -> userId.equals(n.toUserId)).collect(Collectors.toList());
        List<Notice> page = page(mine, call);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("socialMessageOutputs", page);
        out.put("unViewedCount", mine.stream().filter(n -> !n.isViewed).count());
        out.put("fromUsers", new ArrayList<>());
        return out;
    }

    private static <T> List<T> page(List<T> all, BackendServer.Call call) {
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        return all.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    private Map<String, Object> publisher(String userId) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        UserEndpoints.User known = userId == null ? null : server.area(UserEndpoints.class).users.get(userId);
        if (known != null) {
            user.put("nickname", known.nickname);
            user.put("avatar", known.avatar);
            user.put("uid", known.uid);
        }
        return user;
    }
}
