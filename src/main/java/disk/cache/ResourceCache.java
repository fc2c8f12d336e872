/*
 * Keeps a set of normalized cache keys whose revalidation is in flight and hands each new
 * revalidation to the delegate as an a_2 command. scheduleRevalidation derives the key with
 * keyFactory and skips it if it is already pending; otherwise it captures the current number from
 * versions into the command. finishRevalidation removes the key so a later request can schedule
 * again. Both methods run under the instance lock, which guards the plain HashSet.
 */
package disk.cache;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import disk.cache.a_2;
import disk.cache.f0_2;
import disk.cache.f_2;
import disk.cache.j_2;
import disk.cache.p0_2;
import disk.cache.p_2;
import disk.cache.u_2;
import disk.cache.x_2;

/**
 * Schedules asynchronous revalidation of cache entries, keeping at most one
 * pending revalidation per cache key.
 */
public class ResourceCache implements Closeable {

    public final p0_2 delegate;

    public final Set<String> pending;

    public final j_2 keyFactory;

    public final x_2 versions;

    public cz.msebera.android.httpclient.extras.HttpClientAndroidLog logger = new cz.msebera.android.httpclient.extras.HttpClientAndroidLog(getClass());

    public ResourceCache(f_2 decoder) {
        this(new f0_2(decoder));
    }

    public ResourceCache(p0_2 decoder) {
        delegate = decoder;
        pending = new HashSet<String>();
        keyFactory = new j_2();
        versions = new u_2();
    }

    public Set<String> getPending() {
        // Callers get a read-only view, not a copy, so it reflects later additions and removals.
        return Collections.unmodifiableSet(pending);
    }

    public void invalidate(final String normalizedKey) {
        versions.c(normalizedKey);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    public void markUpdated(final String normalizedKey) {
        versions.a(normalizedKey);
    }

    /**
     * Until this runs for a key, the key stays in pending and every scheduleRevalidation for it
     * does nothing.
     */
    public synchronized void finishRevalidation(final String normalizedKey) {
        pending.remove(normalizedKey);
    }

    public synchronized void scheduleRevalidation(
            final p_2 httpCache, final cz.msebera.android.httpclient.conn.routing.HttpRoute cacheUpdateCallback,
            final cz.msebera.android.httpclient.client.methods.HttpRequestWrapper request, final cz.msebera.android.httpclient.client.protocol.HttpClientContext upstreamClient,
            final cz.msebera.android.httpclient.client.methods.HttpExecutionAware responder,
            final cz.msebera.android.httpclient.client.cache.HttpCacheEntry flags) {
        final String normalizedKey = keyFactory.f(
                upstreamClient.k(), request, flags);
        // Only schedule a revalidation for a key while none is pending for it
        if (!pending.contains(normalizedKey)) {
            final int version = versions.b(normalizedKey);
            final a_2 command = new a_2(
                    this, httpCache, cacheUpdateCallback, request, upstreamClient,
                    responder, flags, normalizedKey, version);
            try {
                // The key is marked pending only after e3 accepts the command. If e3 rejects it,
                // the RejectedExecutionException is logged and the key stays free, so the next
                // call for that key tries again.
                delegate.e3(command);
                pending.add(normalizedKey);
            } catch (RejectedExecutionException ree) {
                logger.a("Revalidation for [" + normalizedKey + "] not scheduled: " + ree);
            }
        }
    }
}
