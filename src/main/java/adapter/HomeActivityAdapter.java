/*
 * Shows HomeActivityData items and passes taps to the caller through onClickItem, keeping no
 * selection or other state of its own. Rows are inflated from LayoutHomeActivityItemBinding and
 * drawn by HomeActivityViewHolder.bind. Matching for list updates comes from
 * HomeActivityCallbacks.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutHomeActivityItemBinding;
import com.melrinix.model.data.HomeActivityData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomeActivityAdapter extends ListAdapter<HomeActivityData, HomeActivityViewHolder> {

    /**
     * This is called with the tapped item, and the adapter does nothing else when a row is tapped.
     */
    @NotNull
    public final Function1<HomeActivityData, Unit> onClickItem;

    public HomeActivityAdapter(@NotNull Function1<? super HomeActivityData, Unit> onClickItem) {
        super(HomeActivityCallbacks.getItemCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<HomeActivityData, Unit>) onClickItem;
    }

    @Override
    @NotNull
    public HomeActivityViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");

        LayoutHomeActivityItemBinding layoutHomeActivityItemBindingInflateWithParent = LayoutHomeActivityItemBinding.inflateWithParent(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutHomeActivityItemBindingInflateWithParent, "inflate(...)");

        HomeActivityViewHolder homeActivityViewHolder = new HomeActivityViewHolder(layoutHomeActivityItemBindingInflateWithParent);

        // Only the icon is clickable. The listener is set once per holder and looks up its item
        // when tapped, so a recycled holder reports the item it currently shows.
        layoutHomeActivityItemBindingInflateWithParent.iconImage.setOnClickListener(view -> handleItemClick(homeActivityViewHolder, this, view));

        return homeActivityViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull HomeActivityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        // getItem has been checked for non-null above, so the cast hands the holder a non-null
        // item.
        holder.bind((HomeActivityData) item);
    }

    /**
     * Taps that arrive while the holder has no valid position return a negative value and are
     * ignored. This keeps getItem from being called with -1.
     */
    public static final void handleItemClick(HomeActivityViewHolder viewHolder, HomeActivityAdapter adapter, View view) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();

        if (bindingAdapterPosition < 0) {
            return;
        }

        Function1<HomeActivityData, Unit> onClickItem = adapter.onClickItem;

        Object item = adapter.getItem(bindingAdapterPosition);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        // The callback gets the item as the adapter currently holds it at that position, not a
        // copy saved when the row was bound.
        onClickItem.invoke((HomeActivityData) item);
    }
}
