/*
 * Callback contract told when a request gets a response with its cache status, or misses the
 * cache.
 */
package net.dralafen;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;

public interface CacheRequestListener {

    void onCacheResponse(HttpRequest request, HttpResponse response, CacheStatus cacheResult);

    void onCacheMiss(HttpRequest request, HttpResponse response);

}
