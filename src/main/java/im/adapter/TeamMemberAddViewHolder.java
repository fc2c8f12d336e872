/*
 * Wraps a layout binding as a RecyclerView item holder whose root becomes the item view. It binds
 * no data and only exposes the binding, both as a public field and through getBinding.
 */
package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberAddBinding;

import org.jetbrains.annotations.NotNull;

public final class TeamMemberAddViewHolder extends RecyclerView.ViewHolder {

    @org.jetbrains.annotations.NotNull
    public final LayoutTeamMemberAddBinding binding;

    public TeamMemberAddViewHolder(@org.jetbrains.annotations.NotNull LayoutTeamMemberAddBinding mBinding) {
        super(mBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    @NotNull
    public final LayoutTeamMemberAddBinding getBinding() {
        return this.binding;
    }
}
