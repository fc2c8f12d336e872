/*
 * Shows the rights of one wealth rank as cells. Each cell is inflated from
 * LayoutWealthImageItemBinding and filled by WealthRankRightsViewHolder.bind. WealthRankViewHolder
 * makes one of these adapters on each bind and hands it the rank's rights list through submitList.
 * The WealthRankRights diff callback decides which cells change when a new list arrives.
 */
package wealth;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutWealthImageItemBinding;
import com.melrinix.model.data.WealthRankRights;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WealthRankRightsAdapter extends ListAdapter<WealthRankRights, WealthRankRightsViewHolder> {

    public WealthRankRightsAdapter() {
        super(WealthRankRights.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull WealthRankRightsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WealthRankRights data = getItem(position);
        Intrinsics.checkNotNullExpressionValue(data, "getItem(...)");
        holder.bind(data);
    }

    @NotNull
    @Override
    public WealthRankRightsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutWealthImageItemBinding binding = LayoutWealthImageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new WealthRankRightsViewHolder(binding);
    }
}
