/*
 * Immutable set of weights, tolerances and thresholds for scoring, with equality by value. The
 * no-argument constructor passes mask 127, which sets all seven bits in the masked constructor, so
 * every field takes its default. copy$default uses the same bit layout, but a set bit keeps the
 * field's current value instead of a default.
 */
package app.lyric;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoringConfig {
    /**
     * The defaults for the three weights are 0.5, 0.3 and 0.2, which sum to 1.0.
     */
    public final float pitchWeight;
    public final float rhythmWeight;
    public final float energyWeight;
    /**
     * The tolerance defaults are 0.5 for pitchTolerance and 1.5 for acapellaPitchTolerance.
     */
    public final float pitchTolerance;
    public final float acapellaPitchTolerance;
    /**
     * The default time window is 0.1 and the default minimum voice energy is 0.01.
     */
    public final double timeWindowSize;
    public final double minVoiceEnergy;

    public ScoringConfig() {
        this(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0, 0.0, 127, null);
    }

    public ScoringConfig(float pitchWeight, float rhythmWeight, float energyWeight, float pitchTolerance, float acapellaPitchTolerance, double timeWindowSize, double minVoiceEnergy) {
        this.pitchWeight = pitchWeight;
        this.rhythmWeight = rhythmWeight;
        this.energyWeight = energyWeight;
        this.pitchTolerance = pitchTolerance;
        this.acapellaPitchTolerance = acapellaPitchTolerance;
        this.timeWindowSize = timeWindowSize;
        this.minVoiceEnergy = minVoiceEnergy;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ScoringConfig(float pitchWeight, float rhythmWeight, float energyWeight, float pitchTolerance, float acapellaPitchTolerance, double timeWindowSize, double minVoiceEnergy, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter order, from 1 for pitchWeight to 0x40 for minVoiceEnergy. For
        // example, mask 0x21 defaults only pitchWeight (0.5) and timeWindowSize (0.1) and keeps
        // the other five arguments.
        this((mask & 1) != 0 ? 0.5F : pitchWeight, (mask & 2) != 0 ? 0.3F : rhythmWeight, (mask & 4) != 0 ? 0.2F : energyWeight,
                (mask & 8) != 0 ? 0.5F : pitchTolerance, (mask & 0x10) != 0 ? 1.5F : acapellaPitchTolerance,
                (mask & 0x20) != 0 ? 0.1 : timeWindowSize, (mask & 0x40) != 0 ? 0.01 : minVoiceEnergy);
    }

    public static ScoringConfig copy$default(ScoringConfig config, float pitchWeight, float rhythmWeight, float energyWeight, float pitchTolerance, float acapellaPitchTolerance, double timeWindowSize, double minVoiceEnergy, int mask, Object marker) {
        // A set bit keeps this config's value and a clear bit takes the passed argument, so mask 0
        // uses every argument and mask 127 reproduces this config.
        return config.copy((mask & 1) != 0 ? config.pitchWeight : pitchWeight, (mask & 2) != 0 ? config.rhythmWeight : rhythmWeight,
                (mask & 4) != 0 ? config.energyWeight : energyWeight, (mask & 8) != 0 ? config.pitchTolerance : pitchTolerance,
                (mask & 0x10) != 0 ? config.acapellaPitchTolerance : acapellaPitchTolerance,
                (mask & 0x20) != 0 ? config.timeWindowSize : timeWindowSize,
                (mask & 0x40) != 0 ? config.minVoiceEnergy : minVoiceEnergy);
    }

    /**
     * The componentN accessors return the fields in constructor order, from 1 to 7, which supports
     * positional destructuring.
     */
    public final float component1() {
        return pitchWeight;
    }

    public final float component2() {
        return rhythmWeight;
    }

    public final float component3() {
        return energyWeight;
    }

    public final float component4() {
        return pitchTolerance;
    }

    public final float component5() {
        return acapellaPitchTolerance;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as unequal to -0.0,
        // unlike ==. This matches the Float/Double hash codes that hashCode combines.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoringConfig)) {
            return false;
        }
        ScoringConfig config = (ScoringConfig) other;
        if (Float.compare(pitchWeight, config.pitchWeight) != 0) {
            return false;
        }
        if (Float.compare(rhythmWeight, config.rhythmWeight) != 0) {
            return false;
        }
        if (Float.compare(energyWeight, config.energyWeight) != 0) {
            return false;
        }
        if (Float.compare(pitchTolerance, config.pitchTolerance) != 0) {
            return false;
        }
        if (Float.compare(acapellaPitchTolerance, config.acapellaPitchTolerance) != 0) {
            return false;
        }
        if (Double.compare(timeWindowSize, config.timeWindowSize) != 0) {
            return false;
        }
        return Double.compare(minVoiceEnergy, config.minVoiceEnergy) == 0;
    }

    public final double component6() {
        return timeWindowSize;
    }

    public final double component7() {
        return minVoiceEnergy;
    }

    @NotNull
    public final ScoringConfig copy(float pitchWeight, float rhythmWeight, float energyWeight, float pitchTolerance, float acapellaPitchTolerance, double timeWindowSize, double minVoiceEnergy) {
        return new ScoringConfig(pitchWeight, rhythmWeight, energyWeight, pitchTolerance, acapellaPitchTolerance, timeWindowSize, minVoiceEnergy);
    }

    @Override
    public int hashCode() {
        // Folds all seven fields in constructor order with multiplier 31, so configs that are
        // equal by equals hash alike.
        return (((((Float.hashCode(pitchWeight) * 31 + Float.hashCode(rhythmWeight)) * 31 + Float.hashCode(energyWeight)) * 31 + Float.hashCode(pitchTolerance)) * 31
                + Float.hashCode(acapellaPitchTolerance)) * 31 + Double.hashCode(timeWindowSize)) * 31 + Double.hashCode(minVoiceEnergy);
    }

    public final float getAcapellaPitchTolerance() {
        return acapellaPitchTolerance;
    }

    public final float getEnergyWeight() {
        return energyWeight;
    }

    public final double getMinVoiceEnergy() {
        return minVoiceEnergy;
    }

    public final float getPitchTolerance() {
        return pitchTolerance;
    }

    public final float getPitchWeight() {
        return pitchWeight;
    }

    public final float getRhythmWeight() {
        return rhythmWeight;
    }

    public final double getTimeWindowSize() {
        return timeWindowSize;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field by name in constructor order.
        return "ScoringConfig(pitchWeight=" + pitchWeight + ", rhythmWeight=" + rhythmWeight + ", energyWeight=" + energyWeight + ", pitchTolerance="
                + pitchTolerance + ", acapellaPitchTolerance=" + acapellaPitchTolerance + ", timeWindowSize=" + timeWindowSize + ", minVoiceEnergy=" + minVoiceEnergy + ")";
    }
}
