package app.media;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Key-value store backed by the default MMKV instance. Keys not yet present in MMKV
 * are read from {@link SpUtils} and copied over on first access.
 */
@SourceDebugExtension("SMAP\nMMKVManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MMKVManager.kt\ncom/example/app/utils/MMKVManager\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,118:1\n216#2,2:119\n13805#3,2:121\n*S KotlinDebug\n*F\n+ 1 MMKVManager.kt\ncom/example/app/utils/MMKVManager\n*L\n28#1:119,2\n106#1:121,2\n*E\n")
public final class MmkvManager {
    @org.jetbrains.annotations.NotNull
    public static final MmkvManager instance;
    @org.jetbrains.annotations.NotNull
    public static final Lazy mmkvLazy;

    static {
        MmkvManager mmkvManager = new MmkvManager();
        instance = mmkvManager;
        mmkvLazy = LazyKt.lazy(() -> mmkv_delegate$lambda$0());
    }

    /** instance under the name its Java callers use. */
    @org.jetbrains.annotations.NotNull
    public static final MmkvManager INSTANCE = instance;

    /**
     * Bit 2 of the mask marks the second parameter as omitted. For example, a mask of 2 turns def
     * into false. The other getter $default helpers follow the same rule with 0.0F, 0, 0L or null.
     */
    public static boolean getBoolean$default(MmkvManager mmkvManager, String str, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return mmkvManager.getBoolean(str, z);
    }

    public static float getFloat$default(MmkvManager mmkvManager, String str, float f, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            f = 0.0F;
        }
        return mmkvManager.getFloat(str, f);
    }

    public static int getInt$default(MmkvManager mmkvManager, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return mmkvManager.getInt(str, i);
    }

    public static long getLong$default(MmkvManager mmkvManager, String str, long j, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            j = 0L;
        }
        return mmkvManager.getLong(str, j);
    }

    public static Set getStringSet$default(MmkvManager mmkvManager, String str, Set set, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            set = null;
        }
        return mmkvManager.getStringSet(str, set);
    }

    public static String getString$default(MmkvManager mmkvManager, String str, String str2, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str2 = null;
        }
        return mmkvManager.getString(str, str2);
    }

    public static final MMKV mmkv_delegate$lambda$0() {
        MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv, "defaultMMKV(...)");
        return mmkv;
    }

    /**
     * Only MMKV is cleared. Entries still held by SpUtils are copied back by the getters the next
     * time their keys are read.
     */
    public final void clearAll() {
        getMmkv().clearAll();
    }

    public final boolean containsKey(@org.jetbrains.annotations.NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().containsKey(key);
    }

    /**
     * When containsKey is false, the value is read from SpUtils and written into MMKV with
     * putValue, so later reads of the key skip SpUtils. When SharedPreferences lacks the key as
     * well, def itself is what gets passed to putValue. The other typed getters repeat this
     * pattern.
     */
    public final boolean getBoolean(@org.jetbrains.annotations.NotNull String key, boolean def) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            boolean b2 = SpUtils.INSTANCE.getBoolean(key, def);
            putValue(key, b2);
            return b2;
        }
        return getMmkv().decodeBool(key, def);
    }

    public final float getFloat(@org.jetbrains.annotations.NotNull String key, float def) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            float f2 = SpUtils.INSTANCE.getFloat(key, def);
            putValue(key, f2);
            return f2;
        }
        return getMmkv().decodeFloat(key, def);
    }

    public final int getInt(@org.jetbrains.annotations.NotNull String key, int def) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            int i2 = SpUtils.INSTANCE.getInt(key, def);
            putValue(key, i2);
            return i2;
        }
        return getMmkv().decodeInt(key, def);
    }

    public final long getLong(@org.jetbrains.annotations.NotNull String key, long def) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            long j2 = SpUtils.INSTANCE.getLong(key, def);
            putValue(key, j2);
            return j2;
        }
        return getMmkv().decodeLong(key, def);
    }

    @org.jetbrains.annotations.NotNull
    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    @Nullable
    public final Set<String> getStringSet(@org.jetbrains.annotations.NotNull String key, @Nullable Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            Set<String> stringSet = SpUtils.INSTANCE.getStringSet(key, defaultValue);
            putStringSet(key, stringSet);
            return stringSet;
        }
        return getMmkv().decodeStringSet(key, defaultValue);
    }

    /**
     * putValue ignores null. A string missing from both stores, read with a null defaultValue, is
     * therefore looked up in SpUtils again on every call.
     */
    @Nullable
    public final String getString(@org.jetbrains.annotations.NotNull String key, @Nullable String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!containsKey(key)) {
            String string = SpUtils.INSTANCE.getString(key, defaultValue);
            putValue(key, string);
            return string;
        }
        return getMmkv().decodeString(key, defaultValue);
    }

    /**
     * SpUtils has its own init and is not set up here. The getters' fallback reads depend on it
     * having been initialised.
     */
    public final void init(@org.jetbrains.annotations.NotNull Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MMKV.initialize(context, com.tencent.mmkv.MMKVLogLevel.LevelInfo);
    }

    /**
     * Only String, Integer, Float, Long and Boolean are written. null and any other type,
     * including Double and sets, are dropped without error. Sets go through putStringSet instead.
     */
    public final void putValue(@org.jetbrains.annotations.NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value instanceof String) {
            getMmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            getMmkv().encode(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            getMmkv().encode(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            getMmkv().encode(key, (Boolean) value);
        }
    }

    /**
     * Follows the same type rules as putValue. An entry of another type is skipped, and the rest
     * of the map is still written.
     */
    public final void putAll(@org.jetbrains.annotations.NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Iterator<? extends Map.Entry<String, ? extends Object>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ? extends Object> next = it.next();
            String key = next.getKey();
            Object value = next.getValue();
            if (value instanceof String) {
                instance.getMmkv().encode(key, (String) value);
            } else if (value instanceof Integer) {
                instance.getMmkv().encode(key, ((Number) value).intValue());
            } else if (value instanceof Float) {
                instance.getMmkv().encode(key, ((Number) value).floatValue());
            } else if (value instanceof Long) {
                instance.getMmkv().encode(key, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                instance.getMmkv().encode(key, (Boolean) value);
            }
        }
    }

    public final void putStringSet(@org.jetbrains.annotations.NotNull String key, @Nullable Set<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    /**
     * Both stores are cleared because the getters go back to SpUtils once containsKey is false.
     * The SpUtils removal passes mask 2, so it is applied in the background rather than committed.
     */
    public final void remove(@org.jetbrains.annotations.NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SpUtils.remove$default(SpUtils.INSTANCE, key, false, 2, null);
        getMmkv().removeValueForKey(key);
    }

    public final void removeAll(@org.jetbrains.annotations.NotNull String[] keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Removes from MMKV first and then from SpUtils one key at a time. An empty array writes
        // nothing to either store.
        getMmkv().removeValuesForKeys(keys);
        for (String str : keys) {
            SpUtils.remove$default(SpUtils.INSTANCE, str, false, 2, null);
        }
    }
}
