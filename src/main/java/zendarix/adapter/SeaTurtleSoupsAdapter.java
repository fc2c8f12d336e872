/*
 * Binds ZendaRix items into list rows, each showing a title, surface text, creator, like count, a
 * played badge and its own nested horizontal list of CategoryTagAdapter tags. Selection is kept in
 * two places: selectedPosition holds the chosen index, and each item carries a select flag.
 * setSelectedPosition updates both and refreshes the affected rows with the "payload_select"
 * payload. getSelectedSoup reads only the flags.
 */
package zendarix.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.ZendaRix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;

import common.CommonResources;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.res2.AppResources;

@SourceDebugExtension({"SMAP\nLantaRenSeaTurtleSoupsAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenSeaTurtleSoupsAdapter.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/adapter/LantaRenSeaTurtleSoupsAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1#2:57\n*E\n"})
public final class SeaTurtleSoupsAdapter extends BaseQuickAdapter<ZendaRix, BaseViewHolder> {
    // -1 means no row is selected. setSelectedPosition is the only method here that writes this
    // field.
    public int selectedPosition = -1;

    public SeaTurtleSoupsAdapter() {
        super(AppResources.LayoutRes.item_voice_room_sea_turtle_soup, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ZendaRix item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(AppResources.IdRes.tv_title, item.getTitle());
        holder.setText(AppResources.IdRes.tv_surface, item.getSurface());
        // With no creator the view is cleared, so it does not keep text from an earlier item.
        if (item.getCreator() != null) {
            holder.setText(AppResources.IdRes.tv_creator, getContext().getResources().getText(AppResources.StringRes.creator_prefix) + item.getCreator());
        } else {
            holder.setText(AppResources.IdRes.tv_creator, "");
        }
        Integer likeCount = item.getLikeCount();
        // A null like count is shown as "0".
        holder.setText(AppResources.IdRes.tv_like_count, String.valueOf(likeCount != null ? likeCount.intValue() : 0));
        // Only an exact true counts as played. Null and false both get the not-played text, colour
        // and background, and the three lines test the flag the same way so they always agree.
        holder.setText(AppResources.IdRes.tv_played_status, Intrinsics.areEqual(item.getHavePlayed(), true) ? getContext().getResources().getText(AppResources.StringRes.played) : getContext().getResources().getText(AppResources.StringRes.not_played));
        holder.setTextColor(AppResources.IdRes.tv_played_status, ContextCompat.getColor(getContext(), Intrinsics.areEqual(item.getHavePlayed(), true) ? CommonResources.ColorRes.played_text : CommonResources.ColorRes.not_played_text));
        holder.setBackgroundResource(AppResources.IdRes.tv_played_status, Intrinsics.areEqual(item.getHavePlayed(), true) ? AppResources.DrawableRes.bg_played : AppResources.DrawableRes.bg_not_played);
        // A new tag adapter and a horizontal layout manager are made on every bind
        // of the row.
        CategoryTagAdapter categoryAdapter = new CategoryTagAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = (RecyclerView) holder.getView(AppResources.IdRes.rv_categories);
        recyclerView.setLayoutManager(layoutManager);
        categoryAdapter.setNewData(item.getCategories());
        recyclerView.setAdapter(categoryAdapter);
    }

    // Walks the data in order and returns the first item whose select flag is set, or null if none
    // is set or the list is empty. Because it reads the flags rather than selectedPosition, a flag
    // set by other code also counts.
    @Nullable
    public final ZendaRix getSelectedSoup() {
        Iterator<ZendaRix> it = getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            ZendaRix next = it.next();
            if (next.getSelect()) {
                return next;
            }
        }
    }

    // Choosing the index that is already selected returns at once, with no flag change and no
    // notification.
    public final void setSelectedPosition(int position) {
        if (this.selectedPosition == position) {
            return;
        }
        ZendaRix item_old = this.selectedPosition >= 0 ? getItem(this.selectedPosition) : null;
        // position is expected to be an index into the data, since the item is fetched and flagged
        // with no range check.
        ZendaRix item_new = getItem(position);
        if (item_old != null) {
            item_old.setSelect(false);
        }
        item_new.setSelect(true);
        // The old index is saved before it is overwritten so that the row losing the selection can
        // also be refreshed. For example, moving from 2 to 5 notifies rows 2 and 5, while moving
        // from -1 to 5 notifies only row 5.
        int last = this.selectedPosition;
        this.selectedPosition = position;
        if (last >= 0) {
            notifyItemChanged(last, "payload_select");
        }
        notifyItemChanged(position, "payload_select");
    }
}
