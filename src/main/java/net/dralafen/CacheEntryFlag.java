/*
 * Holds a fixed time-to-live and a consumed marker that starts false. markConsumed sets the marker
 * to true, and no method here resets it. Its contract annotation declares it not thread-safe.
 */
package net.dralafen;

@cz.msebera.android.httpclient.annotation.Contract(threading = cz.msebera.android.httpclient.annotation.ThreadingBehavior.UNSAFE)
public class CacheEntryFlag {

    public final long ttl;
    public boolean consumed;

    public CacheEntryFlag(final long ttl) {
        this.ttl = ttl;
        this.consumed = false;
    }

    public long getTtl() {
        return ttl;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markConsumed() {
        this.consumed = true;
    }

}
