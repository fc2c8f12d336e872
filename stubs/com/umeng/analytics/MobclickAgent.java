// Stand-in for the Umeng SDK (analytics, a service that reports to Umeng's servers and is not
// rebuilt): nothing is sent; events, pages and the signed-in profile are recorded in memory instead.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded call: its kind ("event", "page_start", "page_end", "kill"), a name and the values. */
    public static final class Record {
        public final String kind;
        public final String name;
        public final Map<String, Object> values;

        Record(String kind, String name, Map<String, ?> values) {
            this.kind = kind;
            this.name = name;
            this.values = values != null ? new LinkedHashMap<>(values) : new LinkedHashMap<>();
        }

        @Override
        public String toString() {
            return kind + ":" + name + values;
        }
    }

    private static final int KEPT_RECORDS = 500;
    private static final List<Record> records = new ArrayList<>();
    private static String profileId;
    private static String profileProvider;

    private static void record(String kind, String name, Map<String, ?> values) {
        synchronized (records) {
            records.add(new Record(kind, name, values));
            if (records.size() > KEPT_RECORDS) {
                records.remove(0);
            }
        }
    }

    public static List<Record> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        record("event", eventId, values);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("label", label);
        record("event", eventId, values);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        record("event", eventId, values);
    }

    public static void onPageStart(String pageName) {
        record("page_start", pageName, null);
    }

    public static void onPageEnd(String pageName) {
        record("page_end", pageName, null);
    }

    public static void onKillProcess(Context context) {
        record("kill", "", null);
    }

    public static void onProfileSignIn(String userId, String provider) {
        profileProvider = provider;
        profileId = userId;
    }

    public static void onProfileSignOff() {
        profileProvider = null;
        profileId = null;
    }

    /** The signed-in profile's id, null when signed off. */
    public static String getProfileId() {
        return profileId;
    }

    public static String getProfileProvider() {
        return profileProvider;
    }
}
