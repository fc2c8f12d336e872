/*
 * Each figure here (store, orders, points, wealth, funds) lives only in this object's maps, keyed
 * by user id, and comes from the calls alone. No payment or Alipay service is ever reached.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): the recharge store, its orders, the points ledger,
 * wealth, and the user's funds (prizes, the Alipay account paid out to, withdrawals).
 *
 * Billing can't be had, so orders stay unpaid: createRechargeOrder opens an order in ORDER_WAITING,
 * getRechargeOrderPayInfo hands out the payment data for the chosen channel, and
 * queryRechargeOrderStatus answers the order's status. No endpoint pays an order; only a test's own
 * call of {@link #markPaid} does, which then credits the coins to the points balance and the
 * wealth value, and writes the points record.
 */
public final class RechargeEndpoints implements BackendServer.Endpoints {

    /** An order as the server keeps it. */
    public static final class Order {
        public final String orderId;
        public final String userId;
        public final Map<String, Object> product;
        public volatile String status = "ORDER_WAITING";
        public volatile String payChannel;
        /** How often the app asked for this order's status. */
        public volatile int statusQueries;

        Order(String orderId, String userId, Map<String, Object> product) {
            this.orderId = orderId;
            this.userId = userId;
            this.product = product;
        }
    }

    /** Wealth level thresholds (wealth value at which each level starts), levels 1..n. */
    static final long[] WEALTH_LEVELS = {0, 100, 500, 2000, 10000, 50000};

    private final List<Map<String, Object>> products = new ArrayList<>();
    private final Map<String, Object> firstProduct = new LinkedHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> pointRecords = new ConcurrentHashMap<>();
    private final Map<String, Long> wealth = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> fundRecords = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> withdrawRecords = new ConcurrentHashMap<>();
    private final Map<String, String> alipayAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> authStates = new ConcurrentHashMap<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        addProduct("coin_60", "60积分", 6.0, 60);
        addProduct("coin_300", "300积分", 30.0, 300);
        addProduct("coin_980", "980积分", 98.0, 980);
        addProduct("coin_1980", "1980积分", 198.0, 1980);
        firstProduct.put("productId", "coin_first");
        firstProduct.put("productName", "首充礼包");
        firstProduct.put("displayAmount", 6.0);
        firstProduct.put("rechargeAmount", 1.0);
        firstProduct.put("rewardCoinCount", 100L);
        firstProduct.put("thumbnail", null);
        server.get("api/recharge/queryRechargeProducts", call -> {
            call.userId();
            return Map.of("rechargeProducts", products);
        });
        server.get("api/recharge/queryFirstRechargeProduct", call -> {
            boolean canRecharge = orders.values().stream().noneMatch(o -> o.userId.equals(call.userId()) && "ORDER_SUCCESS".equals(o.status));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("firstRechargeProduct", canRecharge ? firstProduct : null);
            out.put("canRecharge", canRecharge);
            return out;
        });
        server.post("api/recharge/createRechargeOrder", this::createRechargeOrder);
        server.post("api/recharge/getRechargeOrderPayInfo", this::getRechargeOrderPayInfo);
        server.get("api/recharge/queryRechargeOrderStatus", call -> {
            Order order = order(call.userId(), call.query("rechargeOrderId"));
            order.statusQueries++;
            // The app reads any status answered with data as paid: an unpaid order answers a failure.
            if (!"ORDER_SUCCESS".equals(order.status)) throw new BackendServer.ApiError(BackendServer.FAILED, "订单未支付");
            return status(order);
        });
        server.get("api/sale/queryPointRecords", this::queryPointRecords);
        server.get("api/user/queryUserPointRecord", this::queryPointRecords);
        server.get("api/config/loadWealthConfig", call -> wealthConfig(call.userId()));
        server.get("api/fund/queryUserFundInfo", call -> {
            String caller = call.userId();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("bindPayAccount", Map.of("bindAlipayAccount", alipayAccounts.containsKey(caller)));
            out.put("fundInfo", Map.of("fundAmount", fundAmount(caller)));
            return out;
        });
        server.get("api/fund/queryFundRecords", call -> Map.of("fundRecords", fundRecords.getOrDefault(call.userId(), List.of())));
        server.get("api/fund/queryWithdrawRecords", call -> Map.of("withdrawRecords", withdrawRecords.getOrDefault(call.userId(), List.of())));
        server.post("api/fund/generateAlipayAuthInfo", call -> {
            String state = UUID.randomUUID().toString().replace("-", "");
            authStates.put(state, call.userId());
            // The auth string carries no merchant signature, unlike the authorization string that
            // Alipay's account login expects, so the Alipay SDK cannot complete a login with it.
            return Map.of("authInfo", "apiname=com.alipay.account.auth&app_id=stand-in&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + state);
        });
        server.post("api/fund/bindAlipayAccount", call -> {
            String grantCode = BackendServer.required(BackendServer.string(call.json(), "grantCode"), "grantCode");
            // The grant code is kept as the bound account exactly as it arrives. Alipay's flow
            // trades such a code for the user's id, and that exchange is not made here.
            alipayAccounts.put(call.userId(), grantCode);
            return new JsonObject();
        });
        server.post("api/fund/sendWithdrawVerifyCode", call -> {
            // No verification code is sent by any channel, and the withdrawal below checks none
            // either.
            call.userId();
            return new JsonObject();
        });
        server.post("api/fund/fundsWithdraw", this::fundsWithdraw);
    }

    private void addProduct(String id, String name, double amount, long coins) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productId", id);
        product.put("productName", name);
        product.put("rechargeAmount", amount);
        product.put("rewardCoinCount", coins);
        product.put("thumbnail", null);
        products.add(product);
    }

    private Map<String, Object> product(String productId) {
        if (productId != null && productId.equals(firstProduct.get("productId"))) return firstProduct;
        return products.stream().filter(p -> p.get("productId").equals(productId)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(BackendServer.FAILED, "商品不存在"));
    }

    private Order order(String caller, String orderId) {
        Order order = orderId == null ? null : orders.get(orderId);
        if (order == null || !order.userId.equals(caller)) throw new BackendServer.ApiError(BackendServer.FAILED, "订单不存在");
        return order;
    }

    private Object createRechargeOrder(BackendServer.Call call) {
        String caller = call.userId();
        Map<String, Object> product = product(BackendServer.string(call.json(), "rechargeProductId"));
        if (product == firstProduct && orders.values().stream().anyMatch(o -> o.userId.equals(caller) && "ORDER_SUCCESS".equals(o.status))) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "首充礼包仅限首次充值");
        }
        Order order = new Order(UUID.randomUUID().toString().replace("-", ""), caller, product);
        orders.put(order.orderId, order);
        return Map.of("rechargeOrderId", order.orderId);
    }

    private Object getRechargeOrderPayInfo(BackendServer.Call call) {
        JsonObject body = call.json();
        Order order = order(call.userId(), BackendServer.string(body, "rechargeOrderId"));
        if (!"ORDER_WAITING".equals(order.status)) throw new BackendServer.ApiError(BackendServer.FAILED, "订单已结束");
        String channel = BackendServer.required(BackendServer.string(body, "payChannel"), "payChannel");
        order.payChannel = channel;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wechatPayData", null);
        out.put("aliPayData", null);
        if ("ALI_PAY".equals(channel)) {
            // Alipay's app payment takes an order string the merchant has signed (sign and
            // sign_type, with URL-encoded values). This string has no signature and raw values, so
            // the Alipay SDK cannot complete a payment with it.
            out.put("aliPayData", Map.of("orderInfo", "app_id=stand-in&out_trade_no=" + order.orderId
                    + "&total_amount=" + order.product.get("rechargeAmount") + "&subject=" + order.product.get("productName")));
        } else if ("WECHAT_PAY".equals(channel)) {
            Map<String, Object> wechat = new LinkedHashMap<>();
            wechat.put("prepayId", "wx" + order.orderId);
            wechat.put("merchantId", "stand-in");
            wechat.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app request is signed over its fields with the merchant's key. This
            // sign is only the hex hashCode of the order id, so a payment sent with it would be
            // refused.
            wechat.put("sign", Integer.toHexString(order.orderId.hashCode()));
            out.put("wechatPayData", wechat);
        } else {
            throw new BackendServer.ApiError(BackendServer.FAILED, "不支持的支付方式");
        }
        return out;
    }

    private static Map<String, Object> status(Order order) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rechargeOrderId", order.orderId);
        out.put("orderStatus", order.status);
        out.put("goodsName", order.product.get("productName"));
        out.put("goodsThumbnail", order.product.get("thumbnail"));
        return out;
    }

    /**
     * Marks the order paid, as the payment service's notice would: for tests only (no endpoint
     * calls it). Credits the product's coins to the user's points and wealth.
     */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || !"ORDER_WAITING".equals(order.status)) throw new IllegalStateException("no open order " + orderId);
        order.status = "ORDER_SUCCESS";
        long coins = ((Number) order.product.get("rewardCoinCount")).longValue();
        wealth.merge(order.userId, coins, Long::sum);
        server.area(GiftEndpoints.class).credit(order.userId, coins);
        recordPoints(order.userId, 1, coins, "充值" + order.product.get("productName"), (String) order.product.get("thumbnail"));
        UserEndpoints.User user = server.area(UserEndpoints.class).users.get(order.userId);
        if (user != null) user.wealthLevel = wealthLevel(wealth.getOrDefault(order.userId, 0L));
    }

    /**
     * Writes one change of the user's points: direction 1 income, -1 expense, as the record tabs ask
     * for it; point is the amount, unsigned (the record view puts the sign of its tab in front).
     */
    public void recordPoints(String userId, int direction, long point, String description, String thumbnail) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("description", description);
        record.put("id", UUID.randomUUID().toString().replace("-", ""));
        record.put("point", point);
        record.put("pointDirection", direction);
        record.put("thumbnail", thumbnail);
        record.put("timestamp", System.currentTimeMillis());
        pointRecords.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(record);
    }

    /** pointDirection 1: income, -1: expense (the record tabs), anything else: both. */
    private Object queryPointRecords(BackendServer.Call call) {
        String caller = call.userId();
        int direction = call.queryInt("pointDirection", 0);
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        List<Map<String, Object>> records = pointRecords.getOrDefault(caller, List.of()).stream()
                .filter(r -> direction != 1 && direction != -1 || r.get("pointDirection").equals(direction))
                .sorted(Comparator.comparing((Map<String, Object> r) -> (Long) r.get("timestamp")).reversed())
                .skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        return Map.of("pointRecords", records);
    }

    static int wealthLevel(long value) {
        int level = 0;
        for (int i = 0; i < WEALTH_LEVELS.length; i++) {
            if (value >= WEALTH_LEVELS[i]) level = i + 1;
        }
        return level;
    }

    private Object wealthConfig(String caller) {
        long value = wealth.getOrDefault(caller, 0L);
        List<Map<String, Object>> levels = new ArrayList<>();
        Map<Integer, Map<String, Object>> ranks = new LinkedHashMap<>();
        String[][] rights = {{"专属勋章"}, {"专属勋章", "聊天气泡"}, {"专属勋章", "聊天气泡", "主页背景"}};
        for (int i = 0; i < WEALTH_LEVELS.length; i++) {
            int rankId = i / 2 + 1;
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("levelId", i + 1);
            level.put("levelValue", WEALTH_LEVELS[i]);
            level.put("rankId", rankId);
            levels.add(level);
            Map<String, Object> rank = ranks.computeIfAbsent(rankId, id -> {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("rankId", id);
                out.put("startLevel", (id - 1) * 2 + 1);
                out.put("startLevelValue", WEALTH_LEVELS[(id - 1) * 2]);
                out.put("medalImage", null);
                out.put("bubbleStyle", null);
                out.put("pageBackgroundImage", null);
                List<Map<String, Object>> list = new ArrayList<>();
                for (String name : rights[id - 1]) {
                    Map<String, Object> right = new LinkedHashMap<>();
                    right.put("name", name);
                    right.put("icon", null);
                    right.put("online", true);
                    list.add(right);
                }
                out.put("rankRights", list);
                return out;
            });
            rank.put("endLevel", i + 1);
            rank.put("endLevelValue", i + 1 < WEALTH_LEVELS.length ? WEALTH_LEVELS[i + 1] - 1 : WEALTH_LEVELS[i]);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("wealthLevels", levels);
        config.put("wealthRanks", ranks);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("wealthValue", value);
        out.put("wealthLevel", wealthLevel(value));
        out.put("wealthConfig", config);
        return out;
    }

    /** Adds a prize to the user's funds (fen), as an activity's award would. */
    public void addFund(String userId, long amount, String source) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("timestamp", System.currentTimeMillis());
        record.put("fundIcon", null);
        record.put("fundSource", source);
        record.put("fundAmount", amount);
        fundRecords.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(record);
    }

    private long fundAmount(String userId) {
        long in = fundRecords.getOrDefault(userId, List.of()).stream().mapToLong(r -> ((Number) r.get("fundAmount")).longValue()).sum();
        long out = withdrawRecords.getOrDefault(userId, List.of()).stream().mapToLong(r -> ((Number) r.get("fundAmount")).longValue()).sum();
        return in - out;
    }

    /** Withdraws yuan (withdrawAmount) from the funds (fen) to the bound Alipay account. */
    private synchronized Object fundsWithdraw(BackendServer.Call call) {
        String caller = call.userId();
        JsonObject body = call.json();
        if (!alipayAccounts.containsKey(caller)) throw new BackendServer.ApiError(BackendServer.FAILED, "请先绑定支付宝账号");
        // Only the presence of captchaParams is checked, not its content, so any non-null value
        // passes this step.
        if (!body.has("captchaParams") || body.get("captchaParams").isJsonNull()) {
            throw new BackendServer.ApiError(BackendServer.FAILED, "请完成验证");
        }
        double yuan = body.has("withdrawAmount") && !body.get("withdrawAmount").isJsonNull() ? body.get("withdrawAmount").getAsDouble() : 0;
        long fen = Math.round(yuan * 100);
        if (fen <= 0) throw new BackendServer.ApiError(BackendServer.FAILED, "提现金额错误");
        if (fen > fundAmount(caller)) throw new BackendServer.ApiError(BackendServer.FAILED, "余额不足");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("withdrawIcon", null);
        record.put("withdrawSource", "支付宝提现");
        record.put("withdrawRemark", null);
        record.put("withdrawAmount", (float) yuan);
        record.put("fundAmount", (int) fen);
        // The withdrawal stays PROCESSING. No transfer to Alipay is made, and no code here ever
        // changes this status.
        record.put("withdrawStatus", "PROCESSING");
        record.put("timestamp", System.currentTimeMillis());
        withdrawRecords.computeIfAbsent(caller, id -> new CopyOnWriteArrayList<>()).add(record);
        return new JsonObject();
    }
}
