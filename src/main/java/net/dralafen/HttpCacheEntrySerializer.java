/*
 * Writes a cache entry to an output stream and rebuilds an entry from an input stream.
 */
package net.dralafen;

import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 缓存条目的序列化器
 */
public interface HttpCacheEntrySerializer {

    void write(HttpCacheEntry cacheEntry, OutputStream os) throws IOException;
    HttpCacheEntry read(InputStream is) throws IOException;

}
