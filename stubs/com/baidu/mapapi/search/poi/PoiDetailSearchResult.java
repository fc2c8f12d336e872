// Stand-in for the Baidu Map SDK, which no registry serves: a result kind the stand-in search never produces.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
