package net.dralafen;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * 可序列化的缓存资源内容
 */
public interface CacheResource extends Serializable {

    /**
     * 资源内容的长度
     */
    long length();

    /**
     * 返回一个InputStream，从中读取资源内容。
     */
    InputStream getInputStream() throws IOException;

    /** 清理此缓存内容使用的任何资源。 */
    void dispose();

}
