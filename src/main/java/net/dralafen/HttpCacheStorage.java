/*
 * Key-addressed store for cache entries: get, put, remove, and update in place through a callback
 * that computes the replacement entry.
 */
package net.dralafen;

import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

import cz.msebera.android.httpclient.client.cache.HttpCacheUpdateException;

import java.io.IOException;

public interface HttpCacheStorage {

    HttpCacheEntry getEntry(String key) throws IOException;
    void updateEntry(String key, CacheUpdateCallback callback) throws IOException, HttpCacheUpdateException;
    void removeEntry(String key) throws IOException;
    void putEntry(String key, HttpCacheEntry httpCacheEntry) throws IOException;

}
