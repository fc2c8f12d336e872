package backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.hub.ImHub;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend area (see BackendServer) for the start and the account pages: the IM account
 * and token a signed-in user gets (registered with the IM stand-in, as the backend does with the
 * IM server), the accounts bound to a user (the phone it signed in with, a phone bound with a
 * verification code, third-party authorisations), the real-name state kept by SupportEndpoints,
 * closing an account (its sign-ins stop working), and the activities the home page offers at
 * start (kept per display page; the operators' console that adds them is {@link #addActivity}),
 * the new-user guide tasks each user completed, and the settings page of a space, where its admin
 * edits the space kept by SpaceEndpoints.
 */
public final class StartEndpoints implements BackendServer.Endpoints {

    /** User id to the third-party account types bound to it (WECHAT_OPENID, QQ_OPENID, ...). */
    private final Map<String, Set<String>> bound = new ConcurrentHashMap<>();
    /** User id to the phone bound with a code, when it differs from the one signed in with. */
    private final Map<String, String> boundMobiles = new ConcurrentHashMap<>();
    /** Users who closed their accounts. */
    public final Set<String> closed = ConcurrentHashMap.newKeySet();
    /** Display page (HOME_PAGE, ...) to the activities offered there, in order. */
    private final Map<String, List<Map<String, Object>>> activities = new ConcurrentHashMap<>();
    /** User id to the new-user guide tasks it completed (world_map, friend_add, friend_dm, ...). */
    public final Map<String, Set<String>> guideTasks = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.get("api/user/getNetEaseImUserSig", this::imUserSig);
        server.get("api/user/queryThirdAccountBindStatus", this::bindStatus);
        server.post("api/user/bindThirdAccount", this::bindThirdAccount);
        server.post("api/user/userCloseAccount", this::closeAccount);
        server.post("api/space/editSpaceConfig", this::editSpaceConfig);
        server.get("api/activity/appHomePageToast", call -> {
            call.userId();
            String page = BackendServer.required(call.query("displayPage"), "displayPage");
            return Map.of("activities", activities.getOrDefault(page, List.of()));
        });
        server.post("api/activity/completeNewUserGuideTask", call -> {
            String caller = call.userId();
            String taskId = BackendServer.required(BackendServer.string(call.json(), "taskId"), "taskId");
            guideTasks.computeIfAbsent(caller, id -> ConcurrentHashMap.newKeySet()).add(taskId);
            return new JsonObject();
        });
    }

    /** Offers an activity (HomeActivityData field names) on the display page; returns its id. */
    public String addActivity(String displayPage, String title, String icon, String url, String exposure) {
        Map<String, Object> activity = activity(title, icon, url);
        activity.put("exposure", exposure);
        activities.computeIfAbsent(displayPage, p -> new CopyOnWriteArrayList<>()).add(activity);
        return (String) activity.get("id");
    }

    /** A new activity with its id (HomeActivityData field names), for the start's popups and the home page's slots. */
    static Map<String, Object> activity(String title, String icon, String url) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("id", UUID.randomUUID().toString());
        activity.put("title", title);
        activity.put("icon", icon);
        activity.put("url", url);
        return activity;
    }

    /** The activities offered on the display page, in order (RoomActivityEndpoints shows them as a room's banners). */
    public List<Map<String, Object>> activities(String displayPage) {
        return activities.getOrDefault(displayPage, List.of());
    }

    private UserEndpoints.User caller(BackendServer.Call call) {
        String userId = call.userId();
        if (closed.contains(userId)) throw new BackendServer.ApiError(BackendServer.NEED_LOGIN, "账号已注销");
        return server.area(UserEndpoints.class).user(userId);
    }

    private Object imUserSig(BackendServer.Call call) {
        UserEndpoints.User user = caller(call);
        String token = "im-" + UUID.randomUUID();
        ImHub.get().registerAccount(user.userId, token, user.nickname, user.avatar, 1, null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("accid", user.userId);
        out.put("token", token);
        return out;
    }

    private Object bindStatus(BackendServer.Call call) {
        UserEndpoints.User user = caller(call);
        Set<String> types = new HashSet<>(bound.getOrDefault(user.userId, Set.of()));
        for (String type : new String[]{"WECHAT_OPENID", "QQ_OPENID", "TIKTOK_OPENID", "DOUYIN_OPENID"}) {
            if (server.area(UserEndpoints.class).signsInWith(user.userId, type)) types.add(type);
        }
        String mobile = boundMobiles.getOrDefault(user.userId, user.mobile);
        String[] identity = server.area(SupportEndpoints.class).identities.get(user.userId);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("mobile", mobile);
        status.put("mobileStatus", mobile != null);
        status.put("wechatStatus", types.contains("WECHAT_OPENID"));
        status.put("qqStatus", types.contains("QQ_OPENID"));
        status.put("tiktokStatus", types.contains("TIKTOK_OPENID"));
        status.put("douyinStatus", types.contains("DOUYIN_OPENID"));
        status.put("identityStatus", identity != null);
        if (identity != null) {
            Map<String, Object> encrypted = new LinkedHashMap<>();
            encrypted.put("encryptName", "*" + identity[0].substring(1));
            encrypted.put("encryptCard", identity[1].substring(0, 3) + "*".repeat(11) + identity[1].substring(14));
            status.put("encryptIdentity", encrypted);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", user.userId);
        out.put("bindStatus", status);
        return out;
    }

    /** PHONE binds thirdToken (the number) when code is the one last sent to it; others bind the type. */
    private Object bindThirdAccount(BackendServer.Call call) {
        UserEndpoints.User user = caller(call);
        JsonObject body = call.json();
        String type = BackendServer.required(BackendServer.string(body, "accountType"), "accountType");
        String token = BackendServer.required(BackendServer.string(body, "thirdToken"), "thirdToken");
        if ("PHONE".equals(type)) {
            String code = BackendServer.string(body, "code");
            if (code == null || !code.equals(server.area(UserEndpoints.class).lastCode(token))) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "验证码错误");
            }
            boundMobiles.put(user.userId, token);
        } else {
            bound.computeIfAbsent(user.userId, id -> ConcurrentHashMap.newKeySet()).add(type);
        }
        return new JsonObject();
    }

    /** The space's admin changes the fields the request carries; the others keep their values. */
    private Object editSpaceConfig(BackendServer.Call call) {
        UserEndpoints.User user = caller(call);
        JsonObject body = call.json();
        SpaceEndpoints.Space space = server.area(SpaceEndpoints.class).space(BackendServer.string(body, "spaceId"));
        if (!user.userId.equals(space.adminUserId)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "只有空间管理员可以修改");
        }
        String name = BackendServer.string(body, "spaceName");
        if (name != null) space.spaceName = name;
        String intro = BackendServer.string(body, "spaceIntro");
        if (intro != null) space.spaceIntro = intro;
        String cover = BackendServer.string(body, "spaceCover");
        if (cover != null) space.spaceCover = cover;
        String city = BackendServer.string(body, "city");
        if (city != null) space.city = city;
        if (BackendServer.string(body, "longitude") != null && BackendServer.string(body, "latitude") != null) {
            space.longitude = body.get("longitude").getAsDouble();
            space.latitude = body.get("latitude").getAsDouble();
        }
        if (BackendServer.string(body, "freePose") != null) space.freePose = body.get("freePose").getAsBoolean();
        return new JsonObject();
    }

    private Object closeAccount(BackendServer.Call call) {
        closed.add(caller(call).userId);
        return new JsonObject();
    }
}
