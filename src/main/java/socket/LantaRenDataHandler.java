/*
 * Receives room events on the main thread as Android Messages, turns each JSON payload into a
 * typed model and passes it to every registered RoomEventListener. A sender puts a RoomEventType
 * ordinal in msg.what and the JSON text in msg.obj. handleMessage picks the branch by ordinal,
 * decodes with the shared JsonConfig Json instance and that type's serializer, then loops over the
 * listener map held by LantaRenSocketManager. A payload that fails to decode is dropped without
 * notifying anyone. The three concurrent queues and the timestamp fields are public state for
 * other code, and handleMessage itself touches none of them.
 */
package socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrinix.model.data.GameData;
import com.melrinix.model.data.GameEnd;
import com.melrinix.model.data.GamePlayers;
import com.melrinix.model.data.MicApplyClear;
import com.melrinix.model.data.RoomAdmins;
import com.melrinix.model.data.RoomGiftNotificationData;
import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.RoomMicInfos;
import com.melrinix.model.data.RoomOwnerTransfer;
import com.melrinix.model.data.ZendaRix;
import com.melrinix.model.data.TurtleSoupEnable;
import com.melrinix.model.data.TurtleSoupHint;
import com.melrinix.model.data.UpgradeUser;
import com.melrinix.model.data.LantaRenApplyAdd;
import com.melrinix.model.data.LantaRenApplyRemove;
import com.melrinix.model.data.LantaRenApplyResult;
import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.model.data.LantaRenKickUser;
import com.melrinix.model.data.LantaRenSeatInvite;
import com.melrinix.model.data.LantaRenSeatLock;
import com.melrinix.model.data.LantaRenSecurityResult;
import com.melrinix.model.data.LantaRenStatusClose;
import com.melrinix.model.data.LantaRenUserMute;

import app.media.JsonConfig;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializersKt;

@SourceDebugExtension({"SMAP\nLantaRenDataHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenDataHandler.kt\ncom/wallace/socket_io/core/LantaRenDataHandler\n+ 2 Json.kt\nkotlinx/serialization/json/Json\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,290:1\n284#1,2:291\n286#1,2:294\n284#1,2:298\n286#1,2:301\n284#1,2:305\n286#1,2:308\n284#1,2:312\n286#1,2:315\n284#1,2:319\n286#1,2:322\n284#1,2:326\n286#1,2:329\n284#1,2:333\n286#1,2:336\n284#1,2:342\n286#1,2:345\n284#1,2:349\n286#1,2:352\n284#1,2:356\n286#1,2:359\n284#1,2:363\n286#1,2:366\n284#1,2:370\n286#1,2:373\n284#1,2:377\n286#1,2:380\n284#1,2:384\n286#1,2:387\n284#1,2:391\n286#1,2:394\n284#1,2:398\n286#1,2:401\n284#1,2:405\n286#1,2:408\n284#1,2:412\n286#1,2:415\n284#1,2:419\n286#1,2:422\n284#1,2:426\n286#1,2:429\n284#1,2:433\n286#1,2:436\n284#1,2:440\n286#1,2:443\n284#1,2:447\n286#1,2:450\n284#1,2:454\n286#1,2:457\n284#1,2:461\n286#1,2:464\n284#1,2:468\n286#1,2:471\n222#2:293\n222#2:300\n222#2:307\n222#2:314\n222#2:321\n222#2:328\n222#2:335\n222#2:344\n222#2:351\n222#2:358\n222#2:365\n222#2:372\n222#2:379\n222#2:386\n222#2:393\n222#2:400\n222#2:407\n222#2:414\n222#2:421\n222#2:428\n222#2:435\n222#2:442\n222#2:449\n222#2:456\n222#2:463\n222#2:470\n222#2:479\n216#3,2:296\n216#3,2:303\n216#3,2:310\n216#3,2:317\n216#3,2:324\n216#3,2:331\n216#3,2:338\n216#3,2:340\n216#3,2:347\n216#3,2:354\n216#3,2:361\n216#3,2:368\n216#3,2:375\n216#3,2:382\n216#3,2:389\n216#3,2:396\n216#3,2:403\n216#3,2:410\n216#3,2:417\n216#3,2:424\n216#3,2:431\n216#3,2:438\n216#3,2:445\n216#3,2:452\n216#3,2:459\n216#3,2:466\n216#3,2:473\n216#3,2:475\n216#3,2:477\n*S KotlinDebug\n*F\n+ 1 LantaRenDataHandler.kt\ncom/wallace/socket_io/core/LantaRenDataHandler\n*L\n52#1:291,2\n52#1:294,2\n58#1:298,2\n58#1:301,2\n64#1:305,2\n64#1:308,2\n80#1:312,2\n80#1:315,2\n86#1:319,2\n86#1:322,2\n128#1:326,2\n128#1:329,2\n134#1:333,2\n134#1:336,2\n145#1:342,2\n145#1:345,2\n151#1:349,2\n151#1:352,2\n157#1:356,2\n157#1:359,2\n163#1:363,2\n163#1:366,2\n169#1:370,2\n169#1:373,2\n175#1:377,2\n175#1:380,2\n181#1:384,2\n181#1:387,2\n188#1:391,2\n188#1:394,2\n195#1:398,2\n195#1:401,2\n202#1:405,2\n202#1:408,2\n209#1:412,2\n209#1:415,2\n215#1:419,2\n215#1:422,2\n222#1:426,2\n222#1:429,2\n229#1:433,2\n229#1:436,2\n236#1:440,2\n236#1:443,2\n243#1:447,2\n243#1:450,2\n250#1:454,2\n250#1:457,2\n257#1:461,2\n257#1:464,2\n264#1:468,2\n264#1:471,2\n52#1:293\n58#1:300\n64#1:307\n80#1:314\n86#1:321\n128#1:328\n134#1:335\n145#1:344\n151#1:351\n157#1:358\n163#1:365\n169#1:372\n175#1:379\n181#1:386\n188#1:393\n195#1:400\n202#1:407\n209#1:414\n215#1:421\n222#1:428\n229#1:435\n236#1:442\n243#1:449\n250#1:456\n257#1:463\n264#1:470\n285#1:479\n53#1:296,2\n59#1:303,2\n65#1:310,2\n81#1:317,2\n87#1:324,2\n129#1:331,2\n135#1:338,2\n140#1:340,2\n146#1:347,2\n152#1:354,2\n158#1:361,2\n164#1:368,2\n170#1:375,2\n176#1:382,2\n182#1:389,2\n189#1:396,2\n196#1:403,2\n203#1:410,2\n210#1:417,2\n216#1:424,2\n223#1:431,2\n230#1:438,2\n237#1:445,2\n244#1:452,2\n251#1:459,2\n258#1:466,2\n265#1:473,2\n271#1:475,2\n276#1:477,2\n*E\n"})
public final class LantaRenDataHandler extends Handler {
    // Single shared Companion instance; the Companion class has only constructors and carries no
    // state.
    @NotNull
    public static final Companion Companion = new Companion(null);
    // ConcurrentLinkedQueue allows adds and polls from different threads without external locking;
    // it is unbounded, and its size() walks the whole queue.
    @NotNull
    public final ConcurrentLinkedQueue<LantaRenApplyAdd> applyAddQueue = new ConcurrentLinkedQueue<>();
    // Same kind of lock-free, unbounded FIFO, holding LantaRenApplyRemove values.
    @NotNull
    public final ConcurrentLinkedQueue<LantaRenApplyRemove> applyRemoveQueue = new ConcurrentLinkedQueue<>();
    // Lock-free, unbounded FIFO of RoomMicInfos values.
    @NotNull
    public final ConcurrentLinkedQueue<RoomMicInfos> micInfoQueue = new ConcurrentLinkedQueue<>();
    // These three timestamps start at 0 and are never written by this class, so whatever code sets
    // them defines their units and meaning.
    public long lastHeartbeatTime;
    public long lastUpdateTime;
    public long lastSyncTime;
    // Constant 300; this class never compares it with the queues' sizes, so no limit applies
    // inside handleMessage.
    public static final int MAX_QUEUE_SIZE = 300;

    // Binding to the main Looper means every handleMessage call runs on the UI thread, whichever
    // thread sent the Message. Every listener callback below therefore also runs there, so
    // listeners may touch views directly but should not block.
    public LantaRenDataHandler() {
        super(Looper.getMainLooper());
    }

    // Decodes json with the serializer of type, resolved through the module; any failure yields null
    public final <T> T decode(String json, Class<T> type) {
        T item = null;
        try {
            // Uses the app-wide Json configuration, the same one handleMessage uses, so decoding
            // rules match in both places.
            kotlinx.serialization.json.Json json2 = JsonConfig.INSTANCE.getJson();
            kotlinx.serialization.modules.SerializersModule serializersModule = json2.getSerializersModule();
            // The serializer is looked up at runtime from the module by the Class token, so a type
            // with no registered or generated serializer throws inside the try. The cast to T is
            // unchecked. Example: decode(text, RoomMember.class) yields a RoomMember, or null if
            // text is malformed.
            item = (T) json2.decodeFromString((DeserializationStrategy) SerializersKt.serializer(serializersModule, (java.lang.reflect.Type) type), json);
        } catch (Exception exc) {
        }
        // Null stands for both malformed JSON and an unresolvable type, and callers cannot tell
        // which. handleMessage does not call this helper and instead names each type's serializer
        // directly.
        return item;
    }

    // Routes one Message by msg.what, which must equal the ordinal() of some RoomEventType
    // constant; any other value matches no branch and the Message is ignored. Each typed branch
    // decodes the payload, returns early on failure, and otherwise calls one listener method per
    // map entry, synchronously and in the map's iteration order. Exceptions thrown by a listener
    // are not caught here, so they stop delivery to the remaining listeners and propagate out to
    // the Looper.
    @Override
    public void handleMessage(@NotNull Message msg) {
        // Handler's default handleMessage does nothing, so this call has no effect on dispatch.
        super.handleMessage(msg);
        Object obj = msg.obj;
        String event = null;
        // Only a String obj is used as payload. Example: obj = "{...}" keeps that text, while obj
        // = null or an Integer leaves event null.
        if (obj instanceof String) {
            event = (String) obj;
        }
        String payload = event;
        // The empty-string fallback keeps payload non-null, so NOTIFY and GRAB_SING never hand
        // listeners null.
        if (payload == null) {
            payload = "";
        }
        // One Json reference is shared by every branch; it is fetched again from JsonConfig on
        // each Message rather than kept between Messages.
        kotlinx.serialization.json.Json decoder = null;
        // The ordinal comparisons run in sequence, so at most one branch runs per Message.
        // Ordinals are positional, so sender and receiver must take them from the same
        // RoomEventType definition.
        if (msg.what == RoomEventType.JOIN.ordinal()) {
            RoomMember member = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // RoomMember takes its serializer from CREATOR rather than from a Companion,
                // unlike the other payload types here.
                member = (RoomMember) decoder.decodeFromString((DeserializationStrategy) RoomMember.CREATOR.serializer(), payload);
            } catch (Exception exc) {
            }
            RoomMember roomMember = member;
            // A decode failure leaves null. Returning here skips every listener for this event,
            // and because the branches are exclusive it also ends the call.
            if (roomMember == null) {
                return;
            }
            RoomMember item = roomMember;
            // getListeners() is read again for each Message, so listeners registered between
            // Messages see the next event. Only the entry's value is used; its String key is
            // ignored.
            for (Map.Entry<String, RoomEventListener> entry : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry.getValue().onUserJoin(item);
            }
        } else if (msg.what == RoomEventType.LEAVE.ordinal()) {
            RoomMember member2 = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // LEAVE decodes the same RoomMember shape as JOIN and hands it to
                // userLeaveLantaRen instead of onUserJoin.
                member2 = (RoomMember) decoder.decodeFromString((DeserializationStrategy) RoomMember.CREATOR.serializer(), payload);
            } catch (Exception exc2) {
            }
            RoomMember roomMember2 = member2;
            if (roomMember2 == null) {
                return;
            }
            RoomMember item2 = roomMember2;
            for (Map.Entry<String, RoomEventListener> entry2 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry2.getValue().userLeaveLantaRen(item2);
            }
        } else if (msg.what == RoomEventType.SEAT_INFO.ordinal()) {
            RoomMicInfos infos = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // The whole seat/mic layout arrives as one RoomMicInfos object and is handed to
                // the listeners unchanged.
                infos = (RoomMicInfos) decoder.decodeFromString((DeserializationStrategy) RoomMicInfos.Companion.serializer(), payload);
            } catch (Exception exc3) {
            }
            RoomMicInfos roomMicInfos = infos;
            if (roomMicInfos == null) {
                return;
            }
            RoomMicInfos item3 = roomMicInfos;
            for (Map.Entry<String, RoomEventListener> entry3 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry3.getValue().onSeatInfo(item3);
            }
        } else if (msg.what == RoomEventType.CLOSE.ordinal()) {
            LantaRenStatusClose close = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // A room close goes only to onRoomClose; this handler does not clear its own
                // queues or timestamps when it happens.
                close = (LantaRenStatusClose) decoder.decodeFromString((DeserializationStrategy) LantaRenStatusClose.Companion.serializer(), payload);
            } catch (Exception exc4) {
            }
            LantaRenStatusClose lantaRenStatusClose = close;
            if (lantaRenStatusClose == null) {
                return;
            }
            LantaRenStatusClose item4 = lantaRenStatusClose;
            for (Map.Entry<String, RoomEventListener> entry4 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry4.getValue().onRoomClose(item4);
            }
        } else if (msg.what == RoomEventType.APPLY_ADD.ordinal()) {
            LantaRenApplyAdd add = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                add = (LantaRenApplyAdd) decoder.decodeFromString((DeserializationStrategy) LantaRenApplyAdd.Companion.serializer(), payload);
            } catch (Exception exc5) {
            }
            LantaRenApplyAdd lantaRenApplyAdd = add;
            if (lantaRenApplyAdd == null) {
                return;
            }
            LantaRenApplyAdd item5 = lantaRenApplyAdd;
            for (Map.Entry<String, RoomEventListener> entry5 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                // onApplyAdd is given the result of CollectionsKt.listOf applied to the decoded item, not the
                // item itself.
                entry5.getValue().onSeatApplyAdd(CollectionsKt.listOf(item5));
            }
        } else if (msg.what == RoomEventType.APPLY_REMOVE.ordinal()) {
            LantaRenApplyRemove remove = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                remove = (LantaRenApplyRemove) decoder.decodeFromString((DeserializationStrategy) LantaRenApplyRemove.Companion.serializer(), payload);
            } catch (Exception exc6) {
            }
            LantaRenApplyRemove lantaRenApplyRemove = remove;
            if (lantaRenApplyRemove == null) {
                return;
            }
            LantaRenApplyRemove item6 = lantaRenApplyRemove;
            for (Map.Entry<String, RoomEventListener> entry6 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                // The single decoded removal is put into a one-element array and passed through
                // CollectionsKt.listOf before delivery to onApplyRemove.
                entry6.getValue().onSeatApplyRemove(CollectionsKt.listOf(new LantaRenApplyRemove[]{item6}));
            }
        } else if (msg.what == RoomEventType.APPLY_RESULT.ordinal()) {
            LantaRenApplyResult result = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // onSeatApplyResult receives the single decoded result directly, not wrapped in a
                // list as the add and remove events are.
                result = (LantaRenApplyResult) decoder.decodeFromString((DeserializationStrategy) LantaRenApplyResult.Companion.serializer(), payload);
            } catch (Exception exc7) {
            }
            LantaRenApplyResult lantaRenApplyResult = result;
            if (lantaRenApplyResult == null) {
                return;
            }
            LantaRenApplyResult item7 = lantaRenApplyResult;
            for (Map.Entry<String, RoomEventListener> entry7 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry7.getValue().onSeatApplyResult(item7);
            }
        } else if (msg.what == RoomEventType.SEAT_REMOVE.ordinal()) {
            // SEAT_REMOVE decodes nothing, so it reaches the listeners even when msg.obj is null
            // or not a String.
            for (Map.Entry<String, RoomEventListener> entry8 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry8.getValue().lantaRenSeatRemove();
            }
        } else if (msg.what == RoomEventType.USER_MUTE.ordinal()) {
            LantaRenUserMute mute = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Mute state arrives as one LantaRenUserMute object per Message.
                mute = (LantaRenUserMute) decoder.decodeFromString((DeserializationStrategy) LantaRenUserMute.Companion.serializer(), payload);
            } catch (Exception exc8) {
            }
            LantaRenUserMute lantaRenUserMute = mute;
            if (lantaRenUserMute == null) {
                return;
            }
            LantaRenUserMute item8 = lantaRenUserMute;
            for (Map.Entry<String, RoomEventListener> entry9 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry9.getValue().onUserMute(item8);
            }
        } else if (msg.what == RoomEventType.SEAT_LOCK.ordinal()) {
            LantaRenSeatLock lock = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Only a payload matching the LantaRenSeatLock shape decodes; a payload shaped for
                // another event fails and is dropped.
                lock = (LantaRenSeatLock) decoder.decodeFromString((DeserializationStrategy) LantaRenSeatLock.Companion.serializer(), payload);
            } catch (Exception exc9) {
            }
            LantaRenSeatLock lantaRenSeatLock = lock;
            if (lantaRenSeatLock == null) {
                return;
            }
            LantaRenSeatLock item9 = lantaRenSeatLock;
            for (Map.Entry<String, RoomEventListener> entry10 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry10.getValue().onSeatLock(item9);
            }
        } else if (msg.what == RoomEventType.UPDATE_INFO.ordinal()) {
            LantaRenInfo info = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Room info updates are passed whole to onRoomInfo.
                info = (LantaRenInfo) decoder.decodeFromString((DeserializationStrategy) LantaRenInfo.Companion.serializer(), payload);
            } catch (Exception exc10) {
            }
            LantaRenInfo lantaRenInfo = info;
            if (lantaRenInfo == null) {
                return;
            }
            LantaRenInfo item10 = lantaRenInfo;
            for (Map.Entry<String, RoomEventListener> entry11 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry11.getValue().onRoomInfo(item10);
            }
        } else if (msg.what == RoomEventType.SEAT_INVITE.ordinal()) {
            LantaRenSeatInvite invite = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                invite = (LantaRenSeatInvite) decoder.decodeFromString((DeserializationStrategy) LantaRenSeatInvite.Companion.serializer(), payload);
            } catch (Exception exc11) {
            }
            LantaRenSeatInvite lantaRenSeatInvite = invite;
            if (lantaRenSeatInvite == null) {
                return;
            }
            // Every listener receives this same LantaRenSeatInvite instance, so a change one
            // listener makes to it is seen by the listeners called after it; the same holds in
            // every branch.
            LantaRenSeatInvite item11 = lantaRenSeatInvite;
            for (Map.Entry<String, RoomEventListener> entry12 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry12.getValue().onSeatInvite(item11);
            }
        } else if (msg.what == RoomEventType.GIFT_SEND.ordinal()) {
            RoomGiftNotificationData roomGiftNotificationData = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                roomGiftNotificationData = (RoomGiftNotificationData) decoder.decodeFromString((DeserializationStrategy) RoomGiftNotificationData.Companion.serializer(), payload);
            } catch (Exception exc12) {
            }
            RoomGiftNotificationData roomGiftNotificationData2 = roomGiftNotificationData;
            if (roomGiftNotificationData2 == null) {
                return;
            }
            RoomGiftNotificationData item12 = roomGiftNotificationData2;
            for (Map.Entry<String, RoomEventListener> entry13 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry13.getValue().onGiftNotification(item12);
            }
        } else if (msg.what == RoomEventType.SECURITY_RESULT.ordinal()) {
            LantaRenSecurityResult result2 = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Security check outcomes go to onSecurityResult; if the decode fails, no listener
                // is told the result at all.
                result2 = (LantaRenSecurityResult) decoder.decodeFromString((DeserializationStrategy) LantaRenSecurityResult.Companion.serializer(), payload);
            } catch (Exception exc13) {
            }
            LantaRenSecurityResult lantaRenSecurityResult = result2;
            if (lantaRenSecurityResult == null) {
                return;
            }
            LantaRenSecurityResult item13 = lantaRenSecurityResult;
            for (Map.Entry<String, RoomEventListener> entry14 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry14.getValue().onSecurityResult(item13);
            }
        } else if (msg.what == RoomEventType.KICK_USER.ordinal()) {
            LantaRenKickUser user = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                user = (LantaRenKickUser) decoder.decodeFromString((DeserializationStrategy) LantaRenKickUser.Companion.serializer(), payload);
            } catch (Exception exc14) {
            }
            LantaRenKickUser lantaRenKickUser = user;
            if (lantaRenKickUser == null) {
                return;
            }
            LantaRenKickUser item14 = lantaRenKickUser;
            for (Map.Entry<String, RoomEventListener> entry15 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry15.getValue().kickUser(item14);
            }
        } else if (msg.what == RoomEventType.TURTLE_SOUP_START.ordinal()) {
            // START and END both decode ZendaRix. Only msg.what tells the listener which of
            // the two events occurred.
            ZendaRix soup = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                soup = (ZendaRix) decoder.decodeFromString((DeserializationStrategy) ZendaRix.Companion.serializer(), payload);
            } catch (Exception exc15) {
            }
            ZendaRix zendaRix = soup;
            if (zendaRix == null) {
                return;
            }
            ZendaRix item15 = zendaRix;
            for (Map.Entry<String, RoomEventListener> entry16 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry16.getValue().onTurtleSoupStart(item15);
            }
        } else if (msg.what == RoomEventType.TURTLE_SOUP_END.ordinal()) {
            ZendaRix soup2 = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                soup2 = (ZendaRix) decoder.decodeFromString((DeserializationStrategy) ZendaRix.Companion.serializer(), payload);
            } catch (Exception exc16) {
            }
            ZendaRix zendaRix2 = soup2;
            if (zendaRix2 == null) {
                return;
            }
            ZendaRix item16 = zendaRix2;
            for (Map.Entry<String, RoomEventListener> entry17 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry17.getValue().turtleSoupEnd(item16);
            }
        } else if (msg.what == RoomEventType.TURTLE_SOUP_HINTS_UPDATE.ordinal()) {
            List<TurtleSoupHint> hints = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Expects a top-level JSON array, decoded with an ArrayListSerializer of
                // TurtleSoupHint. Example: "[{...},{...}]" gives a two-element list, and "[]"
                // gives an empty, non-null list, so listeners are still called. A single object
                // instead of an array fails and is dropped.
                hints = (List) decoder.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer<>(TurtleSoupHint.Companion.serializer()), payload);
            } catch (Exception exc17) {
            }
            List<TurtleSoupHint> list = hints;
            if (list == null) {
                return;
            }
            List<TurtleSoupHint> item17 = list;
            for (Map.Entry<String, RoomEventListener> entry18 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry18.getValue().onTurtleSoupHints(item17);
            }
        } else if (msg.what == RoomEventType.TURTLE_SOUP_HINTS_PUBLISH.ordinal()) {
            TurtleSoupHint hint = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Publishing a hint sends one TurtleSoupHint object, unlike the list form in the
                // hints-update branch.
                hint = (TurtleSoupHint) decoder.decodeFromString((DeserializationStrategy) TurtleSoupHint.Companion.serializer(), payload);
            } catch (Exception exc18) {
            }
            TurtleSoupHint turtleSoupHint = hint;
            if (turtleSoupHint == null) {
                return;
            }
            TurtleSoupHint item18 = turtleSoupHint;
            for (Map.Entry<String, RoomEventListener> entry19 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry19.getValue().onTurtleSoupHint(item18);
            }
        } else if (msg.what == RoomEventType.GAME_START.ordinal()) {
            GameData data = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Game start carries a GameData object; GAME_PLAYERS and GAME_END use their own
                // separate types.
                data = (GameData) decoder.decodeFromString((DeserializationStrategy) GameData.Companion.serializer(), payload);
            } catch (Exception exc19) {
            }
            GameData gameData = data;
            if (gameData == null) {
                return;
            }
            GameData item19 = gameData;
            for (Map.Entry<String, RoomEventListener> entry20 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry20.getValue().onGameStart(item19);
            }
        } else if (msg.what == RoomEventType.GAME_PLAYERS.ordinal()) {
            GamePlayers players = null;

            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Player lists arrive wrapped in a GamePlayers object, not as a bare array, so a
                // bare JSON array here fails to decode.
                players = (GamePlayers) decoder.decodeFromString((DeserializationStrategy) GamePlayers.Companion.serializer(), payload);
            } catch (Exception exc20) {
            }
            GamePlayers gamePlayers = players;
            if (gamePlayers == null) {
                return;
            }
            GamePlayers item20 = gamePlayers;
            for (Map.Entry<String, RoomEventListener> entry21 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry21.getValue().onGamePlayers(item20);
            }
        } else if (msg.what == RoomEventType.MIC_APPLY_MIC_CLEAR.ordinal()) {
            MicApplyClear clear = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Mic-apply clears go only to the listeners; applyAddQueue and applyRemoveQueue
                // are left as they are.
                clear = (MicApplyClear) decoder.decodeFromString((DeserializationStrategy) MicApplyClear.Companion.serializer(), payload);
            } catch (Exception exc21) {
            }
            MicApplyClear micApplyClear = clear;
            if (micApplyClear == null) {
                return;
            }
            MicApplyClear item21 = micApplyClear;
            for (Map.Entry<String, RoomEventListener> entry22 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry22.getValue().onMicApplyClear(item21);
            }
        } else if (msg.what == RoomEventType.ROOM_OWNER_TRANSFER.ordinal()) {
            RoomOwnerTransfer transfer = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Ownership transfer is delivered through roomOwnerTransfer on each listener.
                transfer = (RoomOwnerTransfer) decoder.decodeFromString((DeserializationStrategy) RoomOwnerTransfer.Companion.serializer(), payload);
            } catch (Exception exc22) {
            }
            RoomOwnerTransfer roomOwnerTransfer = transfer;
            if (roomOwnerTransfer == null) {
                return;
            }
            RoomOwnerTransfer item22 = roomOwnerTransfer;
            for (Map.Entry<String, RoomEventListener> entry23 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry23.getValue().roomOwnerTransfer(item22);
            }
        } else if (msg.what == RoomEventType.USER_WEALTH_UPGRADE.ordinal()) {
            UpgradeUser upgradeUser = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Wealth-level upgrades decode as UpgradeUser and go to upgradeUser.
                upgradeUser = (UpgradeUser) decoder.decodeFromString((DeserializationStrategy) UpgradeUser.Companion.serializer(), payload);
            } catch (Exception exc23) {
            }
            UpgradeUser upgradeUser2 = upgradeUser;
            if (upgradeUser2 == null) {
                return;
            }
            UpgradeUser item23 = upgradeUser2;
            for (Map.Entry<String, RoomEventListener> entry24 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry24.getValue().upgradeUser(item23);
            }
        } else if (msg.what == RoomEventType.ADMIN_CHANGE.ordinal()) {
            RoomAdmins admins = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // The admin set arrives as one RoomAdmins object per change.
                admins = (RoomAdmins) decoder.decodeFromString((DeserializationStrategy) RoomAdmins.Companion.serializer(), payload);
            } catch (Exception exc24) {
            }
            RoomAdmins roomAdmins = admins;
            if (roomAdmins == null) {
                return;
            }
            RoomAdmins item24 = roomAdmins;
            for (Map.Entry<String, RoomEventListener> entry25 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry25.getValue().onRoomAdmins(item24);
            }
        } else if (msg.what == RoomEventType.TURTLE_SOUP_ENABLE.ordinal()) {
            TurtleSoupEnable data2 = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Enabling the turtle-soup mode has its own type, TurtleSoupEnable, separate from
                // the ZendaRix payloads used for start and end.
                data2 = (TurtleSoupEnable) decoder.decodeFromString((DeserializationStrategy) TurtleSoupEnable.Companion.serializer(), payload);
            } catch (Exception exc25) {
            }
            TurtleSoupEnable turtleSoupEnable = data2;
            if (turtleSoupEnable == null) {
                return;
            }
            TurtleSoupEnable item25 = turtleSoupEnable;
            for (Map.Entry<String, RoomEventListener> entry26 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry26.getValue().onTurtleSoupEnable(item25);
            }
        } else if (msg.what == RoomEventType.GAME_END.ordinal()) {
            GameEnd end = null;
            try {
                decoder = JsonConfig.INSTANCE.getJson();
                decoder.getSerializersModule();
                // Game end is the last branch that decodes; the two branches after it forward the
                // raw text.
                end = (GameEnd) decoder.decodeFromString((DeserializationStrategy) GameEnd.Companion.serializer(), payload);
            } catch (Exception exc26) {
            }
            GameEnd gameEnd = end;
            if (gameEnd == null) {
                return;
            }
            GameEnd item26 = gameEnd;

            for (Map.Entry<String, RoomEventListener> entry27 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                entry27.getValue().onGameEnd(item26);
            }
        } else if (msg.what == RoomEventType.NOTIFY.ordinal()) {
            for (Map.Entry<String, RoomEventListener> entry28 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                // NOTIFY skips decoding entirely, so listeners get the raw payload text, which is
                // "" when obj was not a String.
                entry28.getValue().onNotify(payload);
            }
        } else if (msg.what == RoomEventType.GRAB_SING.ordinal()) {
            for (Map.Entry<String, RoomEventListener> entry29 : LantaRenSocketManager.INSTANCE.getListeners().entrySet()) {
                // GRAB_SING likewise forwards the raw text unparsed, through ixleTec.
                entry29.getValue().ixleTec(payload);
            }
        }
    }

    // Has no fields or methods; its only instance is the static Companion field.
    public static final class Companion {
        /**
         * The marker argument is ignored and the call only delegates to the no-argument
         * constructor, so the null passed when the Companion field is created has no effect.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
