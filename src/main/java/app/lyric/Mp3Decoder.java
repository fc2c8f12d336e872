/*
 * Decodes the first audio track of a file into 16-bit PCM samples using Android's MediaExtractor
 * and MediaCodec. decode finds the track with findAudioTrack, configures a decoder from that
 * track's format, then loops: feedInput pushes compressed samples into free input buffers until it
 * queues end of stream, while decode drains output buffers, turns each one into shorts with
 * extractSamples and appends them. The inputEOSQueued field is the state shared between decode and
 * feedInput, so decode clears it before each run. The result is a DecodeResult, or null when no
 * audio track is found, every sample is zero, or an exception occurs.
 */
package app.lyric;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class Mp3Decoder {
    @NotNull
    public static final String TAG = "Mp3Decoder";
    /**
     * Input dequeue timeout in microseconds (10 ms), used by feedInput; decode passes the same
     * value as a literal when dequeuing output.
     */
    public static final long DEQUEUE_TIMEOUT_US = 10000L;
    /**
     * Set once the end-of-stream input buffer has been queued for the current decode.
     */
    private boolean inputEOSQueued = false;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Holds one decoded file: the samples in decoder output order, the rate and channel count last
     * reported by the codec, and the container's duration.
     */
    public static final class DecodeResult {

        @NotNull
        public final short[] pcmData;
        public final int sampleRate;
        public final int channels;
        /**
         * Taken from the track's durationUs metadata, not computed from the sample count, so it is
         * 0 when the container gives no duration.
         */
        public final long durationMs;

        public DecodeResult(@NotNull short[] pcmData, int sampleRate, int channels, long durationMs) {
            this.pcmData = pcmData;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.durationMs = durationMs;
        }

        /**
         * Each mask bit makes one argument fall back to the source object's field: 1 for pcmData,
         * 2 for sampleRate, 4 for channels, 8 for durationMs. For example, mask 6 keeps sampleRate
         * and channels from result and uses the passed pcmData and durationMs.
         */
        public static DecodeResult copy$default(DecodeResult result, short[] pcmData, int sampleRate, int channels, long durationMs, int mask, Object marker) {
            if ((mask & 1) != 0) {
                pcmData = result.pcmData;
            }
            if ((mask & 2) != 0) {
                sampleRate = result.sampleRate;
            }
            if ((mask & 4) != 0) {
                channels = result.channels;
            }
            if ((mask & 8) != 0) {
                durationMs = result.durationMs;
            }
            return result.copy(pcmData, sampleRate, channels, durationMs);
        }

        @NotNull
        public final short[] component1() {
            return this.pcmData;
        }

        public final int component2() {
            return this.sampleRate;
        }

        public final int component3() {
            return this.channels;
        }

        public final long component4() {
            return this.durationMs;
        }

        @NotNull
        public final DecodeResult copy(@NotNull short[] pcmData, int sampleRate, int channels, long durationMs) {
            return new DecodeResult(pcmData, sampleRate, channels, durationMs);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DecodeResult)) {
                return false;
            }
            DecodeResult decodeResult = (DecodeResult) other;
            // The sample arrays are compared by reference, not by content
            if (!Intrinsics.areEqual(this.pcmData, decodeResult.pcmData) || this.sampleRate != decodeResult.sampleRate || this.channels != decodeResult.channels || this.durationMs != decodeResult.durationMs) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four fields in declaration order with multiplier 31, hashing the sample
            // array by its contents.
            return (((((Arrays.hashCode(this.pcmData) * 31) + Integer.hashCode(this.sampleRate)) * 31) + Integer.hashCode(this.channels)) * 31) + Long.hashCode(this.durationMs);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints every sample, so the string grows with the length of the audio.
            return "DecodeResult(pcmData=" + Arrays.toString(this.pcmData) + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", durationMs=" + this.durationMs + ")";
        }

        /**
         * This getter set and the one after it return the same four fields.
         */
        @NotNull
        public final short[] getSamples() {
            return pcmData;
        }

        public final int getSampleRateHz() {
            return sampleRate;
        }

        public final int getChannelCount() {
            return channels;
        }

        public final long getDurationMillis() {
            return durationMs;
        }

        public final short[] getPcmData() {
            return this.pcmData;
        }

        public final int getSampleRate() {
            return this.sampleRate;
        }

        public final int getChannels() {
            return this.channels;
        }

        public final long getDurationMs() {
            return this.durationMs;
        }
    }

    /**
     * On an exception, releases whatever was created and returns null. An Error skips the inner
     * catch and reaches the outer Throwable handler, which does the same cleanup and then
     * rethrows. An interrupt during the wait sleep is an Exception, so it also ends in null.
     */
    @RequiresApi(29)
    @Nullable
    public final DecodeResult decode(@NotNull File mp3File) {
        Log.d(TAG, "开始解码: " + mp3File.getName());
        MediaExtractor extractor = null;
        MediaCodec codec = null;
        inputEOSQueued = false;
        try {
            try {
                extractor = new MediaExtractor();
                extractor.setDataSource(mp3File.getAbsolutePath());
                Integer audioTrackIndex = findAudioTrack(extractor);
                if (audioTrackIndex != null) {
                    MediaFormat format = extractor.getTrackFormat(audioTrackIndex.intValue());
                    // A track without a mime key is decoded as MPEG audio.
                    String mediaType = format.getString("mime");
                    if (mediaType == null) {
                        mediaType = MediaFormat.MIMETYPE_AUDIO_MPEG;
                    }
                    // These defaults apply only when the key is absent; an output-format change
                    // later in the loop can replace the rate and channel count.
                    int sampleRate = format.getInteger("sample-rate", 44100);
                    int channelCount = format.getInteger("channel-count", 2);
                    // Microseconds to milliseconds by integer division, e.g. 183,456,789 µs
                    // becomes 183,456 ms.
                    long durationMs = format.getLong("durationUs", 0L) / 1000;
                    Log.d(TAG, "音频信息: 采样率=" + sampleRate + ", 声道数=" + channelCount + ", 时长=" + durationMs + " ms");
                    // The track must be selected before readSampleData in feedInput returns any
                    // samples from it.
                    extractor.selectTrack(audioTrackIndex.intValue());
                    codec = MediaCodec.createDecoderByType(mediaType);
                    // No surface, no crypto and flags 0 configure the codec as a plain decoder
                    // whose output is read back from buffers.
                    codec.configure(format, (Surface) null, (MediaCrypto) null, 0);
                    codec.start();
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Fetched once after start; indices returned by the dequeue calls index
                    // directly into these arrays.
                    ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
                    ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
                    // Boxed list, unboxed into a short array only when the result is built.
                    List<Short> pcmSamples = new ArrayList<>();
                    boolean sawOutputEOS = false;
                    int totalSamples = 0;
                    int nonZeroSamples = 0;
                    int frameCount = 0;
                    // Decoding stops at end of stream
                    while (!sawOutputEOS) {
                        // After end of stream is queued, the loop only drains the output until the
                        // codec echoes the end-of-stream flag.
                        if (!inputEOSQueued) {
                            feedInput(extractor, codec, codecInputBuffers);
                        }
                        // A non-negative result is a buffer index; negative values are the codec's
                        // info codes handled below.
                        int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                        if (outputIndex >= 0) {
                            ByteBuffer byteBuffer = codecOutputBuffers[outputIndex];
                            short[] shortArray = extractSamples(byteBuffer, bufferInfo);
                            // Empty buffers are not counted as frames, so an empty end-of-stream
                            // buffer does not count in the logged frame count.
                            if (!(shortArray.length == 0)) {
                                pcmSamples.addAll((Collection<Short>) ArraysKt.toList(shortArray));
                                totalSamples += shortArray.length;
                                int frameNonZero = 0;
                                for (short sample : shortArray) {
                                    if (sample != 0) {
                                        frameNonZero++;
                                    }
                                }
                                nonZeroSamples += frameNonZero;
                                frameCount++;
                                // Logs detail for every tenth non-empty buffer only, to keep the
                                // log size down.
                                if (frameCount % 10 == 0) {
                                    int loggedNonZero = 0;
                                    for (short sample : shortArray) {
                                        if (sample != 0) {
                                            loggedNonZero++;
                                        }
                                    }
                                    Log.d(TAG, "帧 " + frameCount + ": 采样点=" + shortArray.length + ", 非零=" + loggedNonZero);
                                }
                            }
                            // The buffer must go back to the codec after its bytes are copied, or
                            // the codec runs out of output buffers and stops producing.
                            codec.releaseOutputBuffer(outputIndex, false);
                            // Flag 4 is BUFFER_FLAG_END_OF_STREAM, and it is checked only after
                            // the buffer's samples have been kept.
                            if ((bufferInfo.flags & 4) != 0) {
                                sawOutputEOS = true;
                            }
                        } else if (outputIndex == -1) {
                            // -1 is INFO_TRY_AGAIN_LATER: no output is ready yet, so wait briefly
                            // before feeding and polling again.
                            Thread.sleep(10L);
                        } else if (outputIndex == -2) {
                            // -2 is INFO_OUTPUT_FORMAT_CHANGED; the output format describes the PCM.
                            MediaFormat outputFormat = codec.getOutputFormat();
                            // The previous values act as defaults, so a format without these keys
                            // leaves them unchanged.
                            sampleRate = outputFormat.getInteger("sample-rate", sampleRate);
                            channelCount = outputFormat.getInteger("channel-count", channelCount);
                        }
                    }
                    Log.d(TAG, "解码完成: 总采样点=" + totalSamples + ", 非零采样点=" + nonZeroSamples + ", 帧数=" + frameCount);
                    // Output in which every sample is zero is treated as a failed decode, and the
                    // codec and extractor are released before returning null.
                    if (nonZeroSamples == 0) {
                        Log.e(TAG, "解码出的所有采样点都是0，可能是解码器配置错误");
                        try {
                            codec.stop();
                            codec.release();
                            extractor.release();
                        } catch (Exception ignored) {
                        }
                        return null;
                    }
                    // The result uses the rate and channel count from the last format change, if
                    // there was one, and the container duration.
                    DecodeResult res = new DecodeResult(CollectionsKt.toShortArray(pcmSamples), sampleRate, channelCount, durationMs);
                    try {
                        codec.stop();
                        codec.release();
                        extractor.release();
                    } catch (Exception ignored) {
                    }
                    return res;
                }
                // Reached when findAudioTrack returns null; control then falls past the catch to
                // release only the extractor, since no codec was created.
                Log.e(TAG, "未找到音频轨道");
            } catch (Exception e) {
                Log.e(TAG, "解码失败", e);
                try {
                    if (codec != null) {
                        codec.stop();
                    }
                    if (codec != null) {
                        codec.release();
                    }
                    if (extractor != null) {
                        extractor.release();
                    }
                } catch (Exception ignored) {
                }
                return null;
            }
            extractor.release();
            return null;
        } catch (Throwable error) {
            try {
                if (codec != null) {
                    codec.stop();
                }
                if (codec != null) {
                    codec.release();
                }
                if (extractor != null) {
                    extractor.release();
                }
            } catch (Exception ignored) {
            }
            throw error;
        }
    }

    /**
     * Does nothing when no input buffer frees up within the timeout; decode simply calls it again
     * on the next loop pass.
     */
    public final void feedInput(MediaExtractor extractor, MediaCodec codec, ByteBuffer[] codecInputBuffers) {
        int inputIndex = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        if (inputIndex >= 0) {
            ByteBuffer buffer = codecInputBuffers[inputIndex];
            buffer.clear();
            int chunkSize = extractor.readSampleData(buffer, 0);
            // A negative size means the extractor has no more samples, so an empty buffer carrying
            // flag 4 (end of stream) is queued once and further feeding stops.
            if (chunkSize < 0) {
                codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                inputEOSQueued = true;
            } else {
                // Passes the sample's presentation time, then advances so the next call reads the
                // following sample.
                codec.queueInputBuffer(inputIndex, 0, chunkSize, extractor.getSampleTime(), 0);
                extractor.advance();
            }
        }
    }

    /**
     * Copies the valid bytes of a decoder output buffer and reads them as little-endian 16-bit
     * samples, returning an empty array when the buffer holds no data.
     */
    public final short[] extractSamples(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        int length = bufferInfo.size;
        if (length <= 0) {
            return new short[0];
        }
        byte[] bytes = new byte[length];
        // Output data starts at bufferInfo.offset, not necessarily at position zero.
        buffer.position(bufferInfo.offset);
        buffer.get(bytes, 0, length);
        int hasNonZero = 0;
        int index = 0;
        // Scans only until the first non-zero byte; the result just decides whether to log the
        // warning below.
        while (true) {
            if (index >= length) {
                break;
            }
            if (bytes[index] != 0) {
                hasNonZero = 1;
                break;
            }
            index++;
        }
        if (hasNonZero == 0) {
            Log.w(TAG, "警告: 输出缓冲区全0");
        }
        // Decoder output is 16-bit little-endian PCM
        short[] shortArray = new short[ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().remaining()];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortArray);
        return shortArray;
    }

    /**
     * Returns the index of the first track whose mime starts with "audio/", compared
     * case-sensitively, or null when no track matches; every track examined is logged.
     */
    public final Integer findAudioTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            String mime = format.getString("mime");
            Log.d(TAG, "轨道 " + trackIndex + ": mime=" + mime);
            if (mime != null && StringsKt.startsWith(mime, "audio/", false)) {
                return Integer.valueOf(trackIndex);
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
