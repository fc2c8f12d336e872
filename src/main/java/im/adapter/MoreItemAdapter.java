/*
 * Feeds a RecyclerView list of MessageMoreData items, inflating one row layout per holder and
 * turning a debounced tap on a row into a call of the listener given at construction. ListAdapter
 * diffs each submitted list with the item callback. Each tap looks its item up again by the
 * holder's current adapter position, so a row that has moved reports its current item and a row
 * being removed reports nothing.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.garvidor.netease_im_ui.databinding.LayoutImMoreItemBinding;

import app.media.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MoreItemAdapter extends ListAdapter<MessageMoreData, ImMoreItemViewHolder> {
    @NotNull
    public final Function1<MessageMoreData, Unit> clickListener;

    public MoreItemAdapter(@NotNull Function1<? super MessageMoreData, Unit> onClick) {
        // The diff callback decides which rows are inserted, removed or rebound when a new list is
        // submitted.
        super(MessageDiffCallbacks.getItemCallback());
        this.clickListener = (Function1<MessageMoreData, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@NotNull ImMoreItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A negative position means there is no valid row to show, so nothing is bound.
        if (position < 0) {
            return;
        }
        MessageMoreData item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    @NotNull
    public ImMoreItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutImMoreItemBinding inflate = LayoutImMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ImMoreItemViewHolder imMoreItemViewHolder = new ImMoreItemViewHolder(inflate);
        final ImMoreItemViewHolder holder = imMoreItemViewHolder;
        // The click handler is attached once per holder here rather than on each bind, so a
        // recycled holder keeps one listener that reads the position at tap time instead of a
        // captured item.
        ViewExtensionsKt.setDebouncedClick(inflate.getRoot(), 0L, (Function1<ConstraintLayout, Unit>) view -> {
            return handleItemClick(holder, this, view);
        }, 1, null);
        return holder;
    }
    public static final Unit handleItemClick(ImMoreItemViewHolder holder, MoreItemAdapter adapter, ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getBindingAdapterPosition returns NO_POSITION (-1) while the holder is detached or its
        // item is gone; the guard drops such taps instead of calling getItem with -1.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return Unit.INSTANCE;
        }
        Function1<MessageMoreData, Unit> clickListener = adapter.clickListener;
        MessageMoreData item = adapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        clickListener.invoke(item);
        return Unit.INSTANCE;
    }
}
