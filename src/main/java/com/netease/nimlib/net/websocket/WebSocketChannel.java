/*
 * Adapts an okhttp WebSocket to the Channel interface used by the socket pipeline. The constructor
 * builds a Pipeline and a WebSocketTransport whose listener turns okhttp callbacks into pipeline
 * events. Binary frames become fireRead and fireReadComplete, while onOpen stores the socket,
 * fires active and notifies the optional callback. Closing, closed and failure callbacks each end
 * in close, which hands the work to pipeline.closeTransport. doClose does the real shutdown at
 * most once, recording the outcome in writer. There is no selector behind this channel, so
 * selectionKey returns null.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import okio.ByteString;

import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.net.common.ConnectConfig;
import com.netease.nimlib.net.common.NetException;
import com.netease.nimlib.net.socket.ChannelFuture;
import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.Channel;
import com.netease.nimlib.net.socket.channel.ChannelException;
import com.netease.nimlib.net.socket.channel.ChannelPromise;
import com.netease.nimlib.net.socket.channel.Pipeline;
import com.netease.nimlib.net.socket.util.ChannelUtils;
import com.netease.nimlib.push.net.lbs.LbsAddress;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

import org.jetbrains.annotations.Nullable;

public class WebSocketChannel implements Channel {

    private final Pipeline pipeline;
    /**
     * Completed by doClose. Once it is done, later doClose calls are logged and ignored.
     */
    private final ChannelPromise writer;
    private final WebSocketTransport transport;

    public WebSocketChannel(ConnectConfig config, WebSocketCallback callback) {
        this.pipeline = new Pipeline(this, config);
        this.transport = new WebSocketTransport(this, new WebSocketListener() {
            @Override
            public void onMessage(@androidx.annotation.NonNull WebSocket webSocket, @androidx.annotation.NonNull String text) {
                super.onMessage(webSocket, text);
                NimLogger.e("WebSocketChannel", String.format("onMessage String %s %s", webSocket, text));
            }

            @Override
            public void onMessage(@androidx.annotation.NonNull WebSocket webSocket, @androidx.annotation.NonNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                try {
                    NimLogger.info("WebSocketChannel", String.format("onMessage ByteString %s %s", webSocket, bytes.s0()));
                    // Each binary frame is copied into a new heap buffer, which goes to the
                    // pipeline before fireReadComplete.
                    ByteBuffer buffer = ByteBuffer.allocate(bytes.s0());
                    buffer.put(bytes.D0());
                    getPipeline(WebSocketChannel.this).fireRead(buffer);
                    getPipeline(WebSocketChannel.this).fireReadComplete();
                } catch (Exception e) {
                    // delay is false, so the channel closes here only when the error is an
                    // IOException.
                    failWithRead(WebSocketChannel.this, e, false);
                }
            }

            @Override
            public void onClosed(@androidx.annotation.NonNull WebSocket webSocket, int code, @androidx.annotation.NonNull String reason) {
                super.onClosed(webSocket, code, reason);
                NimLogger.d("WebSocketChannel", String.format("onClosed %s %s %s", webSocket, code, reason));
                // onClosing and onClosed both call close, so it can run twice for one socket;
                // doClose returns early once writer is done.
                close();
            }

            @Override
            public void onClosing(@androidx.annotation.NonNull WebSocket webSocket, int code, @androidx.annotation.NonNull String reason) {
                super.onClosing(webSocket, code, reason);
                NimLogger.d("WebSocketChannel", String.format("onClosing %s %s %s", webSocket, code, reason));
                close();
            }

            @Override
            public void onFailure(@androidx.annotation.NonNull WebSocket webSocket, @androidx.annotation.NonNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                NimLogger.e("WebSocketChannel", String.format("onFailure %s %s %s", webSocket, t, response));
                // The throwable and the response text are wrapped in a NetException, and then the
                // channel closes.
                failWithResponse(WebSocketChannel.this, t, response);
            }

            @Override
            public void onOpen(@androidx.annotation.NonNull WebSocket webSocket, @androidx.annotation.NonNull Response response) {
                super.onOpen(webSocket, response);
                NimLogger.d("WebSocketChannel", String.format("onOpen %s %s", webSocket, response));
                // The socket is stored before fireActive, so isOpen and isConnected are already
                // true, and writes go through, by the time handlers react.
                getTransport(WebSocketChannel.this).setWebSocket(webSocket);
                getPipeline().fireActive();
                if (callback != null) {
                    callback.onWebSocket(webSocket);
                }
            }
        });
        this.writer = new ChannelPromise(this);
    }

    @Override
    public void open(SparseArray<Object> optionMap, long timeoutInMillis) throws Exception {
        getTransport().open(optionMap, timeoutInMillis);
    }

    @Override
    public SelectionKey selectionKey() {
        return null;
    }

    public WebSocketTransport getTransport() {
        return transport;
    }

    /**
     * Static accessors let the anonymous listener reach this instance's fields.
     */
    public static Pipeline getPipeline(WebSocketChannel channel) {
        return channel.pipeline;
    }

    @Override
    public Pipeline getPipeline() {
        return pipeline;
    }

    public static void failWithResponse(WebSocketChannel channel, Throwable t, Response response) {
        channel.handleResponseFailure(t, response);
    }

    /**
     * Reports the failure to the pipeline before closing, so handlers see the cause while the
     * transport still exists.
     */
    private void handleResponseFailure(Throwable t, Response response) {
        NimLogger.e("WebSocketChannel", String.format("fail %s %s", t, response));
        pipeline.fireException(new NetException(LbsAddress.Protocol.WEBSOCKET, String.format("Response: %s", response), t));
        close();
    }

    public static WebSocketTransport getTransport(WebSocketChannel channel) {
        return channel.transport;
    }

    @Override
    public ChannelFuture closeFuture() {
        return pipeline.closeFuture();
    }

    @Override
    public ChannelPromise newFuture(Object key) {
        return pipeline.newPromise(key);
    }

    @Override
    public boolean isOpen() {
        return transport.isOpen();
    }

    @Override
    public void close() {
        NimLogger.d("WebSocketChannel", String.format("close"));
        pipeline.closeTransport();
    }

    @Override
    public void doClose(ChannelPromise promise) {
        // writer doubles as the "already closed" flag: a second close only logs.
        if (writer.isDone()) {
            NimLogger.e("WebSocketChannel", String.format("doClose when closeFuture isDone %s", promise));
            return;
        }
        // Captured before closing, so fireClosed fires only when this close turned a connected
        // transport into a disconnected one. A channel that never opened gets no closed event.
        boolean wasConnect = transport.isConnected();
        try {
            getTransport().close();
            writer.setSuccess(null);
        } catch (Throwable e) {
            writer.setFailure(new ChannelException("Throwable in NioSocketChannel doClose", e));
        } finally {
            if (wasConnect && !getTransport().isConnected()) {
                // fireClosed runs through the closeFuture executor rather than on the calling
                // thread.
                ChannelUtils.execute(closeFuture(), new Runnable() {
                    @Override
                    public void run() {
                        getPipeline(WebSocketChannel.this).fireClosed();
                    }
                });
            }

        }
    }

    /**
     * Sends readComplete before the exception, and closes only an open channel, and only when
     * delay is set or the error is an IOException. For example, a RuntimeException with delay
     * false leaves the socket open.
     */
    private void handleReadFailure(Throwable t, boolean delay) {
        NimLogger.e("WebSocketChannel", String.format("handleReadException %s %s", t, t));
        pipeline.fireReadComplete();
        pipeline.fireException(t);
        if (isOpen() && (delay || t instanceof IOException)) {
            close();
        }
    }

    public static void failWithRead(WebSocketChannel channel, Throwable t, boolean delay) {
        channel.handleReadFailure(t, delay);
    }

    @Override
    public Transport getTransportChannel() {
        return getTransport();
    }
}
