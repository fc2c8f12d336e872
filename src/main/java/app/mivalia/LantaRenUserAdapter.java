package app.mivalia;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.LantaRenUserInfo;

import app.push2.ExtensionsKt;
import app.res2.R;

import d20.m0_2;

import ve.r_2;

import z80.l_2;

/**
 * Voice-room user list showing one avatar and one nickname per row from item_voice_room_user.
 */
public final class LantaRenUserAdapter extends r_2<LantaRenUserInfo, BaseViewHolder> {
    public LantaRenUserAdapter() {
        super(R.layout.item_voice_room_user, null, 2, null);
    }

    @Override
    public void M(@l_2 BaseViewHolder holder, @l_2 LantaRenUserInfo item) {
        m0_2.p(holder, "holder");
        m0_2.p(item, "item");
        ExtensionsKt.loadImage((ShapeableImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.setText(R.id.tv_nickname, item.getNickname());
    }
}
