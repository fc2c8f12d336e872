/*
 * Keeps a log of values from 0 to 6, in insertion order and keyed by the millisecond each was
 * added, and reports whether a value was logged.
 */
package app.share;

import java.util.LinkedHashMap;

public class ValueLog {
    public final LinkedHashMap<Long, Integer> records = new LinkedHashMap<>();

    // only values from 0 to 6 are recorded
    public void add(int value) {
        if (value >= 0 && value <= 6) {
            // Two adds in the same millisecond share a key, so the later value replaces the
            // earlier one.
            this.records.put(Long.valueOf(System.currentTimeMillis()), Integer.valueOf(value));
        }
    }

    public boolean hasValue(int logValue) {
        return this.records.containsValue(Integer.valueOf(logValue));
    }
}
