package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in backend area (see BackendServer): the gifts users received, kept from each gift sent in
 * a voice room ({@link #record}, which the room's send-gift endpoints call). It answers a user's
 * gift wall (per gift, or per sender of one gift) and a room's income rank (the receivers by the
 * charm their gifts brought) with each receiver's detail (per gift and sender). It is listed after
 * RoomEndpoints and answers the income rank in the app's RankResponse form.
 */
public final class GiftRecordEndpoints implements BackendServer.Endpoints {

    /** One gift sent: count of giftId from sender to receiver in a room. */
    public static final class Receipt {
        final String roomId;
        final String sender;
        final String receiver;
        final String giftId;
        final String giftName;
        final String thumbnail;
        final int count;
        final long charm;
        final long timestamp = System.currentTimeMillis();

        Receipt(String roomId, String sender, String receiver, Map<String, Object> gift, int count) {
            this.roomId = roomId;
            this.sender = sender;
            this.receiver = receiver;
            this.giftId = (String) gift.get("saleId");
            this.giftName = (String) gift.get("saleName");
            this.thumbnail = (String) gift.get("thumbnail");
            this.count = count;
            this.charm = ((Number) gift.get("charmValue")).longValue() * count;
        }
    }

    public final List<Receipt> receipts = new CopyOnWriteArrayList<>();
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.get("api/user/queryGiftReceiverRecord", this::giftWall);
        server.get("api/room-rank/roomGiftReceiverRank", this::incomeRank);
        server.get("api/room-rank/roomGiftReceiverDetail", this::incomeDetail);
    }

    /** Keeps one gift sent in a room (gift: the sale asset, AvatarSale field names). */
    public void record(String roomId, String sender, String receiver, Map<String, Object> gift, int count) {
        receipts.add(new Receipt(roomId, sender, receiver, gift, count));
    }

    private UserEndpoints.User user(String userId) {
        return server.area(UserEndpoints.class).users.get(userId);
    }

    /** Without giftId: one row per gift received; with it: one row per sender of that gift. */
    private Object giftWall(BackendServer.Call call) {
        String caller = call.userId();
        String userId = call.query("userId") == null ? caller : call.query("userId");
        String giftId = call.query("giftId");
        List<Receipt> mine = receipts.stream().filter(r -> r.receiver.equals(userId)
                && (giftId == null || r.giftId.equals(giftId))).collect(Collectors.toList());
        Map<String, List<Receipt>> groups = mine.stream().collect(Collectors.groupingBy(
                r -> giftId == null ? r.giftId : r.sender, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> records = new ArrayList<>();
        Map<String, Object> senders = new LinkedHashMap<>();
        groups.values().forEach(group -> {
            Receipt latest = group.get(group.size() - 1);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("count", group.stream().mapToInt(r -> r.count).sum());
            record.put("giftId", latest.giftId);
            record.put("giftName", latest.giftName);
            record.put("sender", latest.sender);
            record.put("thumbnail", latest.thumbnail);
            records.add(record);
            senders.put(latest.sender, user(latest.sender));
        });
        UserEndpoints.User owner = server.area(UserEndpoints.class).user(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("charmValue", owner.charmValue);
        out.put("giftReceiverRecords", records);
        out.put("senderUsers", senders);
        return out;
    }

    private Map<String, Object> rankUser(String userId) {
        UserEndpoints.User user = user(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("avatar", user == null ? null : user.avatar);
        out.put("nickname", user == null ? null : user.nickname);
        out.put("uid", user == null ? null : user.uid);
        out.put("charmValue", user == null ? 0L : user.charmValue);
        out.put("wealthLevel", user == null ? 0 : user.wealthLevel);
        return out;
    }

    /** The room's receivers by charm received there, a page at a time, and the caller's own place. */
    private Object incomeRank(BackendServer.Call call) {
        String caller = call.userId();
        String roomId = BackendServer.required(call.query("roomId"), "roomId");
        Map<String, Long> charm = new LinkedHashMap<>();
        receipts.stream().filter(r -> r.roomId.equals(roomId)).forEach(r -> charm.merge(r.receiver, r.charm, Long::sum));
        List<Map.Entry<String, Long>> ranked = charm.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).collect(Collectors.toList());
        List<Map<String, Object>> rankings = new ArrayList<>();
        Map<String, Object> self = null;
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> ranking = new LinkedHashMap<>();
            ranking.put("user", rankUser(ranked.get(i).getKey()));
            ranking.put("rank", i + 1);
            ranking.put("score", ranked.get(i).getValue());
            rankings.add(ranking);
            if (ranked.get(i).getKey().equals(caller)) self = ranking;
        }
        if (self == null) {
            self = new LinkedHashMap<>();
            self.put("user", rankUser(caller));
            self.put("rank", null);
            self.put("score", 0);
        }
        int pageNo = Math.max(1, call.queryInt("pageNo", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rankingList", rankings.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList()));
        out.put("selfRanking", self);
        return out;
    }

    /** What one receiver (the caller when none is named) got in the room: per gift and sender. */
    private Object incomeDetail(BackendServer.Call call) {
        String caller = call.userId();
        String roomId = BackendServer.required(call.query("roomId"), "roomId");
        String receiver = call.query("receiverUserId") == null ? caller : call.query("receiverUserId");
        List<Receipt> got = receipts.stream().filter(r -> r.roomId.equals(roomId) && r.receiver.equals(receiver))
                .collect(Collectors.toList());
        Map<String, List<Receipt>> groups = got.stream().collect(Collectors.groupingBy(
                r -> r.giftId + "|" + r.sender, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> records = new ArrayList<>();
        groups.values().forEach(group -> {
            Receipt latest = group.stream().max(Comparator.comparingLong(r -> r.timestamp)).get();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("count", group.stream().mapToInt(r -> r.count).sum());
            record.put("giftId", latest.giftId);
            record.put("giftName", latest.giftName);
            record.put("latestTime", latest.timestamp);
            record.put("senderUser", rankUser(latest.sender));
            record.put("thumbnail", latest.thumbnail);
            records.add(record);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("giftAmount", got.stream().mapToLong(r -> r.charm).sum());
        out.put("giftReceiverRecords", records);
        out.put("receiverUser", rankUser(receiver));
        return out;
    }
}
