/*
 * Shows a caller-owned list of strings in a RecyclerView and reports the full string of a tapped
 * row to onClickItem. The list is kept by reference, so whoever changes it must also notify this
 * adapter. Each row displays only a trimmed form of its string, which the view holder produces.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutSearchHistoryItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class HomeHistorySearchAdapter extends RecyclerView.Adapter<HomeHistorySearchViewHolder> {
    @NotNull
    public final ArrayList<String> items;
    @NotNull
    public final Function1<String, Unit> onClickItem;

    public HomeHistorySearchAdapter(@NotNull ArrayList<String> arrayList, @NotNull Function1<? super String, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNullParameter(function1, "onClickItem");
        // No copy is made; getItems returns this same list.
        this.items = arrayList;
        this.onClickItem = (Function1<String, Unit>) function1;
    }

    @NotNull
    public final ArrayList<String> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull HomeHistorySearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Throws if position falls outside the list, for example when the list shrank without the
        // adapter being notified.
        String entry = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        holder.bindText(entry);
    }

    @Override
    @NotNull
    public HomeHistorySearchViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutSearchHistoryItemBinding layoutSearchHistoryItemBinding = LayoutSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutSearchHistoryItemBinding, "inflate(...)");
        final var holder = new HomeHistorySearchViewHolder(layoutSearchHistoryItemBinding);
        layoutSearchHistoryItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeHistorySearchAdapter.onCreateViewHolder$lambda$1$lambda$0(holder, HomeHistorySearchAdapter.this, view);
            }
        });
        return holder;
    }

    /**
     * Skips clicks on a holder with no current adapter position, which getBindingAdapterPosition
     * reports as a negative value.
     */
    public static final void onCreateViewHolder$lambda$1$lambda$0(HomeHistorySearchViewHolder $holder, HomeHistorySearchAdapter this$0, View it) {
        int bindingAdapterPosition = $holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onClickItem = this$0.onClickItem;
        String entry = this$0.items.get(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        // Passes the whole stored entry rather than the displayed text: an entry "abc_def" shows
        // as "def", but the callback receives "abc_def".
        onClickItem.invoke(entry);
    }
}
