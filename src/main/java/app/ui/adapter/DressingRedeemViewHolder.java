/*
 * Renders one redeem row: thumbnail, name, formatted amount, a count of bundled child assets with
 * their thumbnails in a nested horizontal list, and the check icon. bind does the full redraw,
 * while updateCheckIcon alone serves the adapter's payload refresh.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutDressingRedeemItemBinding;

import app.auth.AppResources;
import app.push2.ExtensionsKt;

import java.util.Arrays;
import java.util.List;

public final class DressingRedeemViewHolder extends RecyclerView.ViewHolder {
    public final LayoutDressingRedeemItemBinding binding;
    public DressingRedeemImageAdapter imageAdapter;

    public DressingRedeemViewHolder(LayoutDressingRedeemItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        // Each row builds its nested adapter and layout manager once here, and bind only swaps the
        // submitted list, so recycling a holder does not recreate them.
        DressingRedeemImageAdapter dressingRedeemImageAdapter = new DressingRedeemImageAdapter();
        this.imageAdapter = dressingRedeemImageAdapter;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(dressingRedeemImageAdapter);
    }

    public final void bind(AvatarSale data, boolean selected) {
        ShapeableImageView shapeableImageView = this.binding.imageView;
        ExtensionsKt.loadImage(shapeableImageView, data.getThumbnail());
        this.binding.subtitleView.setText(data.getSaleName());
        // A null amount sets the title to null rather than leaving a recycled row's old value.
        this.binding.titleView.setText(data.getSaleAmount() != null ? ExtensionsKt.formatAmount(data.getSaleAmount()) : null);
        List<AvatarSale> childSaleAssets = data.getChildSaleAssets();
        // For example, three children give count text holding 3 and a visible strip. A null or
        // empty list clears the count text and collapses the strip with GONE, so it takes no
        // space.
        if (childSaleAssets != null && !childSaleAssets.isEmpty()) {
            TextView countView = this.binding.priceView;
            List<AvatarSale> childAssets = data.getChildSaleAssets();
            String countText = String.format("(包含%s个物品)", Arrays.copyOf(new Object[]{Integer.valueOf(childAssets != null ? childAssets.size() : 0)}, 1));
            countView.setText(countText);
            View childStrip = this.binding.recyclerView;
            childStrip.setVisibility(View.VISIBLE);
        } else {
            this.binding.priceView.setText("");
            View childStrip = this.binding.recyclerView;
            childStrip.setVisibility(View.GONE);
        }
        // This runs in both branches, including with null, so a recycled holder does not keep the
        // previous sale's child thumbnails.
        this.imageAdapter.submitList(data.getChildSaleAssets());
        updateCheckIcon(selected);
    }

    public final void updateCheckIcon(boolean selected) {
        this.binding.iconView.setImageResource(selected ? AppResources.DrawableRes.icon_checked : AppResources.DrawableRes.icon_unchecked);
    }
}
