/*
 * Immutable settings group of six float weights, several tolerances and thresholds, frequency
 * bounds and two flags. No code here reads the values, validates them or enforces relations such
 * as the frequency bounds being ordered. The no-argument constructor and the mask constructor fill
 * in the built-in defaults. copy and copy$default make changed versions without touching the
 * original. Equality and hashing cover all eighteen fields, and many fields have two or three
 * accessors (getX, getXValue or hasXFlag, componentN) that all return the same field.
 */
package midi;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All fields are final and primitive, so an instance never changes after construction and can be
 * shared freely.
 */
public final class MidiScoringConfig {

    /**
     * The six default weights, 0.3, 0.2, 0.1, 0.15, 0.15 and 0.1, add up to 1.0 as written; the
     * class itself never checks the sum or the signs.
     */
    public final float pitchWeight;
    public final float rhythmWeight;
    public final float energyWeight;
    public final float intonationWeight;
    public final float lyricWeight;
    public final float coverageWeight;
    /**
     * Default 1.0 when filled by the mask constructor.
     */
    public final double pitchToleranceSemitones;
    /**
     * Default 100.0.
     */
    public final double rhythmToleranceMs;
    /**
     * Default 0.3.
     */
    public final double energyToleranceRatio;
    /**
     * Default 2.0; a zero or negative value is stored as given.
     */
    public final double segmentDurationSec;
    /**
     * Default 0.005.
     */
    public final double minVoiceEnergyThreshold;
    /**
     * Default 80.0; paired with voiceFreqMax, whose default is 1100.0, but their order is not
     * enforced.
     */
    public final double voiceFreqMin;
    public final double voiceFreqMax;
    /**
     * Default 0.05.
     */
    public final double midiNoteQuantizeThreshold;
    /**
     * Default 0.1; this field and its default are used as they are named.
     */
    public final double dtwWindowRatio;
    /**
     * Default false, like hasMidiReference; both are plain stored flags.
     */
    public final boolean hasAccompaniment;
    /**
     * Default 3.0.
     */
    public final double lyricTimingToleranceSec;
    public final boolean hasMidiReference;

    /**
     * The mask 262143 equals 2^18 - 1, which sets all eighteen bits, so every placeholder zero or
     * false passed here is replaced by its default. The result equals an instance built with the
     * default list in full.
     */
    public MidiScoringConfig() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0.0d, false, 262143, (DefaultConstructorMarker) null);
    }

    /**
     * Stores every argument unchanged, with no validation; for example voiceFreqMin 2000 with
     * voiceFreqMax 100 is accepted.
     */
    public MidiScoringConfig(float pitchWeight, float rhythmWeight, float energyWeight, float intonationWeight, float lyricWeight, float coverageWeight, double pitchToleranceSemitones, double rhythmToleranceMs, double energyToleranceRatio, double segmentDurationSec, double minVoiceEnergyThreshold, double voiceFreqMin, double voiceFreqMax, double midiNoteQuantizeThreshold, double dtwWindowRatio, boolean hasAccompaniment, double lyricTimingToleranceSec, boolean hasMidiReference) {
        this.pitchWeight = pitchWeight;
        this.rhythmWeight = rhythmWeight;
        this.energyWeight = energyWeight;
        this.intonationWeight = intonationWeight;
        this.lyricWeight = lyricWeight;
        this.coverageWeight = coverageWeight;
        this.pitchToleranceSemitones = pitchToleranceSemitones;
        this.rhythmToleranceMs = rhythmToleranceMs;
        this.energyToleranceRatio = energyToleranceRatio;
        this.segmentDurationSec = segmentDurationSec;
        this.minVoiceEnergyThreshold = minVoiceEnergyThreshold;
        this.voiceFreqMin = voiceFreqMin;
        this.voiceFreqMax = voiceFreqMax;
        this.midiNoteQuantizeThreshold = midiNoteQuantizeThreshold;
        this.dtwWindowRatio = dtwWindowRatio;
        this.hasAccompaniment = hasAccompaniment;
        this.lyricTimingToleranceSec = lyricTimingToleranceSec;
        this.hasMidiReference = hasMidiReference;
    }

    // Uses the default value for every argument whose bit is set in mask
    public MidiScoringConfig(float pitchWeight, float rhythmWeight, float energyWeight, float intonationWeight, float lyricWeight, float coverageWeight, double pitchToleranceSemitones, double rhythmToleranceMs, double energyToleranceRatio, double segmentDurationSec, double minVoiceEnergyThreshold, double voiceFreqMin, double voiceFreqMax, double midiNoteQuantizeThreshold, double dtwWindowRatio, boolean hasAccompaniment, double lyricTimingToleranceSec, boolean hasMidiReference, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit i of the mask (1, 2, 4, ... 131072) stands for the i-th parameter in declaration
        // order. For example, mask 65 (1 + 64) gives pitchWeight 0.3 and pitchToleranceSemitones
        // 1.0 and takes every other value as passed. The marker argument only makes the signature
        // distinct and is passed as null.
        this((mask & 1) != 0 ? 0.3f : pitchWeight, (mask & 2) != 0 ? 0.2f : rhythmWeight, (mask & 4) != 0 ? 0.1f : energyWeight, (mask & 8) != 0 ? 0.15f : intonationWeight, (mask & 16) != 0 ? 0.15f : lyricWeight, (mask & 32) != 0 ? 0.1f : coverageWeight, (mask & 64) != 0 ? 1.0d : pitchToleranceSemitones, (mask & 128) != 0 ? 100.0d : rhythmToleranceMs, (mask & 256) != 0 ? 0.3d : energyToleranceRatio, (mask & 512) != 0 ? 2.0d : segmentDurationSec, (mask & 1024) != 0 ? 0.005d : minVoiceEnergyThreshold, (mask & 2048) != 0 ? 80.0d : voiceFreqMin, (mask & 4096) != 0 ? 1100.0d : voiceFreqMax, (mask & 8192) != 0 ? 0.05d : midiNoteQuantizeThreshold, (mask & 16384) != 0 ? 0.1d : dtwWindowRatio, (mask & 32768) != 0 ? false : hasAccompaniment, (mask & 65536) != 0 ? 3.0d : lyricTimingToleranceSec, (mask & 131072) != 0 ? false : hasMidiReference);
    }

    // Keeps the current value for every argument whose bit is set in mask
    public static MidiScoringConfig copy$default(MidiScoringConfig midiScoringConfig, float pitchWeight, float rhythmWeight, float energyWeight, float intonationWeight, float lyricWeight, float coverageWeight, double pitchToleranceSemitones, double rhythmToleranceMs, double energyToleranceRatio, double segmentDurationSec, double minVoiceEnergyThreshold, double voiceFreqMin, double voiceFreqMax, double midiNoteQuantizeThreshold, double dtwWindowRatio, boolean hasAccompaniment, double lyricTimingToleranceSec, boolean hasMidiReference, int mask, Object obj) {
        // Uses the same bit positions as the mask constructor, but a set bit keeps this instance's
        // current value instead of the built-in default. For example, mask 262142 keeps everything
        // except pitchWeight, producing a copy that differs in that one weight.
        if ((mask & 1) != 0) {
            pitchWeight = midiScoringConfig.pitchWeight;
        }
        if ((mask & 2) != 0) {
            rhythmWeight = midiScoringConfig.rhythmWeight;
        }
        if ((mask & 4) != 0) {
            energyWeight = midiScoringConfig.energyWeight;
        }
        if ((mask & 8) != 0) {
            intonationWeight = midiScoringConfig.intonationWeight;
        }
        if ((mask & 16) != 0) {
            lyricWeight = midiScoringConfig.lyricWeight;
        }
        if ((mask & 32) != 0) {
            coverageWeight = midiScoringConfig.coverageWeight;
        }
        if ((mask & 64) != 0) {
            pitchToleranceSemitones = midiScoringConfig.pitchToleranceSemitones;
        }
        if ((mask & 128) != 0) {
            rhythmToleranceMs = midiScoringConfig.rhythmToleranceMs;
        }
        if ((mask & 256) != 0) {
            energyToleranceRatio = midiScoringConfig.energyToleranceRatio;
        }
        if ((mask & 512) != 0) {
            segmentDurationSec = midiScoringConfig.segmentDurationSec;
        }
        if ((mask & 1024) != 0) {
            minVoiceEnergyThreshold = midiScoringConfig.minVoiceEnergyThreshold;
        }
        if ((mask & 2048) != 0) {
            voiceFreqMin = midiScoringConfig.voiceFreqMin;
        }
        if ((mask & 4096) != 0) {
            voiceFreqMax = midiScoringConfig.voiceFreqMax;
        }
        if ((mask & 8192) != 0) {
            midiNoteQuantizeThreshold = midiScoringConfig.midiNoteQuantizeThreshold;
        }
        if ((mask & 16384) != 0) {
            dtwWindowRatio = midiScoringConfig.dtwWindowRatio;
        }
        if ((mask & 32768) != 0) {
            hasAccompaniment = midiScoringConfig.hasAccompaniment;
        }
        if ((mask & 65536) != 0) {
            lyricTimingToleranceSec = midiScoringConfig.lyricTimingToleranceSec;
        }
        if ((mask & 131072) != 0) {
            hasMidiReference = midiScoringConfig.hasMidiReference;
        }
        // The merged values go through copy and the primary constructor, so defaults are never
        // applied on this path.
        return midiScoringConfig.copy(pitchWeight, rhythmWeight, energyWeight, intonationWeight, lyricWeight, coverageWeight, pitchToleranceSemitones, rhythmToleranceMs, energyToleranceRatio, segmentDurationSec, minVoiceEnergyThreshold, voiceFreqMin, voiceFreqMax, midiNoteQuantizeThreshold, dtwWindowRatio, hasAccompaniment, lyricTimingToleranceSec, hasMidiReference);
    }

    /**
     * Plain getter; the getters from here down to getEnergyToleranceRatio each return one field
     * without conversion.
     */
    public final float getIntonationWeight() {
        return this.intonationWeight;
    }

    public final double getLyricTimingToleranceSec() {
        return this.lyricTimingToleranceSec;
    }

    public final float getLyricWeight() {
        return this.lyricWeight;
    }

    public final double getMidiNoteQuantizeThreshold() {
        return this.midiNoteQuantizeThreshold;
    }

    public final double getMinVoiceEnergyThreshold() {
        return this.minVoiceEnergyThreshold;
    }

    public final double getPitchToleranceSemitones() {
        return this.pitchToleranceSemitones;
    }

    public final float getPitchWeight() {
        return this.pitchWeight;
    }

    public final double getRhythmToleranceMs() {
        return this.rhythmToleranceMs;
    }

    public final float getRhythmWeight() {
        return this.rhythmWeight;
    }

    public final double getSegmentDurationSec() {
        return this.segmentDurationSec;
    }

    public final double getVoiceFreqMax() {
        return this.voiceFreqMax;
    }

    public final double getVoiceFreqMin() {
        return this.voiceFreqMin;
    }

    public final double getDtwWindowRatio() {
        return this.dtwWindowRatio;
    }

    public final float getEnergyWeight() {
        return this.energyWeight;
    }

    public final float getCoverageWeight() {
        return this.coverageWeight;
    }

    /**
     * Returns the same field as getDtwWindowRatio and component15.
     */
    public final double getDtwWindowRatioValue() {
        return this.dtwWindowRatio;
    }

    /**
     * Returns the same field as getEnergyWeight and component3.
     */
    public final float getEnergyWeightValue() {
        return this.energyWeight;
    }

    /**
     * Returns the same field as getCoverageWeight and component6.
     */
    public final float getCoverageWeightValue() {
        return this.coverageWeight;
    }

    /**
     * Returns the same field as getLyricTimingToleranceSec and component17.
     */
    public final double getLyricTimingToleranceSecValue() {
        return this.lyricTimingToleranceSec;
    }

    public final double getEnergyToleranceRatio() {
        return this.energyToleranceRatio;
    }

    /**
     * component1 to component18 follow the constructor parameter order, whatever order they appear
     * in this file; Kotlin destructuring depends on that numbering.
     */
    public final float component1() {
        return this.pitchWeight;
    }

    public final double component10() {
        return this.segmentDurationSec;
    }

    public final double component11() {
        return this.minVoiceEnergyThreshold;
    }

    public final double component12() {
        return this.voiceFreqMin;
    }

    public final double component13() {
        return this.voiceFreqMax;
    }

    public final double component14() {
        return this.midiNoteQuantizeThreshold;
    }

    public final double component15() {
        return this.dtwWindowRatio;
    }

    public final boolean component16() {
        return this.hasAccompaniment;
    }

    public final double component17() {
        return this.lyricTimingToleranceSec;
    }

    public final boolean component18() {
        return this.hasMidiReference;
    }

    public final float component2() {
        return this.rhythmWeight;
    }

    public final float component3() {
        return this.energyWeight;
    }

    public final float component4() {
        return this.intonationWeight;
    }

    public final float component5() {
        return this.lyricWeight;
    }

    public final float component6() {
        return this.coverageWeight;
    }

    public final double component7() {
        return this.pitchToleranceSemitones;
    }

    public final double component8() {
        return this.rhythmToleranceMs;
    }

    public final double component9() {
        return this.energyToleranceRatio;
    }

    @NotNull
    public final MidiScoringConfig copy(float pitchWeight, float rhythmWeight, float energyWeight, float intonationWeight, float lyricWeight, float coverageWeight, double pitchToleranceSemitones, double rhythmToleranceMs, double energyToleranceRatio, double segmentDurationSec, double minVoiceEnergyThreshold, double voiceFreqMin, double voiceFreqMax, double midiNoteQuantizeThreshold, double dtwWindowRatio, boolean hasAccompaniment, double lyricTimingToleranceSec, boolean hasMidiReference) {
        return new MidiScoringConfig(pitchWeight, rhythmWeight, energyWeight, intonationWeight, lyricWeight, coverageWeight, pitchToleranceSemitones, rhythmToleranceMs, energyToleranceRatio, segmentDurationSec, minVoiceEnergyThreshold, voiceFreqMin, voiceFreqMax, midiNoteQuantizeThreshold, dtwWindowRatio, hasAccompaniment, lyricTimingToleranceSec, hasMidiReference);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidiScoringConfig)) {
            return false;
        }
        MidiScoringConfig that = (MidiScoringConfig) other;
        // Float.compare and Double.compare make NaN equal to itself and 0.0 different from -0.0,
        // so equals stays consistent with hashCode.
        if (Float.compare(this.pitchWeight, that.pitchWeight) != 0) {
            return false;
        }
        if (Float.compare(this.rhythmWeight, that.rhythmWeight) != 0) {
            return false;
        }
        if (Float.compare(this.energyWeight, that.energyWeight) != 0) {
            return false;
        }
        if (Float.compare(this.intonationWeight, that.intonationWeight) != 0) {
            return false;
        }
        if (Float.compare(this.lyricWeight, that.lyricWeight) != 0) {
            return false;
        }
        if (Float.compare(this.coverageWeight, that.coverageWeight) != 0) {
            return false;
        }
        if (Double.compare(this.pitchToleranceSemitones, that.pitchToleranceSemitones) != 0) {
            return false;
        }
        if (Double.compare(this.rhythmToleranceMs, that.rhythmToleranceMs) != 0) {
            return false;
        }
        if (Double.compare(this.energyToleranceRatio, that.energyToleranceRatio) != 0) {
            return false;
        }
        if (Double.compare(this.segmentDurationSec, that.segmentDurationSec) != 0) {
            return false;
        }
        if (Double.compare(this.minVoiceEnergyThreshold, that.minVoiceEnergyThreshold) != 0) {
            return false;
        }
        if (Double.compare(this.voiceFreqMin, that.voiceFreqMin) != 0) {
            return false;
        }
        if (Double.compare(this.voiceFreqMax, that.voiceFreqMax) != 0) {
            return false;
        }
        if (Double.compare(this.midiNoteQuantizeThreshold, that.midiNoteQuantizeThreshold) != 0) {
            return false;
        }
        if (Double.compare(this.dtwWindowRatio, that.dtwWindowRatio) != 0) {
            return false;
        }
        // The two booleans are compared directly; every other field goes through Float.compare or
        // Double.compare.
        if (this.hasAccompaniment != that.hasAccompaniment) {
            return false;
        }
        if (Double.compare(this.lyricTimingToleranceSec, that.lyricTimingToleranceSec) != 0) {
            return false;
        }
        return this.hasMidiReference == that.hasMidiReference;
    }

    /**
     * Same value as getHasAccompaniment.
     */
    public final boolean hasAccompanimentFlag() {
        return hasAccompaniment;
    }

    /**
     * Same value as getHasMidiReference.
     */
    public final boolean hasMidiReferenceFlag() {
        return hasMidiReference;
    }

    public final boolean getHasAccompaniment() {
        return this.hasAccompaniment;
    }

    public final boolean getHasMidiReference() {
        return this.hasMidiReference;
    }

    @Override
    public int hashCode() {
        // Folds all eighteen field hashes in constructor order with factor 31; a field added to
        // equals must also be added here.
        return (((((((((((((((((((((((((((((((((Float.hashCode(this.pitchWeight) * 31) + Float.hashCode(this.rhythmWeight)) * 31) + Float.hashCode(this.energyWeight)) * 31) + Float.hashCode(this.intonationWeight)) * 31) + Float.hashCode(this.lyricWeight)) * 31) + Float.hashCode(this.coverageWeight)) * 31) + Double.hashCode(this.pitchToleranceSemitones)) * 31) + Double.hashCode(this.rhythmToleranceMs)) * 31) + Double.hashCode(this.energyToleranceRatio)) * 31) + Double.hashCode(this.segmentDurationSec)) * 31) + Double.hashCode(this.minVoiceEnergyThreshold)) * 31) + Double.hashCode(this.voiceFreqMin)) * 31) + Double.hashCode(this.voiceFreqMax)) * 31) + Double.hashCode(this.midiNoteQuantizeThreshold)) * 31) + Double.hashCode(this.dtwWindowRatio)) * 31) + Boolean.hashCode(this.hasAccompaniment)) * 31) + Double.hashCode(this.lyricTimingToleranceSec)) * 31) + Boolean.hashCode(this.hasMidiReference);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in constructor order.
        return "MidiScoringConfig(pitchWeight=" + this.pitchWeight + ", rhythmWeight=" + this.rhythmWeight + ", energyWeight=" + this.energyWeight + ", intonationWeight=" + this.intonationWeight + ", lyricWeight=" + this.lyricWeight + ", coverageWeight=" + this.coverageWeight + ", pitchToleranceSemitones=" + this.pitchToleranceSemitones + ", rhythmToleranceMs=" + this.rhythmToleranceMs + ", energyToleranceRatio=" + this.energyToleranceRatio + ", segmentDurationSec=" + this.segmentDurationSec + ", minVoiceEnergyThreshold=" + this.minVoiceEnergyThreshold + ", voiceFreqMin=" + this.voiceFreqMin + ", voiceFreqMax=" + this.voiceFreqMax + ", midiNoteQuantizeThreshold=" + this.midiNoteQuantizeThreshold + ", dtwWindowRatio=" + this.dtwWindowRatio + ", hasAccompaniment=" + this.hasAccompaniment + ", lyricTimingToleranceSec=" + this.lyricTimingToleranceSec + ", hasMidiReference=" + this.hasMidiReference + ")";
    }
}
