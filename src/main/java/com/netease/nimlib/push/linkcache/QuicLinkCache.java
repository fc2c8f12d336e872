/*
 * Singleton cache for QUIC links; BaseLinkCache does all list handling and this class only fixes
 * the link type.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.LinkAddress;

/**
 * QUIC 链路缓存
 */
public class QuicLinkCache extends BaseLinkCache {

    private static QuicLinkCache instance;

    private QuicLinkCache() {
    }

    /**
     * Creates the instance on the first call.
     */
    public static synchronized QuicLinkCache getInstance() {
        if (instance == null) {
            instance = new QuicLinkCache();
        }
        return instance;
    }

    @Override
    @NonNull
    public LinkAddress.LinkType getLinkType() {
        return LinkAddress.LinkType.QUIC;
    }
}
