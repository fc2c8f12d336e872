/*
 * Immutable result of one scoring run: the overall score, three part scores, per-segment details
 * and the scoring mode used. The constructor and copy reject a null details list or mode through
 * Intrinsics checks. equals and hashCode cover all six fields, with the list compared by its own
 * equals.
 */
package app.lyric;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoringResult {
    public final int overallScore;
    public final int pitchScore;
    public final int rhythmScore;
    public final int energyScore;
    @NotNull
    public final List<TimeSegmentScore> details;
    @NotNull
    public final ScoringMode scoringMode;

    /**
     * details is stored exactly as passed, so later changes to that list show up in this result
     * and in its equals and hashCode.
     */
    public ScoringResult(int overallScore, int pitchScore, int rhythmScore, int energyScore, @NotNull List<TimeSegmentScore> details, @NotNull ScoringMode scoringMode) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(scoringMode, "scoringMode");
        this.overallScore = overallScore;
        this.pitchScore = pitchScore;
        this.rhythmScore = rhythmScore;
        this.energyScore = energyScore;
        this.details = details;
        this.scoringMode = scoringMode;
    }

    public static ScoringResult copy$default(ScoringResult result, int overallScore, int pitchScore, int rhythmScore, int energyScore, List details, ScoringMode scoringMode, int mask, Object marker) {
        // Each set mask bit keeps this result's field, from 1 for overallScore to 0x20 for
        // scoringMode. For example, mask 0x1F with a new mode changes only scoringMode.
        return result.copy((mask & 1) != 0 ? result.overallScore : overallScore, (mask & 2) != 0 ? result.pitchScore : pitchScore,
                (mask & 4) != 0 ? result.rhythmScore : rhythmScore, (mask & 8) != 0 ? result.energyScore : energyScore,
                (mask & 0x10) != 0 ? result.details : details, (mask & 0x20) != 0 ? result.scoringMode : scoringMode);
    }

    /**
     * The componentN accessors return the fields in constructor order, from 1 to 6.
     */
    public final int component1() {
        return overallScore;
    }

    public final int component2() {
        return pitchScore;
    }

    public final int component3() {
        return rhythmScore;
    }

    public final int component4() {
        return energyScore;
    }

    @NotNull
    public final List<TimeSegmentScore> component5() {
        return details;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoringResult)) {
            return false;
        }
        ScoringResult result = (ScoringResult) other;
        if (overallScore != result.overallScore) {
            return false;
        }
        if (pitchScore != result.pitchScore) {
            return false;
        }
        if (rhythmScore != result.rhythmScore) {
            return false;
        }
        if (energyScore != result.energyScore) {
            return false;
        }
        // Intrinsics.areEqual compares the lists element by element, and the mode is compared by
        // reference with ==.
        if (!Intrinsics.areEqual(details, result.details)) {
            return false;
        }
        return scoringMode == result.scoringMode;
    }

    @NotNull
    public final ScoringMode component6() {
        return scoringMode;
    }

    @NotNull
    public final ScoringResult copy(int overallScore, int pitchScore, int rhythmScore, int energyScore, @NotNull List<TimeSegmentScore> details, @NotNull ScoringMode scoringMode) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(scoringMode, "scoringMode");
        return new ScoringResult(overallScore, pitchScore, rhythmScore, energyScore, details, scoringMode);
    }

    @Override
    public int hashCode() {
        // Combines the four ints, the list hash and the mode hash with multiplier 31, in
        // constructor order.
        return ((((Integer.hashCode(overallScore) * 31 + Integer.hashCode(pitchScore)) * 31 + Integer.hashCode(rhythmScore)) * 31
                + Integer.hashCode(energyScore)) * 31 + details.hashCode()) * 31 + scoringMode.hashCode();
    }

    @NotNull
    public final List<TimeSegmentScore> getDetails() {
        return details;
    }

    public final int getEnergyScore() {
        return energyScore;
    }

    public final int getOverallScore() {
        return overallScore;
    }

    public final int getPitchScore() {
        return pitchScore;
    }

    public final int getRhythmScore() {
        return rhythmScore;
    }

    @NotNull
    public final ScoringMode getScoringMode() {
        return scoringMode;
    }

    @Override
    @NotNull
    public String toString() {
        // Includes the details through the list's own toString, so a long segment list gives a
        // long string.
        return "ScoringResult(overallScore=" + overallScore + ", pitchScore=" + pitchScore + ", rhythmScore=" + rhythmScore + ", energyScore=" + energyScore
                + ", details=" + details + ", scoringMode=" + scoringMode + ")";
    }
}
