/*
 * Holds one inflated banner item and shows an activity's icon in it: bind passes the item's icon
 * to the shared loadImage extension, or null when the item is null, so a recycled banner view is
 * always given a new image source.
 */
package app.lantaren.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.LayoutLantaRenActivityBannerItemBinding;

import app.push2.ExtensionsKt;

/**
 * Banner ViewHolder - 负责Item的绑定逻辑
 */
public final class ActivityBannerViewHolder extends RecyclerView.ViewHolder {
    public final @NonNull LayoutLantaRenActivityBannerItemBinding binding;

    public ActivityBannerViewHolder(@NonNull LayoutLantaRenActivityBannerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(@Nullable HomeActivityData data) {
        ShapeableImageView imageView = binding.ivLayoutIcon;
        ExtensionsKt.loadImage(imageView, data != null ? data.getIcon() : null);
    }
}
