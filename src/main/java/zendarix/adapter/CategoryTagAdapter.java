/*
 * Binds each category name string into a tag row: the name is shown in the fixed tag_text colour,
 * and the tag's background is a rounded drawable filled with the colour that ShapeHelper returns
 * for that category.
 */
package zendarix.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.garratia.ShapeHelper;

import common.CommonResources;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import app.res2.AppResources;

public final class CategoryTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CategoryTagAdapter() {
        super(AppResources.LayoutRes.item_voice_room_sea_turtle_soup_tag, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(AppResources.IdRes.tv_category, item);
        holder.setTextColor(AppResources.IdRes.tv_category, ContextCompat.getColor(this.getContext(), CommonResources.ColorRes.tag_text));
        ShapeHelper shapeHelper = ShapeHelper.INSTANCE;
        // The lookup takes the item's name and the number of tags in this adapter. Its colour
        // fills a drawable whose corners all use the 25.0F value, so every tag in a row gets a
        // background built the same way.
        GradientDrawable drawable = shapeHelper.createUniformCornerDrawable(shapeHelper.findCategoryByName(item, this.getData().size()).getColor(), 25.0F);
        ((TextView) holder.getView(AppResources.IdRes.tv_category)).setBackground(drawable);
    }
}
