/*
 * Supplies one shared DiffUtil callback for SaleCategories lists. Entries count as the same item
 * when their category ids match, and as unchanged when the objects are equal.
 */
package ui.space.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SaleCategories;

import java.util.Objects;

public final class SaleCategoryDiff {

    public static final SaleCategoryCallback callback = new SaleCategoryCallback();

    public static final class SaleCategoryCallback extends DiffUtil.ItemCallback<SaleCategories> {

        @Override
        public boolean areItemsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            return Objects.equals(oldItem.getCategoryId(), newItem.getCategoryId());
        }

        @Override
        public boolean areContentsTheSame(SaleCategories oldItem, SaleCategories newItem) {
            // A false result makes ListAdapter rebind that row.
            return Objects.equals(oldItem, newItem);
        }
    }

    public static final SaleCategoryCallback getCallback() {
        return callback;
    }
}
