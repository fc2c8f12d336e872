/*
 * Serves as the Transport for a WebSocketChannel, backed by a WebSocketClient. open builds the
 * client with the channel's listener, and connect turns an InetSocketAddress into an LbsAddress
 * and starts the handshake. The transport counts as open and connected only while the listener has
 * handed over a socket through setWebSocket. write copies the buffer's remaining bytes and sends
 * them as one message. finishConnect does nothing, because completion arrives through onOpen
 * rather than a selector.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.net.common.NetException;
import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.ChannelPromise;
import com.netease.nimlib.push.net.lbs.LbsAddress;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class WebSocketTransport implements Transport {

    private final WebSocketClient client;
    private final WebSocketChannel channel;
    private final WebSocketListener listener;
    /**
     * Set by onOpen through setWebSocket and cleared by close; isOpen and isConnected depend on it
     * alone.
     */
    private WebSocket webSocket = null;

    public WebSocketTransport(WebSocketChannel channel, WebSocketListener listener) {
        this.channel = channel;
        this.client = new WebSocketClient();
        this.listener = listener;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public boolean isConnected() {
        return isOpen();
    }

    public void open(SparseArray<Object> optionMap, long timeoutInMillis) throws Exception {
        // The option map is ignored; only the timeout reaches the client.
        client.open(listener, timeoutInMillis);
    }

    public void close() throws IOException {
        NimLogger.d("NimWebSocket", String.format("close webSocket: %s", webSocket));
        // The socket is cleared first, so isOpen is already false during client.close. The client
        // is closed also while the handshake is still pending, before onOpen has set the socket.
        if (webSocket != null) {
            setWebSocket(null);
        }
        client.close();
    }

    @Override
    public void finishConnect() throws Exception {

    }

    @Override
    public boolean connect(SocketAddress address) throws Exception {
        NimLogger.d("NimWebSocket", "connect:" + address);
        doConnect(address);
        return true;
    }

    public void doConnect(SocketAddress address) throws Exception {
        // Only InetSocketAddress carries the host and port the client needs, so any other address
        // raises a NetException.
        if (!(address instanceof InetSocketAddress)) {
            throw new NetException(LbsAddress.Protocol.WEBSOCKET, "doConnect " + address);
        }
        InetSocketAddress socketAddress = (InetSocketAddress) address;
        client.connect(new LbsAddress(socketAddress.getHostName(), socketAddress.getPort()));
    }

    public boolean isOpen() {
        return webSocket != null;
    }

    @Override
    public void write(ByteBuffer data, ChannelPromise promise) {
        // With no socket, the data is not sent and the promise is left unfinished; only a log line
        // is written.
        if (webSocket == null) {
            NimLogger.e("NimWebSocket", String.format("writeAndFlush when webSocket: %s", webSocket));
        } else {
            int remaining = data.remaining();
            if (remaining > 0) {
                // The copy moves the buffer's position to its limit. An empty buffer sends
                // nothing, yet the promise still succeeds, whatever send returned.
                byte[] bytes = new byte[remaining];
                data.get(bytes);
                client.send(bytes);
            }
            promise.setSuccess(null);
        }
    }
}
