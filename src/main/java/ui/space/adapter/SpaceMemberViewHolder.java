/*
 * Draws one space member row: avatar, nickname, a role badge and a check icon. A member whose role
 * is "OWNER" shows the owner badge and never the "my" badge; every other member hides the owner
 * badge and shows the "my" badge only when the user id matches the current user id in AppConfig.
 * Check visibility and checked state go through two separate public setters, so a caller can
 * switch selection mode or toggle one row's state without rebinding the rest. Every badge is set
 * to visible or gone on each bind, so a recycled row never keeps the state of its previous member.
 */
package ui.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;
import app.core.AppConfig;
import app.push2.ExtensionsKt;
import com.melrinix.map.databinding.LayoutSpaceMemberListItemBinding;
import com.melrinix.model.data.SpaceMember;

import java.util.Objects;

public final class SpaceMemberViewHolder extends RecyclerView.ViewHolder {

    public final LayoutSpaceMemberListItemBinding binding;

    public SpaceMemberViewHolder(LayoutSpaceMemberListItemBinding layoutSpaceMemberListItemBinding) {
        super(layoutSpaceMemberListItemBinding.getRoot());
        this.binding = layoutSpaceMemberListItemBinding;
    }

    public final void bindMember(SpaceMember spaceMember, boolean checkVisible, boolean checked) {
        ImageView imageView = this.binding.ivLayoutIcon;
        ExtensionsKt.loadAvatar(imageView, spaceMember.getAvatar());
        this.binding.tvLayoutNickname.setText(spaceMember.getNickname());
        // Objects.equals tolerates a null role, which takes the else branch like any non-owner.
        if (Objects.equals(spaceMember.getMemberRole(), "OWNER")) {
            View ownerView = this.binding.tvLayoutOwner;
            ownerView.setVisibility(View.VISIBLE);
            View myView = this.binding.tvLayoutMy;
            myView.setVisibility(View.GONE);
        } else {
            View ownerView = this.binding.tvLayoutOwner;
            ownerView.setVisibility(View.GONE);
            View myView = this.binding.tvLayoutMy;
            // Marks the entry that belongs to the signed-in user
            myView.setVisibility(Objects.equals(spaceMember.getUserId(), AppConfig.INSTANCE.getCurrentUserId()) ? View.VISIBLE : View.GONE);
        }
        // Both check states are set on every bind; the icon is set even while hidden, so it is
        // already right when the check is later shown.
        setCheckVisible(checkVisible);
        setCheckIcon(checked);
    }

    public final void setCheckIcon(boolean checked) {
        this.binding.ivLayoutCheck.setImageResource(checked ? AppResources.DrawableRes.CHECKED_ICON : AppResources.DrawableRes.UNCHECKED_ICON);
    }

    public final void setCheckVisible(boolean visible) {
        View view = this.binding.ivLayoutCheck;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
