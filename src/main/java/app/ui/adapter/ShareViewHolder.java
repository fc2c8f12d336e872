/*
 * Draws one share row, setting its icon from the item's drawable resource and its label from the
 * item's title; each rebind overwrites what a recycled row showed.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutShareItemBinding;

public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public final LayoutShareItemBinding binding;

    public ShareViewHolder(LayoutShareItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(ShareItem data) {
        this.binding.iconView.setImageResource(data.getImageRes());
        this.binding.textView.setText(data.getTitle());
    }
}
