package app.gift.wall;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.GiftReceiverRecord;

import d20.m0_2;

import z80.l_2;

/**
 * One shared stateless callback, reused by every GiftReceiverAdapter.
 */
public final class GiftReceiverDiff {
    @l_2
    public static final GiftReceiverDiffCallback diffCallback = new GiftReceiverDiffCallback();

    public static final GiftReceiverDiffCallback getDiffCallback() {
        return diffCallback;
    }

    public static final class GiftReceiverDiffCallback extends DiffUtil.ItemCallback<GiftReceiverRecord> {
        @Override
        public boolean areContentsTheSame(GiftReceiverRecord oldItem, GiftReceiverRecord newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // The whole record is compared, so a change to any field rebinds the row.
            return m0_2.g(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(GiftReceiverRecord oldItem, GiftReceiverRecord newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // Rows are matched on gift id alone. Records that share a gift id but differ in user
            // or count are treated as one row that changed.
            return m0_2.g(oldItem.getGiftId(), newItem.getGiftId());
        }
    }
}
