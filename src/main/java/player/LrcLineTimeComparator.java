package player;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/* compiled from: Comparisons.kt */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n*L\n1#1,328:1\n33#2:329\n*E\n"})
public final class LrcLineTimeComparator<T> implements Comparator {
    // Compares only timeMs, through ComparisonsKt.compareValues, so the text plays no part in the order.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LrcLine) first).getTimeMs(), ((LrcLine) second).getTimeMs());
    }
}
