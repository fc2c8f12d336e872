/*
 * Holds one note as a group of six caller-supplied values: note number, name, velocity, start
 * time, duration and frequency. No code here derives the name or frequency from the number, or
 * checks that they agree. Copies, equality and hashing treat all six fields alike. Each field has
 * two plain getters, getX and getXValue, plus a componentN accessor in constructor order.
 * getNoteNumber is the one getter that goes through another method instead of reading the field
 * directly.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MidiNote {

    public final int noteNumber;
    @NotNull
    public final String noteName;
    public final int velocity;
    public final double startTime;
    public final double duration;
    public final double frequency;

    /**
     * Stores all six values unchanged; no ranges are checked for velocity, number or times.
     */
    public MidiNote(int noteNumber, @NotNull String noteName, int velocity, double startTime, double duration, double frequency) {
        this.noteNumber = noteNumber;
        this.noteName = noteName;
        this.velocity = velocity;
        this.startTime = startTime;
        this.duration = duration;
        this.frequency = frequency;
    }

    // Keeps the current value for every argument whose bit is set in mask
    public static MidiNote copy$default(MidiNote midiNote, int noteNumber, String noteName, int velocity, double startTime, double duration, double frequency, int mask, Object obj) {
        // Mask bits, in constructor order: 1 noteNumber, 2 noteName, 4 velocity, 8 startTime, 16
        // duration, 32 frequency. For example, mask 62 (2+4+8+16+32) replaces only noteNumber and
        // keeps the old name and frequency as they were.
        if ((mask & 1) != 0) {
            noteNumber = midiNote.noteNumber;
        }
        if ((mask & 2) != 0) {
            noteName = midiNote.noteName;
        }
        if ((mask & 4) != 0) {
            velocity = midiNote.velocity;
        }
        if ((mask & 8) != 0) {
            startTime = midiNote.startTime;
        }
        if ((mask & 16) != 0) {
            duration = midiNote.duration;
        }
        if ((mask & 32) != 0) {
            frequency = midiNote.frequency;
        }
        return midiNote.copy(noteNumber, noteName, velocity, startTime, duration, frequency);
    }

    /**
     * component1 to component6 follow constructor order, so Kotlin destructuring yields number,
     * name, velocity, start, duration, frequency.
     */
    public final int component1() {
        return this.noteNumber;
    }

    @NotNull
    public final String component2() {
        return this.noteName;
    }

    public final int component3() {
        return this.velocity;
    }

    public final double component4() {
        return this.startTime;
    }

    public final double component5() {
        return this.duration;
    }

    public final double component6() {
        return this.frequency;
    }

    @NotNull
    public final MidiNote copy(int noteNumber, @NotNull String noteName, int velocity, double startTime, double duration, double frequency) {
        return new MidiNote(noteNumber, noteName, velocity, startTime, duration, frequency);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidiNote)) {
            return false;
        }
        MidiNote that = (MidiNote) other;
        if (this.noteNumber != that.noteNumber) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so the name comparison does not throw on
        // null.
        if (!Intrinsics.areEqual(this.noteName, that.noteName)) {
            return false;
        }
        if (this.velocity != that.velocity) {
            return false;
        }
        // The three double fields use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.startTime, that.startTime) != 0) {
            return false;
        }
        if (Double.compare(this.duration, that.duration) != 0) {
            return false;
        }
        return Double.compare(this.frequency, that.frequency) == 0;
    }

    public final double getDurationValue() {
        return this.duration;
    }

    public final double getFrequencyValue() {
        return this.frequency;
    }

    @NotNull
    public final String getNoteNameValue() {
        return this.noteName;
    }

    /**
     * Delegates to getNoteNumberValue, so both getters always return the same value.
     */
    public final int getNoteNumber() {
        return getNoteNumberValue();
    }

    public final int getNoteNumberValue() {
        return this.noteNumber;
    }

    public final double getStartTimeValue() {
        return this.startTime;
    }

    public final int getVelocityValue() {
        return this.velocity;
    }

    /**
     * Returns the same field as getDurationValue; the getX and getXValue pairs are
     * interchangeable.
     */
    public final double getDuration() {
        return this.duration;
    }

    public final double getFrequency() {
        return this.frequency;
    }

    @NotNull
    public final String getNoteName() {
        return this.noteName;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in constructor order with factor 31; keep it in step with
        // equals if fields are added.
        return (((((((((Integer.hashCode(this.noteNumber) * 31) + this.noteName.hashCode()) * 31) + Integer.hashCode(this.velocity)) * 31) + Double.hashCode(this.startTime)) * 31) + Double.hashCode(this.duration)) * 31) + Double.hashCode(this.frequency);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the fields in constructor order, matching the componentN numbering.
        return "MidiNote(noteNumber=" + this.noteNumber + ", noteName=" + this.noteName + ", velocity=" + this.velocity + ", startTime=" + this.startTime + ", duration=" + this.duration + ", frequency=" + this.frequency + ")";
    }
}
