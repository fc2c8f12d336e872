package app.gift.display;

import d20.m0_2;

import java.util.Comparator;

import z80.l_2;

// Orders items by descending display priority.
public final class GiftDisplayItemComparator implements Comparator<GiftDisplayItem> {
    @Override
    public int compare(@l_2 GiftDisplayItem giftDisplayItem, @l_2 GiftDisplayItem giftDisplayItem2) {
        m0_2.p(giftDisplayItem, "item1");
        m0_2.p(giftDisplayItem2, "item2");
        // Higher rank sorts first. Example: item1 with rank 5 against item2 with rank 2 gives 2 -
        // 5 = -3, so item1 goes ahead.
        return giftDisplayItem2.getRank() - giftDisplayItem.getRank();
    }
}
