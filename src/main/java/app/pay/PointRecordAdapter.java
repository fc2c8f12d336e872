/*
 * Displays point records in a RecyclerView, diffing lists with the callback from PointRecord's
 * companion. Every row is built with a PayRecordViewHolder that receives the view type fixed at
 * construction.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutPayRecordItemBinding;
import com.melrinix.model.data.PointRecord;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PointRecordAdapter extends ListAdapter<PointRecord, PayRecordViewHolder> {
    /**
     * Holds one value per adapter instance; it is handed to every holder, whatever view type
     * RecyclerView passes in.
     */
    public final int viewType;

    public PointRecordAdapter(int viewType) {
        super(PointRecord.Companion.getDiffCallback());
        this.viewType = viewType;
    }

    @NotNull
    @Override
    public PayRecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutPayRecordItemBinding binding = LayoutPayRecordItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );

        return new PayRecordViewHolder(this.viewType, binding);
    }

    @Override
    public void onBindViewHolder(@NotNull PayRecordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PointRecord data = getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");
        // getItem reads from the list last submitted to and diffed by ListAdapter.
        holder.bind(data);
    }
}
