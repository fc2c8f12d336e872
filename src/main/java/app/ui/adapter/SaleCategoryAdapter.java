/*
 * Shows sale categories as title rows and reports the tapped category's id to onClickItem. Each
 * bind hands the holder the current selectedCategoryId so it can mark the matching row. A tap
 * neither changes selectedCategoryId nor notifies the adapter, so a new selection shows only after
 * the caller sets it and the rows are rebound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaleCategoryAdapter extends ListAdapter<SaleCategories, DressingTitleViewHolder> {

    /**
     * Handed unchanged, including null, to every DressingTitleViewHolder.bind.
     */
    @Nullable
    public String selectedCategoryId;

    @NotNull
    public final Function1<String, Unit> onClickItem;

    /**
     * The cast only narrows the declared wildcard of the callback type.
     */
    public SaleCategoryAdapter(@NotNull Function1<? super String, Unit> onClickItem) {
        super(SaleCategoryDiff.getCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onClickItem = (Function1<String, Unit>) onClickItem;
    }

    @Nullable
    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final void setSelectedCategoryId(@Nullable String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public void onBindViewHolder(@NotNull DressingTitleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SaleCategories item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The holder decides how to mark the row from the item and the selected id.
        holder.bind(item, this.selectedCategoryId);
    }

    @Override
    @NotNull
    public DressingTitleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutDressingTitleBinding binding = LayoutDressingTitleBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final DressingTitleViewHolder holder = new DressingTitleViewHolder(binding);
        final SaleCategoryAdapter adapter = this;
        binding.getRoot().setOnClickListener((view) -> {
            try {
                // The position is resolved at tap time; when it is negative, getItem throws, and
                // the catch below absorbs that along with any callback failure.
                String id = adapter.getItem(holder.getBindingAdapterPosition()).getCategoryId();
                if (id == null) {
                    // A missing category id becomes "", so the callback always receives a non-null
                    // string.
                    id = "";
                }

                adapter.onClickItem.invoke(id);
            } catch (Exception localException) {
                localException.printStackTrace();
            }

        });
        return holder;
    }
}
