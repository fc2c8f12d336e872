/*
 * Creates cache resources from a request id, an input stream and a cache flag, or copies an
 * existing resource under a request id.
 */
package net.dralafen;

import java.io.IOException;
import java.io.InputStream;

/**
 * 用于创建和管理资源的工厂
 *
 */
public interface CacheResourceFactory {

    CacheResource generate(String requestId, InputStream inputStream, CacheEntryFlag cacheFlag) throws IOException;

    CacheResource copy(String requestId, CacheResource resource) throws IOException;

}
