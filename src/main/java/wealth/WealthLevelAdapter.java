/*
 * Feeds a list of WealthRank items to a RecyclerView, one row per rank. onCreateViewHolder
 * inflates a row from LayoutWealthLevelBinding and wraps it in a WealthLevelViewHolder.
 * onBindViewHolder then takes the item at the given position and passes it to that holder's bind,
 * which fills in the row.
 */
package wealth;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutWealthLevelBinding;
import com.melrinix.model.data.WealthRank;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WealthLevelAdapter extends ListAdapter<WealthRank, WealthLevelViewHolder> {

    public WealthLevelAdapter() {
        // The diff callback from WealthRank decides which rows change when submitList receives a
        // new list.
        super(WealthRank.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull WealthLevelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WealthRank data = getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");
        holder.bind(data);
    }

    @NotNull
    @Override
    public WealthLevelViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attach leaves adding the row to RecyclerView, while the parent still
        // supplies the layout params.
        LayoutWealthLevelBinding binding = LayoutWealthLevelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new WealthLevelViewHolder(binding);
    }
}
