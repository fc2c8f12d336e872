/*
 * Lists plain strings with a divider on every row except the last.
 */
package app.lantaren.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.res2.AppResources;

public final class StringListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringListAdapter() {
        super(AppResources.LayoutRes.STRING_LIST_ITEM);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull String item) {
        holder.setText(AppResources.DrawableRes.TV_TEXT, item);
        // With three items, rows 0 and 1 show the divider and row 2 hides it; both branches set it
        // because rows are recycled.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setVisible(AppResources.DrawableRes.DIVIDER, false);
        } else {
            holder.setVisible(AppResources.DrawableRes.DIVIDER, true);
        }
    }
}
