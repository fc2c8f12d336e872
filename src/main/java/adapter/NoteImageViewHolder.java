package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutNoteImageItemBinding;

import d20.Intrinsics;
import z80.NotNull;
import z80.Nullable;

public final class NoteImageViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutNoteImageItemBinding binding;

    public NoteImageViewHolder(@NotNull LayoutNoteImageItemBinding mBinding) {
        Intrinsics.p(mBinding, "mBinding");
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    /**
     * A null id leaves the view untouched, so a recycled holder keeps showing its previous image.
     */
    public final void bind(@Nullable Integer num) {
        if (num == null) {
            return;
        }
        this.binding.image.setImageResource(num.intValue());
    }
}
