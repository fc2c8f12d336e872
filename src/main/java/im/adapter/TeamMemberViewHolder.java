/*
 * Binds one space member row from a SpaceMember: its avatar through loadImageDefault, its
 * nickname, and an owner badge that depends on the member role.
 */
package im.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.SpaceMember;
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class TeamMemberViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutTeamMemberItemBinding binding;

    public TeamMemberViewHolder(@NotNull LayoutTeamMemberItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(@NotNull SpaceMember member) {
        ImageView imageView = this.binding.ivLayoutIcon;
        ExtensionsKt.loadImageDefault(imageView, member.getAvatar());
        this.binding.nameText.setText(member.getNickname());
        View view = this.binding.tvLayoutOwner;
        // The badge shows only for a role exactly equal to "OWNER"; a null or differently cased
        // role hides it, and GONE frees its space.
        view.setVisibility(Intrinsics.areEqual(member.getMemberRole(), "OWNER") ? View.VISIBLE : View.GONE);
    }

    @NotNull
    public final LayoutTeamMemberItemBinding getBinding() {
        return this.binding;
    }
}
