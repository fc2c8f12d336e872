/*
 * Tests whether a WebSocket link works. It opens a wss connection, sends a login packet once the
 * socket opens and waits for the first outcome. probe blocks the calling thread on a one-count
 * latch, which each listener outcome counts down, for up to the probe timeout from ABTestConfig.
 * Every outcome reports a code to ProbeCallback, which passes on only the first report together
 * with the timestamped trace lines gathered in messages. The socket and client are held in fields
 * so the listener, the timeout path and the helpers can close them.
 */
package com.netease.nimlib.push.websocket;

import okio.ByteString;

import com.netease.nimlib.abtest.ABTestConfig;
import com.netease.nimlib.biz.response.ResponseHandler.PacketResult;
import com.netease.nimlib.log.core.base.LogUtil;
import com.netease.nimlib.push.auth.request.LoginRequest;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.report.timing.ReportClock;
import com.netease.nimlib.util.Clock;
import com.netease.nimlib.util.CollectionUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebSocket 客户端探测工具类
 * 用于探测 WebSocket 链接的可用性
 */
public class WebSocketProbe {
    // 作为字段保存 OkHttpClient 和 WebSocket
    private WebSocket webSocket;
    /**
     * Created on each probe call and released by cleanupResources.
     */
    private OkHttpClient httpClient;


    /**
     * 解析响应数据
     */
    private PacketResult unpackResponse(byte[] data) {
        // Reads the packet header from the frame and returns it with the same unpacker.
        Unpacker response = new Unpacker(data);
        PacketHeader header = new PacketHeader();
        response.unmarshal(header);
        LogUtil.d("WebSocketClient", String.format("unpackResponse: %s", header));
        PacketResult result = new PacketResult();
        result.header = header;
        result.unpacker = response;
        return result;
    }

    /**
     * 探测 WebSocketClient 是否可用
     *
     * @param linkAddress 链接地址
     * @param callback    结果回调
     */
    public void probe(final LinkAddress linkAddress, final ProbeCallback callback) {
        // Result codes are as follows. 200 means a text reply. A binary reply reports the response
        // code from its header. onClosing and onClosed report the close code. -1 means onFailure.
        // -2 means the login frame was not queued. -3 means a missing or unreadable binary reply.
        // -4 means a timeout or interrupt.
        final String cacheTag = "WebSocketClient";
        // A copy-on-write list, because OkHttp calls the listener on its own threads while the
        // probe thread also adds lines.
        final List<String> messages = new CopyOnWriteArrayList<>();
        try {
            // 创建 CountDownLatch，用于同步等待消息接收完成
            final CountDownLatch latch = new CountDownLatch(1);
            // 创建 OkHttpClient 客户端
            httpClient = new OkHttpClient.Builder()
                    .l(ABTestConfig.getWebSocketConnectTimeout(), TimeUnit.MILLISECONDS)
                    .q0(ABTestConfig.getWebSocketReadTimeout(), TimeUnit.MILLISECONDS)
                    .g1(ABTestConfig.getWebSocketWriteTimeout(), TimeUnit.MILLISECONDS)
                    .h(ABTestConfig.getWebSocketPingInterval(), TimeUnit.MILLISECONDS)
                    .f();
            // 构造 WebSocket 地址
            String url = String.format("wss://%s:%s/websocket", linkAddress.host, linkAddress.port);
            Request request = new Request.Builder()
                    .J(url)
                    .b();
            // 记录建立WebSocket连接前的时间信息
            long timeA_before_newWebSocket = ReportClock.getTime(true);
            // Each step records two clocks, ReportClock time and wall-clock millis, and
            // notifyResult adds the same pair to its final line.
            long timeT_before_newWebSocket = Clock.nowMillis();
            String message_before_newWebSocket = String.format("newWebSocket %s %s", timeA_before_newWebSocket, timeT_before_newWebSocket);
            messages.add(message_before_newWebSocket);
            // 创建 WebSocket，添加监听器处理消息和错误
            webSocket = httpClient.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket client, Response response) {
                    LogUtil.d(cacheTag, String.format("onOpen: %s %s", client, response));
                    long timeA_onOpen = ReportClock.getTime(true);
                    long timeT_onOpen = Clock.nowMillis();
                    String message_onOpen = String.format("onOpen %s %s %s", response, timeA_onOpen, timeT_onOpen);
                    messages.add(message_onOpen);

                    // The login request carries an empty Property. Its header and body are packed
                    // into a single binary frame.
                    LoginRequest loginRequest = new LoginRequest(linkAddress);
                    loginRequest.setProperty(new Property());

                    // 打包请求头和请求体
                    Packer packet = new Packer();
                    packet.put(loginRequest.getHeader());
                    packet.put(loginRequest.getRequest().getBody());
                    boolean sent = client.send(ByteString.b0(packet.getBuffer()));
                    // In OkHttp, send returns false when the socket is closing or its outgoing
                    // queue is full. The probe then ends at once with -2.
                    if (!sent) {
                        // 记录 webSocket.send false 到 messages
                        String errorMsg = String.format("webSocket.send false: %s", linkAddress);
                        LogUtil.e(cacheTag, errorMsg);
                        callback.notifyResult(-2, false, errorMsg, messages);
                        // 发送失败，通知回调后关闭连接
                        latch.countDown();
                        closeWebSocket();
                    }
                }

                @Override
                public void onMessage(WebSocket client, String text) {
                    LogUtil.d(cacheTag, String.format("onMessage(text): %s %s", client, text));

                    // Any text frame counts as success with code 200, whatever its content.
                    String message = String.format("onMessage text: %s", text);
                    // 通知回调消息已接收
                    callback.notifyResult(200, true, message, messages);

                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onMessage(WebSocket client, ByteString bytes) {
                    LogUtil.d(cacheTag, String.format("onMessage bytes: %s %s %s", client, linkAddress, bytes));
                    // A null frame reports -3. Otherwise success is reported as true with the
                    // header's response code, even when that code signals an error.
                    if (bytes == null) {
                        // 记录 onMessage bytes is null 到 messages
                        String errorMsg = String.format("onMessage bytes is null: %s", linkAddress);
                        LogUtil.e(cacheTag, errorMsg);
                        callback.notifyResult(-3, false, errorMsg, messages);
                    } else {
                        try {
                            PacketResult unpackResponse = unpackResponse(bytes.D0());
                            String message = String.format("onMessage(bytes): %s %s", linkAddress, unpackResponse);
                            LogUtil.d(cacheTag, message);

                            // 从响应中提取状态码用于成功通知
                            int code = 200;
                            if (unpackResponse.header != null) {
                                code = unpackResponse.header.getResCode();
                            }
                            // 通知回调消息已接收，传入实际状态码
                            callback.notifyResult(code, true, message, messages);
                        } catch (Throwable e) {
                            // 记录异常 onMessage bytes 到 messages
                            String errorMsg = String.format("onMessage(bytes:%s): %s %s", bytes.s0(), linkAddress, e);
                            LogUtil.e(cacheTag, errorMsg, e);
                            callback.notifyResult(-3, false, errorMsg, messages);
                        }
                    }
                    // Every branch above has already reported, so this count-down ends the wait in
                    // probe.
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onClosed(WebSocket client, int code, String reason) {
                    LogUtil.d(cacheTag, String.format("onClosed: WebSocket connection closed: %s %s %s %s", client, linkAddress, code, reason));

                    // Reported as a failure. If a reply was already reported, ProbeCallback drops
                    // this later report.
                    String message = String.format("onClosed: %s %s %s", linkAddress, code, reason);
                    // 通知回调（服务器关闭连接），传入实际的关闭状态码
                    callback.notifyResult(code, false, message, messages);


                    latch.countDown();
                    closeWebSocket();
                    // 连接关闭后清理 OkHttpClient 资源
                    cleanupResources();
                }

                @Override
                public void onClosing(WebSocket client, int code, String reason) {
                    LogUtil.d(cacheTag, String.format("onClosing: %s %s %s %s", client, linkAddress, code, reason));

                    String message = String.format("onClosing: %s %s %s", linkAddress, code, reason);
                    // 通知回调（服务器关闭连接），传入实际的关闭状态码
                    callback.notifyResult(code, false, message, messages);

                    // The socket is closed locally here to answer the close. The close code is
                    // reported as a failure, and onClosed follows later.
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onFailure(WebSocket client, Throwable t, Response response) {
                    LogUtil.e(cacheTag, String.format("onFailure: %s %s %s %s", client, linkAddress, t, response), t);

                    // Covers connect, handshake and read errors. In OkHttp the response is null
                    // when no HTTP reply arrived.
                    String errorMsg = String.format("onFailure: %s %s %s", linkAddress, t, response);
                    // 通知回调已处理异常
                    callback.notifyResult(-1, false, errorMsg, messages);

                    latch.countDown();
                    closeWebSocket();
                    cleanupResources();
                }
            });

            try {
                // 等待消息接收完成，设置超时时间
                boolean awaitResult = latch.await(ABTestConfig.getWebSocketProbeTimeout(), TimeUnit.MILLISECONDS);
                // After a timeout the listener may still fire, but its report is dropped because
                // -4 went first.
                if (!awaitResult) {
                    // 记录 latch.await timeout 到 messages
                    String timeoutMsg = String.format("latch.await timeout: %s", linkAddress);
                    LogUtil.e(cacheTag, timeoutMsg);
                    // 超时，通知回调并关闭连接
                    callback.notifyResult(-4, false, timeoutMsg, messages);
                    closeWebSocket();
                    cleanupResources();
                }
            } catch (InterruptedException e) {
                // 记录 latch.await interrupted 到 messages
                String errorMsg = String.format("latch.await interrupted: %s %s", linkAddress, e);
                LogUtil.e(cacheTag, errorMsg, e);
                callback.notifyResult(-4, false, errorMsg, messages);
                closeWebSocket();
                cleanupResources();
            }
        } catch (Throwable e) {
            // Exceptions reaching here are only logged; no result is sent to the callback from
            // this catch.
            LogUtil.e(cacheTag, "probe exception", e);
        }
    }

    /**
     * Closes with normal closure code 1000 and clears the field, so later calls from other
     * outcomes do nothing.
     */
    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                webSocket.close(1000, "Closing Connection");
                webSocket = null;
            }
        } catch (Throwable e) {
            LogUtil.e("WebSocketClient", "closeWebSocket exception", e);
        }
    }


    /**
     * 清理资源
     */
    private void cleanupResources() {
        // The field is nulled after the shutdown, so a repeated call does nothing. For example,
        // onClosed can follow a timeout that already cleaned up. Errors are logged, not thrown.
        try {
            if (httpClient != null) {
                httpClient.P().e().shutdown();
                httpClient = null;
            }
        } catch (Throwable e) {
            LogUtil.e("WebSocketClient", "cleanupResources exception", e);
        }
    }

    /**
     * Ensures one probe delivers at most one result, although several listener events and the
     * timeout may each try to report.
     */
    public static abstract class ProbeCallback {
        private final AtomicBoolean notified = new AtomicBoolean(false);

        private void notifyResult(int id, boolean success, String description, List<String> messages) {
            // compareAndSet lets only the first caller through, across threads. Later reports
            // return without adding to messages.
            if (notified.compareAndSet(false, true)) {
                try {
                    messages.add(String.format("notifyResult %s %s %s", description, ReportClock.getTime(true), Clock.nowMillis()));
                    // The trace lines are joined with newlines into the single string passed to
                    // onResult.
                    onResult(id, success, CollectionUtil.join(messages, "\n"));
                } catch (Throwable e) {
                    // 回调执行异常，记录但不抛出
                    LogUtil.e("WebSocketClient", "onResult exception", e);
                }
            }
        }

        public abstract void onResult(int id, boolean success, String response);
    }


}
