/*
 * Binds one NoteImageData to its ShapeableImageView by loading the item's image URL with a fixed
 * query string appended. NoteImageAdapter calls bindData for each position.
 */
package app.note;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutMyNote2ItemBinding;
import com.melrinix.model.data.NoteImageData;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class NoteImageViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutMyNote2ItemBinding binding;

    public NoteImageViewHolder(@NotNull LayoutMyNote2ItemBinding layoutMyNote2ItemBinding) {
        super(layoutMyNote2ItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(layoutMyNote2ItemBinding, "mBinding");
        this.binding = layoutMyNote2ItemBinding;
    }

    public final void bindData(@NotNull NoteImageData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ShapeableImageView ivLayoutIcon = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        // The suffix is added by string concatenation on every bind. The loaded address is
        // therefore the item's image text followed by this fixed query.
        ExtensionsKt.loadImage(ivLayoutIcon, data.getImage() + "?image_process=resize,s_512");
    }
}
