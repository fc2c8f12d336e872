/*
 * Shows search results of SpaceInfo as rows. ListAdapter holds the current list and works out item
 * changes with the diff callback from SpaceFollowDiff, so items are read through getItem and not
 * from a field. A tap anywhere on a row looks up the item at that holder's position when the tap
 * happens and passes it to the onItemClick function given to the constructor. Binding is a full
 * redraw by the holder, with no partial payload path.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutSpaceSearchListItemBinding;
import com.melrinix.model.data.SpaceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpaceSearchAdapter extends ListAdapter<SpaceInfo, SpaceSearchViewHolder> {

    public final Function1<SpaceInfo, Unit> onItemClick;

    /**
     * A holder that is no longer bound reports a negative position; the tap is ignored instead of
     * calling getItem with it.
     */
    public static final void dispatchItemClick(SpaceSearchAdapter spaceSearchAdapter, SpaceSearchViewHolder spaceSearchViewHolder, View view) {
        Function1<SpaceInfo, Unit> onItemClick = spaceSearchAdapter.onItemClick;
        int position = spaceSearchViewHolder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        SpaceInfo item = spaceSearchAdapter.getItem(position);
        onItemClick.invoke(item);
    }

    public SpaceSearchAdapter(Function1<? super SpaceInfo, Unit> onItemClick) {
        // ListAdapter uses this callback to compare old and new lists whenever a new list is
        // submitted.
        super(SpaceFollowDiff.getDiffCallback());
        // The cast only narrows the wildcard parameter type; the function is only ever invoked
        // with items taken from this adapter.
        this.onItemClick = (Function1<SpaceInfo, Unit>) onItemClick;
    }

    @Override
    public SpaceSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutSpaceSearchListItemBinding binding = LayoutSpaceSearchListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        SpaceSearchViewHolder spaceSearchViewHolder = new SpaceSearchViewHolder(binding);
        // One listener per holder, set at creation, so recycling does not add more.
        binding.getRoot().setOnClickListener(view -> dispatchItemClick(this, spaceSearchViewHolder, view));
        return spaceSearchViewHolder;
    }

    @Override
    public void onBindViewHolder(SpaceSearchViewHolder spaceSearchViewHolder, int position) {
        SpaceInfo item = getItem(position);
        spaceSearchViewHolder.bind(item);
    }
}
