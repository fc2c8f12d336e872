/*
 * Singleton cache for WebSocket links; BaseLinkCache supplies the rotation and LBS handling, and
 * this class only gives the link type.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.LinkAddress;

/**
 * WebSocket 链路缓存
 */
public class WebSocketLinkCache extends BaseLinkCache {

    private static WebSocketLinkCache instance;

    private WebSocketLinkCache() {
    }

    /**
     * Synchronized, so a first call from two threads builds only one cache and registers only one
     * LBS callback.
     */
    public static synchronized WebSocketLinkCache getInstance() {
        if (instance == null) {
            instance = new WebSocketLinkCache();
        }
        return instance;
    }

    @Override
    @NonNull
    public LinkAddress.LinkType getLinkType() {
        return LinkAddress.LinkType.WEBSOCKET;
    }
}
