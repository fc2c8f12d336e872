/*
 * Shows one sale category as an icon and switches between its selected and unselected images.
 */
package ui.space.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutDressingClassifyBinding;
import com.melrinix.model.data.SaleCategories;

import app.push2.ExtensionsKt;
import app.media.Logger;

public final class SaleCategoryViewHolder extends RecyclerView.ViewHolder {

    public final LayoutDressingClassifyBinding binding;

    public SaleCategoryViewHolder(LayoutDressingClassifyBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(SaleCategories data, boolean selected) {
        // Logs each bind together with the category's string form.
        Logger.e$default(Logger.INSTANCE, null, "SaleSetCategoryViewHolder bind " + data, null, 0, 13, null);
        AppCompatImageView ivLayoutIcon = this.binding.iconImage;
        // Both loads target the same view, and the selection-dependent icon from updateIcon is the
        // last request.
        ExtensionsKt.loadImage(ivLayoutIcon, data.getCategoryIcon());
        updateIcon(data, selected);
    }

    /**
     * Partial rebinds call this alone, so only the icon changes when the selection changes.
     */
    public final void updateIcon(SaleCategories data, boolean selected) {
        AppCompatImageView ivLayoutIcon = this.binding.iconImage;
        ExtensionsKt.loadImage(ivLayoutIcon, selected ? data.getSelectedIcon() : data.getUnselectedIcon());
    }
}
