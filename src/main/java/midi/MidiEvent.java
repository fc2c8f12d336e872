/*
 * Immutable value type for one timed MIDI event: a tick position, an on/off flag, a note number
 * and a velocity. MidiTrackGenerator creates two per note, sorts them by tick and reads them back
 * through the getters when writing the track. Equality, hashing and the text form all use the same
 * four fields, so two events with identical values are interchangeable in sets and maps.
 */
package midi;

public final class MidiEvent {
    private final int note;
    private final boolean isNoteOn;
    private final int tick;
    private final int velocity;

    /**
     * Fills in defaults by bitmask: bit 1 keeps tick, 2 keeps isNoteOn, 4 keeps note and 8 keeps
     * velocity from midiEvent, and the caller's value is used for each clear bit; mask 3 with note
     * 64 gives a copy at the same tick and on/off state but on note 64.
     */
    public static MidiEvent copy$default(MidiEvent midiEvent, int tick, boolean isNoteOn, int note, int velocity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            tick = midiEvent.tick;
        }
        if ((mask & 2) != 0) {
            isNoteOn = midiEvent.isNoteOn;
        }
        if ((mask & 4) != 0) {
            note = midiEvent.note;
        }
        if ((mask & 8) != 0) {
            velocity = midiEvent.velocity;
        }
        return midiEvent.copy(tick, isNoteOn, note, velocity);
    }

    /**
     * The componentN accessors return the fields in constructor order: tick, isNoteOn, note,
     * velocity.
     */
    public final int component1() {
        return this.tick;
    }

    public final boolean component2() {
        return this.isNoteOn;
    }

    public final int component3() {
        return this.note;
    }

    public final int component4() {
        return this.velocity;
    }

    public final MidiEvent copy(int tick, boolean isNoteOn, int note, int velocity) {
        return new MidiEvent(tick, isNoteOn, note, velocity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidiEvent)) {
            return false;
        }
        MidiEvent midiEvent = (MidiEvent) other;
        return this.tick == midiEvent.tick && this.isNoteOn == midiEvent.isNoteOn && this.note == midiEvent.note && this.velocity == midiEvent.velocity;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in constructor order with multiplier 31, consistent with equals
        // comparing exactly those fields.
        return (((((Integer.hashCode(this.tick) * 31) + Boolean.hashCode(this.isNoteOn)) * 31) + Integer.hashCode(this.note)) * 31) + Integer.hashCode(this.velocity);
    }

    @Override
    public String toString() {
        return "MidiEvent(tick=" + this.tick + ", isNoteOn=" + this.isNoteOn + ", note=" + this.note + ", velocity=" + this.velocity + ")";
    }

    public MidiEvent(int tick, boolean isNoteOn, int note, int velocity) {
        this.tick = tick;
        this.isNoteOn = isNoteOn;
        this.note = note;
        this.velocity = velocity;
    }

    public final int getNote() {
        return this.note;
    }

    public final int getTick() {
        return this.tick;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    public final boolean isNoteOn() {
        return this.isNoteOn;
    }
}
