/*
 * Shows a list of HomeActivityData as cards in a RecyclerView, binding each row through
 * VoiceListCardViewHolder.bindCard. The list lives in a public mutable field that setActivities
 * swaps without calling any notify method, so whoever swaps it must tell the RecyclerView about
 * the change. A tap on a card's cover image is turned, at tap time, into the holder's current
 * position and then into the matching item, which goes to the onClickItem callback.
 */
package app.voicecall.roomlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.voicecall.databinding.LayoutVoiceListCardItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.media.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class CardListAdapter extends RecyclerView.Adapter<VoiceListCardViewHolder> {

    /**
     * Read on every bind, count and click, so the size reported by getItemCount and the indices
     * used by clicks always come from whichever list is stored here at that moment.
     */
    @NotNull
    public List<HomeActivityData> activities;

    @NotNull
    public final Function1<HomeActivityData, Unit> onClickItem;

    /**
     * The wildcard handler type is narrowed by an unchecked cast; this is sound because the
     * handler is only ever invoked with HomeActivityData items.
     */
    public CardListAdapter(@NotNull List<HomeActivityData> activities, @NotNull Function1<? super HomeActivityData, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(activities, "activities");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.activities = activities;
        this.onClickItem = (Function1<HomeActivityData, Unit>) onClickItem;
    }

    // Default-argument constructor: bit 2 of the mask selects a click handler that does nothing.
    public CardListAdapter(List list, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 2 clear, the passed handler is used as given, so it must be non-null or the
        // primary constructor's null check throws.
        this(list, (i & 2) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit ignoreClick;
                ignoreClick = CardListAdapter.ignoreClick((HomeActivityData) obj);
                return ignoreClick;
            }
        } : function1);
    }

    /**
     * Shared no-op click target; it still rejects a null item through its parameter check.
     */
    private static final Unit ignoreClick(HomeActivityData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * The position is read when the tap happens, not when the listener is made, because a holder
     * is reused for different rows. It is -1 (RecyclerView.NO_POSITION) when the holder is not
     * currently tied to a row, and an empty list means there is nothing to hand out, so both cases
     * end the tap silently.
     */
    public static final Unit onCoverClicked(VoiceListCardViewHolder voiceListCardViewHolder, CardListAdapter cardListAdapter, ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int bindingAdapterPosition = voiceListCardViewHolder.getBindingAdapterPosition();
        if (!cardListAdapter.activities.isEmpty() && bindingAdapterPosition != -1) {
            cardListAdapter.onClickItem.invoke(cardListAdapter.activities.get(bindingAdapterPosition));
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    @NotNull
    public final List<HomeActivityData> getActivities() {
        return this.activities;
    }

    @NotNull
    public final Function1<HomeActivityData, Unit> getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    public void onBindViewHolder(@NotNull VoiceListCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only asks for positions below getItemCount, so the index stays within the
        // current list.
        holder.bindCard(this.activities.get(position));
    }

    @Override
    @NotNull
    public VoiceListCardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        LayoutVoiceListCardItemBinding layoutVoiceListCardItemBinding = LayoutVoiceListCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutVoiceListCardItemBinding, "inflate(...)");
        final VoiceListCardViewHolder voiceListCardViewHolder = new VoiceListCardViewHolder(layoutVoiceListCardItemBinding);
        final CardListAdapter cardListAdapter = this;
        // The listener is installed once per created holder, not in onBindViewHolder, so rebinding
        // never stacks extra listeners; it captures the holder and this adapter for
        // onCoverClicked.
        ViewExtensionsKt.setClickListener$default(layoutVoiceListCardItemBinding.coverImage, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return CardListAdapter.onCoverClicked(voiceListCardViewHolder, cardListAdapter, (ImageView) obj);
            }
        }, 1, null);
        return voiceListCardViewHolder;
    }

    /**
     * Swaps the list reference only; no notify call follows, so the caller must refresh the
     * RecyclerView.
     */
    public final void setActivities(@NotNull List<HomeActivityData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.activities = list;
    }
}
