/*
 * Reads and writes app preferences in the private "app_default" SharedPreferences file through one
 * static SharedPreferences and one shared Editor, both set by init. init(Context) has to run
 * before any other method; until then each read or write throws through
 * throwUninitializedPropertyAccessException. Write methods stage changes on the shared editor and
 * then save it with commit, which writes synchronously, or apply, which writes in the background.
 * putValue, putAll and putStringSet can skip the save, leaving their changes staged for a later
 * save. The methods ending in $default fill omitted arguments from a bit mask before delegating.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Wrapper around the "app_default" SharedPreferences that writes through one shared editor.
 */
@SourceDebugExtension("SMAP\nSPUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SPUtils.kt\ncom/example/app/utils/SPUtils\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,108:1\n216#2,2:109\n*S KotlinDebug\n*F\n+ 1 SPUtils.kt\ncom/example/app/utils/SPUtils\n*L\n44#1:109,2\n*E\n")
public final class SpUtils {
    /**
     * Null until init runs, and every reader checks it first.
     */
    public static SharedPreferences prefs;
    /**
     * One editor is shared by all writers, so an unsaved change staged by one call is saved by
     * whichever call next commits or applies.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Holds no state of its own. prefs and editor are static, so every reference works on the same
     * storage.
     */
    @org.jetbrains.annotations.NotNull
    public static final SpUtils INSTANCE = new SpUtils();
    /** INSTANCE under the name its other callers use. */
    @org.jetbrains.annotations.NotNull
    public static final SpUtils instance = INSTANCE;

    /**
     * Bit 2 of the mask marks the default argument as omitted and substitutes false. Mask 0 passes
     * z through, while mask 2 calls getBoolean(key, false).
     */
    public static boolean getBoolean$default(SpUtils spUtils, String str, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return spUtils.getBoolean(str, z);
    }

    /**
     * Same mask rule as getBoolean$default, with 0.0F as the default.
     */
    public static float getFloat$default(SpUtils spUtils, String str, float f, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            f = 0.0F;
        }
        return spUtils.getFloat(str, f);
    }

    /**
     * Bit 2 substitutes 0 for the default.
     */
    public static int getInt$default(SpUtils spUtils, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return spUtils.getInt(str, i);
    }

    /**
     * Bit 2 substitutes 0L for the default.
     */
    public static long getLong$default(SpUtils spUtils, String str, long j, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            j = 0L;
        }
        return spUtils.getLong(str, j);
    }

    /**
     * Bit 2 substitutes null, so a missing key then reads as null.
     */
    public static Set getStringSet$default(SpUtils spUtils, String str, Set set, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            set = null;
        }
        return spUtils.getStringSet(str, set);
    }

    /**
     * Only stages the clear on the shared editor. Nothing reaches storage until a later write
     * method commits or applies it, and that save also carries the clear.
     */
    public final void clearAll() {
        SharedPreferences.Editor editor2 = editor;
        if (editor2 == null) {
            // This call throws, so the null assignment after it is never reached. The same pattern
            // guards every access to prefs and editor below.
            Intrinsics.throwUninitializedPropertyAccessException("mEdit");
            editor2 = null;
        }
        editor2.clear();
    }

    /**
     * Reports whether key holds a stored value of any type.
     */
    public final boolean containsKey(@Nullable String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.contains(key);
    }

    @org.jetbrains.annotations.NotNull
    public final Map<String, Object> getAll() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        Map it = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue(it, "getAll(...)");
        return it;
    }

    /**
     * Returns def when the key has no stored value.
     */
    public final boolean getBoolean(@Nullable String key, boolean def) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getBoolean(key, def);
    }

    public final float getFloat(@Nullable String key, float def) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getFloat(key, def);
    }

    public final int getInt(@Nullable String key, int def) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getInt(key, def);
    }

    public final long getLong(@Nullable String key, long def) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getLong(key, def);
    }

    @Nullable
    public final String getString(@Nullable String key, @Nullable String defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    @Nullable
    public final Set<String> getStringSet(@Nullable String key, @Nullable Set<String> def) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        return sharedPreferences.getStringSet(key, def);
    }

    /**
     * Each call replaces both fields with a new editor that starts empty, so changes staged on the
     * previous editor but never saved are not carried over. MODE_PRIVATE keeps the file to this
     * app.
     */
    public final void init(@org.jetbrains.annotations.NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs2 = context.getSharedPreferences("app_default", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
        prefs = prefs2;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editEdit, "edit(...)");
        editor = editEdit;
    }

    /**
     * Only String, Integer, Float, Long and Boolean values are staged. Anything else, including
     * null or a Double, falls to the empty branch and writes nothing. The save step below still
     * runs and saves whatever other changes are pending.
     */
    public final void putValue(@org.jetbrains.annotations.NotNull String key, @Nullable Object value, boolean isCommit, boolean isSave) {
        SharedPreferences.Editor editor2;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor3 = null;
        if (value instanceof String) {
            SharedPreferences.Editor editor4 = editor;
            if (editor4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor4 = null;
            }
            editor4.putString(key, (String) value);
        } else if (value instanceof Integer) {
            SharedPreferences.Editor editor5 = editor;
            if (editor5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor5 = null;
            }
            editor5.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            SharedPreferences.Editor editor6 = editor;
            if (editor6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor6 = null;
            }
            editor6.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            SharedPreferences.Editor editor7 = editor;
            if (editor7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor7 = null;
            }
            editor7.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor editor8 = editor;
            if (editor8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor8 = null;
            }
            editor8.putBoolean(key, ((Boolean) value).booleanValue());
        } else {
            Unit unit = Unit.INSTANCE;
        }
        // With isSave false, the change stays staged on the shared editor. With it true, isCommit
        // picks commit, which blocks until written, over apply.
        if (isSave) {
            if (isCommit) {
                SharedPreferences.Editor editor9 = editor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                } else {
                    editor3 = editor9;
                }
                editor2 = editor3;
                editor2.commit();
            } else {
                SharedPreferences.Editor editor10 = editor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                } else {
                    editor3 = editor10;
                }
                editor2 = editor3;
                editor2.apply();
            }
        }
    }

    /**
     * Bit 4 stands for an omitted isCommit and sets it false; bit 8 stands for an omitted isSave
     * and sets it true. Mask 12 therefore calls putValue(key, value, false, true) and saves with
     * apply.
     */
    public static void putValue$default(SpUtils spUtils, String str, Object obj, boolean z, boolean z2, int i2, Object obj2) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        if ((i2 & 8) != 0) {
            z2 = true;
        }
        spUtils.putValue(str, obj, z, z2);
    }

    /**
     * Stages every entry before one save, so a three-entry map costs a single commit or apply.
     * Entries with null or unsupported values are skipped, as in putValue.
     */
    public final void putAll(@org.jetbrains.annotations.NotNull Map<String, ? extends Object> map, boolean isCommit, boolean isSave) {
        SharedPreferences.Editor editor2;
        Intrinsics.checkNotNullParameter(map, "map");
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                editor2 = editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor2 = null;
                }
                editor2.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor2 = editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor2 = null;
                }
                editor2.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Float) {
                editor2 = editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor2 = null;
                }
                editor2.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Long) {
                editor2 = editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor2 = null;
                }
                editor2.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                editor2 = editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor2 = null;
                }
                editor2.putBoolean(key, ((Boolean) value).booleanValue());
            } else {
                Unit unit = Unit.INSTANCE;
            }
        }
        // The save happens once after the loop, even for an empty map, and it still writes out
        // changes staged by earlier calls.
        if (isSave) {
            editor2 = editor;
            if (editor2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                editor2 = null;
            }
            if (isCommit) {
                editor2.commit();
            } else {
                editor2.apply();
            }
        }
    }

    /**
     * Bit 2 sets isCommit false and bit 4 sets isSave true, so mask 6 applies the whole map in the
     * background.
     */
    public static void putAll$default(SpUtils spUtils, Map map, boolean z, boolean z2, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        if ((i2 & 4) != 0) {
            z2 = true;
        }
        spUtils.putAll(map, z, z2);
    }

    /**
     * Stages the set under key, then saves on the same isSave and isCommit rules as putValue.
     */
    public final void putStringSet(@org.jetbrains.annotations.NotNull String key, @Nullable Set<String> value, boolean isCommit, boolean isSave) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor2 = editor;
        SharedPreferences.Editor editor3 = null;
        if (editor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEdit");
            editor2 = null;
        }
        editor2.putStringSet(key, value);
        if (isSave) {
            if (isCommit) {
                SharedPreferences.Editor editor4 = editor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                    editor4 = null;
                }
                editor4.commit();
            } else {
                SharedPreferences.Editor editor5 = editor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEdit");
                } else {
                    editor3 = editor5;
                }
                editor3.apply();
            }
        }
    }

    /**
     * Bit 4 gives isCommit false and bit 8 gives isSave true, so mask 12 stages the set and
     * applies it.
     */
    public static void putStringSet$default(SpUtils spUtils, String str, Set set, boolean z, boolean z2, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        if ((i2 & 8) != 0) {
            z2 = true;
        }
        spUtils.putStringSet(str, set, z, z2);
    }

    /**
     * Unlike the put methods, this always saves. isCommit chooses a synchronous commit over apply,
     * and the save also writes out any other staged change.
     */
    public final void remove(@Nullable String key, boolean isCommit) {
        SharedPreferences.Editor editor2 = null;
        SharedPreferences.Editor editor4 = editor;
        if (editor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEdit");
            editor4 = null;
        }
        editor4.remove(key);
        if (isCommit) {
            SharedPreferences.Editor editor5 = editor;
            if (editor5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEdit");
            } else {
                editor2 = editor5;
            }
            editor2.commit();
            return;
        }
        SharedPreferences.Editor editor6 = editor;
        if (editor6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEdit");
        } else {
            editor2 = editor6;
        }
        editor2.apply();
    }

    /**
     * Bit 2 sets isCommit false, so the removal is applied in the background.
     */
    public static void remove$default(SpUtils spUtils, String str, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        spUtils.remove(str, z);
    }

    /** The stored string, or null; the one-argument form its Kotlin callers use. */
    public static String getString(@Nullable String key) {
        // Goes through INSTANCE, so init must already have run. A missing key reads as null.
        return INSTANCE.getString(key, null);
    }

    /**
     * Bit 2 substitutes null as the default string.
     */
    public static String getString$default(SpUtils spUtils, String str, String str2, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str2 = null;
        }
        return spUtils.getString(str, str2);
    }
}
