/*
 * Holds one banner page's views and binds a page by loading an item's icon into ivLayoutIcon. Its
 * only data path is bind, which is called from HomeBannerAdapter.onBindView.
 */
package app.voicecall.roomlist;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.LayoutSpaceRankBannerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutSpaceRankBannerItemBinding binding;

    public HomeBannerViewHolder(@NotNull LayoutSpaceRankBannerItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@Nullable HomeActivityData homeActivityData) {
        ShapeableImageView ivLayoutIcon = this.binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        // A null item gives a null icon address, and loadImage receives it unchanged; what it
        // shows then is decided by that extension, not by this holder.
        ExtensionsKt.loadImage(ivLayoutIcon, homeActivityData != null ? homeActivityData.getIcon() : null);
    }
}
