/*
 * Holds the views of one colour swatch cell and draws a sale into them: thumbnail, selection line
 * and ownership check. The adapter also calls the two setters on their own for payload rebinds, so
 * each changes only one view's visibility.
 */
package ui.space.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutDressingAvatarColorBinding;
import com.melrinix.model.data.AvatarSale;

import app.push2.ExtensionsKt;

public final class AvatarColorViewHolder extends RecyclerView.ViewHolder {

    public final LayoutDressingAvatarColorBinding binding;

    public AvatarColorViewHolder(LayoutDressingAvatarColorBinding layoutDressingAvatarColorBinding) {
        super(layoutDressingAvatarColorBinding.getRoot());
        this.binding = layoutDressingAvatarColorBinding;
    }

    public final void bind(AvatarSale avatarSale, boolean selected) {
        ShapeableImageView shapeableImageView = this.binding.swatchImage;
        ExtensionsKt.loadImage(shapeableImageView, avatarSale.getThumbnail());
        setLineVisible(selected);
        setCheckVisible(avatarSale.getOwn());
    }

    public final void setCheckVisible(boolean visible) {
        View view = this.binding.selectorImage;
        // GONE removes the check from layout entirely when the sale is not owned.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setLineVisible(boolean visible) {
        View view = this.binding.highlightView;
        // INVISIBLE, unlike GONE, keeps the line's space, so moving the selection does not shift
        // the cell's layout.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
