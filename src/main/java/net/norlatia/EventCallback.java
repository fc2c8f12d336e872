package net.norlatia;

import org.jetbrains.annotations.NotNull;

/**
 * 事件回调接口
 */
public interface EventCallback {

    /**
     * 调用回调函数
     * @param args 参数
     */
    void call(@NotNull Object... args) ;

}
