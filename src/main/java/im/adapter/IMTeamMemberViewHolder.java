/*
 * Shows one team member row: avatar, nickname and an owner badge. IMTeamMemberAdapter builds it
 * for every view type but 1, attaches the row's click listener itself, and calls bindMember for
 * each position, which hands the member to bind.
 */
package im.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.melrinix.model.im.IMTeamMember;
import com.melrinix.model.im.TeamMemberType;
import com.garvidor.netease_im_ui.databinding.LayoutTeamMemberItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTeamMoreAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TeamMoreAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/TeamMoreViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,113:1\n257#2,2:114\n*S KotlinDebug\n*F\n+ 1 TeamMoreAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/TeamMoreViewHolder\n*L\n65#1:114,2\n*E\n"})
/* compiled from: TeamMoreAdapter.kt */
public final class IMTeamMemberViewHolder extends RecyclerView.ViewHolder {

    // Public, and also returned by getBinding; both give the binding passed to the constructor.
    public final LayoutTeamMemberItemBinding binding;

    public IMTeamMemberViewHolder(@NotNull LayoutTeamMemberItemBinding mBinding) {
        // The binding's root becomes the holder's itemView.
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    /** The adapter's name for bind. */
    public final void bindMember(@NotNull IMTeamMember member) {
        bind(member);
    }

    // Sets avatar, name and badge from the given member on each call, so nothing from a row's
    // earlier member stays.
    public final void bind(@NotNull IMTeamMember member) {
        Intrinsics.checkNotNullParameter(member, "member");
        ImageView ivLayoutIcon = this.binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        // The avatar loads through loadImageDefault with the member's URL as it is.
        ExtensionsKt.loadImageDefault(ivLayoutIcon, member.getUserAvatar());
        this.binding.nameText.setText(member.getNickName());
        View tvLayoutOwner = this.binding.tvLayoutOwner;
        Intrinsics.checkNotNullExpressionValue(tvLayoutOwner, "tvLayoutOwner");
        // The badge shows only for TeamMemberType.Owner. Both outcomes are set on every bind, so a
        // row recycled from an owner never keeps the badge.
        tvLayoutOwner.setVisibility(member.getTeamType() == TeamMemberType.Owner ? View.VISIBLE : View.GONE);
    }

    @NotNull
    public final LayoutTeamMemberItemBinding getBinding() {
        return this.binding;
    }
}
