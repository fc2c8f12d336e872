/*
 * Describes an audio source: its file name, length in milliseconds, sample rate, channel count and
 * format label. Both strings are checked for null in the constructor and in copy, so every
 * instance holds non-null text. Equality, hashing and printing use all five fields.
 */
package app.lyric;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频信息
 */
public final class AudioInfo {
    @NotNull
    public final String fileName;
    public final long durationMs;
    public final int sampleRate;
    public final int channels;
    @NotNull
    public final String format;

    public AudioInfo(@NotNull String fileName, long durationMs, int sampleRate, int channels, @NotNull String format) {
        // Throws, naming the parameter, when a Java caller passes a null string, because hashCode
        // calls methods on both strings directly.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(format, "format");
        this.fileName = fileName;
        this.durationMs = durationMs;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.format = format;
    }

    @NotNull
    public final String getFileName() {
        return fileName;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public final int getChannels() {
        return channels;
    }

    @NotNull
    public final String getFormat() {
        return format;
    }

    @NotNull
    public final String component1() {
        return fileName;
    }

    public final long component2() {
        return durationMs;
    }

    public final int component3() {
        return sampleRate;
    }

    public final int component4() {
        return channels;
    }

    @NotNull
    public final String component5() {
        return format;
    }

    @NotNull
    public final AudioInfo copy(@NotNull String fileName, long durationMs, int sampleRate, int channels, @NotNull String format) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(format, "format");
        return new AudioInfo(fileName, durationMs, sampleRate, channels, format);
    }

    public static AudioInfo copyDefault(AudioInfo instance, String fileName, long durationMs, int sampleRate, int channels, String format, int mask, Object handler) {
        // Mask bits choose which fields come from instance instead of the arguments: 1 is
        // fileName, 2 is durationMs, 4 is sampleRate, 8 is channels and 0x10 is format. Mask 0x12
        // keeps the old duration and format and replaces the other three. The result still goes
        // through copy's null checks.
        return instance.copy(
            (mask & 1) != 0 ? instance.fileName : fileName,
            (mask & 2) != 0 ? instance.durationMs : durationMs,
            (mask & 4) != 0 ? instance.sampleRate : sampleRate,
            (mask & 8) != 0 ? instance.channels : channels,
            (mask & 0x10) != 0 ? instance.format : format
        );
    }

    @NotNull
    @Override
    public String toString() {
        return "AudioInfo(fileName=" + fileName + ", durationMs=" + durationMs + ", sampleRate=" + sampleRate + ", channels=" + channels + ", format=" + format + ")";
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with a multiply-by-31 chain in declaration order, so
        // objects that are equal under equals always hash alike.
        return (((fileName.hashCode() * 31 + Long.hashCode(durationMs)) * 31 + Integer.hashCode(sampleRate)) * 31 + Integer.hashCode(channels)) * 31 + format.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AudioInfo) {
                AudioInfo info = (AudioInfo) other;
                // The strings are compared with null-tolerant equality and the three numbers by
                // value; the order of the checks does not change the result.
                return Intrinsics.areEqual(fileName, info.fileName) &&
                       Intrinsics.areEqual(format, info.format) &&
                       durationMs == info.durationMs &&
                       sampleRate == info.sampleRate &&
                       channels == info.channels;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
