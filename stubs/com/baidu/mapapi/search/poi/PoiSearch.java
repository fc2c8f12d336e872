// Stand-in for the Baidu Map SDK, which no registry serves. The Baidu place service can't be reached,
// so a search answers from an in-memory list of places that a test fills with addPoi (empty otherwise):
// places in the city (when the search is limited to it) whose name, address or tag holds one of the
// "$"-separated keywords, a page at a time. Answers arrive on the main thread, as the SDK's do.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> places = new ArrayList<>();

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public static void addPoi(PoiInfo poi) {
        synchronized (places) {
            places.add(poi);
        }
    }

    public static void clearPois() {
        synchronized (places) {
            places.clear();
        }
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.mCity == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        synchronized (places) {
            for (PoiInfo poi : places) {
                if ((!option.mIsCityLimit || option.mCity.equals(poi.city)) && matches(poi, option.mKeyword)) {
                    found.add(poi);
                }
            }
        }
        int capacity = Math.max(1, option.mPageCapacity);
        int from = Math.min(found.size(), option.mPageNum * capacity);
        int to = Math.min(found.size(), from + capacity);
        List<PoiInfo> page = from < to ? new ArrayList<>(found.subList(from, to)) : null;
        final PoiResult result = new PoiResult(page, found.size(), (found.size() + capacity - 1) / capacity, option.mPageNum);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    private static boolean matches(PoiInfo poi, String keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        for (String keyword : keywords.split("\\$")) {
            if (keyword.isEmpty() || contains(poi.name, keyword) || contains(poi.address, keyword) || contains(poi.tag, keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
