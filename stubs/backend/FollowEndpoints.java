package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): follows between users, the relation of the caller to
 * others (NONE, FOLLOWING, FOLLOWED_BY, MUTUAL as FollowType's labels), the following, follower and
 * mutual lists, new followers (unviewed until markNewFollowersViewed), remarks, the one-message
 * allowance towards a user who is not a mutual (canSend/markSent), and the user search.
 */
public final class FollowEndpoints implements BackendServer.Endpoints {

    /** Who follows whom: follower id to followed id to the time of the follow. */
    private final Map<String, Map<String, Long>> following = new ConcurrentHashMap<>();
    /** Followed id to the follower ids it has not viewed yet; cleared followers stay followers. */
    private final Map<String, Set<String>> unviewed = new ConcurrentHashMap<>();
    /** Followed id to the follower ids still listed as new (clearNewFollowers empties it). */
    private final Map<String, Set<String>> newFollowers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
    /** Sender id to the ids it has sent its one message to. */
    private final Map<String, Set<String>> sent = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.post("api/follow/follow", call -> follow(call, true));
        server.post("api/follow/unfollow", call -> follow(call, false));
        server.get("api/follow/queryRelation", call -> {
            String target = BackendServer.required(call.query("targetUserId"), "targetUserId");
            return relationBody(target, relation(call.userId(), target));
        });
        server.post("api/follow/queryRelations", call -> {
            String caller = call.userId();
            Map<String, String> relations = new LinkedHashMap<>();
            if (call.json().has("userIds")) {
                call.json().getAsJsonArray("userIds").forEach(e -> relations.put(e.getAsString(), relation(caller, e.getAsString())));
            }
            return Map.of("relations", relations);
        });
        server.get("api/follow/queryFollowing", call -> list(call, "FOLLOWING", ""));
        server.get("api/follow/queryFollowers", call -> list(call, "FOLLOWERS", ""));
        server.get("api/follow/queryMutuals", call -> list(call, "MUTUALS", ""));
        server.get("api/follow/searchFollowList", call -> list(call, call.query("type"), call.query("keyword")));
        server.get("api/follow/queryNewFollowers", this::queryNewFollowers);
        server.post("api/follow/markNewFollowersViewed", call -> {
            unviewed.remove(call.userId());
            return new JsonObject();
        });
        server.post("api/follow/clearNewFollowers", call -> {
            String caller = call.userId();
            unviewed.remove(caller);
            newFollowers.remove(caller);
            return new JsonObject();
        });
        server.get("api/follow/queryRemark", call -> {
            String target = BackendServer.required(call.query("targetUserId"), "targetUserId");
            return remarkBody(target, remarks.getOrDefault(call.userId(), Map.of()).get(target));
        });
        server.get("api/follow/queryRemarks", call -> {
            Map<String, String> mine = remarks.getOrDefault(call.userId(), Map.of());
            Map<String, String> out = new LinkedHashMap<>();
            for (String value : call.queryAll("targetUserIds")) {
                for (String id : value.split(",")) {
                    if (mine.containsKey(id)) out.put(id, mine.get(id));
                }
            }
            return Map.of("remarks", out);
        });
        server.post("api/follow/setRemark", call -> {
            JsonObject body = call.json();
            String target = BackendServer.required(BackendServer.string(body, "targetUserId"), "targetUserId");
            users().user(target);
            String remark = BackendServer.string(body, "remark");
            Map<String, String> mine = remarks.computeIfAbsent(call.userId(), id -> new ConcurrentHashMap<>());
            if (remark == null || remark.trim().isEmpty()) mine.remove(target); else mine.put(target, remark.trim());
            return remarkBody(target, mine.get(target));
        });
        server.get("api/follow/canSend", call -> {
            String caller = call.userId();
            String target = BackendServer.required(call.query("targetUserId"), "targetUserId");
            boolean used = sent.getOrDefault(caller, Set.of()).contains(target);
            // A reply to someone who wrote first unlocks the conversation both ways.
            boolean unlimited = "MUTUAL".equals(relation(caller, target)) || used && sent.getOrDefault(target, Set.of()).contains(caller);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("canSend", unlimited || !used);
            out.put("unlimited", unlimited);
            out.put("reason", unlimited || !used ? null : "对方回关或回复前，只能发送一条消息");
            return out;
        });
        server.post("api/follow/markSent", call -> {
            String caller = call.userId();
            String target = BackendServer.required(BackendServer.string(call.json(), "targetUserId"), "targetUserId");
            // A reply to someone who wrote first unlocks the conversation both ways.
            boolean unlocked = "MUTUAL".equals(relation(caller, target)) || sent.getOrDefault(target, Set.of()).contains(caller);
            sent.computeIfAbsent(caller, id -> ConcurrentHashMap.newKeySet()).add(target);
            return Map.of("unlocked", unlocked);
        });
        server.get("api/follow/profileStats", call -> {
            String userId = call.query("userId");
            if (userId == null || userId.isEmpty()) userId = call.userId();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("followingCount", (long) ids(userId, "FOLLOWING").size());
            out.put("followersCount", (long) ids(userId, "FOLLOWERS").size());
            out.put("mutualCount", (long) ids(userId, "MUTUALS").size());
            return out;
        });
        server.get("api/user/searchUser", this::searchUser);
    }

    private UserEndpoints users() {
        return server.area(UserEndpoints.class);
    }

    public boolean follows(String follower, String followed) {
        return following.getOrDefault(follower, Map.of()).containsKey(followed);
    }

    /** The relation of the user to the target: NONE, FOLLOWING, FOLLOWED_BY or MUTUAL. */
    public String relation(String userId, String target) {
        boolean out = follows(userId, target);
        boolean in = follows(target, userId);
        return out && in ? "MUTUAL" : out ? "FOLLOWING" : in ? "FOLLOWED_BY" : "NONE";
    }

    private Object follow(BackendServer.Call call, boolean follow) {
        String caller = call.userId();
        String target = BackendServer.required(BackendServer.string(call.json(), "targetUserId"), "targetUserId");
        users().user(target);
        if (target.equals(caller)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不能关注自己");
        }
        Map<String, Long> mine = following.computeIfAbsent(caller, id -> new ConcurrentHashMap<>());
        if (follow) {
            if (mine.putIfAbsent(target, System.currentTimeMillis()) == null) {
                unviewed.computeIfAbsent(target, id -> ConcurrentHashMap.newKeySet()).add(caller);
                newFollowers.computeIfAbsent(target, id -> ConcurrentHashMap.newKeySet()).add(caller);
            }
        } else if (mine.remove(target) != null) {
            unviewed.getOrDefault(target, Set.of()).remove(caller);
            newFollowers.getOrDefault(target, Set.of()).remove(caller);
        }
        return relationBody(target, relation(caller, target));
    }

    /** The ids in the user's list of the given type (FOLLOWING, FOLLOWERS, MUTUALS), newest first. */
    private List<String> ids(String userId, String type) {
        Map<String, Long> since = new LinkedHashMap<>();
        String kind = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (kind.startsWith("FOLLOWING")) {
            since.putAll(following.getOrDefault(userId, Map.of()));
        } else {
            following.forEach((follower, followed) -> {
                Long at = followed.get(userId);
                if (at != null && (kind.startsWith("FOLLOWER") || follows(userId, follower))) since.put(follower, at);
            });
        }
        return since.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    private Object list(BackendServer.Call call, String type, String keyword) {
        String caller = call.userId();
        String userId = call.query("userId");
        if (userId == null || userId.isEmpty()) userId = caller;
        String owner = userId;
        Predicate<UserEndpoints.User> matches = matcher(keyword);
        List<String> ids = ids(owner, type).stream().filter(id -> matches.test(users().users.get(id))).collect(Collectors.toList());
        return page(call, ids, id -> followedAt(owner, id, type), caller);
    }

    private long followedAt(String owner, String other, String type) {
        Long at = type != null && type.toUpperCase(Locale.ROOT).startsWith("FOLLOWING")
                ? following.getOrDefault(owner, Map.of()).get(other)
                : following.getOrDefault(other, Map.of()).get(owner);
        return at == null ? 0L : at;
    }

    /** One page of a list of user ids as FollowListResponse (items with relation and remark, and the users). */
    private Map<String, Object> page(BackendServer.Call call, List<String> ids, java.util.function.ToLongFunction<String> time, String caller) {
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> publishers = new LinkedHashMap<>();
        for (String id : ids.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", id);
            item.put("timestamp", time.applyAsLong(id));
            item.put("relation", relation(caller, id));
            item.put("remark", remarks.getOrDefault(caller, Map.of()).get(id));
            items.add(item);
            publishers.put(id, users().user(id));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("users", items);
        out.put("items", items);
        out.put("publishers", publishers);
        return out;
    }

    private Object queryNewFollowers(BackendServer.Call call) {
        String caller = call.userId();
        List<String> ids = ids(caller, "FOLLOWERS").stream()
                .filter(id -> newFollowers.getOrDefault(caller, Set.of()).contains(id)).collect(Collectors.toList());
        Map<String, Object> out = page(call, ids, id -> followedAt(caller, id, "FOLLOWERS"), caller);
        out.remove("users");
        out.put("unViewedCount", (long) unviewed.getOrDefault(caller, Set.of()).size());
        return out;
    }

    private static Predicate<UserEndpoints.User> matcher(String keyword) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        return user -> user != null && (key.isEmpty()
                || (user.nickname != null && user.nickname.toLowerCase(Locale.ROOT).contains(key))
                || key.equals(user.uid));
    }

    /** Users whose nickname holds the key or whose uid is the key, signed-up ones only, by uid. */
    private Object searchUser(BackendServer.Call call) {
        call.userId();
        String key = BackendServer.required(call.query("searchKey"), "searchKey");
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        Predicate<UserEndpoints.User> matches = matcher(key);
        List<UserEndpoints.User> found = users().users.values().stream()
                .filter(u -> u.nickname != null && matches.test(u))
                .sorted(Comparator.comparing(u -> u.uid))
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        return Map.of("searchUsers", found);
    }

    private static Map<String, Object> relationBody(String target, String relation) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("targetUserId", target);
        out.put("relation", relation);
        return out;
    }

    private static Map<String, Object> remarkBody(String target, String remark) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("targetUserId", target);
        out.put("remark", remark);
        return out;
    }
}
