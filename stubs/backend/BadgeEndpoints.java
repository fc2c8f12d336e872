package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): achievements. The server's badge catalogue holds
 * categories of groups (one per kind of progress), each a series of badges with rising thresholds.
 * A user's progress is counted from the server's state: notes published (NoteEndpoints), followers
 * (FollowEndpoints) and grab-sing songs reported with reportIxleTecSong. A badge is unlocked once
 * the progress reaches its threshold; up to three unlocked badges are worn (displayBadges).
 * Answers use BadgeAllList, BadgeCategories, BadgeGroup, BadgeLevel, BadgeDetailInfo, UserBadgeInfo.
 */
public final class BadgeEndpoints implements BackendServer.Endpoints {

    public static final int MAX_WORN = 3;

    /** One group of the catalogue: a kind of progress and its thresholds. */
    private static final class Group {
        final String category;
        final String categoryName;
        final String gameType;
        final String gameName;
        final String unit;
        final String[] names;
        final int[] thresholds;
        final BiFunction<BadgeEndpoints, String, Integer> progress;

        Group(String category, String categoryName, String gameType, String gameName, String unit,
              String[] names, int[] thresholds, BiFunction<BadgeEndpoints, String, Integer> progress) {
            this.category = category;
            this.categoryName = categoryName;
            this.gameType = gameType;
            this.gameName = gameName;
            this.unit = unit;
            this.names = names;
            this.thresholds = thresholds;
            this.progress = progress;
        }

        String badgeId(int level) {
            return gameType.toLowerCase() + "_" + (level + 1);
        }
    }

    private final List<Group> groups = new ArrayList<>();
    /** Grab-sing songs reported per user. */
    private final Map<String, Integer> songs = new ConcurrentHashMap<>();
    /** The badges each user wears, in the order worn. */
    private final Map<String, List<String>> worn = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        groups.add(new Group("SOCIAL", "社交", "NOTE", "足迹", "篇", new String[]{"初留足迹", "足迹达人", "足迹大师"},
                new int[]{1, 10, 50}, (area, userId) -> (int) area.server.area(NoteEndpoints.class).notes.values().stream()
                .filter(n -> userId.equals(n.pubUserId)).count()));
        groups.add(new Group("SOCIAL", "社交", "FOLLOWER", "人气", "人", new String[]{"初获关注", "小有人气", "万众瞩目"},
                new int[]{1, 10, 100}, (area, userId) -> (int) area.server.area(UserEndpoints.class).users.keySet().stream()
                .filter(other -> area.server.area(FollowEndpoints.class).follows(other, userId)).count()));
        groups.add(new Group("GAME", "游戏", "IXLETEC", "抢唱", "首", new String[]{"初露歌喉", "麦霸", "歌神"},
                new int[]{1, 20, 100}, (area, userId) -> area.songs.getOrDefault(userId, 0)));
        server.get("api/achievement/list", call -> {
            call.userId();
            return Map.of("categories", categories(userOf(call)));
        });
        server.get("api/achievement/displayBadges", call -> {
            call.userId();
            String userId = userOf(call);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userId", userId);
            out.put("badges", worn.getOrDefault(userId, List.of()).stream().map(id -> level(userId, id)).collect(Collectors.toList()));
            return out;
        });
        server.get("api/achievement/detail", call -> {
            call.userId();
            return detail(userOf(call), BackendServer.required(call.query("badgeId"), "badgeId"));
        });
        server.post("api/achievement/wearBadge", call -> {
            String caller = call.userId();
            String badgeId = BackendServer.required(BackendServer.string(call.json(), "badgeId"), "badgeId");
            if (!Boolean.TRUE.equals(level(caller, badgeId).get("unlocked"))) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "徽章未解锁");
            }
            List<String> mine = worn.computeIfAbsent(caller, id -> new CopyOnWriteArrayList<>());
            synchronized (mine) {
                if (!mine.contains(badgeId)) {
                    if (mine.size() >= MAX_WORN) throw new BackendServer.ApiError(BackendServer.FAILED, "最多只能佩戴3个徽章");
                    mine.add(badgeId);
                }
            }
            return new JsonObject();
        });
        server.post("api/achievement/unwearBadge", call -> {
            String caller = call.userId();
            String badgeId = BackendServer.required(BackendServer.string(call.json(), "badgeId"), "badgeId");
            worn.getOrDefault(caller, new ArrayList<>()).remove(badgeId);
            return new JsonObject();
        });
        server.post("api/achievement/reportIxleTecSong", call -> {
            String caller = call.userId();
            JsonObject body = call.json();
            if (!caller.equals(BackendServer.string(body, "userId"))) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "只能上报自己的成绩");
            }
            int count = body.has("count") ? body.get("count").getAsInt() : 0;
            if (count > 0) songs.merge(caller, count, Integer::sum);
            return new JsonObject();
        });
    }

    private static String userOf(BackendServer.Call call) {
        String userId = call.query("userId");
        return userId == null || userId.isEmpty() ? call.userId() : userId;
    }

    private Object[] find(String badgeId) {
        for (Group group : groups) {
            for (int i = 0; i < group.thresholds.length; i++) {
                if (group.badgeId(i).equals(badgeId)) return new Object[]{group, i};
            }
        }
        throw new BackendServer.ApiError(BackendServer.FAILED, "徽章不存在");
    }

    private Map<String, Object> level(String userId, String badgeId) {
        Object[] found = find(badgeId);
        Group group = (Group) found[0];
        return level(group, (Integer) found[1], userId, group.progress.apply(this, userId));
    }

    /** One badge of a group as BadgeLevel for the user with the given progress. */
    private Map<String, Object> level(Group group, int level, String userId, int progress) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("badgeId", group.badgeId(level));
        out.put("name", group.names[level]);
        out.put("threshold", group.thresholds[level]);
        out.put("unlocked", progress >= group.thresholds[level]);
        out.put("icon", null);
        out.put("lockIcon", null);
        out.put("gameType", group.gameType);
        out.put("gameName", group.gameName);
        out.put("worn", worn.getOrDefault(userId, List.of()).contains(group.badgeId(level)));
        out.put("currentProgress", progress);
        out.put("progressUnit", group.unit);
        out.put("nextThreshold", level + 1 < group.thresholds.length ? group.thresholds[level + 1] : null);
        return out;
    }

    private List<Map<String, Object>> categories(String userId) {
        Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
        for (Group group : groups) {
            Map<String, Object> category = categories.computeIfAbsent(group.category, c -> {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("category", group.category);
                out.put("categoryName", group.categoryName);
                out.put("groups", new ArrayList<Map<String, Object>>());
                return out;
            });
            int progress = group.progress.apply(this, userId);
            List<Map<String, Object>> badges = new ArrayList<>();
            for (int i = 0; i < group.thresholds.length; i++) badges.add(level(group, i, userId, progress));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("gameType", group.gameType);
            out.put("gameName", group.gameName);
            out.put("currentProgress", progress);
            out.put("progressUnit", group.unit);
            out.put("badges", badges);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) category.get("groups");
            list.add(out);
        }
        return new ArrayList<>(categories.values());
    }

    private Map<String, Object> detail(String userId, String badgeId) {
        Object[] found = find(badgeId);
        Group group = (Group) found[0];
        int level = (Integer) found[1];
        int progress = group.progress.apply(this, userId);
        Map<String, Object> out = new LinkedHashMap<>(level(group, level, userId, progress));
        out.put("description", group.gameName + "达到" + group.thresholds[level] + group.unit);
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (int i = 0; i < group.thresholds.length; i++) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("badgeId", group.badgeId(i));
            node.put("name", group.names[i]);
            node.put("threshold", group.thresholds[i]);
            node.put("description", group.gameName + "达到" + group.thresholds[i] + group.unit);
            node.put("unlocked", progress >= group.thresholds[i]);
            node.put("current", i == level);
            node.put("icon", null);
            node.put("lockIcon", null);
            nodes.add(node);
        }
        out.put("seriesNodes", nodes);
        return out;
    }
}
