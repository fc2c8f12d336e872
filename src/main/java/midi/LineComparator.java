/*
 * Compares two Pair values by their Double first element, in ascending order; LrcParser uses it to
 * sort its (time, text) pairs before building lines.
 */
package midi;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

// Orders timestamped lyric lines by their time
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 LrcParser.kt\ncom/melrinix/agora/midi/LrcParser\n*L\n1#1,328:1\n63#2:329\n*E\n"})
public final class LineComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Any argument that is not a Pair with a Double first element throws ClassCastException.
        return ComparisonsKt.compareValues((Double) ((Pair) a).getFirst(), (Double) ((Pair) b).getFirst());
    }
}
