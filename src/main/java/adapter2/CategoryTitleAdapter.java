/*
 * Shows sale categories as clickable titles and tracks one selected category by its id. Each row
 * gets a click listener that looks up the row's current item and stores its id in
 * selectedCategoryId. The listener then passes the item to onTitleClick and asks every row to
 * rebind, so the old and the new selection both redraw. Binding hands the stored id to the view
 * holder, which compares it with each item's id to pick the title style. List updates are diffed
 * by category id through the shared callback in CategoryTitleDiff.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTitleAdapter extends ListAdapter<SaleCategories, CategoryTitleViewHolder> {
    @NonNull
    public final Function1<SaleCategories, Unit> onTitleClick;
    /**
     * Null means no title is highlighted. The setter only assigns and does not notify, so a caller
     * that changes it must also refresh the rows for the change to show.
     */
    @Nullable
    public String selectedCategoryId;

    public CategoryTitleAdapter(@NonNull Function1<? super SaleCategories, Unit> onClickTitle) {
        super(CategoryTitleDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickTitle, "onClickTitle");
        this.onTitleClick = (Function1<SaleCategories, Unit>) onClickTitle;
    }

    @Nullable
    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final void setSelectedCategoryId(@Nullable String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    @NonNull
    public CategoryTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        LayoutDressingTitleBinding inflate = LayoutDressingTitleBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final CategoryTitleViewHolder holder = new CategoryTitleViewHolder(inflate);
        inflate.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategoryTitleAdapter.handleTitleClick(CategoryTitleAdapter.this, holder, view);
            }
        });
        return holder;
    }

    // Selects the clicked category, reports the click and rebinds all titles
    public static final void handleTitleClick(CategoryTitleAdapter adapter, CategoryTitleViewHolder viewHolder, View view) {
        // The position is read at click time, not captured when the holder is created, because a
        // recycled holder may show a different item. A negative value means the row is not bound
        // at the moment, and the click is ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        SaleCategories item = adapter.getItem(position);
        adapter.selectedCategoryId = item.getCategoryId();
        Function1<SaleCategories, Unit> onTitleClick = adapter.onTitleClick;
        Intrinsics.checkNotNull(item);
        onTitleClick.invoke(item);
        // The whole range is notified because the previously selected row's position is not
        // stored. For example, with 5 titles, rows 0 to 4 all rebind.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryTitleViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SaleCategories item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.bind(item, this.selectedCategoryId);
    }
}
