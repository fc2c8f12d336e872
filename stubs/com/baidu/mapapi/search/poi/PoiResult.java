// Stand-in for the Baidu Map SDK, which no registry serves: one page of a POI search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {
    public enum ResultType {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    private final List<PoiInfo> allPoi;
    private final int totalPoiNum;
    private final int totalPageNum;
    private final int currentPageNum;

    PoiResult(List<PoiInfo> allPoi, int totalPoiNum, int totalPageNum, int currentPageNum) {
        this.allPoi = allPoi;
        this.totalPoiNum = totalPoiNum;
        this.totalPageNum = totalPageNum;
        this.currentPageNum = currentPageNum;
    }

    /** The places on this page, or null when the search found nothing. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public ResultType getResultType() {
        return totalPoiNum == 0 ? ResultType.RESULT_NOT_FOUND : ResultType.NO_ERROR;
    }
}
