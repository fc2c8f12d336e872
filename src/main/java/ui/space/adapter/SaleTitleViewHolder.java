/*
 * Styles one category title by whether its id equals the view model's current category. The
 * current one gets the selected colour, bold text at 14 sp and its selected icon. Every other
 * title gets the unselected colour, plain text at 13 sp and its unselected icon.
 */
package ui.space.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;
import dressing.DressingViewModel;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

public final class SaleTitleViewHolder extends RecyclerView.ViewHolder {

    public final LayoutDressingTitleBinding binding;

    public final DressingViewModel viewModel;

    public SaleTitleViewHolder(LayoutDressingTitleBinding mBinding, DressingViewModel viewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = viewModel;
    }

    public final void bind(SaleCategories data) {
        this.binding.titleView.setText(data.getCategoryName());
        // A null theme resolves the colour without theme attributes; the current category is read
        // again for each property that is styled.
        this.binding.titleView.setTextColor(ResourcesCompat.getColor(this.binding.getRoot().getContext().getResources(), Objects.equals(this.viewModel.getCurrentCategory(), data.getCategoryId()) ? Resources2.Color2.titleSelected : Resources2.Color2.titleUnselected, null));
        // Scaled pixels, so the size follows the user's font scale.
        this.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Objects.equals(this.viewModel.getCurrentCategory(), data.getCategoryId()) ? 14.0f : 13.0f);
        // DEFAULT_BOLD and DEFAULT are the platform's shared typefaces, so no font is created per
        // bind.
        this.binding.titleView.setTypeface(Objects.equals(this.viewModel.getCurrentCategory(), data.getCategoryId()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        AppCompatImageView ivLayoutIcon = this.binding.imageView;
        ExtensionsKt.loadImage(ivLayoutIcon, Objects.equals(this.viewModel.getCurrentCategory(), data.getCategoryId()) ? data.getSelectedIcon() : data.getUnselectedIcon());
    }
}
