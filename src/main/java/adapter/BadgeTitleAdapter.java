/*
 * Shows a list of title strings and highlights one of them as selected. The selected index is held
 * in selectedPosition, and each bind passes the holder a flag for whether it matches that index. A
 * tap goes through selectItem, which moves the index and asks RecyclerView to redraw the old row
 * and the new row. A null title list shows as an empty list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutBadgeTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class BadgeTitleAdapter extends RecyclerView.Adapter<BadgeTitleViewHolder> {

    /**
     * Starts at 0, so the first row looks selected until a tap or setSelectedPosition changes it.
     */
    public int selectedPosition;

    @Nullable
    public List<String> titles;

    public BadgeTitleAdapter(@Nullable List<String> list) {
        this.titles = list;
    }

    @Override
    @NotNull
    public BadgeTitleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");

        LayoutBadgeTitleBinding layoutBadgeTitleBindingInflateWithParent = LayoutBadgeTitleBinding.inflateWithParent(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutBadgeTitleBindingInflateWithParent, "inflate(...)");

        return new BadgeTitleViewHolder(layoutBadgeTitleBindingInflateWithParent);
    }

    @Override
    public void onBindViewHolder(@NotNull BadgeTitleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        List<String> titles = this.titles;

        // A null list or a null element is shown as an empty string, because the holder's bind
        // needs non-null text.
        String title = "";

        if (titles != null) {

            String title_it = titles.get(position);

            if (title_it != null) {

                title = title_it;

            }

        }

        holder.bind(title, this.selectedPosition == position);

        // A new listener is set on every bind, so the captured position is the one from this
        // holder's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                BadgeTitleAdapter.selectItem(BadgeTitleAdapter.this, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        List<String> list = this.titles;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Nullable
    public final List<String> getTitles() {
        return this.titles;
    }

    /**
     * This only stores the index and does not notify, so callers must refresh the affected rows
     * themselves.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swapping the list does not notify the adapter, so the caller must trigger the redraw.
     */
    public final void setTitles(@Nullable List<String> titles) {
        this.titles = titles;
    }

    /**
     * Tapping the row that is already selected does nothing. Otherwise both rows are redrawn: with
     * row 2 selected and row 5 tapped, selectedPosition becomes 5 and rows 2 and 5 are notified,
     * so row 2 loses its highlight and row 5 gains it.
     */
    public static final void selectItem(BadgeTitleAdapter adapter, int position, View view) {
        int previousPosition = adapter.selectedPosition;
        if (previousPosition == position) {
            return;
        }
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
