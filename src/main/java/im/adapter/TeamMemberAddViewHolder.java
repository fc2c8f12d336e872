package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberAddBinding;

import z80.l_2;

/**
 * Holder with no bind step and no listeners. It only keeps the binding and exposes it.
 */
public final class TeamMemberAddViewHolder extends RecyclerView.ViewHolder {

    @z80.l_2
    public final LayoutTeamMemberAddBinding binding;

    public TeamMemberAddViewHolder(@z80.l_2 LayoutTeamMemberAddBinding mBinding) {
        d20.Intrinsics.p(mBinding, "mBinding");
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    @l_2
    public final LayoutTeamMemberAddBinding getBinding() {
        return this.binding;
    }
}
