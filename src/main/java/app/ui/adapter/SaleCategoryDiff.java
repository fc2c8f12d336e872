/*
 * Tells ListAdapter how to match SaleCategories between list versions: identity by category id,
 * content by full equality.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SaleCategories;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SaleCategoryDiff {
    @NotNull
    public static final DiffUtil.ItemCallback<SaleCategories> callback = new DiffUtil.ItemCallback<SaleCategories>() {
        @Override
        public boolean areItemsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId());
        }

        @Override
        public boolean areContentsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @NotNull
    public static final DiffUtil.ItemCallback<SaleCategories> getCallback() {
        return callback;
    }
}
