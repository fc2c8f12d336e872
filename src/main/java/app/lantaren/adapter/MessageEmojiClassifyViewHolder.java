/*
 * Shows one emoji category: bind sets its icon from the category's resource id and shows the
 * background only when the category is selected.
 */
package app.lantaren.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMEmojiClassify;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiClassifyItemBinding;

public final class MessageEmojiClassifyViewHolder extends RecyclerView.ViewHolder {

    public final @NonNull LayoutImMoreEmojiClassifyItemBinding binding;

    public MessageEmojiClassifyViewHolder(@NonNull LayoutImMoreEmojiClassifyItemBinding mBinding) {
        super(mBinding.getRoot());
        binding = mBinding;
    }

    public void bind(@NonNull IMEmojiClassify data, boolean isSelected) {
        binding.icon.setImageResource(data.getResId());
        setLayoutBgVisible(isSelected);
    }

    /**
     * Public so the selection can change without rebinding the icon; GONE rather than INVISIBLE
     * takes the background out of the layout.
     */
    public void setLayoutBgVisible(boolean visible) {
        View layoutBg = binding.vLayoutBg;
        layoutBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
