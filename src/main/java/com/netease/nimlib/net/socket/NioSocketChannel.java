/*
 * Wraps a non-blocking NIO SocketChannel as the Transport for an owning Channel. open creates the
 * socket and applies numeric options, and register attaches it to a selector with no interest ops.
 * connect either finishes at once or arms OP_CONNECT, and finishConnect then completes the
 * handshake. Writes are queued in pendingWrites and drained in order by flushPending; a write that
 * cannot finish either arms OP_WRITE or schedules another flush on the owner's closeFuture
 * executor. close shuts the socket and fails every promise still queued. register must run before
 * connect or a stalled write, because both use selectionKey.
 */
package com.netease.nimlib.net.socket;

import android.util.SparseArray;

import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.Channel;
import com.netease.nimlib.net.socket.channel.ChannelException;
import com.netease.nimlib.net.socket.channel.ChannelPromise;
import com.netease.nimlib.net.socket.util.ChannelUtils;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NioSocketChannel implements Transport {

    /**
     * The owning channel: its pipeline receives write errors, it names the channel in close
     * failures, and its closeFuture runs deferred flushes.
     */
    private Channel owner;
    private SocketChannel channel;
    /**
     * Set only by register, so it stays null until then.
     */
    private SelectionKey selectionKey;
    private boolean flushing = false;
    /**
     * FIFO queue of writes; the head entry may be partly sent, and its buffer position records how
     * far it got.
     */
    private final List<PendingWrite> pendingWrites = new LinkedList<>();

    /**
     * Pairs a buffer with the promise that succeeds once every remaining byte of that buffer has
     * been written.
     */
    public static class PendingWrite {
        ByteBuffer buffer;
        ChannelPromise promise;

        public PendingWrite(ByteBuffer buffer, ChannelPromise promise) {
            this.buffer = buffer;
            this.promise = promise;
        }
    }

    public NioSocketChannel(Channel channel) {
        this.owner = channel;
    }

    /**
     * The socket is made non-blocking so connect, read and write return at once; timeoutInMillis
     * is not used here.
     */
    public void open(SparseArray<Object> optionMap, long timeoutInMillis) throws Exception {
        channel = SelectorProvider.provider().openSocketChannel();
        channel.configureBlocking(false);
        applyOptions(optionMap);
    }

    public void close() throws IOException {
        channel.close();
        // fail
        while (!pendingWrites.isEmpty()) {
            // The socket is already closed, so no queued entry can be written while its promise is
            // failed with a ChannelException naming the owner.
            PendingWrite pending = pendingWrites.remove(0);
            pending.promise.setFailure(new ChannelException("Throwable in " + "JavaSocket close", ChannelUtils.describe(owner)));
        }
        pendingWrites.clear();
    }

    @Override
    public void finishConnect() throws Exception {
        // A false result means the connection is still pending, and it is raised as an Error
        // instead of being waited for.
        if (!channel.finishConnect()) {
            throw new Error();
        }
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isOpen() && channel.isConnected();
    }

    public boolean isOpen() {
        return channel != null && channel.isOpen();
    }

    /**
     * In non-blocking mode this may return 0 when no data is ready, and -1 once the peer has
     * closed the stream.
     */
    public int read(ByteBuffer data) throws IOException {
        return channel.read(data);
    }

    @Override
    public void write(ByteBuffer data, ChannelPromise promise) {
        // Appending before flushing keeps the order, so a new buffer is sent only after all
        // earlier ones have finished.
        pendingWrites.add(new PendingWrite(data, promise));
        flushPending();
    }

    public void flushPending() {
        if (flushing) return;     //处理重入
        flushing = true;
        // Drains from the head and stops at the first buffer that is not fully sent, so later
        // buffers never overtake it; for example, if A of 100 bytes takes 60 and then 0, the loop
        // breaks with A still first and 40 bytes left.
        final Iterator<PendingWrite> it = pendingWrites.iterator();
        while (it.hasNext()) {
            final PendingWrite pending = it.next();
            //try write it
            if (writeBuffer(pending.buffer, pending.promise)) {
                it.remove();
            } else {
                break;
            }
        }
        flushing = false;
    }

    /**
     * Returns true only when the buffer is fully sent and its promise has succeeded; false leaves
     * the entry queued for a later flush. An empty buffer succeeds without touching the socket.
     */
    private boolean writeBuffer(ByteBuffer data, ChannelPromise promise) {
        final int length = data.remaining();
        if (length == 0) {
            promise.setSuccess(null);
            return true;
        }
        try {
            // at most seven write attempts, then the rest is retried later on the event loop
            for (int i = 9; i < 16; i++) {
                // Zero bytes written means the send buffer is full, so OP_WRITE is armed and the
                // selector reports when writing can resume.
                if (channel.write(data) == 0) {
                    updateWriteInterest(true);
                    return false;
                }
                if (data.remaining() <= 0) {
                    promise.setSuccess(null);
                    return true;
                }
            }
            // Seven partial writes did not finish the buffer, so another flushPending is posted as
            // a task instead of arming OP_WRITE.
            updateWriteInterest(false);
        } catch (Throwable cause) {
            owner.getPipeline().fireException(cause);
            return false;
        }
        return false;
    }

    /**
     * true ORs OP_WRITE into the current interest ops, keeping any read or connect bits; false
     * posts flushPending to the executor of owner.closeFuture().
     */
    private void updateWriteInterest(boolean done) {
        if (done) {
            selectionKey.interestOps(selectionKey.interestOps() | SelectionKey.OP_WRITE);
        } else {
            owner.closeFuture().execute(new Runnable() {
                @Override
                public void run() {
                    flushPending();
                }
            });
        }
    }

    public boolean isFlushing() {
        return flushing;
    }

    /**
     * Registers with no interest ops and the owner as attachment; doConnect and
     * updateWriteInterest add interest ops later.
     */
    public SelectionKey register(Selector selector, Channel owner) throws ClosedChannelException {
        selectionKey = channel.register(selector, 0, owner);
        return selectionKey;
    }

    @Override
    public boolean connect(SocketAddress address) throws Exception {
        return doConnect(address);
    }

    /**
     * channel.connect returns true when the connection is made at once; otherwise OP_CONNECT
     * replaces all interest ops. On any throwable the socket is closed and the error is rethrown.
     */
    public boolean doConnect(SocketAddress address) throws Exception {
        boolean connected = false;
        try {
            connected = channel.connect(address);
            if (!connected) {
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
        } catch (Throwable e) {
            try {
                channel.close();
            } catch (IOException ignore) {

            }
            throw e;
        }
        return connected;
    }

    private void applyOptions(SparseArray<Object> optionMap) throws SocketException {
        for (int i = 0; i < optionMap.size(); i++) {
            applyOption(optionMap.keyAt(i), optionMap.valueAt(i));
        }
    }

    /**
     * Each key expects an Integer or a Boolean value, and a wrong type fails the cast. Unknown
     * keys are ignored, and the method returns true in every case.
     */
    private <T> boolean applyOption(int option, Object value) throws SocketException {
        if (option == 4098) {
            channel.socket().setReceiveBufferSize((Integer) value);
        } else if (option == 4097) {
            channel.socket().setSendBufferSize((Integer) value);
        } else if (option == 1) {
            channel.socket().setTcpNoDelay((Boolean) value);
        } else if (option == 8) {
            channel.socket().setKeepAlive((Boolean) value);
        } else if (option == 4) {
            channel.socket().setReuseAddress((Boolean) value);
        } else if (option == 128) {
            // A positive value turns linger on for that many seconds, while 0 or a negative value
            // turns it off; for example 5 gives on with 5, and -1 gives off.
            final int value1 = (Integer) value;
            channel.socket().setSoLinger(value1 > 0, value1);
        } else if (option == 3) {
            channel.socket().setTrafficClass((Integer) value);
        }
        return true;
    }
}
