/*
 * Displays ExchangeReward entries in a list, one GiftResultViewHolder per row, with the diff
 * callback taken from ExchangeReward itself; rows have no click handling.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.ExchangeReward;
import com.melrinix.ui.databinding.LayoutGiftResultItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftResultAdapter extends ListAdapter<ExchangeReward, GiftResultViewHolder> {

    public GiftResultAdapter() {
        // Item identity and content rules come from the model's companion callback, so list
        // updates follow whatever that callback compares.
        super(ExchangeReward.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull GiftResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExchangeReward item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Each row is filled only from its own reward.
        holder.bind(item);
    }

    @Override
    @NotNull
    public GiftResultViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        LayoutGiftResultItemBinding binding = LayoutGiftResultItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GiftResultViewHolder(binding);
    }
}
