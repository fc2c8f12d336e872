/*
 * One timed lyric line: start and end in seconds, the text, and a duration. LrcParser sets
 * duration to end minus start, but the constructor takes all four values as given and does not
 * check that they agree. Equality compares all four fields, with doubles compared by
 * Double.compare.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LyricLine {

    public final double startTime;
    public final double endTime;
    @NotNull
    public final String text;
    /**
     * Stored separately from the two times, so it only matches endTime - startTime when the
     * creator makes it so.
     */
    public final double duration;

    /**
     * Stores the arguments without checks; start after end or a negative duration is accepted.
     */
    public LyricLine(double startTime, double endTime, @NotNull String text, double duration) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        this.duration = duration;
    }

    // Keeps the current value for every argument whose bit is set in mask
    public static LyricLine copy$default(LyricLine lyricLine, double startTime, double endTime, String text, double duration, int mask, Object obj) {
        // Mask bits: 1 startTime, 2 endTime, 4 text, 8 duration. For example, mask 12 keeps text
        // and duration while taking new times, so duration is not recomputed from them.
        if ((mask & 1) != 0) {
            startTime = lyricLine.startTime;
        }
        if ((mask & 2) != 0) {
            endTime = lyricLine.endTime;
        }
        if ((mask & 4) != 0) {
            text = lyricLine.text;
        }
        if ((mask & 8) != 0) {
            duration = lyricLine.duration;
        }
        return lyricLine.copy(startTime, endTime, text, duration);
    }

    public final double component1() {
        return this.startTime;
    }

    public final double component2() {
        return this.endTime;
    }

    @NotNull
    public final String component3() {
        return this.text;
    }

    public final double component4() {
        return this.duration;
    }

    @NotNull
    public final LyricLine copy(double startTime, double endTime, @NotNull String text, double duration) {
        return new LyricLine(startTime, endTime, text, duration);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine that = (LyricLine) other;
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, so equality stays
        // consistent with hashCode.
        if (Double.compare(this.startTime, that.startTime) != 0) {
            return false;
        }
        if (Double.compare(this.endTime, that.endTime) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return Double.compare(this.duration, that.duration) == 0;
    }

    public final double getDurationValue() {
        return this.duration;
    }

    public final double getEndTimeValue() {
        return this.endTime;
    }

    @Override
    public int hashCode() {
        // Combines startTime, endTime, text and duration in that order with factor 31, matching
        // the fields that equals compares.
        return (((((Double.hashCode(this.startTime) * 31) + Double.hashCode(this.endTime)) * 31) + this.text.hashCode()) * 31) + Double.hashCode(this.duration);
    }

    /**
     * Same field as component1; the getXValue methods and componentN return identical values.
     */
    public final double getStartTimeValue() {
        return this.startTime;
    }

    @NotNull
    public final String getTextValue() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        return "LyricLine(startTime=" + this.startTime + ", endTime=" + this.endTime + ", text=" + this.text + ", duration=" + this.duration + ")";
    }
}
