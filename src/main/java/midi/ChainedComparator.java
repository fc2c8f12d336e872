/*
 * Orders MIDI events by a wrapped comparator, then breaks its ties by the note-on flag.
 */
package midi;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedComparator<T> implements Comparator {
    public final Comparator comparator;

    public ChainedComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    // On equal ticks, note-off events are ordered before note-on events
    @Override // java.util.Comparator
    public final int compare(Object expected1, Object expected2) {
        int res = this.comparator.compare(expected1, expected2);
        // Note-off maps to 0 and note-on to 1, so the flag is consulted only when the wrapped
        // comparator returns 0; a non-MidiEvent argument throws ClassCastException.
        return res != 0 ? res : ComparisonsKt.compareValues(Integer.valueOf(((MidiEvent) expected1).isNoteOn() ? 1 : 0), Integer.valueOf(((MidiEvent) expected2).isNoteOn() ? 1 : 0));
    }
}
