/*
 * Binds one selectable friend row: bind loads the avatar, writes the display name and signature,
 * then calls bindCheckbox. bindCheckbox can also be called alone to redraw only the selection icon
 * from the item's show and checked flags.
 */
package im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.IMFriend;
import com.garvidor.netease_im_ui.databinding.LayoutLanveVelItemBinding;

import app.auth.AppResources;
import app.push2.ExtensionsKt;

import java.util.Arrays;

public final class LanveVelViewHolder extends RecyclerView.ViewHolder {
    public final LayoutLanveVelItemBinding binding;

    public LanveVelViewHolder(LayoutLanveVelItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(IMFriend item) {
        ShapeableImageView ivLayoutIcon = this.binding.avatarView;
        ExtensionsKt.loadImageDefault(ivLayoutIcon, item.getUserAvatar());
        TextView textView = this.binding.subtitleText;
        String userName;
        CharSequence alias = item.getAlias();
        // An alias that is null or empty falls back to the plain user name; otherwise both are
        // shown, e.g. alias "Ann" and name "ann88" give "Ann(ann88)".
        if (alias == null || alias.length() == 0) {
            userName = item.getUserName();
        } else {
            String formatted = String.format("%s(%s)", Arrays.copyOf(new Object[]{item.getAlias(), item.getUserName()}, 2));
            userName = formatted;
        }
        textView.setText(userName);
        this.binding.titleText.setText(item.getSignature());
        bindCheckbox(item);
    }

    public final void bindCheckbox(IMFriend item) {
        LayoutLanveVelItemBinding bind = this.binding;
        ImageView cbLayout = bind.iconView;
        // The icon is hidden with GONE when isShow is false, yet its resource is still set, so it
        // is correct once shown.
        cbLayout.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        bind.iconView.setImageResource(item.isChecked() ? AppResources.DrawableRes.checkedIcon : AppResources.DrawableRes.uncheckedIcon);
    }
}
