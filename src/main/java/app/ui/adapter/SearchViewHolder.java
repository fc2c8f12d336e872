/*
 * Holds the inflated search row binding; SearchAdapter wires its listeners when it creates the
 * holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutSearchBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSearchBinding binding;

    public SearchViewHolder(LayoutSearchBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }
}
