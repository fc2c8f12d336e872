/*
 * Shows a grid of badge levels, binding each BadgeLevel through a BadgeListViewHolder and letting
 * ListAdapter diff submitted lists with BadgeLevel's diff callback. A full bind fills the whole
 * row. A bind carrying payload 12 only refreshes the worn state through bindStatus. The worn-mode
 * flag is fixed at construction and copied into every holder when it is created. A tap on a row's
 * root is resolved to the row's current adapter position, and the item there is passed to
 * onItemClick.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.media.ViewExtensionsKt;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutBadgeItemBinding;
import com.melrinix.model.data.BadgeLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@SourceDebugExtension("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,222:1\n1869#2,2:223\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListAdapter\n*L\n185#1:223,2\n*E\n")
public final class BadgeListAdapter extends ListAdapter<BadgeLevel, BadgeListViewHolder> {

    /**
     * Callback given the BadgeLevel of a tapped row; a page holder supplies it from its own click
     * callback.
     */
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<BadgeLevel, Unit> onItemClick;
    /**
     * Decides whether rows show worn markers or progress text; it is read only when holders are
     * created, so changing the mode needs a new adapter.
     */
    public final boolean wornMode;

    public BadgeListAdapter(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super BadgeLevel, Unit> onClick, boolean wornMode) {
        super(BadgeLevel.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = (kotlin.jvm.functions.Function1<BadgeLevel, Unit>) onClick;
        this.wornMode = wornMode;
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of mask is set, the wornMode argument is ignored
     * and false is used, e.g. mask 2 with true still gives false.
     */
    public BadgeListAdapter(kotlin.jvm.functions.Function1 onClick, boolean wornMode, int mask, DefaultConstructorMarker marker) {
        this(onClick, (mask & 2) != 0 ? false : wornMode);
    }

    public final boolean getWornMode() {
        return this.wornMode;
    }

    /**
     * Full bind of a row: sets name, icon and status for the item now at position.
     */
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull BadgeListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BadgeLevel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    /**
     * An empty payload list goes to the base implementation, which falls back to the two-argument
     * overload for a full bind. Payloads other than 12 are ignored. Each 12 in the list triggers
     * its own bindStatus call.
     */
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull BadgeListViewHolder holder, int position, @org.jetbrains.annotations.NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            // Payload 12 asks for a refresh of the worn state only
            if (Intrinsics.areEqual(payload, 12)) {
                BadgeLevel item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                holder.bindStatus(item);
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BadgeListViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent, because RecyclerView attaches the row view itself.
        LayoutBadgeItemBinding binding = LayoutBadgeItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        BadgeListViewHolder holder = new BadgeListViewHolder(binding, this.wornMode);
        // The click handler is installed once per holder rather than in bind, so it must look up
        // the position at tap time instead of capturing an item.
        ViewExtensionsKt.setClickActionDefault$default(binding.getRoot(), 0L, (kotlin.jvm.functions.Function1<ConstraintLayout, Unit>) layout -> onCreateViewHolder$lambda$2$lambda$1(holder, this, layout), 1, null);
        return holder;
    }


    /**
     * getBindingAdapterPosition is negative (NO_POSITION) when the holder is no longer bound to an
     * item, e.g. during a removal animation; such taps are dropped so getItem never sees a
     * negative index.
     */
    public static final Unit onCreateViewHolder$lambda$2$lambda$1(BadgeListViewHolder holder, BadgeListAdapter adapter, ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "it");
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1<BadgeLevel, Unit> onItemClick = adapter.onItemClick;
        BadgeLevel item = adapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
