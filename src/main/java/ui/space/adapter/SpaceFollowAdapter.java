/*
 * Shows followed spaces in a RecyclerView list. SpaceFollowDiff decides which rows changed when a
 * new list is submitted, and SpaceFollowViewHolder fills each row. A click on a row's root view
 * looks up the row's current position and passes that SpaceInfo to the onItemClick callback given
 * at construction.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melrinix.map.databinding.LayoutSpaceFollowListItemBinding;
import com.melrinix.model.data.SpaceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceFollowAdapter extends ListAdapter<SpaceInfo, SpaceFollowViewHolder> {
    @org.jetbrains.annotations.NotNull
    public final Function1<SpaceInfo, Unit> onItemClick;

    public SpaceFollowAdapter(@org.jetbrains.annotations.NotNull Function1<? super SpaceInfo, Unit> onItemClick) {
        super(SpaceFollowDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The cast only narrows the generic type; the same function object is stored.
        this.onItemClick = (Function1<SpaceInfo, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull SpaceFollowViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SpaceInfo item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public SpaceFollowViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutSpaceFollowListItemBinding binding = LayoutSpaceFollowListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final SpaceFollowViewHolder holder = new SpaceFollowViewHolder(binding);
        final SpaceFollowAdapter adapter = this;
        // The listener is attached once per holder, not on each bind, so it reads the position at
        // click time instead of capturing an item.
        binding.getRoot().setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is being removed or
            // its update is pending. Such clicks are ignored instead of calling getItem with an
            // invalid index.
            if (adapterPosition < 0) return;
            Function1<SpaceInfo, Unit> callback = adapter.onItemClick;
            SpaceInfo item = adapter.getItem(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            callback.invoke(item);
        });
        return holder;
    }
}
