package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend area (see BackendServer): feedback with its images, real-name verification
 * (the ID number's check digit is verified, and the answer holds the masked name and number),
 * exchange codes (none until a test or an operator adds one with addCode; each used once per
 * user; its rewards go into the backpack kept by GiftEndpoints), and share data (the title, text, image and link of a shared note, user or
 * room, read from the server's state).
 */
public final class SupportEndpoints implements BackendServer.Endpoints {

    /** One piece of feedback as kept. */
    public static final class Feedback {
        public final String userId;
        public final String text;
        public final List<String> images;
        public final String contactWay;
        public final long timestamp = System.currentTimeMillis();

        Feedback(String userId, String text, List<String> images, String contactWay) {
            this.userId = userId;
            this.text = text;
            this.images = images;
            this.contactWay = contactWay;
        }
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    /** User id to the verified name and ID number. */
    public final Map<String, String[]> identities = new ConcurrentHashMap<>();
    /** Code to its rewards (ExchangeReward field names). */
    private final Map<String, List<Map<String, Object>>> codes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> usedCodes = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.post("api/user/userFeedback", call -> {
            String caller = call.userId();
            JsonObject body = call.json();
            String text = BackendServer.required(BackendServer.string(body, "text"), "text");
            List<String> images = new ArrayList<>();
            if (body.has("images") && body.get("images").isJsonArray()) {
                body.getAsJsonArray("images").forEach(e -> images.add(e.getAsString()));
            }
            feedback.add(new Feedback(caller, text.trim(), images, BackendServer.string(body, "contactWay")));
            return new JsonObject();
        });
        server.post("api/user/identityVerify", this::verifyIdentity);
        server.post("api/activity/consumeExchangeCode", this::consumeExchangeCode);
        server.get("api/share/generateShareData", this::generateShareData);
    }

    /** Adds an exchange code granting count of the gift (an operator's call; no endpoint adds one). */
    public void addCode(String code, String giftId, String giftName, int count) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("giftId", giftId);
        reward.put("giftName", giftName);
        reward.put("thumbnail", null);
        reward.put("count", count);
        codes.computeIfAbsent(code, c -> new CopyOnWriteArrayList<>()).add(reward);
    }

    private Object verifyIdentity(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        String name = BackendServer.required(BackendServer.string(body, "identityName"), "identityName").trim();
        String number = BackendServer.required(BackendServer.string(body, "identityNum"), "identityNum").trim().toUpperCase();
        if (!validIdNumber(number)) throw new BackendServer.ApiError(BackendServer.FAILED, "身份证号码有误");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new BackendServer.ApiError(BackendServer.FAILED, "姓名有误");
        identities.put(caller, new String[]{name, number});
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("encryptName", "*" + name.substring(1));
        out.put("encryptCard", number.substring(0, 3) + "*".repeat(11) + number.substring(14));
        return out;
    }

    /** An 18-digit resident ID number with its ISO 7064 check character. */
    static boolean validIdNumber(String number) {
        if (!number.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        return ID_CHECKS.charAt(sum % 11) == number.charAt(17);
    }

    private Object consumeExchangeCode(BackendServer.Call call) {
        String caller = call.userId();
        String code = BackendServer.required(BackendServer.string(call.json(), "code"), "code").trim().toUpperCase();
        List<Map<String, Object>> rewards = codes.get(code);
        if (rewards == null) throw new BackendServer.ApiError(BackendServer.FAILED, "兑换码无效");
        if (!usedCodes.computeIfAbsent(caller, id -> ConcurrentHashMap.newKeySet()).add(code)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "兑换码已使用");
        }
        rewards.forEach(r -> server.area(GiftEndpoints.class).give(caller, (String) r.get("giftId"), (Integer) r.get("count")));
        return Map.of("rewards", rewards);
    }

    /** shareType USER_NOTE (shareKey: note id), USER (user id) or anything else (the app itself). */
    private Object generateShareData(BackendServer.Call call) {
        call.userId();
        String type = BackendServer.required(call.query("shareType"), "shareType");
        String key = call.query("shareKey");
        Map<String, Object> data = new LinkedHashMap<>();
        String link = server.baseUrl() + "/share?type=" + type + "&key=" + (key == null ? "" : key);
        if ("USER_NOTE".equals(type)) {
            NoteEndpoints.Note note = server.area(NoteEndpoints.class).note(key);
            UserEndpoints.User author = server.area(UserEndpoints.class).user(note.pubUserId);
            data.put("title", author.nickname + "的足迹");
            data.put("text", note.text);
            data.put("image", note.image);
        } else if ("USER".equals(type)) {
            UserEndpoints.User user = server.area(UserEndpoints.class).user(key);
            data.put("title", user.nickname);
            data.put("text", user.signature);
            data.put("image", user.avatar);
        } else {
            data.put("title", "一起来玩吧");
            data.put("text", null);
            data.put("image", null);
        }
        data.put("link", link);
        return Map.of("shareData", data);
    }
}
