/*
 * Holds the inflated home bottom layout binding that HomeBottomAdapter creates for its single row;
 * the holder keeps nothing else.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutHomeBottomBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeBottomViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutHomeBottomBinding binding;

    public HomeBottomViewHolder(@NotNull LayoutHomeBottomBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }
}
