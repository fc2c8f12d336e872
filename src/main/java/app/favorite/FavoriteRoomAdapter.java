/*
 * Shows a list of FavoriteRoom rows in a RecyclerView, diffing submitted lists with the model's
 * own diff callback. onCreateViewHolder inflates each row, wraps it in a FavoriteRoomViewHolder
 * that shares one RippleScrollListener, and wires two click listeners once per holder.
 * onBindViewHolder then only hands the current item to bind. Clicks look up the item when the tap
 * happens, not when the holder is created, so a recycled holder reports the room it currently
 * shows.
 */
package app.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutFavoriteRoomItemBinding;
import com.melrinix.model.data.FavoriteRoom;

import app.ripple.RippleScrollListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FavoriteRoomAdapter extends androidx.recyclerview.widget.ListAdapter<FavoriteRoom, FavoriteRoomViewHolder> {
    @NotNull
    public final RippleScrollListener scrollListener;
    @NotNull
    public final Function1<FavoriteRoom, Unit> onClickItem;
    @NotNull
    public final Function1<FavoriteRoom, Unit> onClickFavorite;

    public FavoriteRoomAdapter(@NotNull RippleScrollListener scrollListener, @NotNull Function1<? super FavoriteRoom, Unit> onClickItem, @NotNull Function1<? super FavoriteRoom, Unit> onClickFavorite) {
        super(FavoriteRoom.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickFavorite, "onClickFavorite");
        this.scrollListener = scrollListener;
        // The caller's function accepts FavoriteRoom or a supertype, so storing it as
        // Function1<FavoriteRoom, Unit> only ever passes it values it accepts.
        this.onClickItem = (Function1<FavoriteRoom, Unit>) onClickItem;
        this.onClickFavorite = (Function1<FavoriteRoom, Unit>) onClickFavorite;
    }

    @Override
    public void onBindViewHolder(@NotNull FavoriteRoomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "p0");
        FavoriteRoom room = getItem(position);
        Intrinsics.checkNotNullExpressionValue(room, "getItem(...)");
        holder.bind(room);
    }

    @Override
    @NotNull
    public FavoriteRoomViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "p0");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so layout params resolve.
        LayoutFavoriteRoomItemBinding binding = LayoutFavoriteRoomItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final FavoriteRoomViewHolder viewHolder = new FavoriteRoomViewHolder(binding, scrollListener);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleItemClick(viewHolder, FavoriteRoomAdapter.this, view);
            }
        });
        // Only taps on countText, not the whole row, trigger the favorite callback.
        binding.countText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleFavoriteClick(viewHolder, FavoriteRoomAdapter.this, view);
            }
        });
        return viewHolder;
    }

    public static final void handleItemClick(FavoriteRoomViewHolder viewHolder, FavoriteRoomAdapter adapter, View view) {
        // Position is read at click time and is negative (NO_POSITION) while the holder is unbound
        // or its item is being removed, so such taps are ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        FavoriteRoom room = adapter.getItem(position);
        Intrinsics.checkNotNull(room);
        adapter.onClickItem.invoke(room);
    }

    public static final void handleFavoriteClick(FavoriteRoomViewHolder viewHolder, FavoriteRoomAdapter adapter, View view) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        FavoriteRoom room = adapter.getItem(position);
        Intrinsics.checkNotNull(room);
        adapter.onClickFavorite.invoke(room);
    }
}
