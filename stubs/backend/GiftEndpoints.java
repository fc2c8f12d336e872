package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): the gift shop of the voice rooms and each user's
 * points. The PROP_GIFT sale categories and their gifts (AvatarSale field names), among them the
 * backpack category gift_my, whose page the room's gift sheet fills from the user's backpack (gifts
 * held, FREE with their count, and the points balance, UserBackpack), and {@link #spend}, which the room
 * endpoints call when a gift is sent. A new user has no points; they come only from a paid
 * recharge order ({@link #credit}, called by RechargeEndpoints.markPaid).
 */
public final class GiftEndpoints implements BackendServer.Endpoints {

    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> gifts = new ArrayList<>();
    private final Map<String, Long> points = new ConcurrentHashMap<>();
    /** User id to gift id to the count held. */
    private final Map<String, Map<String, Integer>> backpacks = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        addCategory("gift_hot", "热门");
        addCategory("gift_luxury", "豪华");
        // The backpack: the sheet loads this category's page from the user's backpack, not from the sale assets.
        addCategory("gift_my", "背包");
        addGift("gift_hot", "rose", "玫瑰", 1, 1);
        addGift("gift_hot", "cola", "可乐", 10, 10);
        addGift("gift_hot", "mic", "金话筒", 66, 66);
        addGift("gift_luxury", "castle", "城堡", 520, 520);
        server.get("api/sale/querySaleCategories", call -> {
            call.userId();
            // The gift categories are the children of one top-level gift category.
            return Map.of("saleCategories", "PROP_GIFT".equals(call.query("saleType"))
                    ? List.of(Map.of("categoryId", "gift", "categoryName", "礼物", "childCategories", categories)) : List.of());
        });
        server.get("api/sale/querySaleAssets", call -> {
            call.userId();
            String category = call.query("saleCategoryId");
            return Map.of("saleAssets", gifts.stream().filter(g -> g.get("categoryId").equals(category)).collect(Collectors.toList()));
        });
        server.get("api/sale/queryUserBackpack", call -> backpack(call.userId()));
    }

    private void addCategory(String id, String name) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("categoryId", id);
        category.put("categoryName", name);
        category.put("order", categories.size());
        categories.add(category);
    }

    private void addGift(String category, String id, String name, long price, int charm) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("categoryId", category);
        gift.put("saleId", id);
        gift.put("saleName", name);
        gift.put("thumbnail", null);
        gift.put("asset", id);
        gift.put("saleType", "PROP_GIFT");
        gift.put("originalType", "Normal");
        gift.put("saleAmount", price);
        gift.put("charmValue", charm);
        gift.put("own", false);
        gifts.add(gift);
    }

    public Map<String, Object> gift(String giftId) {
        return gifts.stream().filter(g -> g.get("saleId").equals(giftId)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "礼物不存在"));
    }

    public long points(String userId) {
        return points.getOrDefault(userId, 0L);
    }

    /**
     * Pays for gifts: from the backpack when backpackGiftId is given (count of that gift), else
     * amount points from the balance; refuses when there is not enough.
     */
    public synchronized void spend(String userId, long amount, String backpackGiftId, int count) {
        if (backpackGiftId != null) {
            Map<String, Integer> held = backpacks.computeIfAbsent(userId, id -> new ConcurrentHashMap<>());
            int have = held.getOrDefault(backpackGiftId, 0);
            if (have < count) {
                throw new BackendServer.ApiError(BackendServer.FAILED, "背包礼物不足");
            }
            held.put(backpackGiftId, have - count);
            return;
        }
        long balance = points(userId);
        if (balance < amount) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "积分不足");
        }
        points.put(userId, balance - amount);
    }

    /** Adds points to the balance (a paid recharge). */
    public synchronized void credit(String userId, long amount) {
        points.put(userId, points(userId) + amount);
    }

    /** Puts count of the gift into the user's backpack (an exchange code's reward). */
    public void give(String userId, String giftId, int count) {
        gift(giftId);
        backpacks.computeIfAbsent(userId, id -> new ConcurrentHashMap<>()).merge(giftId, count, Integer::sum);
    }

    private Object backpack(String userId) {
        List<Map<String, Object>> held = new ArrayList<>();
        backpacks.getOrDefault(userId, Map.of()).forEach((giftId, count) -> {
            if (count > 0) {
                Map<String, Object> gift = new LinkedHashMap<>(gift(giftId));
                gift.put("count", count);
                // A held gift is given free, from the backpack (the sheet shows the count and takes one off only for FREE).
                gift.put("saleType", "FREE");
                held.add(gift);
            }
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("points", points(userId));
        out.put("propGifts", held);
        out.put("avatarParts", List.of());
        out.put("avatarConfigs", List.of());
        return out;
    }
}
