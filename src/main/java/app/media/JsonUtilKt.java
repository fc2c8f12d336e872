package app.media;

import d20.m0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import z30.d_2;
import z30.i0_2;
import z30.m_2;

import z80.l_2;

public final class JsonUtilKt {
    /**
     * Entries with a non-String key or a null value are dropped; nested maps and lists recurse,
     * and anything else is passed on as its toString() text. Output order follows the source map's
     * iteration.
     */
    @l_2
    public static final m_2 mapToJson(@l_2 Map<?, ?> map) {
        m0_2.p(map, "<this>");
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            String str = key instanceof String ? (String) key : null;
            Object value;
            if (str == null || (value = entry.getValue()) == null) {
                continue;
            }
            if (value instanceof Map) {
                linkedHashMap.put(str, mapToJson((Map) value));
            } else if (value instanceof List) {
                linkedHashMap.put(str, listToJson((List) value));
            } else {
                linkedHashMap.put(str, z30.o_2.d(value.toString()));
            }
        }
        return new i0_2(linkedHashMap);
    }

    /**
     * Null elements are dropped, so the result can be shorter: [1, null, 2] gives two elements.
     */
    @l_2
    public static final m_2 listToJson(@l_2 List<?> list) {
        m0_2.p(list, "<this>");
        List mutableListOf = new ArrayList();
        for (Object obj : list) {
            if (obj == null) {
                obj = null;
            }
            if (obj == null) {
                continue;
            } else if (obj instanceof Map) {
                mutableListOf.add(mapToJson((Map) obj));
            } else if (obj instanceof List) {
                mutableListOf.add(listToJson((List) obj));
            } else {
                mutableListOf.add(z30.o_2.d(obj.toString()));
            }
        }
        return new d_2(mutableListOf);
    }
}
