/*
 * Sorts GiftDisplayItem instances by their integer rank, highest first, for use wherever a
 * Comparator is accepted.
 */
package app.gift.display;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

// Orders items by descending display priority.
public final class GiftDisplayItemComparator implements Comparator<GiftDisplayItem> {
    @Override
    public int compare(@NotNull GiftDisplayItem giftDisplayItem, @NotNull GiftDisplayItem giftDisplayItem2) {
        Intrinsics.checkNotNullParameter(giftDisplayItem, "item1");
        Intrinsics.checkNotNullParameter(giftDisplayItem2, "item2");
        // Example: ranks 5 and 2 give 2 - 5 = -3, so the rank-5 item comes first. Equal ranks give
        // 0 and compare as equal.
        return giftDisplayItem2.getRank() - giftDisplayItem.getRank();
    }
}
