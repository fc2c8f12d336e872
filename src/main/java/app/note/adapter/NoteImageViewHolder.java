package app.note.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteImageItemBinding;

import app.push2.ExtensionsKt;

import d20.Intrinsics;

import z80.NonNull2;
import z80.Nullable2;

/**
 * Holds the binding for one image item; views are reached through binding fields.
 */
public final class NoteImageViewHolder extends RecyclerView.ViewHolder {
    @NonNull2
    public final LayoutNoteImageItemBinding binding;

    public NoteImageViewHolder(@NonNull2 LayoutNoteImageItemBinding mBinding) {
        Intrinsics.p(mBinding, "mBinding");
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    /**
     * Cover is loaded with a resize query suffix, so the server returns a scaled image rather than
     * the full one.
     */
    public final void bindCover(@Nullable2 String cover) {
        ImageView imageView = this.binding.ivLayoutCover;
        Intrinsics.o(imageView, "ivLayoutCover");
        ExtensionsKt.loadImage(imageView, cover + "?image_process=resize,s_512");
    }
}
