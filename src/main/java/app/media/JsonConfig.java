/*
 * Holds process-wide JSON tools: a kotlinx.serialization Json built with tolerant settings and a
 * default Gson, both created once when the class loads.
 */
package app.media;

import kotlin.Unit;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import org.jetbrains.annotations.NotNull;

public final class JsonConfig {

    @NotNull
    public static final JsonConfig instance = new JsonConfig();
    /** The same object, under the name Kotlin-object callers use. */
    public static final JsonConfig INSTANCE = instance;

    /**
     * Built once from Json.Default, with configureJson applied to the builder.
     */
    @NotNull
    public static final Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default,
            builder -> configureJson(builder));

    @NotNull
    public static final Gson gson = new Gson();

    public static final Unit configureJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Decoding skips keys with no matching property, accepts relaxed syntax such as unquoted
        // strings, and turns nulls or unknown enum values into the defaults of non-null properties
        // that have them. Encoding leaves out properties equal to their defaults and properties
        // that are null.
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setCoerceInputValues(true);
        builder.setEncodeDefaults(false);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Json getJson() {
        return json;
    }

    @NotNull
    public final Gson getGson() {
        return gson;
    }
}
