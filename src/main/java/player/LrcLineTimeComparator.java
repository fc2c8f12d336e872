package player;

import d20.s1_2;

import i10.g_2;

import java.util.Comparator;

/* compiled from: Comparisons.kt */
@s1_2({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 LrcParser.kt\ncom/melrinix/voicecall/player/LrcParser\n*L\n1#1,328:1\n33#2:329\n*E\n"})
public final class LrcLineTimeComparator<T> implements Comparator {
    // Compares only timeMs, through g_2.l, so the text plays no part in the order.
    @Override
    public final int compare(Object first, Object second) {
        return g_2.l(((LrcLine) first).getTimeMs(), ((LrcLine) second).getTimeMs());
    }
}
