/*
 * Holds one finished comparison between an original and a recorded file: both file names, both
 * durations in milliseconds, the segment count, the best and worst segment indices, and three text
 * fields for pitch, rhythm and advice. The constructor and copy check every String argument for
 * null before any field is set, so a null aborts with a NullPointerException that names the
 * parameter. copyWithDefaults builds on copy, using a bit mask to choose which values come from an
 * existing instance. equals and hashCode both use all ten fields in the same order, so equal
 * instances hash alike and can serve as map or set keys.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scoring summary containing overall assessment
 */
public final class ScoringSummary {
    /**
     * After construction the five String fields are never null, because of the constructor checks;
     * the primitive fields need no check.
     */
    @NotNull
    public final String originalFileName;
    @NotNull
    public final String recordedFileName;
    public final long originalDurationMs;
    public final long recordedDurationMs;
    public final int totalSegments;
    /**
     * Both indices are stored exactly as passed; nothing in this class compares them with
     * totalSegments or with each other.
     */
    public final int bestSegmentIndex;
    public final int worstSegmentIndex;
    @NotNull
    public final String pitchAccuracyDetail;
    @NotNull
    public final String rhythmAccuracyDetail;
    @NotNull
    public final String suggestion;

    public ScoringSummary(@NotNull String originalFileName, @NotNull String recordedFileName, long originalDurationMs, long recordedDurationMs, int totalSegments, int bestSegmentIndex, int worstSegmentIndex, @NotNull String pitchAccuracyDetail, @NotNull String rhythmAccuracyDetail, @NotNull String suggestion) {
        // The checks come before the assignments, so a null argument leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(originalFileName, "originalFileName");
        Intrinsics.checkNotNullParameter(recordedFileName, "recordedFileName");
        Intrinsics.checkNotNullParameter(pitchAccuracyDetail, "pitchAccuracyDetail");
        Intrinsics.checkNotNullParameter(rhythmAccuracyDetail, "rhythmAccuracyDetail");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        this.originalFileName = originalFileName;
        this.recordedFileName = recordedFileName;
        this.originalDurationMs = originalDurationMs;
        this.recordedDurationMs = recordedDurationMs;
        this.totalSegments = totalSegments;
        this.bestSegmentIndex = bestSegmentIndex;
        this.worstSegmentIndex = worstSegmentIndex;
        this.pitchAccuracyDetail = pitchAccuracyDetail;
        this.rhythmAccuracyDetail = rhythmAccuracyDetail;
        this.suggestion = suggestion;
    }

    // Each set bit in mask takes the value from source instead of the given argument
    public static ScoringSummary copyWithDefaults(ScoringSummary source, String originalFileName, String recordedFileName, long originalDurationMs, long recordedDurationMs, int totalSegments, int bestSegmentIndex, int worstSegmentIndex, String pitchAccuracyDetail, String rhythmAccuracyDetail, String suggestion, int mask, Object defaultsMarker) {
        // Bits follow parameter order, from 1 for originalFileName up to 512 for suggestion. For
        // example, mask = 5 (1 | 4) keeps source's originalFileName and originalDurationMs and
        // takes the other eight values from the arguments. A null argument whose bit is set is
        // replaced by source's value and passes copy's checks; a null argument whose bit is clear
        // makes copy throw. defaultsMarker is never read, and a null source throws on the copy
        // call.
        return source.copy((mask & 1) != 0 ? source.originalFileName : originalFileName, (mask & 2) != 0 ? source.recordedFileName : recordedFileName, (mask & 4) != 0 ? source.originalDurationMs : originalDurationMs, (mask & 8) != 0 ? source.recordedDurationMs : recordedDurationMs, (mask & 16) != 0 ? source.totalSegments : totalSegments, (mask & 32) != 0 ? source.bestSegmentIndex : bestSegmentIndex, (mask & 64) != 0 ? source.worstSegmentIndex : worstSegmentIndex, (mask & 128) != 0 ? source.pitchAccuracyDetail : pitchAccuracyDetail, (mask & 256) != 0 ? source.rhythmAccuracyDetail : rhythmAccuracyDetail, (mask & 512) != 0 ? source.suggestion : suggestion);
    }

    @NotNull
    public final String getOriginalFileName() {
        return this.originalFileName;
    }

    @NotNull
    public final String getAdvice() {
        return suggestion;
    }

    public final String getSuggestion() {
        return this.suggestion;
    }

    @NotNull
    public final String getRecordedFileName() {
        return this.recordedFileName;
    }

    public final long getOriginalDurationMs() {
        return this.originalDurationMs;
    }

    public final long getRecordedDurationMs() {
        return this.recordedDurationMs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScoringSummary)) return false;
        ScoringSummary other = (ScoringSummary) obj;
        if (!Intrinsics.areEqual(this.originalFileName, other.originalFileName)) return false;
        if (!Intrinsics.areEqual(this.recordedFileName, other.recordedFileName)) return false;
        if (this.originalDurationMs != other.originalDurationMs) return false;
        if (this.recordedDurationMs != other.recordedDurationMs) return false;
        if (this.totalSegments != other.totalSegments) return false;
        if (this.bestSegmentIndex != other.bestSegmentIndex) return false;
        if (this.worstSegmentIndex != other.worstSegmentIndex) return false;
        if (!Intrinsics.areEqual(this.pitchAccuracyDetail, other.pitchAccuracyDetail)) return false;
        if (!Intrinsics.areEqual(this.rhythmAccuracyDetail, other.rhythmAccuracyDetail)) return false;
        if (!Intrinsics.areEqual(this.suggestion, other.suggestion)) return false;
        return true;
    }

    public final int getTotalSegments() {
        return this.totalSegments;
    }

    public final int getBestSegmentIndex() {
        return this.bestSegmentIndex;
    }

    public final int getWorstSegmentIndex() {
        return this.worstSegmentIndex;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; for
        // example, a running value of 2 and a next hash of 3 give 65. Int overflow wraps silently,
        // which does no harm to a hash.
        int result = this.originalFileName.hashCode();
        result = 31 * result + this.recordedFileName.hashCode();
        result = 31 * result + Long.hashCode(this.originalDurationMs);
        result = 31 * result + Long.hashCode(this.recordedDurationMs);
        result = 31 * result + Integer.hashCode(this.totalSegments);
        result = 31 * result + Integer.hashCode(this.bestSegmentIndex);
        result = 31 * result + Integer.hashCode(this.worstSegmentIndex);
        result = 31 * result + this.pitchAccuracyDetail.hashCode();
        result = 31 * result + this.rhythmAccuracyDetail.hashCode();
        result = 31 * result + this.suggestion.hashCode();
        return result;
    }

    @NotNull
    public final String getPitchAccuracyDetail() {
        return this.pitchAccuracyDetail;
    }

    @NotNull
    public final String getRhythmAccuracyDetail() {
        return this.rhythmAccuracyDetail;
    }

    @NotNull
    public final ScoringSummary copy(@NotNull String originalFileName, @NotNull String recordedFileName, long originalDurationMs, long recordedDurationMs, int totalSegments, int bestSegmentIndex, int worstSegmentIndex, @NotNull String pitchAccuracyDetail, @NotNull String rhythmAccuracyDetail, @NotNull String suggestion) {
        Intrinsics.checkNotNullParameter(originalFileName, "originalFileName");
        Intrinsics.checkNotNullParameter(recordedFileName, "recordedFileName");
        Intrinsics.checkNotNullParameter(pitchAccuracyDetail, "pitchAccuracyDetail");
        Intrinsics.checkNotNullParameter(rhythmAccuracyDetail, "rhythmAccuracyDetail");
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        return new ScoringSummary(originalFileName, recordedFileName, originalDurationMs, recordedDurationMs, totalSegments, bestSegmentIndex, worstSegmentIndex, pitchAccuracyDetail, rhythmAccuracyDetail, suggestion);
    }

    /**
     * This getter and all later ones except toString return the same fields as the getters above,
     * under other names.
     */
    public final int getBestIndex() {
        return this.bestSegmentIndex;
    }

    public final long getOriginalDuration() {
        return this.originalDurationMs;
    }

    @NotNull
    public final String getSourceFileName() {
        return this.originalFileName;
    }

    @NotNull
    public final String getPitchDetail() {
        return this.pitchAccuracyDetail;
    }

    public final long getRecordedDuration() {
        return this.recordedDurationMs;
    }

    @NotNull
    public final String getRecordedName() {
        return this.recordedFileName;
    }

    @NotNull
    public final String getRhythmDetail() {
        return this.rhythmAccuracyDetail;
    }

    @NotNull
    public final String getSuggestionText() {
        return this.suggestion;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all ten fields as name=value in constructor order. The strings are inserted
        // without quoting, so a comma inside a file name makes the text ambiguous to split.
        return "ScoringSummary(originalFileName=" + this.originalFileName + ", recordedFileName=" + this.recordedFileName + ", originalDurationMs=" + this.originalDurationMs + ", recordedDurationMs=" + this.recordedDurationMs + ", totalSegments=" + this.totalSegments + ", bestSegmentIndex=" + this.bestSegmentIndex + ", worstSegmentIndex=" + this.worstSegmentIndex + ", pitchAccuracyDetail=" + this.pitchAccuracyDetail + ", rhythmAccuracyDetail=" + this.rhythmAccuracyDetail + ", suggestion=" + this.suggestion + ")";
    }

    /**
     * Same value as getTotalSegments.
     */
    public final int getSegmentCount() {
        return this.totalSegments;
    }

    /**
     * Same value as getWorstSegmentIndex.
     */
    public final int getWorstIndex() {
        return this.worstSegmentIndex;
    }
}
