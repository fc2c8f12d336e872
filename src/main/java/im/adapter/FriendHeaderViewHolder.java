/*
 * Binds a friend-list section header: bind shows the header text with the friend's first pinyin
 * letter, and hide collapses it with GONE so the row takes no space.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMFriend;
import com.garvidor.netease_im_ui.databinding.LayoutFriendHeaderItemBinding;

public final class FriendHeaderViewHolder extends RecyclerView.ViewHolder {
    public final LayoutFriendHeaderItemBinding binding;

    public FriendHeaderViewHolder(LayoutFriendHeaderItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(IMFriend item) {
        LayoutFriendHeaderItemBinding bind = this.binding;
        TextView tvLayoutTitle = bind.headerText;
        tvLayoutTitle.setVisibility(View.VISIBLE);
        TextView textView = bind.headerText;
        // A null first pinyin sets null text, so the header is visible but empty rather than
        // showing stale text.
        Character firstPinyin = item.getFirstPinyin();
        textView.setText(firstPinyin != null ? String.valueOf(firstPinyin.charValue()) : null);
    }

    public final void hide() {
        TextView tvLayoutTitle = this.binding.headerText;
        tvLayoutTitle.setVisibility(View.GONE);
    }
}
