/*
 * Lists users in item_voice_room_user rows through BaseQuickAdapter, which calls convert for each
 * row to show the avatar and nickname.
 */
package app.mivalia;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.LantaRenUserInfo;

import app.push2.ExtensionsKt;
import app.res2.R;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public final class LantaRenUserAdapter extends BaseQuickAdapter<LantaRenUserInfo, BaseViewHolder> {
    public LantaRenUserAdapter() {
        // Binds rows to the item_voice_room_user layout and passes null as the starting data list.
        super(R.layout.item_voice_room_user, null);
        // The row's remove word, which the blacklist page's child-click listener unblocks the user from.
        addChildClickViewIds(R.id.tv_remove);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LantaRenUserInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The avatar view is cast to ShapeableImageView, so the layout's iv_avatar must be one.
        ExtensionsKt.loadImage((ShapeableImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.setText(R.id.tv_nickname, item.getNickname());
    }
}
