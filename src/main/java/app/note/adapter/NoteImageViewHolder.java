/*
 * Holds one image row's binding and loads a cover into its image view through the app's loadImage
 * extension.
 */
package app.note.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.melrinix.map.databinding.LayoutNoteImageItemBinding;

import app.push2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoteImageViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LayoutNoteImageItemBinding binding;

    public NoteImageViewHolder(@NonNull LayoutNoteImageItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * A null cover clears any Glide load on the view, so a recycled row does not keep an earlier
     * image. Otherwise a fixed query suffix is appended to the cover URL before loading.
     */
    public final void bindCover(@Nullable String cover) {
        ImageView imageView = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutCover");
        if (cover == null) {
            Glide.with(imageView).clear(imageView);
        } else {
            ExtensionsKt.loadImage(imageView, cover + "?image_process=resize,s_512");
        }
    }
}
