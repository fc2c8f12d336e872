package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend area (see BackendServer): who follows whom (relations, remarks, follower
 * counts), the badges a user wears, the wealth levels and the caller's level, the scenic markers
 * of the map, and share data for users, notes and spaces.
 */
public final class ProfileEndpoints implements BackendServer.Endpoints {

    /** userId to the ids that user follows. */
    public final Map<String, Set<String>> following = new ConcurrentHashMap<>();
    /** userId to the ids that user has blocked. */
    public final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    /** userId to (target id to the remark name the user gave the target). */
    public final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
    /** userId to the badges the user has, each a map in BadgeLevel's field names. */
    public final Map<String, List<Map<String, Object>>> badges = new ConcurrentHashMap<>();
    /** userId to the wealth value (what the user has spent). */
    public final Map<String, Long> wealth = new ConcurrentHashMap<>();

    /** Wealth needed for each level (level n at index n - 1), and the medal rank of each level. */
    static final long[] LEVEL_VALUES = {100, 1000, 5000, 20000, 100000};
    static final int[] LEVEL_RANKS = {1, 1, 2, 2, 3};

    /** The scenic spots of the map, by city: {id, name, longitude, latitude}. */
    static final Object[][] SCENIC = {
            {"Beijing", "scenic-bj-1", "Forbidden City", 116.397, 39.918},
            {"Beijing", "scenic-bj-2", "Summer Palace", 116.273, 39.999},
            {"Shanghai", "scenic-sh-1", "The Bund", 121.490, 31.240},
            {"Hangzhou", "scenic-hz-1", "West Lake", 120.150, 30.250},
    };

    @Override
    public void register(BackendServer server) {
        server.post("api/follow/follow", call -> setFollow(call, true));
        server.post("api/follow/unfollow", call -> setFollow(call, false));
        server.get("api/follow/queryRelation", call -> relationBody(call.userId(), BackendServer.required(call.query("targetUserId"), "targetUserId")));
        server.post("api/follow/queryRelations", this::queryRelations);
        server.get("api/follow/queryRemarks", this::queryRemarks);
        server.get("api/follow/profileStats", this::queryProfileStats);
        server.get("api/achievement/displayBadges", this::queryDisplayBadges);
        server.get("api/config/loadWealthConfig", this::loadWealthConfig);
        server.get("api/config/loadScenicMarkerConfig", call -> scenicMarkerConfig());
        server.get("api/share/generateShareData", this::generateShareData);
    }

    private Set<String> followsOf(String userId) {
        return following.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    /** The caller's relation to the target, in the app's relation names. */
    public String relation(String userId, String targetId) {
        if (blocked.getOrDefault(userId, Set.of()).contains(targetId)) return "BLACK";
        if (blocked.getOrDefault(targetId, Set.of()).contains(userId)) return "BE_BLACK";
        boolean follows = followsOf(userId).contains(targetId);
        boolean followed = followsOf(targetId).contains(userId);
        if (follows && followed) return "MUTUAL";
        if (follows) return "FOLLOWING";
        if (followed) return "FOLLOWED_BY";
        return "NONE";
    }

    private Map<String, Object> relationBody(String userId, String targetId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("targetUserId", targetId);
        body.put("relation", relation(userId, targetId));
        return body;
    }

    private Object setFollow(BackendServer.Call call, boolean follow) {
        String userId = call.userId();
        String target = BackendServer.required(BackendServer.string(call.json(), "targetUserId"), "targetUserId");
        call.server.area(UserEndpoints.class).user(target);
        if (target.equals(userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不能关注自己");
        }
        if (follow && relation(userId, target).startsWith("BE_")) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "对方已将你拉黑");
        }
        if (follow) followsOf(userId).add(target); else followsOf(userId).remove(target);
        return relationBody(userId, target);
    }

    private Object queryRelations(BackendServer.Call call) {
        String userId = call.userId();
        Map<String, String> relations = new LinkedHashMap<>();
        JsonElement ids = call.json().get("userIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) relations.put(id.getAsString(), relation(userId, id.getAsString()));
        }
        return Map.of("relations", relations);
    }

    private Object queryRemarks(BackendServer.Call call) {
        Map<String, String> own = remarks.getOrDefault(call.userId(), Map.of());
        Map<String, String> found = new LinkedHashMap<>();
        for (String value : call.queryAll("targetUserIds")) {
            for (String id : value.split(",")) {
                if (own.containsKey(id.trim())) found.put(id.trim(), own.get(id.trim()));
            }
        }
        return Map.of("remarks", found);
    }

    private Object queryProfileStats(BackendServer.Call call) {
        String userId = call.query("userId");
        if (userId == null || userId.isEmpty()) userId = call.userId();
        long followingCount = followsOf(userId).size();
        long followersCount = 0;
        long mutualCount = 0;
        for (Map.Entry<String, Set<String>> entry : following.entrySet()) {
            if (entry.getValue().contains(userId)) {
                followersCount++;
                if (followsOf(userId).contains(entry.getKey())) mutualCount++;
            }
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("followingCount", followingCount);
        stats.put("followersCount", followersCount);
        stats.put("mutualCount", mutualCount);
        return stats;
    }

    private Object queryDisplayBadges(BackendServer.Call call) {
        String userId = call.query("userId");
        if (userId == null || userId.isEmpty()) userId = call.userId();
        List<Map<String, Object>> worn = new ArrayList<>();
        for (Map<String, Object> badge : badges.getOrDefault(userId, List.of())) {
            if (Boolean.TRUE.equals(badge.get("worn"))) worn.add(badge);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", userId);
        info.put("badges", worn);
        return info;
    }

    /** The level a wealth value reaches: the highest whose value it meets, 0 below the first. */
    public static int level(long value) {
        int level = 0;
        for (int i = 0; i < LEVEL_VALUES.length; i++) {
            if (value >= LEVEL_VALUES[i]) level = i + 1;
        }
        return level;
    }

    private Object loadWealthConfig(BackendServer.Call call) {
        long value = wealth.getOrDefault(call.userId(), 0L);
        JsonArray levels = new JsonArray();
        Map<String, Object> ranks = new LinkedHashMap<>();
        for (int i = 0; i < LEVEL_VALUES.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("levelId", i + 1);
            level.addProperty("levelValue", LEVEL_VALUES[i]);
            level.addProperty("rankId", LEVEL_RANKS[i]);
            levels.add(level);
            int rank = LEVEL_RANKS[i];
            Map<String, Object> entry = (Map<String, Object>) ranks.computeIfAbsent(String.valueOf(rank), k -> new LinkedHashMap<String, Object>());
            entry.put("rankId", rank);
            entry.putIfAbsent("startLevel", i + 1);
            entry.putIfAbsent("startLevelValue", LEVEL_VALUES[i]);
            entry.put("endLevel", i + 1);
            entry.put("endLevelValue", LEVEL_VALUES[i]);
            entry.put("medalImage", call.server.baseUrl() + "/static/medal_" + rank + ".png");
        }
        JsonObject config = new JsonObject();
        config.add("wealthLevels", levels);
        config.add("wealthRanks", call.server.gson.toJsonTree(ranks));
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("wealthValue", value);
        parent.put("wealthLevel", level(value));
        parent.put("wealthConfig", config);
        return parent;
    }

    private Object scenicMarkerConfig() {
        Map<String, List<Map<String, Object>>> byCity = new LinkedHashMap<>();
        int order = 0;
        for (Object[] spot : SCENIC) {
            Map<String, Object> marker = new LinkedHashMap<>();
            marker.put("scenicId", spot[1]);
            marker.put("scenicName", spot[2]);
            marker.put("longitude", spot[3]);
            marker.put("latitude", spot[4]);
            marker.put("scenicAddr", spot[0]);
            marker.put("scenicOrder", order++);
            byCity.computeIfAbsent((String) spot[0], k -> new ArrayList<>()).add(marker);
        }
        return Map.of("scenicMarkerConfig", byCity);
    }

    /** A title, text, image and link for the shared user, note or space, read from the server's state. */
    private Object generateShareData(BackendServer.Call call) {
        call.userId();
        String type = BackendServer.required(call.query("shareType"), "shareType");
        String key = BackendServer.required(call.query("shareKey"), "shareKey");
        Map<String, Object> share = new LinkedHashMap<>();
        if (type.startsWith("USER") && !type.equals("USER_NOTE")) {
            UserEndpoints.User user = call.server.area(UserEndpoints.class).user(key);
            share.put("title", user.nickname);
            share.put("text", user.signature);
            share.put("image", user.avatar);
        } else if (type.equals("USER_NOTE")) {
            FootprintEndpoints.Note note = call.server.area(FootprintEndpoints.class).note(key);
            share.put("title", note.text);
            share.put("text", note.address);
            share.put("image", note.images.isEmpty() ? null : note.images.get(0));
        } else if (type.startsWith("SPACE")) {
            SpaceEndpoints.Space space = call.server.area(SpaceEndpoints.class).space(key);
            share.put("title", space.spaceName);
            share.put("text", space.spaceDesc);
            share.put("image", space.spaceIcon);
        } else {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不支持的分享类型");
        }
        share.put("link", call.server.baseUrl() + "/share/" + type.toLowerCase() + "?key=" + key);
        return Map.of("shareData", share);
    }
}
