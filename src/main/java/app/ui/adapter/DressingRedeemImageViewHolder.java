/*
 * Holds one child-asset thumbnail view and loads the sale's thumbnail into it through the shared
 * loadImage extension.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutDressingRedeemImageItemBinding;

import app.push2.ExtensionsKt;

public final class DressingRedeemImageViewHolder extends RecyclerView.ViewHolder {
    public final LayoutDressingRedeemImageItemBinding binding;

    public DressingRedeemImageViewHolder(LayoutDressingRedeemImageItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(AvatarSale data) {
        ShapeableImageView shapeableImageView = this.binding.imageView;
        // Runs on every bind, so a recycled view is pointed at the new item's thumbnail.
        ExtensionsKt.loadImage(shapeableImageView, data.getThumbnail());
    }
}
