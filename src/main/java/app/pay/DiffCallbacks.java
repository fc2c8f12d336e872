/*
 * Provides the DiffUtil item callbacks that list adapters use to diff withdrawal and prize
 * records. Each callback is held as one static instance and handed out through a getter, so every
 * adapter shares it. Both follow the same two-step rule: rows are matched first, then matched rows
 * are checked for changed contents to decide whether to rebind.
 */
package app.pay;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.PrizeRecords;
import com.melrinix.model.data.WithdrawRecords;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DiffCallbacks {
    @NotNull
    public static final WithdrawDiffCallback withdrawCallback = new WithdrawDiffCallback();
    @NotNull
    public static final PrizeDiffCallback prizeCallback = new PrizeDiffCallback();

    @NotNull
    public static final WithdrawDiffCallback getWithdrawCallback() {
        return withdrawCallback;
    }

    @NotNull
    public static final PrizeDiffCallback getPrizeCallback() {
        return prizeCallback;
    }

    // a compares whole records, b compares only their timestamps
    private static final class WithdrawDiffCallback extends DiffUtil.ItemCallback<WithdrawRecords> {
        @Override
        public boolean areContentsTheSame(WithdrawRecords oldItem, WithdrawRecords newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on the record type's own equals; if it returns false for a matched row,
            // DiffUtil reports a change and the row is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(WithdrawRecords oldItem, WithdrawRecords newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Kotlin's areEqual is null-safe, so two records whose timestamps are both null count
            // as the same row, and two records sharing a timestamp are treated as one row even if
            // other fields differ.
            return Intrinsics.areEqual(oldItem.getTimestamp(), newItem.getTimestamp());
        }
    }

    /**
     * Mirrors the withdrawal callback for prize records, with the same timestamp identity rule.
     */
    private static final class PrizeDiffCallback extends DiffUtil.ItemCallback<PrizeRecords> {
        @Override
        public boolean areContentsTheSame(PrizeRecords oldItem, PrizeRecords newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PrizeRecords oldItem, PrizeRecords newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTimestamp(), newItem.getTimestamp());
        }
    }
}
