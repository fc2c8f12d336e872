/*
 * Shares one kotlinx Json configuration and one Gson instance, and reads an integer key_type from
 * raw JSON text.
 */
package app.garratia;

import kotlin.Unit;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonParser;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.jetbrains.annotations.NotNull;

/**
 * JSON 工具类
 */
public final class JsonUtils {

    public final static JsonUtils INSTANCE = new JsonUtils();

    /**
     * Decoding is tolerant: unknown keys are ignored, lenient syntax is accepted, and invalid
     * values fall back to defaults. Encoding writes default values and omits null fields.
     */
    @NotNull
    public static final Json jsonConfig = JsonKt.Json(Json.Default, (json) -> {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.setIgnoreUnknownKeys(true);
        json.setLenient(true);
        json.setCoerceInputValues(true);
        json.setEncodeDefaults(true);
        json.setExplicitNulls(false);
        return Unit.INSTANCE;
    });
    @NotNull
    public static final Gson gson = new Gson();

    @NotNull
    public final Json getJsonConfig() {
        return jsonConfig;
    }

    @NotNull
    public final Gson getGson() {
        return gson;
    }
    // 解析key_type，解析失败时返回-1
    public final int parseKeyType(@NotNull String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            // Any failure becomes -1, such as a missing key, a non-object root or a non-numeric
            // value. {"key_type":2} returns 2.
            return JsonParser.parseString(json).getAsJsonObject().get("key_type").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
