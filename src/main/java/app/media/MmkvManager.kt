package app.media

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Key-value store backed by the default MMKV instance. Keys not yet present in MMKV
 * are read from {@link SpUtils} and copied over on first access.
 */
object MmkvManager {
    @JvmField
    val instance: MmkvManager = this

    @JvmStatic
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Bit 2 of the mask marks the second parameter as omitted. For example, a mask of 2 turns def
     * into false. The other getter $default helpers follow the same rule with 0.0F, 0, 0L or null.
     */
    @JvmStatic
    fun `getBoolean$default`(mmkvManager: MmkvManager, str: String, z: Boolean, i2: Int, obj: Any?): Boolean =
        mmkvManager.getBoolean(str, if (i2 and 2 != 0) false else z)

    @JvmStatic
    fun `getFloat$default`(mmkvManager: MmkvManager, str: String, f: Float, i2: Int, obj: Any?): Float =
        mmkvManager.getFloat(str, if (i2 and 2 != 0) 0.0F else f)

    @JvmStatic
    fun `getInt$default`(mmkvManager: MmkvManager, str: String, i: Int, i2: Int, obj: Any?): Int =
        mmkvManager.getInt(str, if (i2 and 2 != 0) 0 else i)

    @JvmStatic
    fun `getLong$default`(mmkvManager: MmkvManager, str: String, j: Long, i2: Int, obj: Any?): Long =
        mmkvManager.getLong(str, if (i2 and 2 != 0) 0L else j)

    @JvmStatic
    fun `getStringSet$default`(mmkvManager: MmkvManager, str: String, set: Set<String>?, i2: Int, obj: Any?): Set<String>? =
        mmkvManager.getStringSet(str, if (i2 and 2 != 0) null else set)

    @JvmStatic
    fun `getString$default`(mmkvManager: MmkvManager, str: String, str2: String?, i2: Int, obj: Any?): String? =
        mmkvManager.getString(str, if (i2 and 2 != 0) null else str2)

    /** The same as getBoolean$default, under the name some Java callers use. */
    @JvmStatic
    fun getBooleanDefault(mmkvManager: MmkvManager, str: String, z: Boolean, i2: Int, obj: Any?): Boolean =
        `getBoolean$default`(mmkvManager, str, z, i2, obj)

    /** The same as getString$default, under the name some Java callers use. */
    @JvmStatic
    fun getStringDefault(mmkvManager: MmkvManager, str: String, str2: String?, i2: Int, obj: Any?): String? =
        `getString$default`(mmkvManager, str, str2, i2, obj)

    /**
     * Only MMKV is cleared. Entries still held by SpUtils are copied back by the getters the next
     * time their keys are read.
     */
    fun clearAll() {
        mmkv.clearAll()
    }

    fun containsKey(key: String): Boolean = mmkv.containsKey(key)

    /**
     * When containsKey is false, the value is read from SpUtils and written into MMKV with
     * putValue, so later reads of the key skip SpUtils. When SharedPreferences lacks the key as
     * well, def itself is what gets passed to putValue. The other typed getters repeat this
     * pattern.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        if (!containsKey(key)) {
            val migrated = SpUtils.INSTANCE.getBoolean(key, defaultValue)
            putValue(key, migrated)
            return migrated
        }
        return mmkv.decodeBool(key, defaultValue)
    }

    fun getBoolean(key: String): Boolean = getBoolean(key, false)

    fun getFloat(key: String, def: Float): Float {
        if (!containsKey(key)) {
            val migrated = SpUtils.INSTANCE.getFloat(key, def)
            putValue(key, migrated)
            return migrated
        }
        return mmkv.decodeFloat(key, def)
    }

    fun getInt(key: String, def: Int): Int {
        if (!containsKey(key)) {
            val migrated = SpUtils.INSTANCE.getInt(key, def)
            putValue(key, migrated)
            return migrated
        }
        return mmkv.decodeInt(key, def)
    }

    fun getInt(key: String): Int = getInt(key, 0)

    fun getLong(key: String, def: Long): Long {
        if (!containsKey(key)) {
            val migrated = SpUtils.INSTANCE.getLong(key, def)
            putValue(key, migrated)
            return migrated
        }
        return mmkv.decodeLong(key, def)
    }

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        if (!containsKey(key)) {
            val stringSet = SpUtils.INSTANCE.getStringSet(key, defaultValue)
            putStringSet(key, stringSet)
            return stringSet
        }
        return mmkv.decodeStringSet(key, defaultValue)
    }

    fun getStringSet(key: String): Set<String>? = getStringSet(key, null)

    /**
     * putValue ignores null. A string missing from both stores, read with a null defaultValue, is
     * therefore looked up in SpUtils again on every call.
     */
    fun getString(key: String, defaultValue: String?): String? {
        if (!containsKey(key)) {
            val string = SpUtils.INSTANCE.getString(key, defaultValue)
            putValue(key, string)
            return string
        }
        return mmkv.decodeString(key, defaultValue)
    }

    fun getString(key: String): String? = getString(key, null)

    /**
     * SpUtils has its own init and is not set up here. The getters' fallback reads depend on it
     * having been initialised.
     */
    fun init(context: Application) {
        MMKV.initialize(context, com.tencent.mmkv.MMKVLogLevel.LevelInfo)
    }

    /**
     * Only String, Integer, Float, Long and Boolean are written. null and any other type,
     * including Double and sets, are dropped without error. Sets go through putStringSet instead.
     */
    fun putValue(key: String, value: Any?) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
        }
    }

    fun putBoolean(key: String, value: Boolean) = putValue(key, value)

    /**
     * Follows the same type rules as putValue. An entry of another type is skipped, and the rest
     * of the map is still written.
     */
    fun putAll(map: Map<String, Any?>) {
        for ((key, value) in map) putValue(key, value)
    }

    fun putValues(map: Map<String, Any?>) = putAll(map)

    fun putStringSet(key: String, value: Set<String>?) {
        mmkv.encode(key, value)
    }

    /**
     * Both stores are cleared because the getters go back to SpUtils once containsKey is false.
     * The SpUtils removal passes mask 2, so it is applied in the background rather than committed.
     */
    fun remove(key: String) {
        SpUtils.`remove$default`(SpUtils.INSTANCE, key, false, 2, null)
        mmkv.removeValueForKey(key)
    }

    fun removeAll(keys: Array<String>) {
        // Removes from MMKV first and then from SpUtils one key at a time. An empty array writes
        // nothing to either store.
        mmkv.removeValuesForKeys(keys)
        for (key in keys) {
            SpUtils.`remove$default`(SpUtils.INSTANCE, key, false, 2, null)
        }
    }
}
