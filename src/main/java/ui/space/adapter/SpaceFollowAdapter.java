package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;
import c20.l_2;

import com.melrinix.map.databinding.LayoutSpaceFollowListItemBinding;
import com.melrinix.model.data.SpaceInfo;

import d20.m0_2;

/**
 * Shows followed spaces. Rows are diffed with SpaceFollowDiff, so a resubmitted list is matched by
 * space id before contents are compared.
 */
public final class SpaceFollowAdapter extends ListAdapter<SpaceInfo, SpaceFollowViewHolder> {
    @z80.l_2
    public final l_2<SpaceInfo, o2_2> onItemClick;

    public SpaceFollowAdapter(@z80.l_2 l_2<? super SpaceInfo, o2_2> onItemClick) {
        super(SpaceFollowDiff.getDiffCallback());
        m0_2.p(onItemClick, "onItemClick");
        this.onItemClick = (l_2<SpaceInfo, o2_2>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@z80.l_2 SpaceFollowViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        SpaceInfo item = getItem(position);
        m0_2.o(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    @z80.l_2
    public SpaceFollowViewHolder onCreateViewHolder(@z80.l_2 final ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutSpaceFollowListItemBinding binding = LayoutSpaceFollowListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(binding, "inflate(...)");
        final SpaceFollowViewHolder holder = new SpaceFollowViewHolder(binding);
        final SpaceFollowAdapter adapter = this;
        // The listener is set once per holder, not on every bind, so it reads the position at
        // click time instead of capturing one.
        binding.getRoot().setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // A negative position means the holder is no longer bound to an item, for example
            // while it is being removed, so the click is dropped rather than reading a stale
            // index.
            if (adapterPosition < 0) return;
            l_2<SpaceInfo, o2_2> callback = adapter.onItemClick;
            SpaceInfo item = adapter.getItem(adapterPosition);
            m0_2.o(item, "getItem(...)");
            callback.invoke(item);
        });
        return holder;
    }
}
