package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): AIGC photos of the user's avatar. The image model is
 * a service that can't be had, so a task's picture is the avatar picture it was given (served from
 * static/aigc/), and the task is done when submitted. What is real: the templates, the quota (one
 * free photo a day plus quota bought with points), the tasks and their states, retrying and
 * clearing failed ones. A task is FAILED when its picture isn't a readable base64 image.
 */
public final class AigcEndpoints implements BackendServer.Endpoints {

    public static final int FREE_PER_DAY = 1;
    private static final long DAY = 24 * 3600_000L;

    /** One task as the server keeps it (AigcAvatarRefTask field names). */
    public static final class Task {
        public String id;
        public String type;
        public List<String> prompts;
        public String status;
        public String resultImageUrl;
        public Long publishedAt;
        public Long createdAt;
        public String story;
        public String collabTargetUserId;
        public String noteId;
        public transient String userId;
        public transient String avatarBase64;
    }

    private final List<Map<String, Object>> templateGroups = new ArrayList<>();
    private final List<Map<String, Object>> quotaProducts = new ArrayList<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Map<String, Integer> boughtQuota = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        addTemplates("SNAP", "单人", new String[][]{{"style_street", "街拍"}, {"style_travel", "旅行"}});
        addTemplates("COLLAB", "合拍", new String[][]{{"duo_friends", "好友"}, {"duo_couple", "情侣"}});
        addQuotaProduct("aigc_quota_1", "1次拍照", 1, 100);
        addQuotaProduct("aigc_quota_5", "5次拍照", 5, 450);
        server.get("api/aigc/avatar-ref/templates", call -> {
            call.userId();
            return Map.of("groups", templateGroups);
        });
        server.get("api/aigc/avatar-ref/queryQuota", call -> quota(call.userId()));
        server.get("api/sale/queryAigcQuotaProducts", call -> {
            call.userId();
            return Map.of("saleAssets", quotaProducts);
        });
        server.post("api/aigc/avatar-ref/purchaseQuota", this::purchaseQuota);
        server.post("api/aigc/avatar-ref/submitTaskV2", this::submitTask);
        server.get("api/aigc/avatar-ref/queryTasks", call -> {
            String caller = call.userId();
            List<Task> mine = tasks.values().stream().filter(t -> t.userId.equals(caller))
                    .sorted(Comparator.comparing((Task t) -> t.createdAt).reversed()).collect(Collectors.toList());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("tasks", mine);
            out.put("activeCount", (int) mine.stream().filter(t -> "PENDING".equals(t.status) || "RUNNING".equals(t.status)).count());
            return out;
        });
        server.post("api/aigc/avatar-ref/retryTask", call -> {
            String caller = call.userId();
            JsonObject body = call.json();
            Task task = tasks.get(BackendServer.required(BackendServer.string(body, "taskId"), "taskId"));
            if (task == null || !task.userId.equals(caller)) throw new BackendServer.ApiError(BackendServer.FAILED, "任务不存在");
            if (!"FAILED".equals(task.status)) throw new BackendServer.ApiError(BackendServer.FAILED, "任务未失败");
            String avatar = BackendServer.string(body, "submitterAvatarBase64");
            run(task, avatar != null ? avatar : task.avatarBase64);
            return new JsonObject();
        });
        server.post("api/aigc/avatar-ref/clearFailedTasks", call -> {
            String caller = call.userId();
            tasks.values().removeIf(t -> t.userId.equals(caller) && "FAILED".equals(t.status));
            return new JsonObject();
        });
        server.get("static/aigc/*", call -> {
            byte[] image = images.get(call.path.substring("static/aigc/".length()));
            if (image == null) throw new BackendServer.ApiError(BackendServer.FAILED, "文件不存在");
            return image;
        });
    }

    private void addTemplates(String category, String label, String[][] items) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] item : items) {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("key", item[0]);
            template.put("label", item[1]);
            template.put("mode", category);
            template.put("thumbnail", null);
            template.put("thumbnailDuo", null);
            template.put("sort", list.size());
            list.add(template);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("category", category);
        group.put("categoryLabel", label);
        group.put("items", list);
        templateGroups.add(group);
    }

    private void addQuotaProduct(String id, String name, int quantity, long price) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("saleId", id);
        product.put("saleName", name);
        product.put("thumbnail", null);
        product.put("saleType", "AIGC_QUOTA");
        product.put("saleAmount", price);
        product.put("quantity", quantity);
        quotaProducts.add(product);
    }

    private int usedToday(String userId) {
        long since = System.currentTimeMillis() - DAY;
        return (int) tasks.values().stream().filter(t -> t.userId.equals(userId) && t.createdAt > since).count();
    }

    private Map<String, Object> quota(String userId) {
        int free = Math.max(0, FREE_PER_DAY - usedToday(userId));
        int bought = boughtQuota.getOrDefault(userId, 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("freeQuota", free);
        out.put("exchangeQuota", bought);
        out.put("total", free + bought);
        out.put("freeQuotaExpireAt", (System.currentTimeMillis() / DAY + 1) * DAY);
        return out;
    }

    private Object purchaseQuota(BackendServer.Call call) {
        String caller = call.userId();
        String assetId = BackendServer.required(BackendServer.string(call.json(), "assetId"), "assetId");
        Map<String, Object> product = quotaProducts.stream().filter(p -> p.get("saleId").equals(assetId)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "商品不存在"));
        long price = (Long) product.get("saleAmount");
        server.area(GiftEndpoints.class).spend(caller, price, null, 0);
        server.area(RechargeEndpoints.class).recordPoints(caller, -1, price, "兑换" + product.get("saleName"), null);
        boughtQuota.merge(caller, (Integer) product.get("quantity"), Integer::sum);
        return new JsonObject();
    }

    private synchronized Object submitTask(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        Map<String, Object> quota = quota(caller);
        if ((Integer) quota.get("total") <= 0) throw new BackendServer.ApiError(BackendServer.FAILED, "拍照次数不足");
        if ((Integer) quota.get("freeQuota") <= 0) boughtQuota.merge(caller, -1, Integer::sum);
        Task task = new Task();
        task.id = UUID.randomUUID().toString().replace("-", "");
        task.userId = caller;
        task.type = BackendServer.required(BackendServer.string(body, "type"), "type");
        task.prompts = new ArrayList<>();
        if (body.has("options") && body.get("options").isJsonObject()) {
            body.getAsJsonObject("options").entrySet().forEach(e -> task.prompts.add(e.getValue().getAsString()));
        }
        task.collabTargetUserId = BackendServer.string(body, "collabTargetUserId");
        if ("COLLAB".equals(task.type)) server.area(UserEndpoints.class).user(task.collabTargetUserId);
        task.createdAt = System.currentTimeMillis();
        tasks.put(task.id, task);
        run(task, BackendServer.string(body, "submitterAvatarBase64"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("task", task);
        out.put("remainingQuota", quota(caller).get("total"));
        return out;
    }

    /** Makes the task's picture from the avatar picture; FAILED when there is none to read. */
    private void run(Task task, String avatarBase64) {
        task.avatarBase64 = avatarBase64;
        byte[] image = null;
        try {
            if (avatarBase64 != null) image = Base64.getDecoder().decode(avatarBase64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            image = null;
        }
        if (image == null || image.length == 0) {
            task.status = "FAILED";
            task.resultImageUrl = null;
            return;
        }
        images.put(task.id + ".png", image);
        task.status = "SUCCESS";
        task.resultImageUrl = server.baseUrl() + "/static/aigc/" + task.id + ".png";
        task.publishedAt = System.currentTimeMillis();
    }
}
