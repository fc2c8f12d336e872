/*
 * Draws one category title row and styles it as selected or not by comparing the adapter's
 * selected id with the row's category id.
 */
package adapter2;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import app.push2.Resources2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

public final class CategoryTitleViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LayoutDressingTitleBinding binding;

    public CategoryTitleViewHolder(@NonNull LayoutDressingTitleBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // The selected category is drawn larger, bold and in the highlight color
    public final void bind(@NonNull SaleCategories data, @Nullable String selectedCategoryId) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.titleView.setText(data.getCategoryName());
        // The color is resolved on every bind from the row's context resources with a null theme.
        // A null selection matches only a category whose id is also null.
        this.binding.titleView.setTextColor(Intrinsics.areEqual(selectedCategoryId, data.getCategoryId()) ? ResourcesCompat.getColor(this.binding.getRoot().getContext().getResources(), Resources2.Color2.selectedTitleColor, null) : ResourcesCompat.getColor(this.binding.getRoot().getContext().getResources(), Resources2.Color2.titleColor, null));
        // The selected title is 15sp and the others are 14sp.
        this.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Intrinsics.areEqual(selectedCategoryId, data.getCategoryId()) ? 15.0f : 14.0f);
        // Color, size and typeface each repeat the same id comparison, so all three must be
        // changed together if the selection rule changes.
        this.binding.titleView.setTypeface(Intrinsics.areEqual(selectedCategoryId, data.getCategoryId()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
