/*
 * Holds one immutable set of scores for a MIDI performance: seven int scores, a list of
 * MidiSegmentScore entries and a ScoringSummary. Values enter through the constructor, which copy
 * and copy$default also reach, and are read back through the public final fields, the getters or
 * component1 to component9. equals, hashCode and toString each cover all nine properties, so
 * results with equal scores, equal segment lists and equal summaries compare equal and hash alike.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Every field is final, but segmentDetails keeps the List reference it was given, so the list's
 * contents stay fixed only as long as the caller leaves that list alone.
 */
public final /* data */ class MidiScoringResult {

    /**
     * None of the seven int scores is range-checked here; any int, negatives included, is stored
     * as given.
     */
    public final int  energyScore;

    public final int  intonationScore;

    public final int  coverageScore;

    public final int  overallScore;

    public final int  lyricScore;

    public final int  rhythmScore;

    public final int  pitchScore;

    /**
     * Never null because the constructor checks it, but it may be empty; equals, hashCode and
     * toString read it on every call.
     */
    @NotNull
    public final List<MidiSegmentScore>  segmentDetails;

    @NotNull
    public final ScoringSummary  summary;



    /**
     * Parameter order sets the order of copy, of the copy$default mask bits and of component1 to
     * component9. That order differs from the field declaration order, and reordering parameters
     * shifts all of them. Both reference arguments pass through Intrinsics.checkNotNullParameter before any field is set.
     */
    public MidiScoringResult(int overallScore, int pitchScore, int rhythmScore, int energyScore, int intonationScore, int lyricScore, int coverageScore, @NotNull List<MidiSegmentScore> segmentDetails, @NotNull ScoringSummary summary) {
        Intrinsics.checkNotNullParameter(segmentDetails, "segmentDetails");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.overallScore = overallScore;
        this.pitchScore = pitchScore;
        this.rhythmScore = rhythmScore;
        this.energyScore = energyScore;
        this.intonationScore = intonationScore;
        this.lyricScore = lyricScore;
        this.coverageScore = coverageScore;
        this.segmentDetails = segmentDetails;
        this.summary = summary;
    }

    // Default-argument bridge for copy: each set bit in mask keeps the current value of that property.
    public static MidiScoringResult  copy$default(MidiScoringResult midiScoringResult, int overallScore, int pitchScore, int rhythmScore, int energyScore, int intonationScore, int lyricScore, int coverageScore, List segmentDetails, ScoringSummary summary, int mask, Object obj) {
        // Example: mask 2 keeps this.pitchScore and takes the other eight values from the
        // arguments, while mask 511 sets all nine bits and gives a result equal to the receiver.
        return midiScoringResult.copy((mask & 1) != 0 ? midiScoringResult.overallScore : overallScore, (mask & 2) != 0 ? midiScoringResult.pitchScore : pitchScore, (mask & 4) != 0 ? midiScoringResult.rhythmScore : rhythmScore, (mask & 8) != 0 ? midiScoringResult.energyScore : energyScore, (mask & 16) != 0 ? midiScoringResult.intonationScore : intonationScore, (mask & 32) != 0 ? midiScoringResult.lyricScore : lyricScore, (mask & 64) != 0 ? midiScoringResult.coverageScore : coverageScore, (mask & 128) != 0 ? midiScoringResult.segmentDetails : segmentDetails, (mask & 256) != 0 ? midiScoringResult.summary : summary);
    }

    /**
     * component4 returns energyScore and component6 returns lyricScore because they are the fourth
     * and sixth constructor parameters, not the fourth and sixth declared fields.
     */
    public final int component1() {
        return this.overallScore;
    }

    public final int component2() {
        return this.pitchScore;
    }

    public final int component3() {
        return this.rhythmScore;
    }

    public final int component4() {
        return this.energyScore;
    }

    public final int component5() {
        return this.intonationScore;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity test skips all field work when obj is this; otherwise the cheap int
        // comparisons run first and stop at the first mismatch before the list and summary are
        // compared.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof MidiScoringResult)) {
                return false;
            }
            MidiScoringResult midiScoringResult = (MidiScoringResult) obj;
            if (this.overallScore != midiScoringResult.overallScore) {
                return false;
            }
            if (this.pitchScore != midiScoringResult.pitchScore) {
                return false;
            }
            if (this.rhythmScore != midiScoringResult.rhythmScore) {
                return false;
            }
            if (this.energyScore != midiScoringResult.energyScore) {
                return false;
            }
            if (this.intonationScore != midiScoringResult.intonationScore) {
                return false;
            }
            if (this.lyricScore != midiScoringResult.lyricScore) {
                return false;
            }
            if (this.coverageScore != midiScoringResult.coverageScore) {
                return false;
            }
            // Intrinsics.areEqual defers to List.equals, which compares elements in order, so the
            // same segments in a different order make two results unequal.
            if (!Intrinsics.areEqual(this.segmentDetails, midiScoringResult.segmentDetails)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.summary, midiScoringResult.summary)) {
                return false;
            }
        }
        return true;
    }

    public final int component6() {
        return this.lyricScore;
    }

    public final int component7() {
        return this.coverageScore;
    }

    @NotNull
    public final List<MidiSegmentScore> component8() {
        return this.segmentDetails;
    }

    @Override
    public int hashCode() {
        // Folds the nine property hashes with multiplier 31 in constructor order, the same
        // properties equals compares, and int overflow wraps silently. Integer.hashCode(x) is x
        // itself, so with overallScore 2 and pitchScore 3 the running value after two terms is
        // 2*31+3 = 65.
        return (((((((((((((((Integer.hashCode(this.overallScore) * 31) + Integer.hashCode(this.pitchScore)) * 31) + Integer.hashCode(this.rhythmScore)) * 31) + Integer.hashCode(this.energyScore)) * 31) + Integer.hashCode(this.intonationScore)) * 31) + Integer.hashCode(this.lyricScore)) * 31) + Integer.hashCode(this.coverageScore)) * 31) + this.segmentDetails.hashCode()) * 31) + this.summary.hashCode();
    }

    @NotNull
    public final ScoringSummary component9() {
        return this.summary;
    }

    @NotNull
    public final MidiScoringResult copy(int overallScore, int pitchScore, int rhythmScore, int energyScore, int intonationScore, int lyricScore, int coverageScore, @NotNull List<MidiSegmentScore> segmentDetails, @NotNull ScoringSummary summary) {
        // The null checks here name the offending parameter, so a null argument fails in copy
        // before the constructor runs.
        Intrinsics.checkNotNullParameter(segmentDetails, "segmentDetails");
        Intrinsics.checkNotNullParameter(summary, "summary");
        return new MidiScoringResult(overallScore, pitchScore, rhythmScore, energyScore, intonationScore, lyricScore, coverageScore, segmentDetails, summary);
    }

    public final int getCoverageScore() {
        return this.coverageScore;
    }

    public final int getEnergyScore() {
        return this.energyScore;
    }

    public final int getIntonationScore() {
        return this.intonationScore;
    }

    public final int getLyricScore() {
        return this.lyricScore;
    }

    public final int getOverallScore() {
        return this.overallScore;
    }

    public final int getPitchScore() {
        return this.pitchScore;
    }

    public final int getRhythmScore() {
        return this.rhythmScore;
    }

    @NotNull
    public final List<MidiSegmentScore> getSegmentDetails() {
        return this.segmentDetails;
    }

    @NotNull
    public final ScoringSummary getSummary() {
        return this.summary;
    }

    @Override
    @NotNull
    public String toString() {
        // Properties are joined in constructor order; segmentDetails and summary contribute their
        // own toString output.
        int overallScore = this.overallScore;
        int pitchScore = this.pitchScore;
        int rhythmScore = this.rhythmScore;
        int energyScore = this.energyScore;
        int intonationScore = this.intonationScore;
        int lyricScore = this.lyricScore;
        int coverageScore = this.coverageScore;
        List<MidiSegmentScore> list = this.segmentDetails;
        ScoringSummary scoringSummary = this.summary;
        return "MidiScoringResult(overallScore=" + overallScore + ", pitchScore=" + pitchScore + ", rhythmScore=" + rhythmScore + ", energyScore=" + energyScore + ", intonationScore=" + intonationScore + ", lyricScore=" + lyricScore + ", coverageScore=" + coverageScore + ", segmentDetails=" + list + ", summary=" + scoringSummary + ")";
    }
}
