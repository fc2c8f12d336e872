/*
 * Lists TurtleSoupHint clues, each row showing the clue text and a status badge. The showStatus
 * flag is fixed when the adapter is built. When it is true, the badge follows each hint's publish
 * status; when it is false, every badge shows the published look. The badge is drawn in convert on
 * a full bind and drawn again in onBindViewHolder when a "payload_select" payload arrives. The
 * payload path leaves the clue text untouched, so the two paths together decide what a row shows.
 */
package zendarix.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.TurtleSoupHint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import common.CommonResources;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import app.res2.AppResources;

@SourceDebugExtension({"SMAP\nLantaRenZendaRixClueAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenZendaRixClueAdapter.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/adapter/LantaRenZendaRixClueAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,53:1\n1869#2,2:54\n*S KotlinDebug\n*F\n+ 1 LantaRenZendaRixClueAdapter.kt\ncom/melrinix/voicecall/ui/script/sea_turtle_soup/adapter/LantaRenZendaRixClueAdapter\n*L\n35#1:54,2\n*E\n"})
public final class ZendaRixClueAdapter extends BaseQuickAdapter<TurtleSoupHint, BaseViewHolder> {
    // When true, each badge reflects getPublishStatus. When false, every row gets the published
    // text, bg_clue_published and text_highlight, whatever the hint says.
    public final boolean showStatus;

    // showStatus is stored once here and cannot change for the life of the adapter.
    public ZendaRixClueAdapter(boolean showStatus) {
        super(AppResources.LayoutRes.item_voice_room_sea_turtle_soup_clue, null);
        this.showStatus = showStatus;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        TurtleSoupHint item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Only non-empty payload lists reach the loop, and only the "payload_select" value redraws
        // the badge; the clue text keeps what the last full bind set.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            item = getItem(position);
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "payload_select")) {
                    if (showStatus) {
                        // Only an exact true counts as published. For example, a hint whose status
                        // is null or false gets clue_unpublished, bg_clue_unpublished and
                        // text_normal.
                        holder.setText(AppResources.IdRes.tv_status, Intrinsics.areEqual(item.getPublishStatus(), true) ? getContext().getResources().getText(AppResources.StringRes.clue_published) : getContext().getResources().getText(AppResources.StringRes.clue_unpublished));
                        ((TextView) holder.getView(AppResources.IdRes.tv_status)).setBackgroundResource(Intrinsics.areEqual(item.getPublishStatus(), true) ? AppResources.DrawableRes.bg_clue_published : AppResources.DrawableRes.bg_clue_unpublished);
                        holder.setTextColor(AppResources.IdRes.tv_status, ContextCompat.getColor(getContext(), Intrinsics.areEqual(item.getPublishStatus(), true) ? CommonResources.ColorRes.text_highlight : CommonResources.ColorRes.text_normal));
                    } else {
                        // Mirrors the else branch in convert, so a payload refresh with showStatus
                        // off draws the same fixed published badge as a full bind.
                        holder.setText(AppResources.IdRes.tv_status, getContext().getResources().getText(AppResources.StringRes.clue_published));
                        ((TextView) holder.getView(AppResources.IdRes.tv_status)).setBackgroundResource(AppResources.DrawableRes.bg_clue_published);
                        holder.setTextColor(AppResources.IdRes.tv_status, ContextCompat.getColor(getContext(), CommonResources.ColorRes.text_highlight));
                    }
                }
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull TurtleSoupHint item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // This badge logic is repeated in the payload path of onBindViewHolder, and the two copies
        // must stay matching or a row's badge would change after a payload refresh.
        if (showStatus) {
            holder.setText(AppResources.IdRes.tv_status, Intrinsics.areEqual(item.getPublishStatus(), true) ? getContext().getResources().getText(AppResources.StringRes.clue_published) : getContext().getResources().getText(AppResources.StringRes.clue_unpublished));
            ((TextView) holder.getView(AppResources.IdRes.tv_status)).setBackgroundResource(Intrinsics.areEqual(item.getPublishStatus(), true) ? AppResources.DrawableRes.bg_clue_published : AppResources.DrawableRes.bg_clue_unpublished);
            holder.setTextColor(AppResources.IdRes.tv_status, ContextCompat.getColor(getContext(), Intrinsics.areEqual(item.getPublishStatus(), true) ? CommonResources.ColorRes.text_highlight : CommonResources.ColorRes.text_normal));
        } else {
            holder.setText(AppResources.IdRes.tv_status, getContext().getResources().getText(AppResources.StringRes.clue_published));
            ((TextView) holder.getView(AppResources.IdRes.tv_status)).setBackgroundResource(AppResources.DrawableRes.bg_clue_published);
            holder.setTextColor(AppResources.IdRes.tv_status, ContextCompat.getColor(getContext(), CommonResources.ColorRes.text_highlight));
        }
        // The clue text is set only in convert, so it changes only on a full bind.
        holder.setText(AppResources.IdRes.tv_clue, item.getHintText());
    }

    // Exposes the flag that was chosen at construction.
    public final boolean getShowStatus() {
        return this.showStatus;
    }
}
