/*
 * Lists the top "more" entries, each showing its text and, when it has one, a local image resource
 * as its icon.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.voicecall.bean.LantaRenTopMore;

import kotlin.jvm.internal.Intrinsics;

import app.push2.Resources2;
import app.res2.AppResources;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LantaRenTopMoreAdapter extends BaseQuickAdapter<LantaRenTopMore, BaseViewHolder> {
    /**
     * Only the exact string "side" turns on the side text color; any other value, including null,
     * leaves the layout's own color. Being final, it applies alike to every row of one adapter.
     */
    public final @Nullable String side;

    public LantaRenTopMoreAdapter(@Nullable String side) {
        super(AppResources.LayoutRes.TOP_MORE_ITEM);
        this.side = side;
    }

    public LantaRenTopMoreAdapter() {
        this((String)null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LantaRenTopMore item) {
        holder.setText(AppResources.DrawableRes.TV_TEXT_TOP, item.getText());
        if (Intrinsics.areEqual(this.side, "side")) {
            holder.setTextColor(AppResources.DrawableRes.TV_TEXT_TOP, ContextCompat.getColor(this.getContext(), Resources2.Color2.SIDE_COLOR));
        }
        // A null id skips the image view, so no icon resource is set for that row.
        Integer localIconUrl = item.getLocalIconUrl();
        if (localIconUrl !=  null) {
            int i = localIconUrl.intValue();
            ImageView ivView = (ImageView) holder.getView(AppResources.DrawableRes.IV_ICON_TOP);
            ivView.setImageResource(i);
        }

    }

    public final @Nullable String getSide() {
        return this.side;
    }
}
