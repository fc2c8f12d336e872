/*
 * Feeds a list of AvatarSale items into a RecyclerView. ListAdapter compares each submitted list
 * using the diff callback that AvatarSale supplies. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder passes the item at a position to DressingViewHolder.bind.
 */
package app.dressing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutMyUserNewDressingBinding;
import com.melrinix.model.data.AvatarSale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AvatarSaleAdapter extends ListAdapter<AvatarSale, DressingViewHolder> {
    public AvatarSaleAdapter() {
        super(AvatarSale.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull DressingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "p0");
        AvatarSale item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @NotNull
    @Override
    public DressingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "p0");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the layout's parameters resolve against it.
        LayoutMyUserNewDressingBinding binding = LayoutMyUserNewDressingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DressingViewHolder(binding);
    }
}
