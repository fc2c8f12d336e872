package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend area (see BackendServer): the avatar store (categories of parts, sets, poses
 * and room templates, with their prices in points), each user's owned items, redeeming items for
 * points, the avatar configurations a user saves and wears, and the pose (emoji) a user picks.
 * The store's catalogue is configuration; a new user owns the free items only. Points are the
 * balance the gift area keeps ({@link GiftEndpoints}); the sale calls for its gift store go on to
 * the gift area, which registers them first.
 */
public final class AvatarSaleEndpoints implements BackendServer.Endpoints {

    /** One item of the store, in AvatarSale's field names. */
    public static final class Sale {
        public String saleId;
        public String saleName;
        public String thumbnail;
        public String asset;
        public String loadType;
        public String saleType;
        public Long saleAmount;
        public Boolean own;
        public List<String> avatarConfig;
        public transient String categoryId;
        public transient List<String> parts = List.of();

        Sale(String categoryId, String saleId, String saleName, String loadType, String saleType, long saleAmount) {
            this.categoryId = categoryId;
            this.saleId = saleId;
            this.saleName = saleName;
            this.asset = saleId + ".asset";
            this.loadType = loadType;
            this.saleType = saleType;
            this.saleAmount = saleAmount;
        }
    }

    /** Category id, its name and the store (saleType) it belongs to. */
    /** {categoryId, name, saleType, parent categoryId or null}: a store's top categories hold the child ones. */
    static final String[][] CATEGORIES = {
            {"outfit", "服装", "AVATAR_PART", null},
            {"hair", "发型", "AVATAR_PART", "outfit"},
            {"top", "上衣", "AVATAR_PART", "outfit"},
            {"bottom", "下装", "AVATAR_PART", "outfit"},
            {"AVATAR_PART_COLLECTION", "套装", "AVATAR_PART", null},
            {"sets", "都市", "AVATAR_PART", "AVATAR_PART_COLLECTION"},
            {"backgrounds", "背景", "DRESSING_SET", null},
            {"bg-plain", "纯色", "DRESSING_SET", "backgrounds"},
            {"pose", "动作", "EMOJI", null},
            {"room", "房间", "ROOM_TEMPLATE", null},
            {"room-party", "派对", "ROOM_TEMPLATE", "room"},
    };

    public final Map<String, Sale> catalogue = new LinkedHashMap<>();
    public final Map<String, Set<String>> owned = new ConcurrentHashMap<>();
    /** userId to the saved configurations ({configId, avatarConfig, thumbnail, dressingSet}); the worn one first. */
    public final Map<String, List<Map<String, Object>>> configs = new ConcurrentHashMap<>();
    public final Map<String, String> emojis = new ConcurrentHashMap<>();
    private long nextConfig = 1;
    /** Each item's thumbnail, a plain square of its own colour served from static/sale/. */
    private final Map<String, byte[]> thumbnails = new ConcurrentHashMap<>();

    public AvatarSaleEndpoints() {
        add(new Sale("hair", "hair-short", "短发", "GUID", "AVATAR_PART", 0));
        add(new Sale("hair", "hair-long", "长发", "GUID", "AVATAR_PART", 200));
        add(new Sale("top", "top-tee", "T恤", "GUID", "AVATAR_PART", 0));
        add(new Sale("top", "top-coat", "外套", "GUID", "AVATAR_PART", 300));
        add(new Sale("bottom", "bottom-jeans", "牛仔裤", "GUID", "AVATAR_PART", 0));
        add(new Sale("bottom", "bottom-skirt", "短裙", "GUID", "AVATAR_PART", 150));
        Sale set = add(new Sale("sets", "set-city", "都市套装", "ID", "AVATAR_SET", 500));
        set.parts = List.of("hair-long", "top-coat", "bottom-jeans");
        add(new Sale("bg-plain", "bg-sky", "天空", "ID", "BACKGROUND", 0));
        add(new Sale("pose", "pose-wave", "挥手", "ID", "EMOJI", 0));
        add(new Sale("pose", "pose-jump", "跳跃", "ID", "EMOJI", 0));
        add(new Sale("pose", "pose-dance", "跳舞", "ID", "EMOJI", 100));
        add(new Sale("room-party", "room-garden", "花园", "ID", "ROOM_TEMPLATE", 0));
        add(new Sale("room-party", "room-stage", "舞台", "ID", "ROOM_TEMPLATE", 400));
    }

    private Sale add(Sale sale) {
        catalogue.put(sale.saleId, sale);
        return sale;
    }

    @Override
    public void register(BackendServer server) {
        int i = 0;
        for (Sale sale : catalogue.values()) {
            sale.thumbnail = server.baseUrl() + "/static/sale/" + sale.saleId + ".png";
            thumbnails.put(sale.saleId + ".png", ConfigEndpoints.solidPng(java.awt.Color.getHSBColor(i++ / (float) catalogue.size(), 0.6f, 0.9f)));
        }
        server.get("static/sale/*", call -> {
            byte[] image = thumbnails.get(call.path.substring("static/sale/".length()));
            if (image == null) throw new BackendServer.ApiError(BackendServer.FAILED, "文件不存在");
            return image;
        });
        BackendServer.Handler giftCategories = server.handler("GET", "api/sale/querySaleCategories");
        BackendServer.Handler giftAssets = server.handler("GET", "api/sale/querySaleAssets");
        server.get("api/sale/querySaleCategories", call -> ownStore(call.query("saleType")) || giftCategories == null
                ? querySaleCategories(call) : giftCategories.handle(call));
        server.get("api/sale/querySaleAssets", call -> {
            String categoryId = BackendServer.required(call.query("saleCategoryId"), "saleCategoryId");
            return ownCategory(categoryId) || giftAssets == null ? Map.of("saleAssets", sales(call.userId(), categoryId)) : giftAssets.handle(call);
        });
        BackendServer.Handler giftBackpack = server.handler("GET", "api/sale/queryUserBackpack");
        server.get("api/sale/queryUserBackpack", call -> {
            Map<String, Object> backpack = backpack(call, call.userId(), call.query("category"));
            if (giftBackpack != null) backpack.put("propGifts", ((Map<?, ?>) giftBackpack.handle(call)).get("propGifts"));
            return backpack;
        });
        server.get("api/sale/queryNewUserGuideAvatars", this::guideAvatars);
        server.post("api/sale/checkHasAvatarPart", this::checkHasAvatarPart);
        server.post("api/sale/checkHasAvatarSet", this::checkHasAvatarSet);
        server.post("api/sale/redeemAvatarPart", this::redeem);
        server.post("api/sale/redeemAvatarSet", this::redeem);
        server.post("api/sale/redeemRoomTemplate", this::redeem);
        server.post("api/sale/checkHasRoomTemplate", this::checkHasRoomTemplate);
        server.get("api/avatar/queryGuideEmojis", call -> Map.of("saleAssets", sales(call.userId(), "pose")));
        server.post("api/avatar/bindUserEmoji", this::bindUserEmoji);
        server.post("api/avatar/bindAvatarConfig", this::bindAvatarConfig);
        server.post("api/avatar/unbindAvatarConfig", this::unbindAvatarConfig);
        server.get("api/avatar/queryAvatarConfig", call -> {
            String callerId = call.userId();
            String userId = call.query("userId") == null || call.query("userId").isEmpty() ? callerId : call.query("userId");
            return worn(userId);
        });
        server.get("api/avatar/queryAvatarConfigs", call -> Map.of("userAvatarConfigs", configsOf(call.userId())));
    }

    private static boolean ownStore(String saleType) {
        for (String[] category : CATEGORIES) if (category[2].equals(saleType)) return true;
        return false;
    }

    private static boolean ownCategory(String categoryId) {
        for (String[] category : CATEGORIES) if (category[0].equals(categoryId)) return true;
        return false;
    }

    private Set<String> ownedBy(String userId) {
        return owned.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    private boolean owns(String userId, Sale sale) {
        return sale.saleAmount == 0 || ownedBy(userId).contains(sale.saleId);
    }

    /** The user's saved configurations; a copy-on-write list, as saving and removing run under this area's lock while other requests read it. */
    private List<Map<String, Object>> configsOf(String userId) {
        return configs.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    private Object querySaleCategories(BackendServer.Call call) {
        call.userId();
        String type = BackendServer.required(call.query("saleType"), "saleType");
        List<Map<String, Object>> categories = new ArrayList<>();
        int order = 0;
        for (String[] category : CATEGORIES) {
            if (!category[2].equals(type) || category[3] != null) continue;
            Map<String, Object> item = category(category, order++);
            List<Map<String, Object>> children = new ArrayList<>();
            for (String[] child : CATEGORIES) if (category[0].equals(child[3])) children.add(category(child, children.size()));
            item.put("childCategories", children);
            categories.add(item);
        }
        return Map.of("saleCategories", categories);
    }

    private static Map<String, Object> category(String[] category, int order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("categoryId", category[0]);
        item.put("categoryName", category[1]);
        item.put("order", order);
        return item;
    }

    /** The category's items as the caller sees them (own filled in). */
    private List<Sale> sales(String userId, String categoryId) {
        List<Sale> list = new ArrayList<>();
        for (Sale sale : catalogue.values()) {
            if (!sale.categoryId.equals(categoryId)) continue;
            Sale view = new Sale(sale.categoryId, sale.saleId, sale.saleName, sale.loadType, sale.saleType, sale.saleAmount);
            view.asset = sale.asset;
            view.thumbnail = sale.thumbnail;
            view.avatarConfig = sale.parts.isEmpty() ? null : sale.parts;
            view.own = owns(userId, sale);
            list.add(view);
        }
        return list;
    }

    private Map<String, Object> part(Sale sale) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("saleId", sale.saleId);
        part.put("saleName", sale.saleName);
        part.put("asset", sale.asset);
        part.put("thumbnail", sale.thumbnail);
        part.put("saleAmount", sale.saleAmount);
        part.put("saleType", sale.saleType);
        part.put("loadType", sale.loadType);
        part.put("count", 1);
        return part;
    }

    /** UserBackpack: the points, and the owned parts, gifts and saved configurations the category asks for. */
    private Map<String, Object> backpack(BackendServer.Call call, String userId, String category) {
        Map<String, Object> backpack = new LinkedHashMap<>();
        backpack.put("points", call.server.area(GiftEndpoints.class).points(userId));
        List<Map<String, Object>> parts = new ArrayList<>();
        if (!"POINT".equals(category)) {
            for (String saleId : ownedBy(userId)) parts.add(part(catalogue.get(saleId)));
        }
        backpack.put("avatarParts", parts);
        backpack.put("propGifts", List.of());
        List<Map<String, Object>> saved = new ArrayList<>();
        if ("AVATARCONFIGS".equals(category)) {
            for (Map<String, Object> config : configsOf(userId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("saleId", config.get("configId"));
                item.put("thumbnail", config.get("thumbnail"));
                item.put("loadType", "CONFIG");
                saved.add(item);
            }
        }
        backpack.put("avatarConfigs", saved);
        return backpack;
    }

    /** The outfits offered to a new user (the store's sets), as the backpack's parts the first-outfit offer lists. */
    private Object guideAvatars(BackendServer.Call call) {
        call.userId();
        List<Map<String, Object>> outfits = new ArrayList<>();
        for (Sale sale : catalogue.values()) {
            if (sale.parts.isEmpty()) continue;
            Map<String, Object> outfit = part(sale);
            outfits.add(outfit);
        }
        Map<String, Object> backpack = new LinkedHashMap<>();
        backpack.put("avatarParts", outfits);
        return backpack;
    }

    private static List<String> strings(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) list.add(item.getAsString());
        }
        return list;
    }

    /** AvatarCheckParent: which parts of the configuration the caller does not own yet. */
    private Object checkHasAvatarPart(BackendServer.Call call) {
        String userId = call.userId();
        List<Sale> missing = new ArrayList<>();
        for (String saleId : strings(call.json().get("avatarConfig"))) {
            Sale sale = catalogue.get(saleId);
            if (sale != null && !owns(userId, sale)) missing.add(sale);
        }
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("saleAvatarParts", missing);
        return check;
    }

    private Object checkHasAvatarSet(BackendServer.Call call) {
        String userId = call.userId();
        Sale set = sale(BackendServer.string(call.json(), "saleId"));
        List<Sale> parts = new ArrayList<>();
        for (String saleId : set.parts) parts.add(catalogue.get(saleId));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("saleAvatarSet", owns(userId, set) ? null : set);
        check.put("childSaleAvatarParts", parts);
        return check;
    }

    /** RoomSaleInfo: the room template (its name and price) that the caller is about to redeem. */
    private Object checkHasRoomTemplate(BackendServer.Call call) {
        Sale template = sale(BackendServer.string(call.json(), "saleId"));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("saleInfo", template);
        return check;
    }

    private Sale sale(String saleId) {
        Sale sale = saleId == null ? null : catalogue.get(saleId);
        if (sale == null) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "商品不存在");
        }
        return sale;
    }

    /** Redeems the items ("saleId" or "saleIds") for points; all or nothing. */
    private synchronized Object redeem(BackendServer.Call call) {
        String userId = call.userId();
        JsonObject body = call.json();
        List<String> ids = strings(body.get("saleIds"));
        if (BackendServer.string(body, "saleId") != null) ids.add(BackendServer.string(body, "saleId"));
        long cost = 0;
        for (String saleId : ids) {
            Sale sale = sale(saleId);
            if (!owns(userId, sale)) cost += sale.saleAmount;
        }
        call.server.area(GiftEndpoints.class).spend(userId, cost, null, 0);
        if (cost > 0) call.server.area(RechargeEndpoints.class).recordPoints(userId, -1, cost, "兑换" + sale(ids.get(0)).saleName, sale(ids.get(0)).thumbnail);
        for (String saleId : ids) {
            ownedBy(userId).add(saleId);
            ownedBy(userId).addAll(catalogue.get(saleId).parts);
        }
        return backpack(call, userId, "POINT");
    }

    private Object bindUserEmoji(BackendServer.Call call) {
        String userId = call.userId();
        Sale pose = sale(BackendServer.string(call.json(), "emojiId"));
        if (!owns(userId, pose)) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "未拥有该动作");
        }
        emojis.put(userId, pose.saleId);
        return new JsonObject();
    }

    /** Saves a configuration (BodyUserAvatarConfig); with currentConfig it becomes the worn one. Parts not owned are refused. */
    private synchronized Object bindAvatarConfig(BackendServer.Call call) {
        String userId = call.userId();
        JsonObject body = call.json();
        List<String> parts = strings(body.get("avatarConfig"));
        if (parts.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "avatarConfig is required");
        }
        for (String saleId : parts) {
            Sale sale = catalogue.get(saleId);
            if (sale != null && !owns(userId, sale)) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "未拥有装扮: " + sale.saleName);
            }
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("userId", userId);
        config.put("configId", "config-" + (nextConfig++));
        config.put("thumbnail", BackendServer.string(body, "thumbnail"));
        config.put("avatarConfig", parts);
        config.put("dressingSet", BackendServer.string(body, "dressingSet"));
        List<Map<String, Object>> saved = configsOf(userId);
        boolean current = body.has("currentConfig") && body.get("currentConfig").getAsBoolean();
        if (current || saved.isEmpty()) saved.add(0, config); else saved.add(config);
        return config;
    }

    private synchronized Object unbindAvatarConfig(BackendServer.Call call) {
        String userId = call.userId();
        String configId = BackendServer.required(BackendServer.string(call.json(), "userAvatarConfigId"), "userAvatarConfigId");
        if (!configsOf(userId).removeIf(config -> configId.equals(config.get("configId")))) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "装扮不存在");
        }
        return new JsonObject();
    }

    /** The worn configuration (DressingUserAvatarConfig) with the user's pose, or null before any is saved. */
    private Object worn(String userId) {
        List<Map<String, Object>> saved = configsOf(userId);
        if (saved.isEmpty() && !emojis.containsKey(userId)) return null;
        // A user who chose a pose before saving any outfit still has it on record.
        Map<String, Object> config = saved.isEmpty() ? new LinkedHashMap<>(Map.of("userId", userId)) : new LinkedHashMap<>(saved.get(0));
        config.put("emojiId", emojis.get(userId));
        return config;
    }
}
