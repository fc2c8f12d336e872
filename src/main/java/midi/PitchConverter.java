/*
 * Converts between MIDI note numbers, note names, frequencies in Hz and velocities using
 * twelve-tone equal temperament tuned to A4 = 440 Hz at MIDI note 69. Logarithms are turned into
 * base 2 by dividing by LN_2, so one octave spans 12 semitones. Out-of-range input maps to a fixed
 * sentinel per method: "N/A", 0.0, -1, -1.0, Double.MAX_VALUE or no cents offset. INSTANCE is the
 * only object, since the constructor is private.
 */
package midi;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class PitchConverter {

    @NotNull
    public static final PitchConverter INSTANCE = new PitchConverter();
    public static final double A4_FREQUENCY = 440.0d;
    public static final int A4_MIDI_NOTE = 69;

    @NotNull
    public static final String[] NOTE_NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    public static final double LN_2 = 0.6931471805599453d;

    private PitchConverter() {
    }

    @NotNull
    public final String midiToNoteName(int midiNoteNumber) {
        if (midiNoteNumber < 0 || midiNoteNumber > 127) {
            return "N/A";
        }
        // The pitch class comes from the remainder of division by 12 and the octave from the
        // quotient minus 1, so 60 becomes "C4" and 69 becomes "A4".
        return NOTE_NAMES[midiNoteNumber % 12] + ((midiNoteNumber / 12) - 1);
    }

    public final double midiToFrequency(int midi) {
        if (midi < 0 || midi > 127) {
            return 0.0d;
        }
        // Each semitone multiplies the frequency by the twelfth root of 2; 81 gives 880 Hz.
        return A4_FREQUENCY * Math.pow(2.0d, (midi - 69) / 12.0d);
    }

    @NotNull
    public final String noteNameOfFrequency(double frequency) {
        return midiToNoteName(nearestMidiNote(frequency));
    }

    public final double toSemitoneInterval(double hzA, double hzB) {
        if (hzA <= 0.0d || hzB <= 0.0d) {
            return Double.MAX_VALUE;
        }
        // The result is the absolute size in semitones, fractional, with either order of
        // arguments; 440 and 880 give 12.0.
        return Math.abs((Math.log(hzB / hzA) * 12.0d) / LN_2);
    }

    public final int semitoneDistance(int midiA, int midiB) {
        return Math.abs(midiA - midiB);
    }

    public final int nearestMidiNote(double frequency) {
        if (frequency <= 0.0d) {
            return -1;
        }
        // The value is rounded to the nearest semitone; 261.63 Hz lies about 9 semitones below A4
        // and gives 60, and results outside 0..127 return -1.
        int midiNumber = MathKt.roundToInt(69 + (((Math.log(frequency / A4_FREQUENCY) * 12.0d) / LN_2) / 1.0d));
        return midiNumber >= 0 && midiNumber < 128 ? midiNumber : -1;
    }

    public final double centsOffset(double frequency) {
        if (frequency <= 0.0d) {
            return 0.0d;
        }
        double midiExact = frequencyToMidi(frequency);
        // The deviation from the nearest whole semitone is scaled to cents, so it stays within
        // about ±50; 450 Hz is roughly +39 cents above A4.
        double nearest = MathKt.roundToInt(midiExact);
        return (midiExact - nearest) * 100.0d;
    }

    public final double frequencyToMidi(double frequency) {
        // Same formula as nearestMidiNote but unrounded and without a range check, so very low or
        // high frequencies give values outside 0..127.
        return frequency <= 0.0d ? -1.0d : 69 + ((1.0d / 1.0d) * ((Math.log(frequency / A4_FREQUENCY) * 12.0d) / LN_2));
    }

    /**
     * Bit 2 of mask defaults minHz to 80 and bit 4 defaults maxHz to 1100; both bounds are
     * inclusive.
     */
    public static boolean isInRange$default(PitchConverter pitchConverter, double frequency, double minHz, double maxHz, int mask, Object obj) {
        if ((mask & 2) != 0) {
            minHz = 80.0d;
        }
        if ((mask & 4) != 0) {
            maxHz = 1100.0d;
        }
        return pitchConverter.isInRange(frequency, minHz, maxHz);
    }

    public final boolean isInRange(double frequency, double minHz, double maxHz) {
        return frequency >= minHz && frequency <= maxHz;
    }

    public final int toVelocity(double normalized) {
        // Input is clamped to 0..1 before scaling, so 0.5 gives 64 and anything at or above 1.0
        // gives 127.
        return MathKt.roundToInt(RangesKt.coerceIn(normalized, 0.0d, 1.0d) * 127);
    }
}
