/*
 * Extends the HTTP client context so that a response's cache status can be read back from a named
 * attribute. adapt returns an existing HttpCacheContext as it is and wraps any other context.
 * create wraps a fresh BasicHttpContext. Its contract annotation declares it not thread-safe.
 */
package net.dralafen;

@cz.msebera.android.httpclient.annotation.Contract(threading = cz.msebera.android.httpclient.annotation.ThreadingBehavior.UNSAFE)
public class HttpCacheContext extends cz.msebera.android.httpclient.client.protocol.HttpClientContext {

    public static final String RESPONSE_STATUS_KEY = "http.cache.response.status";

    public HttpCacheContext(cz.msebera.android.httpclient.protocol.HttpContext context) {
        super(context);
    }

    public HttpCacheContext() { super(); }

    /**
     * 适应一般的HttpContext到HttpCacheContext
     */
    public static HttpCacheContext adapt(final cz.msebera.android.httpclient.protocol.HttpContext context) {
        return context instanceof HttpCacheContext ? (HttpCacheContext) context : new HttpCacheContext(context);
    }

    /**
     * 创建一个新的HttpCacheContext
     */
    public static HttpCacheContext create() {
        return new HttpCacheContext(new cz.msebera.android.httpclient.protocol.BasicHttpContext());
    }

    public CacheStatus getCacheStatus() {
        // Uses the same key as RESPONSE_STATUS_KEY and returns null when no CacheStatus is stored
        // under it.
        return getAttribute("http.cache.response.status", CacheStatus.class);
    }

}
