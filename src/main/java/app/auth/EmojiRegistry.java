/*
 * Defines a fixed catalogue of 72 custom chat emoji split into three groups of 24 and maps their
 * string keys to Android resource ids. Each IMEmoji pairs a bracketed tag text with a key of the
 * form emoji_<group>_<index>. The three groups are wrapped as IMEmojiClassify entries, each with
 * its own drawable icon, in emojiClassifies. getEmojiResId turns a key back into the drawable id
 * with a hard-coded switch, so the lists and the switch must be kept in step by hand.
 * getMipmapResId resolves other icons by name at runtime. All data is static and built once when
 * the class is initialised, so no call order is required.
 */
package app.auth;

import android.content.Context;

import com.melrinix.model.im.IMEmoji;
import com.melrinix.model.im.IMEmojiClassify;

import kotlin.collections.CollectionsKt;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * Emoji 注册,这里把对应的资源先维护在这里
 */
public final class EmojiRegistry {

    /**
     * Shared singleton used to call the two instance lookups. Those methods read no instance
     * state, so this object exists only as the entry point and needs no setup.
     */
    @NonNull
    public static final EmojiRegistry INSTANCE = new EmojiRegistry();

    /**
     * First emoji group, built once at class initialisation. The second constructor argument of
     * each entry, emoji_1_1 through emoji_1_24, must have a matching case in getEmojiResId or its
     * icon resolves to 0. The list order is the order the emoji keep wherever the list is
     * iterated.
     */
    @NonNull
    public static final List<IMEmoji> emojiGroup1 = CollectionsKt.listOf(
            new IMEmoji("[喷可乐]", "emoji_1_1", null),
            new IMEmoji("[小丑]", "emoji_1_2", null),
            new IMEmoji("[OK]", "emoji_1_3", null),
            new IMEmoji("[V我50]", "emoji_1_4", null),
            new IMEmoji("[doge]", "emoji_1_5", null),
            new IMEmoji("[苦酒入喉]", "emoji_1_6", null),
            new IMEmoji("[疑惑]", "emoji_1_7", null),
            new IMEmoji("[打call]", "emoji_1_8", null),
            new IMEmoji("[暗中]", "emoji_1_9", null),
            new IMEmoji("[摸摸头]", "emoji_1_10", null),
            new IMEmoji("[擦汗]", "emoji_1_11", null),
            new IMEmoji("[草]", "emoji_1_12", null),
            new IMEmoji("[有个点子]", "emoji_1_13", null),
            new IMEmoji("[吃狗粮]", "emoji_1_14", null),
            new IMEmoji("[潜水]", "emoji_1_15", null),
            new IMEmoji("[收到]", "emoji_1_16", null),
            new IMEmoji("[skr]", "emoji_1_17", null),
            new IMEmoji("[撒钱]", "emoji_1_18", null),
            new IMEmoji("[发怒]", "emoji_1_19", null),
            new IMEmoji("[精神良好]", "emoji_1_20", null),
            new IMEmoji("[牛啤]", "emoji_1_21", null),
            new IMEmoji("[睡觉]", "emoji_1_22", null),
            new IMEmoji("[裂开]", "emoji_1_23", null),
            new IMEmoji("[舔屏]", "emoji_1_24", null)
    );

    /**
     * Second group with the same layout as the first. Keys run from emoji_2_1 to emoji_2_24, and
     * each needs a case in getEmojiResId.
     */
    @NonNull
    public static final List<IMEmoji> emojiGroup2 = CollectionsKt.listOf(
            new IMEmoji("[加载中]", "emoji_2_1", null),
            new IMEmoji("[熬夜]", "emoji_2_2", null),
            new IMEmoji("[爱你]", "emoji_2_3", null),
            new IMEmoji("[给力]", "emoji_2_4", null),
            new IMEmoji("[就是你]", "emoji_2_5", null),
            new IMEmoji("[惊]", "emoji_2_6", null),
            new IMEmoji("[放个耳朵]", "emoji_2_7", null),
            new IMEmoji("[坏笑]", "emoji_2_8", null),
            new IMEmoji("[叹气]", "emoji_2_9", null),
            new IMEmoji("[害羞]", "emoji_2_10", null),
            new IMEmoji("[笑笑算了]", "emoji_2_11", null),
            new IMEmoji("[计划之中]", "emoji_2_12", null),
            new IMEmoji("[这个不行]", "emoji_2_13", null),
            new IMEmoji("[这个可以]", "emoji_2_14", null),
            new IMEmoji("[no]", "emoji_2_15", null),
            new IMEmoji("[生气]", "emoji_2_16", null),
            new IMEmoji("[good]", "emoji_2_17", null),
            new IMEmoji("[悲伤]", "emoji_2_18", null),
            new IMEmoji("[示好]", "emoji_2_19", null),
            new IMEmoji("[饿饿]", "emoji_2_20", null),
            new IMEmoji("[掀桌]", "emoji_2_21", null),
            new IMEmoji("[重拳出击]", "emoji_2_22", null),
            new IMEmoji("[落寞]", "emoji_2_23", null),
            new IMEmoji("[0分]", "emoji_2_24", null)
    );

    /**
     * Third group with keys emoji_3_1 to emoji_3_24. When adding an entry here, also add a case to
     * getEmojiResId and a drawable with the same name, because R.drawable.emoji_3_25 would not
     * compile otherwise.
     */
    @NonNull
    public static final List<IMEmoji> emojiGroup3 = CollectionsKt.listOf(
            new IMEmoji("[蒜了]", "emoji_3_1", null),
            new IMEmoji("[没钱]", "emoji_3_2", null),
            new IMEmoji("[拜拜]", "emoji_3_3", null),
            new IMEmoji("[欢迎]", "emoji_3_4", null),
            new IMEmoji("[谢谢]", "emoji_3_5", null),
            new IMEmoji("[真香]", "emoji_3_6", null),
            new IMEmoji("[菜到自己]", "emoji_3_7", null),
            new IMEmoji("[想不明白]", "emoji_3_8", null),
            new IMEmoji("[哇噻]", "emoji_3_9", null),
            new IMEmoji("[逮捕]", "emoji_3_10", null),
            new IMEmoji("[面壁]", "emoji_3_11", null),
            new IMEmoji("[谢谢红包]", "emoji_3_12", null),
            new IMEmoji("[我吗]", "emoji_3_13", null),
            new IMEmoji("[红温]", "emoji_3_14", null),
            new IMEmoji("[充满力量]", "emoji_3_15", null),
            new IMEmoji("[惊吓]", "emoji_3_16", null),
            new IMEmoji("[中二]", "emoji_3_17", null),
            new IMEmoji("[颓废]", "emoji_3_18", null),
            new IMEmoji("[保养]", "emoji_3_19", null),
            new IMEmoji("[抓走]", "emoji_3_20", null),
            new IMEmoji("[吐魂]", "emoji_3_21", null),
            new IMEmoji("[思考]", "emoji_3_22", null),
            new IMEmoji("[求饶]", "emoji_3_23", null),
            new IMEmoji("[开躺]", "emoji_3_24", null)
    );

    /**
     * Must stay declared after the three group fields because static initialisers run in text
     * order. Placed earlier, the groups could not be referenced by simple name, or would still be
     * null when read. Each entry bundles a key string, a label, one group list and a drawable id
     * for the group's tab icon.
     */
    @NonNull
    public static final List<IMEmojiClassify> emojiClassifies = CollectionsKt.listOf(
            new IMEmojiClassify("calnozo_emoji_1", "森森表情番外篇①", emojiGroup1, R.drawable.emoji_classify_1, null),
            new IMEmojiClassify("calnozo_emoji_2", "森森表情番外篇②", emojiGroup2, R.drawable.emoji_classify_2, null),
            new IMEmojiClassify("calnozo_emoji_3", "森森表情番外篇③", emojiGroup3, R.drawable.emoji_classify_3, null)
    );

    /**
     * Static accessor that returns the same list instance as the public field. Callers share one
     * list, so any change made through it would be seen by every other caller.
     */
    @NonNull
    public static List<IMEmojiClassify> getEmojiClassifies() {
        return emojiClassifies;
    }

    /**
     * 按名称查找 mipmap 资源 id,名称为空时返回 0
     */
    public final int getMipmapResId(@NonNull Context context, @Nullable String iconName) {
        // An empty name is rejected up front and returns the same 0 as a failed lookup. A null
        // name never reaches getIdentifier.
        if (iconName != null && iconName.length() != 0) {
            // Looks the name up among the app's own mipmap resources by string. This is a runtime
            // search rather than a compile-time R constant, so a misspelled or missing name is not
            // caught at build time. For example, getIdentifier("foo", "mipmap", pkg) returns 0
            // when no mipmap named foo exists.
            int resID = context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName());
            return resID;
        }
        // 0 is never a valid resource id, so callers can use it as the "no icon" sentinel for both
        // the empty case and the not-found case.
        return 0;
    }

    /**
     * Maps an emoji key, as stored in the IMEmoji entries above, to its compiled drawable id. The
     * match is exact and case-sensitive. "emoji_2_5" gives R.drawable.emoji_2_5, while
     * "Emoji_2_5", "emoji_4_1" or a tag text like "[doge]" fall through every case and return 0.
     */
    public final int getEmojiResId(@Nullable String emoji) {
        int icon = 0;
        // This guard is required because a switch on a null String throws NullPointerException.
        // The empty string would simply match no case, but returning early keeps the 0 result
        // explicit.
        if (emoji == null || emoji.length() == 0) {
            return icon;
        }
        // Each case corresponds one-to-one with a key in emojiGroup1..3, in the same order. The
        // drawable referenced by each case has the same name as its key.
        switch (emoji) {
            // Group 1 keys start here, covering emoji_1_1 to emoji_1_24.
            case "emoji_1_1":
                icon = R.drawable.emoji_1_1;
                break;
            case "emoji_1_2":
                icon = R.drawable.emoji_1_2;
                break;
            case "emoji_1_3":
                icon = R.drawable.emoji_1_3;
                break;
            case "emoji_1_4":
                icon = R.drawable.emoji_1_4;
                break;
            case "emoji_1_5":
                icon = R.drawable.emoji_1_5;
                break;
            case "emoji_1_6":
                icon = R.drawable.emoji_1_6;
                break;
            case "emoji_1_7":
                icon = R.drawable.emoji_1_7;
                break;
            case "emoji_1_8":
                icon = R.drawable.emoji_1_8;
                break;
            case "emoji_1_9":
                icon = R.drawable.emoji_1_9;
                break;
            case "emoji_1_10":
                icon = R.drawable.emoji_1_10;
                break;
            case "emoji_1_11":
                icon = R.drawable.emoji_1_11;
                break;
            case "emoji_1_12":
                icon = R.drawable.emoji_1_12;
                break;
            case "emoji_1_13":
                icon = R.drawable.emoji_1_13;
                break;
            case "emoji_1_14":
                icon = R.drawable.emoji_1_14;
                break;
            case "emoji_1_15":
                icon = R.drawable.emoji_1_15;
                break;
            case "emoji_1_16":
                icon = R.drawable.emoji_1_16;
                break;
            case "emoji_1_17":
                icon = R.drawable.emoji_1_17;
                break;
            case "emoji_1_18":
                icon = R.drawable.emoji_1_18;
                break;
            case "emoji_1_19":
                icon = R.drawable.emoji_1_19;
                break;
            case "emoji_1_20":
                icon = R.drawable.emoji_1_20;
                break;
            case "emoji_1_21":
                icon = R.drawable.emoji_1_21;
                break;
            case "emoji_1_22":
                icon = R.drawable.emoji_1_22;
                break;
            case "emoji_1_23":
                icon = R.drawable.emoji_1_23;
                break;
            case "emoji_1_24":
                icon = R.drawable.emoji_1_24;
                break;
            // Group 2 keys start here, covering emoji_2_1 to emoji_2_24.
            case "emoji_2_1":
                icon = R.drawable.emoji_2_1;
                break;
            case "emoji_2_2":
                icon = R.drawable.emoji_2_2;
                break;
            case "emoji_2_3":
                icon = R.drawable.emoji_2_3;
                break;
            case "emoji_2_4":
                icon = R.drawable.emoji_2_4;
                break;
            case "emoji_2_5":
                icon = R.drawable.emoji_2_5;
                break;
            case "emoji_2_6":
                icon = R.drawable.emoji_2_6;
                break;
            case "emoji_2_7":
                icon = R.drawable.emoji_2_7;
                break;
            case "emoji_2_8":
                icon = R.drawable.emoji_2_8;
                break;
            case "emoji_2_9":
                icon = R.drawable.emoji_2_9;
                break;
            case "emoji_2_10":
                icon = R.drawable.emoji_2_10;
                break;
            case "emoji_2_11":
                icon = R.drawable.emoji_2_11;
                break;
            case "emoji_2_12":
                icon = R.drawable.emoji_2_12;
                break;
            case "emoji_2_13":
                icon = R.drawable.emoji_2_13;
                break;
            case "emoji_2_14":
                icon = R.drawable.emoji_2_14;
                break;
            case "emoji_2_15":
                icon = R.drawable.emoji_2_15;
                break;
            case "emoji_2_16":
                icon = R.drawable.emoji_2_16;
                break;
            case "emoji_2_17":
                icon = R.drawable.emoji_2_17;
                break;
            case "emoji_2_18":
                icon = R.drawable.emoji_2_18;
                break;
            case "emoji_2_19":
                icon = R.drawable.emoji_2_19;
                break;
            case "emoji_2_20":
                icon = R.drawable.emoji_2_20;
                break;
            case "emoji_2_21":
                icon = R.drawable.emoji_2_21;
                break;
            case "emoji_2_22":
                icon = R.drawable.emoji_2_22;
                break;
            case "emoji_2_23":
                icon = R.drawable.emoji_2_23;
                break;
            case "emoji_2_24":
                icon = R.drawable.emoji_2_24;
                break;
            // Group 3 keys start here, covering emoji_3_1 to emoji_3_24.
            case "emoji_3_1":
                icon = R.drawable.emoji_3_1;
                break;
            case "emoji_3_2":
                icon = R.drawable.emoji_3_2;
                break;
            case "emoji_3_3":
                icon = R.drawable.emoji_3_3;
                break;
            case "emoji_3_4":
                icon = R.drawable.emoji_3_4;
                break;
            case "emoji_3_5":
                icon = R.drawable.emoji_3_5;
                break;
            case "emoji_3_6":
                icon = R.drawable.emoji_3_6;
                break;
            case "emoji_3_7":
                icon = R.drawable.emoji_3_7;
                break;
            case "emoji_3_8":
                icon = R.drawable.emoji_3_8;
                break;
            case "emoji_3_9":
                icon = R.drawable.emoji_3_9;
                break;
            case "emoji_3_10":
                icon = R.drawable.emoji_3_10;
                break;
            case "emoji_3_11":
                icon = R.drawable.emoji_3_11;
                break;
            case "emoji_3_12":
                icon = R.drawable.emoji_3_12;
                break;
            case "emoji_3_13":
                icon = R.drawable.emoji_3_13;
                break;
            case "emoji_3_14":
                icon = R.drawable.emoji_3_14;
                break;
            case "emoji_3_15":
                icon = R.drawable.emoji_3_15;
                break;
            case "emoji_3_16":
                icon = R.drawable.emoji_3_16;
                break;
            case "emoji_3_17":
                icon = R.drawable.emoji_3_17;
                break;
            case "emoji_3_18":
                icon = R.drawable.emoji_3_18;
                break;
            case "emoji_3_19":
                icon = R.drawable.emoji_3_19;
                break;
            case "emoji_3_20":
                icon = R.drawable.emoji_3_20;
                break;
            case "emoji_3_21":
                icon = R.drawable.emoji_3_21;
                break;
            case "emoji_3_22":
                icon = R.drawable.emoji_3_22;
                break;
            case "emoji_3_23":
                icon = R.drawable.emoji_3_23;
                break;
            case "emoji_3_24":
                icon = R.drawable.emoji_3_24;
                break;
        }
        // Still 0 when no case matched, because there is no default branch. Callers should check
        // for 0 before setting an image from this id.
        return icon;
    }

}
