/*
 * Shows a list of ScenicMarker rows and reports a tap on a row's label text to the callback given
 * at construction, passing the marker at that row's current position. Each row is filled in
 * through StackListViewHolder.bind.
 */
package app.home.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.map.databinding.LayoutHomeStackListItemBinding;
import com.melrinix.model.data.ScenicMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StackListAdapter extends RecyclerView.Adapter<StackListViewHolder> {
    public final @NotNull List<ScenicMarker> items;
    public final @NotNull Function1<ScenicMarker, Unit> onItemClick;

    public StackListAdapter(@NotNull List<ScenicMarker> list, @NotNull Function1<? super ScenicMarker, Unit> onClick) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.items = list;
        // The cast holds because the callback is only ever invoked with a ScenicMarker.
        this.onItemClick = (Function1<ScenicMarker, Unit>) onClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull StackListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ScenicMarker data = this.items.get(position);
        holder.bind(data);
    }

    @Override
    public @NotNull StackListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutHomeStackListItemBinding viewBinding = LayoutHomeStackListItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        StackListViewHolder holder = new StackListViewHolder(viewBinding);
        viewBinding.labelText.setOnClickListener(view -> onItemTapped(holder, this, view));
        return holder;
    }

    public static final void onItemTapped(StackListViewHolder holder, StackListAdapter adapter, View view) {
        // The position is read at tap time, so it reflects inserts or removals made since binding.
        // A negative value means the holder currently has no adapter position, for example while
        // it is being removed, and the tap is then dropped.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.onItemClick.invoke(adapter.items.get(position));
    }
}
