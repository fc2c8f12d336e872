/*
 * Supplies one shared DiffUtil item callback for the category adapter's ListAdapter. Rows count as
 * the same item when their category ids are equal, and as unchanged only when the whole
 * SaleCategories values are equal.
 */
package adapter2;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;

import com.melrinix.model.data.SaleCategories;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTitleDiff {
    @NonNull
    public static final CategoryTitleDiffCallback INSTANCE = new CategoryTitleDiffCallback();

    public static final CategoryTitleDiffCallback getDiffCallback() {
        return INSTANCE;
    }

    public static final class CategoryTitleDiffCallback extends DiffUtil.ItemCallback<SaleCategories> {
        @Override
        public boolean areContentsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equality here is null-safe, so two categories that both have null ids are treated as
            // the same item.
            return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId());
        }
    }
}
