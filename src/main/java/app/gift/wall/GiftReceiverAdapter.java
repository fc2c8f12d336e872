package app.gift.wall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;

import com.melrinix.model.data.GiftReceiverRecord;
import com.melrinix.ui.databinding.LayoutGiftWallItemBinding;

import d20.m0_2;
import d20.x_2;

import z80.l_2;

/**
 * Displays gift-wall records. Rows are tappable only when showCount is false; with showCount true,
 * taps are ignored.
 */
public final class GiftReceiverAdapter extends ListAdapter<GiftReceiverRecord, GiftReceiverViewHolder> {
    public final boolean showCount;
    @l_2
    public final c20.l_2<GiftReceiverRecord, o2_2> onClickItem;

    public GiftReceiverAdapter() {
        // Mask 3 sets both bits, so this gives showCount = false and a click handler that does
        // nothing.
        this(false, null, 3, null);
    }

    public GiftReceiverAdapter(boolean showCount, @l_2 c20.l_2<? super GiftReceiverRecord, o2_2> onClickItem) {
        // The list is diffed with the shared callback, which matches rows by gift id.
        super(GiftReceiverDiff.getDiffCallback());
        m0_2.p(onClickItem, "onClickItem");
        this.showCount = showCount;
        this.onClickItem = (c20.l_2<GiftReceiverRecord, o2_2>) onClickItem;
    }

    // Each set bit in mask replaces the matching argument with its default
    public GiftReceiverAdapter(boolean showCount, c20.l_2 onClickItem, int mask, x_2 marker) {
        this((mask & 1) != 0 ? false : showCount, (mask & 2) != 0 ? GiftReceiverAdapter::ignoreClick : onClickItem);
    }

    @l_2
    public final c20.l_2<GiftReceiverRecord, o2_2> getOnClickItem() {
        return this.onClickItem;
    }

    public final boolean getShowCount() {
        return this.showCount;
    }

    /**
     * Default click handler used when mask bit 2 is set; it ignores the record.
     */
    public static final o2_2 ignoreClick(GiftReceiverRecord it) {
        m0_2.p(it, "it");
        return o2_2.a;
    }

    @Override
    public void onBindViewHolder(@l_2 GiftReceiverViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        GiftReceiverRecord item = getItem(position);
        m0_2.o(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    public @l_2 GiftReceiverViewHolder onCreateViewHolder(@l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutGiftWallItemBinding lGiftWallItemBinding = LayoutGiftWallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(lGiftWallItemBinding, "inflate(...)");
        // showCount is copied into each holder when it is created, so it stays fixed for that
        // holder's lifetime.
        final GiftReceiverViewHolder liftReceiverViewHolder = new GiftReceiverViewHolder(lGiftWallItemBinding, this.showCount);
        liftReceiverViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // In count mode rows are display-only.
                if (GiftReceiverAdapter.this.getShowCount()) {
                    return;
                }
                int iAdapterPosition = liftReceiverViewHolder.getBindingAdapterPosition();
                // A negative position means the holder is no longer bound, for example while its
                // row is being removed. Reading the item then would fail.
                if (iAdapterPosition < 0) {
                    return;
                }
                GiftReceiverRecord item = GiftReceiverAdapter.this.getItem(iAdapterPosition);
                c20.l_2<GiftReceiverRecord, o2_2> onClickItem = GiftReceiverAdapter.this.getOnClickItem();
                m0_2.m(item);
                onClickItem.invoke(item);
            }
        });
        return liftReceiverViewHolder;
    }
}
