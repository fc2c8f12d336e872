/*
 * Binds applicant rows: the avatar, the nickname, a role tag and a small function area whose
 * visibility follows the editable flag. The flag is read only at bind time, so a change made
 * through setEditable reaches each row only when that row is bound again.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.LantaRenApplyAdd;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LantaRenApplyAdapter extends BaseQuickAdapter<LantaRenApplyAdd, BaseViewHolder> {
    public boolean editable;

    public LantaRenApplyAdapter() {
        super(AppResources.LayoutRes.item_apply, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LantaRenApplyAdd item) {
        // When editable is false the function area is hidden with GONE.
        holder.setGone(AppResources.IdRes.layout_small_function, !editable);

        ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.IdRes.avatars), item.getAvatar());
        holder.setText(AppResources.IdRes.text_nickname, item.getNickname());
        String role = item.getRole();
        // Only "manager" shows the tag, with its own background and text. "common", null and any
        // other role hide it, so a recycled row never keeps a stale tag.
        if (Intrinsics.areEqual(role, "manager")) {
            holder.setGone(AppResources.IdRes.text_role, false);
            holder.setBackgroundResource(
                    AppResources.IdRes.text_role,
                    AppResources.DrawableRes.blessing_bg
            );
            holder.setText(AppResources.IdRes.text_role, "管理员");
        } else if (Intrinsics.areEqual(role, "common")) {
            holder.setGone(AppResources.IdRes.text_role, true);
        } else {
            holder.setGone(AppResources.IdRes.text_role, true);
        }
    }

    public final boolean isEditable() {
        return editable;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }
}
