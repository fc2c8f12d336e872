/*
 * Shows withdrawal records in a RecyclerView, diffing with the shared withdraw callback so rows
 * match by timestamp. Each row is bound through PayoutsRecordViewHolder.bindWithdraw.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutPayoutsRecordItemBinding;
import com.melrinix.model.data.WithdrawRecords;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WithdrawRecordAdapter extends ListAdapter<WithdrawRecords, PayoutsRecordViewHolder> {
    public WithdrawRecordAdapter() {
        super(DiffCallbacks.getWithdrawCallback());
    }

    @NotNull
    @Override
    public PayoutsRecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself; the view type argument is not used because all rows share one layout.
        final LayoutPayoutsRecordItemBinding binding = LayoutPayoutsRecordItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );

        return new PayoutsRecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull PayoutsRecordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list ListAdapter last submitted and diffed.
        final WithdrawRecords data = getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");
        holder.bindWithdraw(data);
    }
}
