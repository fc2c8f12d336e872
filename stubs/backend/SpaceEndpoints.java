package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.hub.ImHub;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): city spaces (create, info, search, a user's spaces),
 * following them, opening their chat channel (on the IM stand-in), their members and blocked members (a blocked
 * member also leaves the space's group chat on the IM stand-in), a user's trace (the poses the user left in
 * spaces, which the social area keeps), and the heat ranks (total and today, by province). Heat
 * is computed from the space's follows and poses: a follow counts 10, a pose 5.
 */
public final class SpaceEndpoints implements BackendServer.Endpoints {

    /** A space as the server keeps it; Gson writes it in the app's SpaceInfo field names. */
    public static final class Space implements Cloneable {
        public String spaceId;
        public String sid;
        public String spaceName;
        public String spaceIntro;
        public String spaceCover;
        public String city;
        public String province;
        public String adminUserId;
        public String adminNickname;
        public String adminAvatar;
        public Integer memberCount = 0;
        public Boolean followStatus;
        public Double longitude;
        public Double latitude;
        public Integer heatValue = 0;
        public Integer rank;
        public Long serverId;
        public List<Long> channelId;
        public Long timestamp;
        public String serverActive = "INACTIVE";
        public Boolean freePose = false;
        public transient String spaceDesc;
        public transient String spaceIcon;
        public final transient Set<String> followers = ConcurrentHashMap.newKeySet();
        public final transient Set<String> blocked = ConcurrentHashMap.newKeySet();
        /** Day (yyyy-mm-dd) to the heat gained that day. */
        public final transient Map<String, Integer> dailyHeat = new ConcurrentHashMap<>();

        /** A copy for one caller's answer, sharing the followers, blocked members and heat. */
        Space copy() {
            try {
                return (Space) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public final Map<String, Space> spaces = new ConcurrentHashMap<>();
    private long nextId = 1;

    @Override
    public void register(BackendServer server) {
        server.post("api/space/createSpace", this::createSpace);
        server.get("api/space/querySpaceInfo", call -> {
            Space space = space(call.query("spaceId"));
            return Map.of("space", view(space, call.userId()), "adminUsers", admins(call, List.of(space)));
        });
        server.get("api/space/queryUserSpaces", call -> {
            String callerId = call.userId();
            String userId = call.query("userId") == null || call.query("userId").isEmpty() ? callerId : call.query("userId");
            return list(call, callerId, select(space -> userId.equals(space.adminUserId) || space.followers.contains(userId)));
        });
        server.get("api/space/querySpaces", this::querySpaces);
        server.get("api/space/queryFollowSpaces", call -> {
            String userId = call.userId();
            String key = call.query("searchKey");
            return list(call, userId, paged(call, select(space -> space.followers.contains(userId) && matches(space, key))));
        });
        server.post("api/space/followSpace", this::followSpace);
        server.get("api/space/querySpaceMember", call -> members(call, false));
        server.get("api/space/querySpaceBlockSpaceMember", call -> members(call, true));
        server.post("api/space/blockSpaceMember", call -> block(call, true));
        server.post("api/space/unblockSpaceMember", call -> block(call, false));
        server.post("api/space/activateSpaceServer", this::activateSpaceServer);
        server.get("api/rank/spaceTotalHeatRank", call -> rank(call, false));
        server.get("api/rank/spaceDailyHeatRank", call -> rank(call, true));
        server.get("api/rank/spaceProvinces", this::provinces);
        server.get("api/rank/rankActivityBanner", call -> Map.of("banners", List.of()));
        server.get("api/user/queryUserTrace", this::queryUserTrace);
    }

    public Space space(String spaceId) {
        Space space = spaceId == null ? null : spaces.get(spaceId);
        if (space == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "空间不存在");
        }
        return space;
    }

    private static String today() {
        return LocalDate.now(ZoneId.systemDefault()).toString();
    }

    /** Under the area's lock, as two follows may add heat at once. */
    private synchronized void addHeat(Space space, int heat) {
        space.heatValue += heat;
        space.dailyHeat.merge(today(), heat, Integer::sum);
    }

    private List<Space> select(Predicate<Space> filter) {
        List<Space> selected = new ArrayList<>();
        for (Space space : spaces.values()) if (filter.test(space)) selected.add(space);
        selected.sort(Comparator.comparing((Space space) -> space.timestamp).reversed());
        return selected;
    }

    private static boolean matches(Space space, String key) {
        return key == null || key.isEmpty() || (space.spaceName != null && space.spaceName.contains(key));
    }

    private static <T> List<T> paged(BackendServer.Call call, List<T> all) {
        int size = Math.max(1, call.queryInt("pageSize", 20));
        int from = Math.max(0, (call.queryInt("pageNo", 1) - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The space as the caller sees it: its follow status and member count filled in on the caller's own copy. */
    private Space view(Space space, String callerId) {
        Space copy = space.copy();
        copy.followStatus = space.followers.contains(callerId);
        copy.memberCount = space.followers.size();
        return copy;
    }

    private Map<String, Object> admins(BackendServer.Call call, List<Space> list) {
        Map<String, Object> admins = new LinkedHashMap<>();
        for (Space space : list) {
            UserEndpoints.User user = call.server.area(UserEndpoints.class).users.get(space.adminUserId);
            if (user != null) admins.put(space.adminUserId, user);
        }
        return admins;
    }

    private Map<String, Object> list(BackendServer.Call call, String callerId, List<Space> list) {
        list = list.stream().map(space -> view(space, callerId)).collect(Collectors.toList());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("spaces", list);
        data.put("adminUsers", admins(call, list));
        return data;
    }

    private Object createSpace(BackendServer.Call call) {
        String userId = call.userId();
        JsonObject body = call.json();
        String name = BackendServer.required(BackendServer.string(body, "spaceName"), "spaceName").trim();
        BackendServer.required(BackendServer.string(body, "address"), "address");
        for (Space other : spaces.values()) {
            if (other.spaceName.equals(name)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "空间名称已存在");
            }
        }
        UserEndpoints.User user = call.server.area(UserEndpoints.class).user(userId);
        Space space = new Space();
        synchronized (this) {
            space.spaceId = "space-" + nextId;
            space.sid = String.valueOf(20000000 + nextId++);
        }
        space.spaceName = name;
        space.spaceCover = BackendServer.string(body, "spaceCover");
        space.spaceIcon = space.spaceCover;
        space.city = BackendServer.string(body, "city");
        space.province = BackendServer.string(body, "province");
        space.longitude = body.has("longitude") ? body.get("longitude").getAsDouble() : null;
        space.latitude = body.has("latitude") ? body.get("latitude").getAsDouble() : null;
        space.adminUserId = userId;
        space.adminNickname = user.nickname;
        space.adminAvatar = user.avatar;
        space.timestamp = System.currentTimeMillis();
        // The space's chat server and its first channel come with the space; activating opens them.
        space.serverId = Long.parseLong(space.sid);
        space.channelId = List.of(space.serverId * 10 + 1);
        space.followers.add(userId);
        addHeat(space, 10);
        spaces.put(space.spaceId, space);
        return view(space, userId);
    }

    private Object querySpaces(BackendServer.Call call) {
        String userId = call.userId();
        List<String> ids = new ArrayList<>();
        for (String value : call.queryAll("spaceIds")) ids.addAll(Arrays.asList(value.split(",")));
        String key = call.query("searchKey");
        return list(call, userId, paged(call, select(space -> (ids.isEmpty() || ids.contains(space.spaceId)) && matches(space, key))));
    }

    private Object followSpace(BackendServer.Call call) {
        String userId = call.userId();
        JsonObject body = call.json();
        Space space = space(BackendServer.string(body, "spaceId"));
        boolean follow = body.has("followStatus") && body.get("followStatus").getAsBoolean();
        if (follow && space.blocked.contains(userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "你已被该空间屏蔽");
        }
        if (!follow && userId.equals(space.adminUserId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "空间主人不能取消关注");
        }
        if (follow ? space.followers.add(userId) : space.followers.remove(userId)) {
            addHeat(space, follow ? 10 : -10);
        }
        return view(space, userId);
    }

    private Object members(BackendServer.Call call, boolean blockedOnes) {
        call.userId();
        Space space = space(call.query("spaceId"));
        String key = call.query("searchKey");
        List<Map<String, Object>> members = new ArrayList<>();
        for (String memberId : new LinkedHashSet<>(blockedOnes ? space.blocked : space.followers)) {
            UserEndpoints.User user = call.server.area(UserEndpoints.class).users.get(memberId);
            if (user == null || (key != null && !key.isEmpty() && (user.nickname == null || !user.nickname.contains(key)))) continue;
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("userId", memberId);
            member.put("nickname", user.nickname);
            member.put("avatar", user.avatar);
            member.put("memberRole", memberId.equals(space.adminUserId) ? "OWNER" : "MEMBER");
            members.add(member);
        }
        return Map.of("members", paged(call, members));
    }

    private Object block(BackendServer.Call call, boolean block) {
        String userId = call.userId();
        JsonObject body = call.json();
        Space space = space(BackendServer.string(body, "spaceId"));
        if (!userId.equals(space.adminUserId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "只有空间主人可以操作");
        }
        JsonElement ids = body.get("memberIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                String memberId = id.getAsString();
                if (memberId.equals(userId)) continue;
                if (block) {
                    space.blocked.add(memberId);
                    space.followers.remove(memberId);
                    // The backend takes the member out of the space's group chat on its IM server too.
                    for (String teamId : teamsOf(space)) ImHub.get().removeTeamMember(teamId, memberId, userId);
                } else {
                    space.blocked.remove(memberId);
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("poseId", null);
        result.put("messageId", null);
        return result;
    }

    /** The space's group chats on the IM service: the teams whose extension names the space, as the app reads it. */
    private static List<String> teamsOf(Space space) {
        synchronized (ImHub.get()) {
            return ImHub.get().teams.values().stream()
                    .filter(team -> space.spaceId.equals(spaceIdOf(team.info.getServerExtension())))
                    .map(team -> team.info.getTeamId())
                    .collect(Collectors.toList());
        }
    }

    private static String spaceIdOf(String extension) {
        try {
            return JsonParser.parseString(extension).getAsJsonObject().get("spaceId").getAsString();
        } catch (RuntimeException e) {
            return null; // no extension, not a JSON object or no spaceId: no space's group
        }
    }

    private Object activateSpaceServer(BackendServer.Call call) {
        String userId = call.userId();
        Space space = space(BackendServer.string(call.json(), "spaceId"));
        if (!space.followers.contains(userId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "请先关注空间");
        }
        space.serverActive = "ACTIVE";
        // The backend opens the space's channel on the IM service, once: under the hub's lock, as two activations may race.
        long channelId = space.channelId.get(0);
        synchronized (ImHub.get()) {
            if (ImHub.get().qchat.channel(space.serverId, channelId) == null) {
                ImHub.get().qchat.createChannel(space.serverId, channelId, space.spaceName, "{\"spaceId\":\"" + space.spaceId + "\"}", space.adminUserId);
            }
        }
        return new JsonObject();
    }

    /** Ranks by total heat or by today's heat, optionally in one province, as SpaceRankParent. */
    private Object rank(BackendServer.Call call, boolean today) {
        call.userId();
        String province = call.query("province");
        List<Space> ranked = select(space -> province == null || province.isEmpty() || province.equals(space.province));
        String day = today();
        ranked.sort(Comparator.comparing((Space space) -> heat(call, space, today)).reversed());
        List<Map<String, Object>> ranks = new ArrayList<>();
        int position = 1;
        for (Space space : ranked) {
            int heat = heat(call, space, today);
            if (today && heat <= 0) continue;
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("spaceId", space.spaceId);
            rank.put("spaceName", space.spaceName);
            rank.put("spaceCover", space.spaceCover);
            rank.put("adminUserId", space.adminUserId);
            rank.put("ownerAvatar", space.adminAvatar);
            rank.put("memberCount", space.followers.size());
            rank.put("heatValue", heat);
            rank.put("rank", position++);
            rank.put("province", space.province);
            ranks.add(rank);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("spaceRanks", ranks);
        data.put("adminUsers", admins(call, ranked));
        return data;
    }

    private Object provinces(BackendServer.Call call) {
        call.userId();
        Set<String> names = new LinkedHashSet<>();
        for (Space space : select(space -> space.province != null)) names.add(space.province);
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (String name : names) provinces.add(Map.of("name", name, "value", name));
        return Map.of("spaceProvinces", provinces);
    }

    /** The poses left in the space (the social area's messages). */
    private static List<SocialEndpoints.Message> posts(BackendServer.Call call, Predicate<SocialEndpoints.Message> filter) {
        List<SocialEndpoints.Message> posts = new ArrayList<>();
        for (SocialEndpoints.Message message : call.server.area(SocialEndpoints.class).messages.values()) {
            if (filter.test(message)) posts.add(message);
        }
        posts.sort(Comparator.comparing((SocialEndpoints.Message message) -> message.timestamp).reversed());
        return posts;
    }

    /** The space's heat: its follows (today's or all) and 5 for each pose left in it (today or ever). */
    private int heat(BackendServer.Call call, Space space, boolean today) {
        String day = today();
        int posts = posts(call, m -> space.spaceId.equals(m.spaceId)
                && (!today || LocalDate.ofInstant(java.time.Instant.ofEpochMilli(m.timestamp), ZoneId.systemDefault()).toString().equals(day))).size();
        return (today ? space.dailyHeat.getOrDefault(day, 0) : space.heatValue) + 5 * posts;
    }

    /** A user's poses, newest first, optionally in one space (UserTraces). */
    private Object queryUserTrace(BackendServer.Call call) {
        String callerId = call.userId();
        String userId = call.query("userId") == null || call.query("userId").isEmpty() ? callerId : call.query("userId");
        String spaceId = call.query("spaceId");
        List<Map<String, Object>> traces = new ArrayList<>();
        for (SocialEndpoints.Message message : posts(call, m -> userId.equals(m.pubUserId)
                && (spaceId == null || spaceId.isEmpty() || spaceId.equals(m.spaceId)))) {
            Map<String, Object> trace = new LinkedHashMap<>();
            trace.put("messageId", message.messageId);
            trace.put("spaceId", message.spaceId);
            Space space = spaces.get(message.spaceId);
            trace.put("spaceName", space == null ? null : space.spaceName);
            trace.put("emojiId", message.emojiId);
            trace.put("text", message.text);
            trace.put("image", message.image);
            trace.put("timestamp", message.timestamp);
            trace.put("liked", message.likes.contains(callerId));
            trace.put("userId", message.pubUserId);
            traces.add(trace);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userTraces", paged(call, traces));
        data.put("traceUserId", userId);
        return data;
    }
}
