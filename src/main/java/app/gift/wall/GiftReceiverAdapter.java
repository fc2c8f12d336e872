/*
 * Shows gift records in a RecyclerView list and diffs updates with the shared GiftReceiverDiff
 * callback. onCreateViewHolder inflates each row and hands the adapter's showCount flag to the
 * holder, which fills the views in bind. A tap on a row looks up the record at the holder's
 * current position and passes it to onClickItem, but only when showCount is false. Both settings
 * are fixed at construction. The defaults are showCount false and a handler that does nothing.
 */
package app.gift.wall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.model.data.GiftReceiverRecord;
import com.melrinix.ui.databinding.LayoutGiftWallItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GiftReceiverAdapter extends ListAdapter<GiftReceiverRecord, GiftReceiverViewHolder> {
    /**
     * Read when a holder is created, to tell it whether to fill the count text, and again on every
     * tap, where true turns clicks off.
     */
    public final boolean showCount;
    @NotNull
    public final kotlin.jvm.functions.Function1<GiftReceiverRecord, Unit> onClickItem;

    public GiftReceiverAdapter() {
        // Mask 3 sets both default bits, so this gives showCount false and ignoreClick as the
        // handler.
        this(false, null, 3, null);
    }

    public GiftReceiverAdapter(boolean showCount, @NotNull kotlin.jvm.functions.Function1<? super GiftReceiverRecord, Unit> onClickItem) {
        super(GiftReceiverDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.showCount = showCount;
        this.onClickItem = (kotlin.jvm.functions.Function1<GiftReceiverRecord, Unit>) onClickItem;
    }

    /** showCount with the click handler that does nothing (Kotlin's default argument). */
    public GiftReceiverAdapter(boolean showCount) {
        this(showCount, null, 2, null);
    }

    // Each set bit in mask replaces the matching argument with its default
    public GiftReceiverAdapter(boolean showCount, kotlin.jvm.functions.Function1 onClickItem, int mask, DefaultConstructorMarker marker) {
        // For mask 2, bit 1 is clear so showCount passes through, and bit 2 is set so the null
        // handler becomes ignoreClick.
        this((mask & 1) != 0 ? false : showCount, (mask & 2) != 0 ? GiftReceiverAdapter::ignoreClick : onClickItem);
    }

    @NotNull
    public final kotlin.jvm.functions.Function1<GiftReceiverRecord, Unit> getOnClickItem() {
        return this.onClickItem;
    }

    public final boolean getShowCount() {
        return this.showCount;
    }

    /**
     * Default click handler: it checks that its argument is not null and returns without doing
     * anything.
     */
    public static final Unit ignoreClick(GiftReceiverRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    @Override
    public void onBindViewHolder(@NotNull GiftReceiverViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftReceiverRecord item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    public @NotNull GiftReceiverViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutGiftWallItemBinding lGiftWallItemBinding = LayoutGiftWallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(lGiftWallItemBinding, "inflate(...)");
        final GiftReceiverViewHolder liftReceiverViewHolder = new GiftReceiverViewHolder(lGiftWallItemBinding, this.showCount);
        liftReceiverViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With showCount on, a tap is dropped before any lookup, so onClickItem is never
                // called.
                if (GiftReceiverAdapter.this.getShowCount()) {
                    return;
                }
                // The position is read at tap time rather than captured at creation, because the
                // holder is reused for other rows. A negative value means the holder is no longer
                // bound to an item.
                int iAdapterPosition = liftReceiverViewHolder.getBindingAdapterPosition();
                if (iAdapterPosition < 0) {
                    return;
                }
                GiftReceiverRecord item = GiftReceiverAdapter.this.getItem(iAdapterPosition);
                kotlin.jvm.functions.Function1<GiftReceiverRecord, Unit> onClickItem = GiftReceiverAdapter.this.getOnClickItem();
                Intrinsics.checkNotNull(item);
                onClickItem.invoke(item);
            }
        });
        return liftReceiverViewHolder;
    }
}
