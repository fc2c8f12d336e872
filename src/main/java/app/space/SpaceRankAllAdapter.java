package app.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;

import com.melrinix.map.databinding.LayoutSpaceRankAllBinding;
import com.melrinix.model.data.SpaceRankData;

import d20.m0_2;

import z80.l_2;

/**
 * Adapter for the full ranking. Diffing uses SpaceRankData's shared callback, and each click hands
 * the clicked item to onItemClick.
 */
public final class SpaceRankAllAdapter extends ListAdapter<SpaceRankData, SpaceRankAllViewHolder> {
    @l_2
    public final c20.l_2<SpaceRankData, o2_2> onItemClick;

    @SuppressWarnings("unchecked")
    public SpaceRankAllAdapter(@l_2 c20.l_2<? super SpaceRankData, o2_2> onItemClick) {
        super(SpaceRankData.Companion.getDiffCallback());
        m0_2.p(onItemClick, "onItemClick");
        // The unchecked cast narrows the "? super" parameter type so the field can be invoked with
        // SpaceRankData.
        this.onItemClick = (c20.l_2<SpaceRankData, o2_2>) onItemClick;
    }

    public static final void dispatchItemClick$lambda$1(SpaceRankAllViewHolder holder, SpaceRankAllAdapter this$0, View view) {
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
    @l_2
    public SpaceRankAllViewHolder onCreateViewHolder(@l_2 ViewGroup parent, int i11) {
        m0_2.p(parent, "parent");
        LayoutSpaceRankAllBinding inflate = LayoutSpaceRankAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(inflate, "inflate(...)");
        final SpaceRankAllViewHolder spaceRankAllViewHolder = new SpaceRankAllViewHolder(inflate);
        // The listener is set once per created holder rather than on every bind. It finds its item
        // through the holder's current position.
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SpaceRankAllAdapter.dispatchItemClick$lambda$1(spaceRankAllViewHolder, SpaceRankAllAdapter.this, view);
            }
        });
        return spaceRankAllViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@l_2 SpaceRankAllViewHolder holder, int i11) {
        m0_2.p(holder, "holder");
        SpaceRankData item = getItem(i11);
        m0_2.o(item, "getItem(...)");
        holder.bind(item);
    }
}
