/*
 * Turns a stored cache entry into its replacement, and may fail with IOException.
 */
package net.dralafen;

import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

import java.io.IOException;

public interface CacheUpdateCallback {
    HttpCacheEntry applyUpdate(HttpCacheEntry entry) throws IOException;
}
