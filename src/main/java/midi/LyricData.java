/*
 * Immutable result of LrcParser.parse: the timed lines, the end time of the last line, and the
 * line count. Equality and hashing cover all three fields. lineCount is stored as given rather
 * than read from the list, so a caller or copy can make the two differ.
 */
package midi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LyricData {

    /**
     * The constructor keeps the list it is given, so any later change to that list shows through
     * this object.
     */
    @NotNull
    public final List<LyricLine> lines;
    public final double totalDuration;
    /**
     * Set by the parser to lines.size(); nothing here checks that.
     */
    public final int lineCount;

    public LyricData(@NotNull List<LyricLine> lines, double totalDuration, int lineCount) {
        this.lines = lines;
        this.totalDuration = totalDuration;
        this.lineCount = lineCount;
    }

    // Keeps the current value for every argument whose bit is set in mask
    public static LyricData copy$default(LyricData lyricData, List lines, double totalDuration, int lineCount, int mask, Object obj) {
        // Mask bits: 1 keeps lines, 2 keeps totalDuration, 4 keeps lineCount. For example, mask 6
        // replaces only lines and leaves the count unchanged even if the new list has a different
        // size.
        if ((mask & 1) != 0) {
            lines = lyricData.lines;
        }
        if ((mask & 2) != 0) {
            totalDuration = lyricData.totalDuration;
        }
        if ((mask & 4) != 0) {
            lineCount = lyricData.lineCount;
        }
        return lyricData.copy(lines, totalDuration, lineCount);
    }

    /**
     * componentN methods return the fields in constructor order, which is what Kotlin
     * destructuring uses.
     */
    @NotNull
    public final List<LyricLine> component1() {
        return this.lines;
    }

    public final double component2() {
        return this.totalDuration;
    }

    public final int component3() {
        return this.lineCount;
    }

    @NotNull
    public final LyricData copy(@NotNull List<LyricLine> lines, double totalDuration, int lineCount) {
        return new LyricData(lines, totalDuration, lineCount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricData)) {
            return false;
        }
        LyricData that = (LyricData) other;
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.totalDuration, that.totalDuration) != 0) {
            return false;
        }
        return this.lineCount == that.lineCount;
    }

    /**
     * Returns the same field as component3.
     */
    public final int getLineCountValue() {
        return this.lineCount;
    }

    @NotNull
    public final List<LyricLine> getLineList() {
        return this.lines;
    }

    public final double getTotalDurationValue() {
        return this.totalDuration;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with factor 31, matching the fields that equals compares.
        return (((this.lines.hashCode() * 31) + Double.hashCode(this.totalDuration)) * 31) + Integer.hashCode(this.lineCount);
    }

    @Override
    @NotNull
    public String toString() {
        List list = this.lines;
        return "LyricData(lines=" + list + ", totalDuration=" + this.totalDuration + ", lineCount=" + this.lineCount + ")";
    }
}
