/*
 * Holds one image row and sets its image from an integer resource id.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteImageItemBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoteImageViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutNoteImageItemBinding binding;

    public NoteImageViewHolder(@NotNull LayoutNoteImageItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /**
     * A null id returns before touching the image, so a recycled holder keeps showing the image
     * from the row it was last bound to.
     */
    public final void bind(@Nullable Integer num) {
        if (num == null) {
            return;
        }
        this.binding.image.setImageResource(num.intValue());
    }
}
