/*
 * Serves decoded 16-bit samples as a TarsosDSP audio input stream. The constructor converts the
 * samples once into a little-endian byte array, and read and skip move a single shared position
 * through that array. After close, reads report end of stream.
 */
package app.lyric;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.TarsosDSPAudioInputStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;

public final class PcmDataSource implements TarsosDSPAudioInputStream {

    @NotNull
    public final short[] pcmData;
    public final int sampleRate;
    public final int channels;
    public final int totalBytes;
    public boolean closed;

    @NotNull
    public final byte[] bytes;

    @NotNull
    public final ByteBuffer buffer;

    @NotNull
    public final TarsosDSPAudioFormat format;

    /**
     * The byte array is filled once here, so later changes to pcmData do not reach the stream. For
     * example, 1000 samples become 2000 bytes.
     */
    public PcmDataSource(@NotNull short[] pcmData, int sampleRate, int channels) {
        this.pcmData = pcmData;
        this.sampleRate = sampleRate;
        this.channels = channels;
        byte[] bytesVar = new byte[pcmData.length * 2];
        ByteBuffer.wrap(bytesVar).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(pcmData);
        this.bytes = bytesVar;
        // A second wrapper over the same bytes; its position is the stream's read cursor.
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bytesVar).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = byteBufferOrder;
        this.totalBytes = this.bytes.length;
        // 16-bit signed little-endian PCM
        this.format = new TarsosDSPAudioFormat(sampleRate, 16, channels, true, false);
    }

    @Override
    public long getFrameLength() {
        // One frame holds one sample per channel, e.g. 88,200 interleaved stereo samples give
        // 44,100 frames.
        return ((long) this.pcmData.length) / ((long) this.channels);
    }

    @Override
    public void close() {
        this.closed = true;
    }

    @Override
    @NotNull
    public TarsosDSPAudioFormat getFormat() {
        return this.format;
    }

    /**
     * Returns -1 once closed or when every byte has been read; near the end it returns fewer bytes
     * than asked for.
     */
    @Override
    public int read(@NotNull byte[] outputBuffer, int offset, int length) {
        int bytesRead;
        synchronized (this) {
            if (this.closed || !this.buffer.hasRemaining()) {
                return -1;
            }
            bytesRead = Math.min(length, this.buffer.remaining());
            this.buffer.get(outputBuffer, offset, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public synchronized long skip(long bytesToSkip) {
        if (!this.closed && bytesToSkip > 0) {
            int previousPosition = this.buffer.position();
            int newPosition = (int) kotlin.ranges.RangesKt.coerceAtMost(previousPosition + bytesToSkip, this.totalBytes);
            this.buffer.position(newPosition);
            return newPosition - previousPosition;
        }
        return 0L;
    }
}
