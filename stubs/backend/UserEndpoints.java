package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend area (see BackendServer): verification codes, sign-in by phone or by a
 * third-party authorisation, creating the user's profile, and reading and changing profiles.
 * The last code sent to each phone is kept in {@link #lastCode} for tests to read, as the SMS
 * they stand for would be.
 */
public final class UserEndpoints implements BackendServer.Endpoints {

    /** A user as the server keeps it; Gson writes it in the app's UserInfo field names. */
    public static final class User {
        public String userId;
        public String uid;
        public String nickname;
        public String birthday;
        public String signature;
        public String avatar;
        public String gender;
        public Long timestamp;
        public Long charmValue = 0L;
        public Integer wealthLevel = 0;
        public String ipLocation;
        public String mbti;
        public transient int userStatus;
        public transient String mobile;
    }

    /** The authorisation field each third-party sign-in type carries (SignInBody). */
    private static final Map<String, String> THIRD_PARTY_FIELDS = new LinkedHashMap<>();

    static {
        THIRD_PARTY_FIELDS.put("WECHAT_OPENID", "weChatAuthCode");
        THIRD_PARTY_FIELDS.put("TIKTOK_OPENID", "tiktokAuthCode");
        THIRD_PARTY_FIELDS.put("DOUYIN_OPENID", "douyinAuthCode");
        THIRD_PARTY_FIELDS.put("QQ_OPENID", "qqAuthOpenId");
        THIRD_PARTY_FIELDS.put("ALI_OPENID", "aliAuthCode");
    }

    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** "PHONE:<mobile>" or "<type>:<authorisation>" to the user id it signs in. */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private long nextUid = 10000001L;

    @Override
    public void register(BackendServer server) {
        server.post("api/user/sendVerificationCode", this::sendVerificationCode);
        server.post("api/user/userSignIn", this::signIn);
        server.post("api/user/createUserInfo", this::createUser);
        server.get("api/user/queryUserInfo", this::queryUserInfo);
        server.post("api/user/modifyUserInfo", this::modifyUserInfo);
    }

    /** The last verification code sent to the phone, or null. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Whether the user signs in with an account of the type (PHONE, QQ_OPENID, ...). */
    public boolean signsInWith(String userId, String type) {
        return accounts.entrySet().stream().anyMatch(e -> e.getKey().startsWith(type + ":") && e.getValue().equals(userId));
    }

    public String userIdOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User user(String userId) {
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "用户不存在");
        }
        return user;
    }

    private Object sendVerificationCode(BackendServer.Call call) {
        String mobile = BackendServer.required(BackendServer.string(call.json(), "mobile"), "mobile");
        if (!mobile.matches("\\d{6,15}")) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "手机号格式错误");
        }
        codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return new JsonObject();
    }

    private Object signIn(BackendServer.Call call) {
        JsonObject body = call.json();
        String type = BackendServer.required(BackendServer.string(body, "signInType"), "signInType");
        String account;
        String mobile = null;
        if ("PHONE".equals(type)) {
            mobile = BackendServer.required(BackendServer.string(body, "mobile"), "mobile");
            String code = BackendServer.string(body, "verificationCode");
            if (code == null || !code.equals(codes.get(mobile))) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "验证码错误");
            }
            codes.remove(mobile);
            account = "PHONE:" + mobile;
        } else if (THIRD_PARTY_FIELDS.containsKey(type)) {
            String field = THIRD_PARTY_FIELDS.get(type);
            account = type + ":" + BackendServer.required(BackendServer.string(body, field), field);
        } else {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不支持的登录方式");
        }
        User user;
        synchronized (this) {
            String userId = accounts.get(account);
            if (userId == null) {
                user = new User();
                user.userId = UUID.randomUUID().toString().replace("-", "");
                user.uid = String.valueOf(nextUid++);
                user.mobile = mobile;
                user.timestamp = System.currentTimeMillis();
                users.put(user.userId, user);
                accounts.put(account, user.userId);
            } else {
                user = users.get(userId);
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("accessToken", token);
        login.put("userId", user.userId);
        login.put("userStatus", user.userStatus);
        return login;
    }

    private Object createUser(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        if (!caller.equals(BackendServer.string(body, "userId"))) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "只能创建自己的资料");
        }
        User user = user(caller);
        String nickname = BackendServer.required(BackendServer.string(body, "nickname"), "nickname").trim();
        String gender = BackendServer.required(BackendServer.string(body, "gender"), "gender");
        // Without an avatar of its own, the user gets the one of the guide avatar chosen at registration.
        String avatar = BackendServer.string(body, "avatar");
        String avatarConfigId = BackendServer.string(body, "avatarConfigId");
        if (avatar == null && avatarConfigId != null && !avatarConfigId.isEmpty()) {
            avatar = call.server.area(ConfigEndpoints.class).guideAvatar(avatarConfigId).thumbnail;
        }
        user.nickname = nickname;
        user.gender = gender;
        user.avatar = avatar;
        user.birthday = BackendServer.string(body, "birthday");
        user.signature = BackendServer.string(body, "signature");
        user.userStatus = 1;
        return user;
    }

    private Object queryUserInfo(BackendServer.Call call) {
        String userId = call.query("userId");
        return user(userId == null || userId.isEmpty() ? call.userId() : userId);
    }

    private Object modifyUserInfo(BackendServer.Call call) {
        User user = user(call.userId());
        JsonObject body = call.json();
        String nickname = BackendServer.string(body, "nickname");
        if (nickname != null) {
            user.nickname = BackendServer.required(nickname, "nickname").trim();
        }
        String gender = BackendServer.string(body, "gender");
        if (gender != null) user.gender = gender;
        String signature = BackendServer.string(body, "signature");
        if (signature != null) user.signature = signature;
        String birthday = BackendServer.string(body, "birthday");
        if (birthday != null) user.birthday = birthday;
        String avatar = BackendServer.string(body, "avatar");
        if (avatar != null) user.avatar = avatar;
        return user;
    }
}
