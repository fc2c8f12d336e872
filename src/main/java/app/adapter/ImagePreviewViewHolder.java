package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.command.databinding.LayoutImageItemBinding;
import com.melrinix.command.view.photoview.PhotoView;

import d20.Intrinsics;

import app.push2.ExtensionsKt;

import z80.NotNull;
import z80.Nullable;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutImageItemBinding binding;

    public ImagePreviewViewHolder(@NotNull LayoutImageItemBinding layoutImageItemBinding) {
        Intrinsics.p(layoutImageItemBinding, "mBinding");
        super(layoutImageItemBinding.getRoot());
        this.binding = layoutImageItemBinding;
    }

    /**
     * Runs on every bind so a recycled view never keeps the previous image. A null url is passed
     * through unchanged.
     */
    public final void bindImage(@Nullable String url) {
        PhotoView photoView = this.binding.photoView;
        Intrinsics.o(photoView, "ivImagePreview");
        ExtensionsKt.loadImage(photoView, url);
    }
}
