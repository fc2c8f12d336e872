/*
 * Shows a list of SpaceUserInfo rows whose changes ListAdapter works out with the diff callback
 * from SpaceUserInfo's companion. A tap on a row reads the item at that holder's position when the
 * tap happens and passes it to the onItemClick function from the constructor. A bind with no
 * payloads redraws the whole row through the holder's bind. A bind that carries payload 12 redraws
 * only the rank fields through bindRank, leaving the rest of the row as it was, and any other
 * payload value is skipped. Callers decide which kind of bind happens by the payload the diff
 * callback or a notify call supplies.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutSpaceUserItemBinding;
import com.melrinix.model.data.SpaceUserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

public final class SpaceUserAdapter extends ListAdapter<SpaceUserInfo, SpaceUserListViewHolder> {

    public final Function1<SpaceUserInfo, Unit> onItemClick;

    /**
     * Negative positions come from holders no longer bound, and such taps are dropped before
     * getItem is called.
     */
    public static final void dispatchItemClick(SpaceUserListViewHolder spaceUserListViewHolder, SpaceUserAdapter spaceUserAdapter, View view) {
        int bindingAdapterPosition = spaceUserListViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition >= 0) {
            Function1<SpaceUserInfo, Unit> onItemClick = spaceUserAdapter.onItemClick;
            SpaceUserInfo item = spaceUserAdapter.getItem(bindingAdapterPosition);
            onItemClick.invoke(item);
        }
    }

    public SpaceUserAdapter(Function1<? super SpaceUserInfo, Unit> onItemClick) {
        // The companion's callback decides which items are the same and which contents changed
        // when a new list is submitted.
        super(SpaceUserInfo.Companion.getDiffCallback());
        this.onItemClick = (Function1<SpaceUserInfo, Unit>) onItemClick;
    }

    @Override
    public SpaceUserListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutSpaceUserItemBinding binding = LayoutSpaceUserItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        SpaceUserListViewHolder spaceUserListViewHolder = new SpaceUserListViewHolder(binding);
        // The click listener is attached once, when the holder is created, so recycled holders
        // keep a single listener.
        binding.getRoot().setOnClickListener(view -> dispatchItemClick(spaceUserListViewHolder, this, view));
        return spaceUserListViewHolder;
    }

    @Override
    public void onBindViewHolder(SpaceUserListViewHolder spaceUserListViewHolder, int position) {
        // A full bind hands the whole item to the holder.
        spaceUserListViewHolder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(SpaceUserListViewHolder spaceUserListViewHolder, int position, List<Object> list) {
        // With no payloads, the base implementation calls the two-argument onBindViewHolder,
        // giving a full bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(spaceUserListViewHolder, position, list);
            return;
        }
        SpaceUserInfo info = getItem(position);
        // Payload 12 refreshes only the rank section
        for (Object payload : list) {
            // The boxed payload is compared with Objects.equals, and payload 12 repeated in a
            // merged list simply redraws the rank fields again.
            if (Objects.equals(payload, 12)) {
                Integer rank = info.getRank();
                Integer rankDistance = info.getRankDistance();
                Integer heatValue = info.getHeatValue();
                // Rank and rank distance pass through as possibly null Integers, while a missing
                // heat value becomes 0; for example rank 3 with no heat value calls bindRank(3,
                // distance, 0).
                spaceUserListViewHolder.bindRank(rank, rankDistance, heatValue != null ? heatValue.intValue() : 0);
            }
        }
    }
}
