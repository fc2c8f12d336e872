/*
 * Immutable record of the scores over one time span: start and end times plus the overall, pitch,
 * rhythm and energy scores. equals and hashCode are by value over all six fields. The componentN
 * accessors follow constructor order, and copy has a mask-driven variant that keeps selected
 * fields.
 */
package app.lyric;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeSegmentScore {
    public final double startTime;
    public final double endTime;
    public final int score;
    public final int pitchScore;
    public final int rhythmScore;
    public final int energyScore;

    /**
     * Stores the arguments as given; neither the order of the times nor the range of any score is
     * checked here.
     */
    public TimeSegmentScore(double startTime, double endTime, int score, int pitchScore, int rhythmScore, int energyScore) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
        this.pitchScore = pitchScore;
        this.rhythmScore = rhythmScore;
        this.energyScore = energyScore;
    }

    public static TimeSegmentScore copy$default(TimeSegmentScore segment, double startTime, double endTime, int score, int pitchScore, int rhythmScore, int energyScore, int mask, Object marker) {
        // Mask bits run from 1 for startTime to 0x20 for energyScore, and a set bit keeps this
        // segment's value. For example, mask 0x3C with new times replaces only startTime and
        // endTime.
        return segment.copy((mask & 1) != 0 ? segment.startTime : startTime, (mask & 2) != 0 ? segment.endTime : endTime,
                (mask & 4) != 0 ? segment.score : score, (mask & 8) != 0 ? segment.pitchScore : pitchScore,
                (mask & 0x10) != 0 ? segment.rhythmScore : rhythmScore, (mask & 0x20) != 0 ? segment.energyScore : energyScore);
    }

    public final double component1() {
        return startTime;
    }

    public final double component2() {
        return endTime;
    }

    public final int component3() {
        return score;
    }

    public final int component4() {
        return pitchScore;
    }

    public final int component5() {
        return rhythmScore;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSegmentScore)) {
            return false;
        }
        TimeSegmentScore segment = (TimeSegmentScore) other;
        // Times are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; the
        // scores are compared with ==.
        if (Double.compare(startTime, segment.startTime) != 0) {
            return false;
        }
        if (Double.compare(endTime, segment.endTime) != 0) {
            return false;
        }
        if (score != segment.score) {
            return false;
        }
        if (pitchScore != segment.pitchScore) {
            return false;
        }
        if (rhythmScore != segment.rhythmScore) {
            return false;
        }
        return energyScore == segment.energyScore;
    }

    public final int component6() {
        return energyScore;
    }

    @NotNull
    public final TimeSegmentScore copy(double startTime, double endTime, int score, int pitchScore, int rhythmScore, int energyScore) {
        return new TimeSegmentScore(startTime, endTime, score, pitchScore, rhythmScore, energyScore);
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in constructor order, consistent with equals.
        return ((((Double.hashCode(startTime) * 31 + Double.hashCode(endTime)) * 31 + Integer.hashCode(score)) * 31 + Integer.hashCode(pitchScore))
                * 31 + Integer.hashCode(rhythmScore)) * 31 + Integer.hashCode(energyScore);
    }

    public final double getEndTime() {
        return endTime;
    }

    public final int getEnergyScore() {
        return energyScore;
    }

    public final int getPitchScore() {
        return pitchScore;
    }

    public final int getRhythmScore() {
        return rhythmScore;
    }

    public final int getScore() {
        return score;
    }

    public final double getStartTime() {
        return startTime;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all six fields by name in constructor order.
        return "TimeSegmentScore(startTime=" + startTime + ", endTime=" + endTime + ", score=" + score + ", pitchScore=" + pitchScore
                + ", rhythmScore=" + rhythmScore + ", energyScore=" + energyScore + ")";
    }
}
