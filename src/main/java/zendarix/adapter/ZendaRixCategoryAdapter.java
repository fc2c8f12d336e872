/*
 * Shows ZendaRixCategory items as selectable rows. A full bind through convert sets the title and
 * then calls bindSelectState. A bind that carries the "payload_select" payload calls only
 * bindSelectState, so a selection change redraws the row's look without rebinding the title.
 * bindSelectState derives the row's background and the visibility of its indicator from the item's
 * select flag.
 */
package zendarix.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.ZendaRixCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import common.CommonResources;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import app.res2.AppResources;

@SourceDebugExtension({"SMAP\nLantaRenZendaRixCategoryAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenZendaRixCategoryAdapter.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/adapter/LantaRenZendaRixCategoryAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,54:1\n1869#2,2:55\n*S KotlinDebug\n*F\n+ 1 LantaRenZendaRixCategoryAdapter.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/adapter/LantaRenZendaRixCategoryAdapter\n*L\n45#1:55,2\n*E\n"})
public final class ZendaRixCategoryAdapter extends BaseQuickAdapter<ZendaRixCategory, BaseViewHolder> {
    public ZendaRixCategoryAdapter() {
        super(AppResources.LayoutRes.item_voice_room_sea_turtle_soup_category, null);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        ZendaRixCategory item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // With a non-empty payload list, each "payload_select" entry reruns bindSelectState for
        // the item at that position. Other payload values get no handling here.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            item = getItem(position);
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "payload_select")) {
                    bindSelectState(holder, item);
                }
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ZendaRixCategory item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(AppResources.IdRes.tv_category, item.getTitle());
        bindSelectState(holder, item);
    }

    // Shared by the full bind and the payload bind, so both paths draw the same selection state
    // from getSelect.
    public final void bindSelectState(BaseViewHolder holder, ZendaRixCategory item) {
        holder.setTextColor(AppResources.IdRes.tv_category, item.getSelect() ? ContextCompat.getColor(getContext(), CommonResources.ColorRes.text_normal) : ContextCompat.getColor(getContext(), CommonResources.ColorRes.text_normal));
        ((TextView) holder.getView(AppResources.IdRes.tv_category)).setBackgroundResource(item.getSelect() ? AppResources.DrawableRes.bg_category_selected : AppResources.DrawableRes.bg_category_normal);
        // A selected item gets bg_category_selected and a visible selected_indicator. An
        // unselected one gets bg_category_normal, and its indicator is set to gone.
        holder.setGone(AppResources.IdRes.selected_indicator, !item.getSelect());
    }
}
