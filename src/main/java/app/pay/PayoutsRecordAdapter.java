package app.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutPayoutsRecordItemBinding;
import com.melrinix.model.data.PrizeRecords;

import d20.Intrinsics;

import z80.NotNull;

/**
 * Uses a single view type. Items are diffed by the prize callback from DiffCallbacks.
 */
public final class PayoutsRecordAdapter extends ListAdapter<PrizeRecords, PayoutsRecordViewHolder> {

    public PayoutsRecordAdapter() {
        super(DiffCallbacks.getPrizeCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull PayoutsRecordViewHolder holder, int position) {
        Intrinsics.p(holder, "holder");
        Object item = this.getItem(position);

        Intrinsics.o(item, "getItem(...)");
        holder.bindPrize((PrizeRecords) item);
    }

    @NotNull
    @Override
    public PayoutsRecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.p(parent, "parent");
        // Inflated against parent to get its layout params, but not attached, because RecyclerView
        // attaches the holder view itself.
        LayoutPayoutsRecordItemBinding binding = LayoutPayoutsRecordItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.o(binding, "inflate(...)");
        return new PayoutsRecordViewHolder(binding);
    }
}
