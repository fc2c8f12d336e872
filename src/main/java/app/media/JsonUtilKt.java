/*
 * Turns nested Java maps and lists into kotlinx.serialization JSON trees, with mapToJson and
 * listToJson calling each other for nested containers. Every leaf becomes a JSON string built from
 * toString, and null values are dropped rather than written as JSON null.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

public final class JsonUtilKt {
    /**
     * Entries are kept only if the key is a String and the value is non-null, and LinkedHashMap
     * keeps the input's iteration order. Example: {"a": 1, "b": null, 2: "x", "c": [true, null]}
     * gives {"a": "1", "c": ["true"]}, because 1 becomes the string "1", the null value and the
     * non-String key are skipped, and the list loses its null.
     */
    @NotNull
    public static final JsonElement mapToJson(@NotNull Map<?, ?> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            String stringKey = key instanceof String ? (String) key : null;
            Object value;
            if (stringKey == null || (value = entry.getValue()) == null) {
                continue;
            }
            if (value instanceof Map) {
                linkedHashMap.put(stringKey, mapToJson((Map) value));
            } else if (value instanceof List) {
                linkedHashMap.put(stringKey, listToJson((List) value));
            } else {
                linkedHashMap.put(stringKey, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value.toString()));
            }
        }
        return new JsonObject(linkedHashMap);
    }

    /**
     * Null elements are skipped, which shortens the array: [1, null, [2]] gives ["1", ["2"]]. Maps
     * inside the list go back through mapToJson.
     */
    @NotNull
    public static final JsonElement listToJson(@NotNull List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List mutableListOf = new ArrayList();
        for (Object element : list) {
            if (element == null) {
                continue;
            } else if (element instanceof Map) {
                mutableListOf.add(mapToJson((Map) element));
            } else if (element instanceof List) {
                mutableListOf.add(listToJson((List) element));
            } else {
                mutableListOf.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(element.toString()));
            }
        }
        return new JsonArray(mutableListOf);
    }
}
