/*
 * Holds the score for one time segment of a performance: a start and end time as doubles, five int
 * scores, the lyric text and two MidiNote lists, originalNotes and recordedNotes. The constructor
 * and copy reject null references through Intrinsics.checkNotNullParameter, and copy$default fills
 * the arguments that its mask selects from an existing instance before calling copy. equals and
 * hashCode cover all ten properties and compare the times with Double.compare and Double.hashCode,
 * so the two stay consistent with each other.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * All fields are final, yet both note lists keep the references passed in. Nothing here checks
 * that startTime precedes endTime or that any score lies in a given range.
 */
public final /* data */ class MidiSegmentScore {

    public final double endTime;

    public final int energyScore;

    public final int lyricScore;

    @NotNull
    public final String lyricText;

    public final int overallScore;

    @NotNull
    public final List<MidiNote> originalNotes;

    public final int pitchScore;

    @NotNull
    public final List<MidiNote> recordedNotes;

    public final int rhythmScore;

    public final double startTime;


    /**
     * Parameter order fixes both destructuring and the copy$default mask: startTime is component1
     * and mask bit 1, recordedNotes is component10 and bit 512. The three reference checks run
     * before any field is assigned, so a null argument throws before an instance exists.
     */
    public MidiSegmentScore(double startTime, double endTime, int overallScore, int pitchScore, int rhythmScore, int energyScore, int lyricScore, @NotNull String lyricText, @NotNull List<MidiNote> originalNotes, @NotNull List<MidiNote> recordedNotes) {
        Intrinsics.checkNotNullParameter(lyricText, "lyricText");
        Intrinsics.checkNotNullParameter(originalNotes, "originalNotes");
        Intrinsics.checkNotNullParameter(recordedNotes, "recordedNotes");
        this.startTime = startTime;
        this.endTime = endTime;
        this.overallScore = overallScore;
        this.pitchScore = pitchScore;
        this.rhythmScore = rhythmScore;
        this.energyScore = energyScore;
        this.lyricScore = lyricScore;
        this.lyricText = lyricText;
        this.originalNotes = originalNotes;
        this.recordedNotes = recordedNotes;
    }

    /**
     * Returns recordedNotes, the tenth constructor parameter; where this method sits among the
     * others has no effect on destructuring order.
     */
    @NotNull
    public final List<MidiNote> component10() {
        return this.recordedNotes;
    }

    // Default-argument bridge for copy: each set bit in mask keeps the current value of that property.
    public static MidiSegmentScore  copy$default(MidiSegmentScore midiSegmentScore, double startTime, double endTime, int overallScore, int pitchScore, int rhythmScore, int energyScore, int lyricScore, String lyricText, List originalNotes, List recordedNotes, int mask, Object obj) {
        // Example: mask 3 sets bits 1 and 2, keeping this instance's startTime and endTime while
        // the other eight values come from the arguments; mask 1023 keeps all ten.
        return midiSegmentScore.copy((mask & 1) != 0 ? midiSegmentScore.startTime : startTime, (mask & 2) != 0 ? midiSegmentScore.endTime : endTime, (mask & 4) != 0 ? midiSegmentScore.overallScore : overallScore, (mask & 8) != 0 ? midiSegmentScore.pitchScore : pitchScore, (mask & 16) != 0 ? midiSegmentScore.rhythmScore : rhythmScore, (mask & 32) != 0 ? midiSegmentScore.energyScore : energyScore, (mask & 64) != 0 ? midiSegmentScore.lyricScore : lyricScore, (mask & 128) != 0 ? midiSegmentScore.lyricText : lyricText, (mask & 256) != 0 ? midiSegmentScore.originalNotes : originalNotes, (mask & 512) != 0 ? midiSegmentScore.recordedNotes : recordedNotes);
    }

    public final double component1() {
        return this.startTime;
    }

    public final double component2() {
        return this.endTime;
    }

    public final int component3() {
        return this.overallScore;
    }

    public final int component4() {
        return this.pitchScore;
    }

    public final int component5() {
        return this.rhythmScore;
    }

    public final int component6() {
        return this.energyScore;
    }

    public final int component7() {
        return this.lyricScore;
    }

    @NotNull
    public final String component8() {
        return this.lyricText;
    }

    @NotNull
    public final List<MidiNote> component9() {
        return this.originalNotes;
    }

    /**
     * Builds a new instance with the same Intrinsics.checkNotNullParameter checks as the constructor and leaves the receiver
     * unchanged.
     */
    @NotNull
    public final MidiSegmentScore copy(double startTime, double endTime, int overallScore, int pitchScore, int rhythmScore, int energyScore, int lyricScore, @NotNull String lyricText, @NotNull List<MidiNote> originalNotes, @NotNull List<MidiNote> recordedNotes) {
        Intrinsics.checkNotNullParameter(lyricText, "lyricText");
        Intrinsics.checkNotNullParameter(originalNotes, "originalNotes");
        Intrinsics.checkNotNullParameter(recordedNotes, "recordedNotes");
        return new MidiSegmentScore(startTime, endTime, overallScore, pitchScore, rhythmScore, energyScore, lyricScore, lyricText, originalNotes, recordedNotes);
    }

    public final double getEndTime() {
        return this.endTime;
    }

    public final int getEnergyScore() {
        return this.energyScore;
    }

    public final int getLyricScore() {
        return this.lyricScore;
    }

    @NotNull
    public final String getLyricText() {
        return this.lyricText;
    }

    @NotNull
    public final List<MidiNote> getOriginalNotes() {
        return this.originalNotes;
    }

    public final int getOverallScore() {
        return this.overallScore;
    }

    public final int getOverallScore2() {
        return this.overallScore;
    }

    public final int getPitchScore() {
        return this.pitchScore;
    }

    @NotNull
    public final List<MidiNote> getRecordedNotes() {
        return this.recordedNotes;
    }

    public final int getRhythmScore() {
        return this.rhythmScore;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity test skips field comparison when obj is this; instanceof then rejects null
        // and every other type.
        if (this != obj) {
            if (!(obj instanceof MidiSegmentScore)) {
                return false;
            }
            MidiSegmentScore midiSegmentScore = (MidiSegmentScore) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // A startTime of 0.0 against -0.0 therefore returns false here, which matches
            // Double.hashCode giving those two values different hashes.
            if (Double.compare(this.startTime, midiSegmentScore.startTime) != 0) {
                return false;
            }
            if (Double.compare(this.endTime, midiSegmentScore.endTime) != 0) {
                return false;
            }
            if (this.overallScore != midiSegmentScore.overallScore) {
                return false;
            }
            if (this.pitchScore != midiSegmentScore.pitchScore) {
                return false;
            }
            if (this.rhythmScore != midiSegmentScore.rhythmScore) {
                return false;
            }
            if (this.energyScore != midiSegmentScore.energyScore) {
                return false;
            }
            if (this.lyricScore != midiSegmentScore.lyricScore) {
                return false;
            }
            // lyricText is compared by String content. The note lists are compared through
            // List.equals, element by element in order, so each MidiNote's own equals decides
            // whether two notes match.
            if (!Intrinsics.areEqual(this.lyricText, midiSegmentScore.lyricText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalNotes, midiSegmentScore.originalNotes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recordedNotes, midiSegmentScore.recordedNotes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ten property hashes with multiplier 31 in constructor order, covering the
        // same properties equals checks, with silent int overflow. Double.hashCode folds the
        // value's 64 bits into an int, so equal times always hash alike, while 0.0 and -0.0 hash
        // differently, as equals requires.
        return (((((((((((((((((Double.hashCode(this.startTime) * 31) + Double.hashCode(this.endTime)) * 31) + Integer.hashCode(this.overallScore)) * 31) + Integer.hashCode(this.pitchScore)) * 31) + Integer.hashCode(this.rhythmScore)) * 31) + Integer.hashCode(this.energyScore)) * 31) + Integer.hashCode(this.lyricScore)) * 31) + this.lyricText.hashCode()) * 31) + this.originalNotes.hashCode()) * 31) + this.recordedNotes.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The doubles print in Double.toString form, for example 1.5 or 2.0, and the note lists
        // print through List.toString using each MidiNote's own toString.
        double startTime = this.startTime;
        double endTime = this.endTime;
        int overallScore = this.overallScore;
        int pitchScore = this.pitchScore;
        int rhythmScore = this.rhythmScore;
        int energyScore = this.energyScore;
        int lyricScore = this.lyricScore;
        String str = this.lyricText;
        List<MidiNote> list = this.originalNotes;
        List<MidiNote> list2 = this.recordedNotes;
        return "MidiSegmentScore(startTime=" + startTime + ", endTime=" + endTime + ", overallScore=" + overallScore + ", pitchScore=" + pitchScore + ", rhythmScore=" + rhythmScore + ", energyScore=" + energyScore + ", lyricScore=" + lyricScore + ", lyricText=" + str + ", originalNotes=" + list + ", recordedNotes=" + list2 + ")";
    }
}
