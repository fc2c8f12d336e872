package net.dralafen;

@wy.d_2
public class HttpCacheContext extends fz.c_2 {

    public static final String RESPONSE_STATUS_KEY = "http.cache.response.status";

    public HttpCacheContext(m00.g_2 context) {
        super(context);
    }

    public HttpCacheContext() { super(); }

    /**
     * 适应一般的HttpContext到HttpCacheContext
     */
    public static HttpCacheContext adapt(final m00.g_2 context) {
        // An existing HttpCacheContext is returned as is, and any other context is wrapped in a
        // new one.
        return context instanceof HttpCacheContext ? (HttpCacheContext) context : new HttpCacheContext(context);
    }

    /**
     * 创建一个新的HttpCacheContext
     */
    public static HttpCacheContext create() {
        return new HttpCacheContext(new m00.a_2());
    }

    public CacheStatus getCacheStatus() {
        // This literal equals RESPONSE_STATUS_KEY, so the two must change together.
        return e("http.cache.response.status", CacheStatus.class);
    }

}
