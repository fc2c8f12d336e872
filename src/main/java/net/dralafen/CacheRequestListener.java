package net.dralafen;

import vy.p_2;
import vy.s_2;
import vy.v_2;

public interface CacheRequestListener {

    /**
     * A cache hit also gets cacheResult, while a miss gets only the request and response.
     */
    void onCacheResponse(p_2 request, s_2 response, v_2 cacheResult);

    void onCacheMiss(p_2 request, s_2 response);

}
