package app.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutSpaceRankTodayTopBinding;
import com.melrinix.model.data.SpaceRankData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for today's top three. Diffing uses SpaceRankData's shared callback, and each click hands the clicked
 * item to onItemClick.
 */
public final class SpaceRankTopAdapter extends ListAdapter<SpaceRankData, SpaceRankTodayTopViewHolder> {
    @NotNull
    public final kotlin.jvm.functions.Function1<SpaceRankData, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public SpaceRankTopAdapter(@NotNull kotlin.jvm.functions.Function1<? super SpaceRankData, Unit> onItemClick) {
        super(SpaceRankData.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The unchecked cast narrows the "? super" parameter type so the field can be invoked with
        // SpaceRankData.
        this.onItemClick = (kotlin.jvm.functions.Function1<SpaceRankData, Unit>) onItemClick;
    }

    public static final void dispatchItemClick$lambda$1(SpaceRankTodayTopViewHolder holder, SpaceRankTopAdapter this$0, View view) {
        // The position is read at click time, so it reflects list changes made since binding. A
        // negative position (NO_POSITION) means the holder is being removed or the layout is
        // pending, and such clicks are dropped.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        this$0.onItemClick.invoke(this$0.getItem(bindingAdapterPosition));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public SpaceRankTodayTopViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutSpaceRankTodayTopBinding inflate = LayoutSpaceRankTodayTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final SpaceRankTodayTopViewHolder viewHolder = new SpaceRankTodayTopViewHolder(inflate);
        // The listener is set once per created holder rather than on every bind. It finds its item
        // through the holder's current position.
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SpaceRankTopAdapter.dispatchItemClick$lambda$1(viewHolder, SpaceRankTopAdapter.this, view);
            }
        });
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull SpaceRankTodayTopViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SpaceRankData item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }
}
