/*
 * Keeps the links for one link type that LBS responses provide, and hands them out in order, one
 * at a time. The constructor loads the last response saved in shared preferences and subscribes to
 * new LBS responses. Both pass through onGetLbsResponse, which replaces the list and restarts the
 * rotation. Callers take getCurrentLink and report failures with onLinkNextConnectFailed, which
 * moves to the next link. Once the index passes the end of the list, getCurrentLink returns null
 * until a new response arrives.
 */
package com.netease.nimlib.push.linkcache;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.ABTestConfig;
import com.netease.nimlib.biz.PreferenceStore;
import com.netease.nimlib.log.core.base.LogUtil;
import com.netease.nimlib.network.NetworkUtil;
import com.netease.nimlib.push.ConnectionManager;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.util.Clock;
import com.netease.nimlib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LBS 下发的链接缓存：管理链接列表、当前链接选择、连接成功/失败回调
 * <p>
 * 抽取公共行为，支持 WebSocket / QUIC 多链路扩展。
 */
public abstract class BaseLinkCache {

    /**
     * Log tag built from the link type, so entries from the WebSocket and QUIC caches can be told
     * apart.
     */
    private final String cacheTag;
    /**
     * cached link list from LBS response
     */
    private final List<LinkAddress> cachedLinks = new ArrayList<>();
    /**
     * next-link rotation index
     */
    private int linkIndex = 0;
    /**
     * all cached links have been tried
     */
    private boolean linkExhausted = false;
    /**
     * last successful connection
     */
    private Pair<Pair<String, Integer>, Long> lastConnected = new Pair<>(null, 0L);

    /**
     * links that connected successfully
     */
    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();

    private final Set<Pair<String, Integer>> pendingLinks = new HashSet<>();

    /**
     * getLinkType runs before any subclass code, which works because both subclasses return a
     * constant. The saved response is parsed before the callback is registered, so links are
     * usable before LBS answers again.
     */
    public BaseLinkCache() {
        cacheTag = "LinkNextCache_" + getLinkType();
        // 尝试读取上次缓存的LBS响应
        String cachedResponse = PreferenceStore.getSharedPreferences().getString(getResponseCacheKey(), "");
        LogUtil.d(cacheTag, "onGetLbsResponse from cache:" + cachedResponse);
        if (!TextUtils.isEmpty(cachedResponse)) {
            onGetLbsResponse(cachedResponse);
        }

        LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String response) {
                LogUtil.d(cacheTag, String.format("onGetLbsResponse: %s %s", code, response));
                // Codes 200 and 0 are accepted. Any other code leaves the current list as it is.
                if (code == 200 || code == 0) {
                    BaseLinkCache.this.onGetLbsResponse(response);
                }
            }
        });
    }

    @NonNull
    public abstract LinkAddress.LinkType getLinkType();

    @NonNull
    private String getResponseCacheKey() {
        // Each link type and each app key gets its own saved response.
        return getLinkType() + "_CachedLbsResponse_" + SdkContext.getAppKey();
    }

    /**
     * 获取当前链接
     */
    public synchronized LinkAddress getCurrentLink() {
        // There is no wraparound here. With three cached links and linkIndex 3, the first check
        // sets linkExhausted and returns null. It keeps returning null until onGetLbsResponse
        // resets the index. Any exception is logged and also gives null.
        try {
            while (!CollectionUtil.isEmpty(cachedLinks)) {
                if (linkIndex >= cachedLinks.size()) {
                    LogUtil.e(cacheTag, String.format("getCurrentLink cachedLinks null: %s", linkIndex));
                    linkExhausted = true;
                    return null;
                }

                // linkIndex is below the size at this point, so the modulo keeps the same
                // position. The returned object is the cached entry itself, so the setters below
                // change the entry held in cachedLinks.
                LinkAddress link = cachedLinks.get(linkIndex % cachedLinks.size());
                Pair<String, Integer> linkKey = newLinkKey(link.host, link.port);
                if (!isLinkAvailable(link, linkKey, false)) {
                    LogUtil.e(cacheTag, String.format("getCurrentLink skip: %s %s", link, linkIndex));
                    linkIndex++;
                    continue;
                }

                // set link type and parameters
                link.setLinkType(getLinkType());
                link.setBackup(false);
                link.setTimeout(ABTestConfig.getLinkTimeout());

                LogUtil.d(cacheTag, String.format("getCurrentLink: %s %s", link, linkIndex));
                return link;
            }

            // Reached only with an empty list, for example before any response or after a response
            // with no links of this type.
            LogUtil.e(cacheTag, String.format("getCurrentLink: %s %s", null, linkIndex));
            return null;
        } catch (Exception e) {
            LogUtil.e(cacheTag, "getCurrentLink", e);
            return null;
        }
    }

    private static Pair<String, Integer> newLinkKey(String host, int port) {
        return new Pair<>(host, port);
    }

    /**
     * 解析 LBS 响应并更新缓存
     */
    public synchronized void onGetLbsResponse(String response) {
        LogUtil.d(cacheTag, "onGetLbsResponse before update:" + CollectionUtil.describe(cachedLinks));
        try {
            // Links are collected in a local list first. A malformed response therefore throws
            // before any field changes, and the old list, index and saved response stay.
            List<LinkAddress> channels = new ArrayList<>();
            JSONObject common = new JSONObject(response).optJSONObject("common");
            if (common != null) {
                // The array name comes from the link type. A missing common object or array yields
                // an empty list, which still replaces the cached links.
                JSONArray arrayLink = common.optJSONArray(getLinkType().getLbsLinkKey());
                if (arrayLink != null) {
                    for (int i = 0; i < arrayLink.length(); ++i) {
                        channels.add(new LinkAddress(arrayLink.getString(i)));
                    }
                }
            }
            // The raw response is saved even when it has no links of this type. The constructor
            // reads it back on the next start.
            PreferenceStore.getSharedPreferences().edit().putString(getResponseCacheKey(), response).commit();

            // When the previous list had been run through, the TCP failure count in
            // ConnectionManager is reset together with the new list.
            if (linkExhausted) {
                ConnectionManager.getInstance().resetTcpLinkFailCount();
                LogUtil.d(cacheTag, String.format("onGetLbsResponse to resetTcpLinkFailCount: %s", linkExhausted));
            }
            linkExhausted = false;
            linkIndex = 0;
            cachedLinks.clear();
            cachedLinks.addAll(channels);
            lastConnected = new Pair<Pair<String, Integer>, Long>(null, 0L);

        } catch (Throwable e) {
            LogUtil.e(cacheTag, "onGetLbsResponse:" + response, e);
        }
        LogUtil.d(cacheTag, "onGetLbsResponse after update:" + CollectionUtil.describe(cachedLinks));
    }

    /**
     * 报告连接成功
     */
    public void reportConnectSucceed(String host, int port) {
        LogUtil.d(cacheTag, String.format("reportConnectSucceed: %s %s", host, port));
        succeededLinks.add(newLinkKey(host, port));
    }

    /**
     * Socket 连接成功回调
     */
    public synchronized void onLinkNextConnectSucceed(String host, int port) {
        LogUtil.d(cacheTag, String.format("onLinkNextConnectSucceed: %s %s", host, port));
        Pair<String, Integer> linkKey = newLinkKey(host, port);
        long now = Clock.nowMillis();
        // A repeated success on the same host and port keeps the earlier timestamp. A different
        // link replaces both the key and the time.
        if (linkKey.equals(lastConnected.first)) {
            LogUtil.d(cacheTag, String.format("onLinkNextConnectSucceed: %s %s -> %s", linkKey, lastConnected.second, now));
        } else {
            lastConnected = new Pair<Pair<String, Integer>, Long>(linkKey, now);
        }
    }

    /**
     * 连接失败回调：失败来自当前链接且网络可用时推进到下一个链接
     */
    public synchronized void onLinkNextConnectFailed(LinkAddress channel) {
        LogUtil.d(cacheTag, "onLinkNextConnectFailed:" + channel);
        if (!CollectionUtil.isEmpty(cachedLinks)) {
            // The failed link is compared with the entry at linkIndex modulo the size. For
            // example, index 3 with 3 links checks entry 0.
            LinkAddress current = cachedLinks.get(linkIndex % cachedLinks.size());
            if (current.isSameLink(channel)) {
                // While the network is down the index stays put, and the method still returns
                // without the mismatch log.
                if (NetworkUtil.isNetworkAvailable(SdkContext.getContext())) {
                    linkIndex++;
                    LogUtil.d(cacheTag, "onLinkNextConnectFailed: linkIndex " + linkIndex);
                }
                return;
            }
        }
        LogUtil.e(cacheTag, String.format("failedLink mismatch: %s %s", LinkAddress.toLogString(channel), CollectionUtil.describe(cachedLinks)));
    }

    /**
     * 所有链接均视为可用
     */
    private boolean isLinkAvailable(LinkAddress link, Pair<String, Integer> key, boolean checkIpFamily) {
        // Returns true for every link, key and flag, so each cached link counts as usable.
        synchronized (this) {
            return true;
        }
    }
}
