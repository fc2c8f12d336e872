/*
 * Orders MidiEvent objects by ascending tick; it is wrapped by ChainedComparator for tie-breaking.
 */
package midi;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TickComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object expected1, Object expected2) {
        return ComparisonsKt.compareValues(((MidiEvent) expected1).getTick(), ((MidiEvent) expected2).getTick());
    }
}
