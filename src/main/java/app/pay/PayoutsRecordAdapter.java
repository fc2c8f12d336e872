/*
 * Feeds PrizeRecords items into a RecyclerView, diffing list updates with the prize diff callback
 * and building one PayoutsRecordViewHolder per row from an inflated item layout.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutPayoutsRecordItemBinding;
import com.melrinix.model.data.PrizeRecords;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PayoutsRecordAdapter extends ListAdapter<PrizeRecords, PayoutsRecordViewHolder> {

    public PayoutsRecordAdapter() {
        super(DiffCallbacks.getPrizeCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull PayoutsRecordViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The row's whole content comes from bindPrize; the adapter keeps no per-row state.
        holder.bindPrize((PrizeRecords) item);
    }

    @NotNull
    @Override
    public PayoutsRecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while RecyclerView adds the view itself; viewType is ignored, so all rows share
        // one layout.
        LayoutPayoutsRecordItemBinding binding = LayoutPayoutsRecordItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PayoutsRecordViewHolder(binding);
    }
}
