/*
 * Shows a list of map POI results as single text rows and hands the tapped PoiInfo to a callback.
 * The adapter keeps the caller's list object, so the item count, binding and click lookups all
 * read that list live; after changing it, the caller has to notify the adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melrinix.ui.databinding.LayoutSimpleTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PoiAdapter extends RecyclerView.Adapter<PoiViewHolder> {

    /**
     * Kept as the caller's list, not a copy.
     */
    @NotNull
    public final List<PoiInfo> items;

    @NotNull
    public final Function1<PoiInfo, Unit> onItemClick;

    public PoiAdapter(@NotNull List<PoiInfo> list, @NotNull Function1<? super PoiInfo, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        items = list;
        // The cast only narrows the declared wildcard; the callback accepts any PoiInfo, which is
        // all this adapter passes to it.
        onItemClick = (Function1<PoiInfo, Unit>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNull
    public final List<PoiInfo> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NotNull PoiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row reads straight from the shared list at this position.
        holder.bind(items.get(position));
    }

    @Override
    @NotNull
    public PoiViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutSimpleTextBinding binding = LayoutSimpleTextBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final PoiViewHolder holder = new PoiViewHolder(binding);
        final PoiAdapter adapter = this;
        // Set once per holder; the row is resolved at tap time because the holder gets reused for
        // other positions.
        binding.getRoot().setOnClickListener((view) -> {
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            // A negative position (NO_POSITION) means the holder is not bound to a row right now,
            // so the tap is dropped.
            if (bindingAdapterPosition < 0) {
                return;
            }
            adapter.onItemClick.invoke(adapter.items.get(bindingAdapterPosition));
        });
        return holder;
    }
}
