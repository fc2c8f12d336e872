/*
 * Extracts per-frame loudness and pitch from 16-bit PCM audio. extractFeatures scales the samples
 * to floats and slides a 1024-sample window forward 256 samples at a time. For each window,
 * computeRms gives the energy and estimatePitch gives an autocorrelation pitch, and the results
 * are packed into SimpleVoiceFrame objects inside a SimpleVoiceFeatures. Each frame carries a
 * timestamp derived from its index, the pitch (-1 when none is found) and a voice flag that
 * depends on energy alone. The extractor keeps no instance state between calls.
 */
package app.lyric;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nSimpleVoiceExtractor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimpleVoiceExtractor.kt\ncom/example/agora/ktv/SimpleVoiceExtractor\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,162:1\n11581#2:163\n11916#2,3:164\n*S KotlinDebug\n*F\n+ 1 SimpleVoiceExtractor.kt\ncom/example/agora/ktv/SimpleVoiceExtractor\n*L\n49#1:163\n49#1:164,3\n*E\n")
public final class SimpleVoiceExtractor {

    @NotNull
    public static final String TAG = "SimpleVoiceExtractor";
    /**
     * Neighbouring windows overlap by 768 samples, since the hop is a quarter of the frame.
     */
    public static final int FRAME_SIZE = 1024;
    public static final int HOP_SIZE = 256;
    /**
     * The frequency limits set the range of periods that estimatePitch searches.
     */
    public static final float MIN_FREQUENCY_HZ = 60.0F;
    public static final float MAX_FREQUENCY_HZ = 2000.0F;
    /**
     * An RMS above ENERGY_THRESHOLD marks a frame as having voice, and a normalized correlation
     * above CORRELATION_THRESHOLD accepts a pitch.
     */
    public static final double ENERGY_THRESHOLD = 0.0001;
    public static final double CORRELATION_THRESHOLD = 0.01;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Root mean square of the samples; an empty frame returns 0 rather than dividing by zero. For
     * example, [0.5, -0.5] gives sqrt(0.5 / 2) = 0.5.
     */
    public final double computeRms(float[] frame) {
        double sumOfSquares = 0.0;
        if (frame.length == 0) {
            return 0.0;
        }
        for (float sample : frame) {
            // Each square is computed in float and only then widened to double.
            sumOfSquares += (double) (sample * sample);
        }
        return Math.sqrt(sumOfSquares / frame.length);
    }

    // Autocorrelation pitch estimate; returns -1 when no period correlates well enough
    public final float estimatePitch(float[] frame, int sampleRate) {
        if (frame.length == 0) {
            return -1.0F;
        }
        float rate = sampleRate;
        // Periods range from rate / 2000 to rate / 60 samples. At 16000 Hz with a 1024-sample
        // frame, that is 8 to min(266, 512) = 266. If minPeriod ends up above maxPeriod, the loop
        // never runs and -1 is returned.
        int minPeriod = kotlin.ranges.RangesKt.coerceAtLeast((int) (rate / MAX_FREQUENCY_HZ), 2);
        int maxPeriod = kotlin.ranges.RangesKt.coerceAtMost((int) (rate / MIN_FREQUENCY_HZ), frame.length / 2);
        float bestCorrelation = 0.0F;
        int bestPeriod = -1;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int limit = frame.length - period;
            float norm1 = 0.0F;
            float norm2 = 0.0F;
            float correlation = 0.0F;
            for (int i = 0; i < limit; i++) {
                float current = frame[i];
                float shifted = frame[i + period];
                correlation += current * shifted;
                norm1 += current * current;
                norm2 += shifted * shifted;
            }
            // Dividing by the geometric mean of the two energies bounds the correlation to about
            // ±1. A silent window leaves norm at 0 and correlation at 0, which cannot beat the
            // starting best of 0.
            float norm = (float) Math.sqrt(norm1 * norm2);
            if (norm > 0.0F) {
                correlation /= norm;
            }
            // The strict comparison keeps the shortest period among equal correlations.
            if (correlation > bestCorrelation) {
                bestPeriod = period;
                bestCorrelation = correlation;
            }
        }
        // Converts the period to a frequency: at 16000 Hz a best period of 80 gives 200 Hz.
        return bestPeriod > 0 && bestCorrelation > CORRELATION_THRESHOLD ? rate / bestPeriod : -1.0F;
    }

    @NotNull
    public final SimpleVoiceFeatures extractFeatures(@NotNull short[] pcmData, int sampleRate) {
        Intrinsics.checkNotNullParameter(pcmData, "pcmData");
        Log.d(TAG, "\u5f00\u59cb\u7b80\u5316\u4eba\u58f0\u7279\u5f81\u63d0\u53d6, \u8f93\u5165\u5927\u5c0f: " + pcmData.length);
        Collection<Float> samples = new ArrayList<>(pcmData.length);
        for (short sample : pcmData) {
            // Dividing by 32768 maps shorts into [-1, 1), so -32768 becomes -1.0.
            samples.add(sample / 32768.0F);
        }
        float[] floatData = kotlin.collections.CollectionsKt.toFloatArray(samples);
        List<SimpleVoiceFrame> frames = new ArrayList<>();
        // totalFrames counts hop positions, but the break below stops at the first window that
        // would run past the end. A 2048-sample input therefore gives totalFrames 8 but only 5
        // frames (starts 0 to 1024), and inputs shorter than 1024 samples give none.
        int totalFrames = floatData.length / HOP_SIZE;
        List<Double> energies = new ArrayList<>();
        double maxEnergy = 0.0;
        int voicedFrames = 0;
        for (int i = 0; i < totalFrames; i++) {
            int startIdx = i * HOP_SIZE;
            int endIdx = startIdx + FRAME_SIZE;
            if (endIdx > floatData.length) {
                break;
            }
            float[] frame = kotlin.collections.ArraysKt.copyOfRange(floatData, startIdx, endIdx);
            double rms = this.computeRms(frame);
            energies.add(rms);
            if (rms > maxEnergy) {
                maxEnergy = rms;
            }
            float pitch = this.estimatePitch(frame, sampleRate);
            // hasVoice depends only on energy, while voicedFrames counts frames with a found
            // pitch, so the two can differ.
            boolean hasVoice = rms > ENERGY_THRESHOLD;
            if (pitch > 0.0F) {
                voicedFrames++;
            }
            // The timestamp is the window start in seconds: frame 10 at 16000 Hz is 10 * 256 /
            // 16000 = 0.16 s.
            frames.add(new SimpleVoiceFrame(i * 256.0 / sampleRate, pitch, rms, hasVoice));
            // Logs progress every 500 frames.
            if (i % 500 == 0) {
                Log.d(TAG, "\u5904\u7406\u8fdb\u5ea6: " + i + "/" + totalFrames + " \u5e27, \u6709\u6548\u97f3\u9ad8: " + voicedFrames);
            }
        }
        Log.d(TAG, "\u7279\u5f81\u63d0\u53d6\u5b8c\u6210: \u603b\u5e27\u6570=" + frames.size() + ", \u6709\u6548\u97f3\u9ad8=" + voicedFrames);
        // The frame count stored in the result is the number of frames actually built, not the
        // loop bound.
        return new SimpleVoiceFeatures(frames, sampleRate, frames.size());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Output of extractFeatures: the frames in time order, the input sample rate and the frame
     * count. Equality covers all three fields, with the list compared element by element.
     */
    public static final class SimpleVoiceFeatures {
        @NotNull
        public final List<SimpleVoiceFrame> frames;
        public final int sampleRate;
        public final int totalFrames;

        public SimpleVoiceFeatures(@NotNull List<SimpleVoiceFrame> frames, int sampleRate, int totalFrames) {
            Intrinsics.checkNotNullParameter(frames, "frames");
            this.frames = frames;
            this.sampleRate = sampleRate;
            this.totalFrames = totalFrames;
        }

        public static SimpleVoiceFeatures copy$default(SimpleVoiceFeatures features, List frames, int sampleRate, int totalFrames, int mask, Object marker) {
            // Set mask bits keep the current value: 1 for frames, 2 for sampleRate and 4 for
            // totalFrames.
            return features.copy((mask & 1) != 0 ? features.frames : frames, (mask & 2) != 0 ? features.sampleRate : sampleRate,
                    (mask & 4) != 0 ? features.totalFrames : totalFrames);
        }

        @NotNull
        public final List<SimpleVoiceFrame> component1() {
            return frames;
        }

        public final int component2() {
            return sampleRate;
        }

        public final int component3() {
            return totalFrames;
        }

        @NotNull
        public final SimpleVoiceFeatures copy(@NotNull List<SimpleVoiceFrame> frames, int sampleRate, int totalFrames) {
            Intrinsics.checkNotNullParameter(frames, "frames");
            return new SimpleVoiceFeatures(frames, sampleRate, totalFrames);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SimpleVoiceFeatures)) {
                return false;
            }
            SimpleVoiceFeatures features = (SimpleVoiceFeatures) other;
            if (!Intrinsics.areEqual(frames, features.frames)) {
                return false;
            }
            if (sampleRate != features.sampleRate) {
                return false;
            }
            return totalFrames == features.totalFrames;
        }

        @NotNull
        public final List<SimpleVoiceFrame> getFrames() {
            return frames;
        }

        public final int getSampleRate() {
            return sampleRate;
        }

        public final int getTotalFrames() {
            return totalFrames;
        }

        @Override
        public int hashCode() {
            return (frames.hashCode() * 31 + Integer.hashCode(sampleRate)) * 31 + Integer.hashCode(totalFrames);
        }

        @Override
        @NotNull
        public String toString() {
            return "SimpleVoiceFeatures(frames=" + frames + ", sampleRate=" + sampleRate + ", totalFrames=" + totalFrames + ")";
        }
    }

    /**
     * One analysis window: start time in seconds, pitch in Hz (or -1 when none was found), RMS
     * energy, and the voice flag set from energy alone.
     */
    public static final class SimpleVoiceFrame {
        public final double timestamp;
        public final float pitch;
        public final double energy;
        public final boolean hasVoice;

        public SimpleVoiceFrame(double timestamp, float pitch, double energy, boolean hasVoice) {
            this.timestamp = timestamp;
            this.pitch = pitch;
            this.energy = energy;
            this.hasVoice = hasVoice;
        }

        public static SimpleVoiceFrame copy$default(SimpleVoiceFrame frame, double timestamp, float pitch, double energy, boolean hasVoice, int mask, Object marker) {
            // Set mask bits keep this frame's value: 1 for timestamp, 2 for pitch, 4 for energy
            // and 8 for hasVoice.
            return frame.copy((mask & 1) != 0 ? frame.timestamp : timestamp, (mask & 2) != 0 ? frame.pitch : pitch,
                    (mask & 4) != 0 ? frame.energy : energy, (mask & 8) != 0 ? frame.hasVoice : hasVoice);
        }

        public final double component1() {
            return timestamp;
        }

        public final float component2() {
            return pitch;
        }

        public final double component3() {
            return energy;
        }

        public final boolean component4() {
            return hasVoice;
        }

        @NotNull
        public final SimpleVoiceFrame copy(double timestamp, float pitch, double energy, boolean hasVoice) {
            return new SimpleVoiceFrame(timestamp, pitch, energy, hasVoice);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SimpleVoiceFrame)) {
                return false;
            }
            SimpleVoiceFrame frame = (SimpleVoiceFrame) other;
            // Double.compare and Float.compare make NaN equal to NaN and 0.0 unequal to -0.0,
            // matching the hash codes that hashCode uses.
            if (Double.compare(timestamp, frame.timestamp) != 0) {
                return false;
            }
            if (Float.compare(pitch, frame.pitch) != 0) {
                return false;
            }
            if (Double.compare(energy, frame.energy) != 0) {
                return false;
            }
            return hasVoice == frame.hasVoice;
        }

        public final double getEnergy() {
            return energy;
        }

        public final boolean getHasVoice() {
            return hasVoice;
        }

        @Override
        public int hashCode() {
            return ((Double.hashCode(timestamp) * 31 + Float.hashCode(pitch)) * 31 + Double.hashCode(energy)) * 31 + Boolean.hashCode(hasVoice);
        }

        public final float getPitch() {
            return pitch;
        }

        public final double getTimestamp() {
            return timestamp;
        }

        @Override
        @NotNull
        public String toString() {
            return "SimpleVoiceFrame(timestamp=" + timestamp + ", pitch=" + pitch + ", energy=" + energy + ", hasVoice=" + hasVoice + ")";
        }
    }
}
