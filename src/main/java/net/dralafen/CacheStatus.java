package net.dralafen;

/**
 * 响应的缓存状态
 */
public enum CacheStatus {
    /** 回应由缓存模块直接生成 */
    CACHE_MODULE_RESPONSE,
    /** 回应直接从缓存中返回，没有联系源点 */
    CACHE_HIT,
    /** 请求发到源点，没有使用缓存 */
    CACHE_MISS,
    /** 用后端验证回应存储的缓存 */
    VALIDATED
}
