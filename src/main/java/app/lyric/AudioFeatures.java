/*
 * Holds one analysed audio frame: a pitch, an energy level, a time position and a voiced flag.
 * Equality, hashing and printing use all four fields. Copies are built as new instances instead of
 * changing one, so a frame can be shared between lists, such as the aligner's input and its output
 * pairs.
 */
package app.lyric;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioFeatures {
    public final float pitch;
    public final double energy;
    public final double timestamp;
    public final boolean isVoice;

    public AudioFeatures(float pitch, double energy, double timestamp, boolean isVoice) {
        this.pitch = pitch;
        this.energy = energy;
        this.timestamp = timestamp;
        this.isVoice = isVoice;
    }

    // Default-argument constructor from Kotlin; isVoice defaults to true
    public AudioFeatures(float pitch, double energy, double timestamp, boolean isVoice, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks isVoice as omitted, so the passed isVoice is ignored and true is
        // used; mask 8 with isVoice false still gives a voiced frame. The other fields are always
        // taken as given.
        this(pitch, energy, timestamp, (mask & 8) != 0 ? true : isVoice);
    }

    // 音高
    public final float getPitch() {
        return pitch;
    }

    // 能量
    public final double getEnergy() {
        return energy;
    }

    // 时间戳
    public final double getTimestamp() {
        return timestamp;
    }

    // 是否人声
    public final boolean isVoice() {
        return isVoice;
    }

    public final float component1() {
        return pitch;
    }

    public final double component2() {
        return energy;
    }

    public final double component3() {
        return timestamp;
    }

    public final boolean component4() {
        return isVoice;
    }

    // Copy method (new object)
    @NotNull
    public final AudioFeatures copy(float pitch, double energy, double timestamp, boolean isVoice) {
        return new AudioFeatures(pitch, energy, timestamp, isVoice);
    }

    // Default copy method from Kotlin
    public static AudioFeatures copyDefault(AudioFeatures instance, float pitch, double energy, double timestamp, boolean isVoice, int mask, Object handler) {
        // Each set bit in mask keeps that field from instance in place of the argument: bit 1 is
        // pitch, 2 is energy, 4 is timestamp and 8 is isVoice. For mask 5 the copy keeps the old
        // pitch and timestamp and takes the new energy and isVoice.
        pitch = (mask & 1) != 0 ? instance.pitch : pitch;
        energy = (mask & 2) != 0 ? instance.energy : energy;
        timestamp = (mask & 4) != 0 ? instance.timestamp : timestamp;
        isVoice = (mask & 8) != 0 ? instance.isVoice : isVoice;

        return instance.copy(pitch, energy, timestamp, isVoice);
    }

    // toString from Kotlin
    @NotNull
    @Override
    public String toString() {
        return "AudioFeatures(pitch=" + pitch + ", energy=" + energy + ", timestamp=" + timestamp + ", isVoice=" + isVoice + ")";
    }

    // hashCode from Kotlin
    @Override
    public int hashCode() {
        return ((Float.hashCode(pitch) * 31 + Double.hashCode(energy)) * 31 + Double.hashCode(timestamp)) * 31 + Boolean.hashCode(isVoice);
    }

    // equals from Kotlin
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AudioFeatures) {
                AudioFeatures features = (AudioFeatures) other;

                // Float.compare and Double.compare are used instead of == so that two NaN values
                // count as equal and 0.0 and -0.0 do not, which keeps equals consistent with
                // hashCode.
                return Float.compare(pitch, features.pitch) == 0 &&
                        Double.compare(energy, features.energy) == 0 &&
                        Double.compare(timestamp, features.timestamp) == 0 &&
                        isVoice == features.isVoice;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
