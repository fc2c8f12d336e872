/*
 * Binds one category title row and styles it by comparing the row's category id with the currently
 * chosen one. A selected row gets the selected colour, 14sp bold text and the selected icon. Any
 * other row gets the unselected colour, 13sp regular text and the unselected icon.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DressingTitleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutDressingTitleBinding binding;

    public DressingTitleViewHolder(@NotNull LayoutDressingTitleBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * Selection uses null-tolerant equality, so a null curCategoryId matches a category whose id
     * is also null. Colour, size, typeface and icon are all set on every call, so a recycled
     * holder never keeps the previous row's styling.
     */
    public final void bind(@NotNull SaleCategories data, @Nullable String curCategoryId) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.titleView.setText(data.getCategoryName());
        this.binding.titleView.setTextColor(ResourcesCompat.getColor(Intrinsics.areEqual(curCategoryId, data.getCategoryId()) ? this.binding.getRoot().getContext().getResources() : this.binding.getRoot().getContext().getResources(), Intrinsics.areEqual(curCategoryId, data.getCategoryId()) ? Resources2.Color2.titleSelected : Resources2.Color2.titleUnselected, null));
        // The size is given in sp, so it follows the user's font scale setting.
        this.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Intrinsics.areEqual(curCategoryId, data.getCategoryId()) ? 14.0f : 13.0f);
        this.binding.titleView.setTypeface(Intrinsics.areEqual(curCategoryId, data.getCategoryId()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        AppCompatImageView imageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(imageView, Intrinsics.areEqual(curCategoryId, data.getCategoryId()) ? data.getSelectedIcon() : data.getUnselectedIcon());
    }
}
