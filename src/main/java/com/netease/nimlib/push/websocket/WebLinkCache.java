/*
 * Keeps the WebSocket links from the weblink array of LBS responses and hands them out in a
 * rotation that wraps around the list. The singleton constructor loads the response last saved for
 * the app key and registers for new LBS responses. Each new response goes to onGetLbsResponse3,
 * which replaces the list and resets the index. A failure on the current link moves the index
 * forward. A success records the last host and port with a timestamp. isLinkAvailable filters
 * links by the pending set and, on request, by IP family.
 */
package com.netease.nimlib.push.websocket;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.PreferenceStore;
import com.netease.nimlib.log.core.base.LogUtil;
import com.netease.nimlib.push.net.lbs.IpVersionPolicy;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.util.Clock;
import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.v2.net.util.IpUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LBS 下发的 WebSocket 列表缓存，管理链接列表、当前链接选择、连接成功/失败回调
 */
public class WebLinkCache {

    /**
     * Replaced as a whole each time a response with a weblink array is accepted.
     */
    private final List<LinkAddress> weblinks = new ArrayList<>();

    /**
     * Only grows between responses. Every read takes it modulo the list size, so it wraps.
     */
    private int linkIndex = 0;

    private static WebLinkCache instance;

    public static synchronized WebLinkCache getInstance() {
        if (instance == null) {
            instance = new WebLinkCache();
        }
        return instance;
    }

    /**
     * 获取当前链接
     */
    public synchronized LinkAddress getCurrentLink() {
        // Starts at linkIndex and wraps with the modulo: with 3 links and linkIndex 4 the first
        // candidate is entry 1. Each link that isLinkAvailable rejects advances the index. The
        // first accepted link gets backup off and the timeout from the SDK options, and the cached
        // object itself is returned.
        while (!CollectionUtil.isEmpty(weblinks)) {
            LinkAddress link = weblinks.get(linkIndex % weblinks.size());
            Pair<String, Integer> linkKey = newLinkKey(link.host, link.port);
            if (isLinkAvailable(link, linkKey, false)) {
                link.setBackup(false);
                link.setTimeout(SdkContext.getOptions().getLinkTimeout());
                LogUtil.d("WebSocketLinkCache", "getCurrentLink: " + link);
                return link;
            } else {
                // 保持线性轮询，但跳过不可用的链接
                linkIndex++;
            }
        }
        // Only reached when the list is empty.
        LogUtil.d("WebSocketLinkCache", "getCurrentLink null");
        return null;
    }

    /**
     * 解析 LBS 响应并更新缓存
     */
    public synchronized void onGetLbsResponse3(String response) {
        LogUtil.d("WebSocketLinkCache", "onGetLbsResponse:" + response);
        LogUtil.d("WebSocketLinkCache", "onGetLbsResponse before update:" + CollectionUtil.describe(weblinks));
        try {
            // Without a common object or a weblink array the method returns early. The list, index
            // and saved response stay as they were, and the final log is skipped.
            JSONObject common = new JSONObject(response).optJSONObject("common");
            if (common == null) {
                return;
            }
            JSONArray arrayLink = common.optJSONArray("weblink");
            if (arrayLink == null) {
                return;
            }
            // Entries are parsed into a local list first, so a bad entry throws before weblinks
            // changes.
            List<LinkAddress> channels = new ArrayList<>();
            for (int i = 0; i < arrayLink.length(); ++i) {
                channels.add(new LinkAddress(arrayLink.getString(i)));
            }
            linkIndex = 0;
            weblinks.clear();
            weblinks.addAll(channels);
            // Saved only after the list was replaced, so only responses that parsed get stored.
            PreferenceStore.getSharedPreferences().edit().putString(getResponseCacheKey(), response).commit();

            // A new list also forgets the last successful connection.
            lastConnected = new Pair<Pair<String, Integer>, Long>(null, 0L);
        } catch (Throwable e) {
            LogUtil.e("WebSocketLinkCache", "onGetLbsResponse:" + response, e);
        }
        LogUtil.d("WebSocketLinkCache", "onGetLbsResponse after update:" + CollectionUtil.describe(weblinks));
    }

    /**
     * LBS 响应的缓存键
     */
    @NonNull
    private static String getResponseCacheKey() {
        // One key per app key, with no link type in it.
        return "CachedLbsResponse_" + SdkContext.getAppKey();
    }

    private static Pair<String, Integer> newLinkKey(String host, int port) {
        return new Pair<>(host, port);
    }

    /**
     * 处理 WebSocket 连接成功事件
     * - 记录最新一次成功的连接 Host:Port（lastConnected）
     */
    public synchronized void onWebLinkConnectSucceed(String host, int port) {
        LogUtil.d("WebSocketLinkCache", String.format("onWebLinkConnectSucceed: %s %s", host, port));
        Pair<String, Integer> linkKey = newLinkKey(host, port);
        long now = Clock.nowMillis();
        // A repeated success on the same host and port keeps the first timestamp. Another link
        // replaces the pair and the time.
        if (linkKey.equals(lastConnected.first)) {
            LogUtil.d("WebSocketLinkCache", String.format("onWebLinkConnectSucceed: %s %s -> %s", linkKey, lastConnected.second, now));
        } else {
            lastConnected = new Pair<Pair<String, Integer>, Long>(linkKey, now);
        }
    }

    /**
     * 处理 WebSocket 连接失败事件
     * - 失败来自当前轮询的链接时推进 linkIndex
     */
    public synchronized void onWebLinkConnectFailed(LinkAddress channel) {
        LogUtil.d("WebSocketLinkCache", "onWebLinkConnectFailed:" + channel);
        if (!CollectionUtil.isEmpty(weblinks)) {
            // On a match the index moves on whatever the network state. After the last link, the
            // next getCurrentLink wraps to entry 0.
            LinkAddress current = weblinks.get(linkIndex % weblinks.size());
            if (current.isSameLink(channel)) {
                linkIndex++;
                return;
            }
        }
        // Reached for an empty list or a failure from another link. The index is unchanged.
        LogUtil.e("WebSocketLinkCache", String.format("failedLink mismatch: %s %s", LinkAddress.toLogString(channel), CollectionUtil.describe(weblinks)));
    }

    /**
     * 检查链接是否可用（跳过 pendingLinks 中的链接，并按需做 IP 族校验）
     */
    private boolean isLinkAvailable(LinkAddress link, Pair<String, Integer> linkKey, boolean checkIpFamily) {
        // Callers already hold this monitor, and Java monitors are reentrant, so entering it again
        // does not block.
        synchronized (this) {
            // skip links in pendingLinks
            if (pendingLinks.contains(linkKey)) {
                LogUtil.e("WebSocketLinkCache", "getCurrentLink skip: " + link);
                return false;
            }
            // IP family validation
            if (checkIpFamily) {
                // With checkIpFamily set, an IPv4 policy needs an IPv4 literal host and an IPv6
                // policy needs an IPv6 one. Any other family accepts the host. getCurrentLink
                // passes false, so there only the pending set matters.
                String host = linkKey.first;
                HighAvailableLBSService.AddressFamily family = IpVersionPolicy
                        .getCurrent()
                        .toAddressFamily();
                if (family == HighAvailableLBSService.AddressFamily.kIPV4) {
                    if (!IpUtil.isIpv4(host)) {
                        return false;
                    }
                } else if (family == HighAvailableLBSService.AddressFamily.kIPV6) {
                    if (!IpUtil.isIpv6(host)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();

    /**
     * links skipped by getCurrentLink
     */
    private final Set<Pair<String, Integer>> pendingLinks = new HashSet<>();

    /**
     * last successful connection
     */
    private Pair<Pair<String, Integer>, Long> lastConnected = new Pair<>(null, 0L);

    /**
     * Field initializers run before this body, so lastConnected and pendingLinks exist when the
     * saved response is parsed, although they are declared further down.
     */
    private WebLinkCache() {
        // 尝试读取上次缓存的LBS响应
        String cachedResponse = PreferenceStore.getSharedPreferences().getString(getResponseCacheKey(), "");
        LogUtil.d("WebSocketLinkCache", "onGetLbsResponse from cache:" + cachedResponse);
        if (!TextUtils.isEmpty(cachedResponse)) {
            onGetLbsResponse3(cachedResponse);
        }

        LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String response) {
                LogUtil.d("WebSocketLinkCache", String.format("onGetLbsResponse: %s %s", code, response));
                // Only 200 is accepted, unlike BaseLinkCache, which also takes 0.
                if (code != 200) {
                    return;
                }
                WebLinkCache.this.onGetLbsResponse3(response);
            }
        });
    }

}
