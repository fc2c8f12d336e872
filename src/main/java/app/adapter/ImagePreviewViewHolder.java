/*
 * Wraps one inflated image-preview row and loads an image URL into its PhotoView through the
 * shared loadImage extension. ImagePreviewAdapter creates these holders and calls bindImage for
 * each position.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.command.databinding.LayoutImageItemBinding;
import com.melrinix.command.view.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutImageItemBinding binding;

    public ImagePreviewViewHolder(@NotNull LayoutImageItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * The URL is passed on as given, null included; how a null is shown is left to loadImage.
     */
    public final void bindImage(@Nullable String url) {
        PhotoView photoView = this.binding.photoView;
        Intrinsics.checkNotNullExpressionValue(photoView, "ivImagePreview");
        ExtensionsKt.loadImage(photoView, url);
    }
}
