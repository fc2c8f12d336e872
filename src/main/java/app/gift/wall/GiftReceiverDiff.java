/*
 * Supplies the single shared DiffUtil callback that GiftReceiverAdapter uses to compare lists of
 * gift records.
 */
package app.gift.wall;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.GiftReceiverRecord;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftReceiverDiff {
    @NotNull
    public static final GiftReceiverDiffCallback diffCallback = new GiftReceiverDiffCallback();

    public static final GiftReceiverDiffCallback getDiffCallback() {
        return diffCallback;
    }

    public static final class GiftReceiverDiffCallback extends DiffUtil.ItemCallback<GiftReceiverRecord> {
        @Override
        public boolean areContentsTheSame(GiftReceiverRecord oldItem, GiftReceiverRecord newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(GiftReceiverRecord oldItem, GiftReceiverRecord newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getGiftId(), newItem.getGiftId());
        }
    }
}
