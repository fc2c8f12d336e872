package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.media.ViewExtensionsKt;

import c10.o2_2;

import com.melrinix.map.databinding.LayoutBadgeItemBinding;
import com.melrinix.model.data.BadgeLevel;

import d20.m0_2;
import d20.s1_2;
import d20.x_2;

import java.util.List;

@s1_2("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,222:1\n1869#2,2:223\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListAdapter\n*L\n185#1:223,2\n*E\n")
public final class BadgeListAdapter extends ListAdapter<BadgeLevel, BadgeListViewHolder> {

    @z80.l_2
    public final c20.l_2<BadgeLevel, o2_2> onItemClick;
    public final boolean wornMode;

    public BadgeListAdapter(@z80.l_2 c20.l_2<? super BadgeLevel, o2_2> onClick, boolean wornMode) {
        super(BadgeLevel.Companion.getDiffCallback());
        m0_2.p(onClick, "onClick");
        this.onItemClick = (c20.l_2<BadgeLevel, o2_2>) onClick;
        this.wornMode = wornMode;
    }

    /**
     * Mask bit 2 makes wornMode default to false; other bits of the mask are ignored.
     */
    public BadgeListAdapter(c20.l_2 function1, boolean z11, int i11, x_2 defaultConstructorMarker) {
        this(function1, (i11 & 2) != 0 ? false : z11);
    }

    public final boolean getWornMode() {
        return this.wornMode;
    }

    public void onBindViewHolder(@z80.l_2 BadgeListViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        BadgeLevel item = getItem(position);
        m0_2.o(item, "getItem(...)");
        holder.bind(item);
    }

    /**
     * An empty payload list means a full rebind. Otherwise only recognised payloads are acted on,
     * and any other payload object leaves the row unchanged.
     */
    public void onBindViewHolder(@z80.l_2 BadgeListViewHolder holder, int position, @z80.l_2 List<Object> payloads) {
        m0_2.p(holder, "holder");
        m0_2.p(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            // Payload 12 asks for a refresh of the worn state only
            if (m0_2.g(payload, 12)) {
                BadgeLevel item = getItem(position);
                m0_2.o(item, "getItem(...)");
                holder.bindStatus(item);
            }
        }
    }

    @Override
    @z80.l_2
    public BadgeListViewHolder onCreateViewHolder(@z80.l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutBadgeItemBinding binding = LayoutBadgeItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(binding, "inflate(...)");
        BadgeListViewHolder holder = new BadgeListViewHolder(binding, this.wornMode);
        // The click handler captures the holder, not a position, because the row may move after
        // binding.
        ViewExtensionsKt.setClickActionDefault$default(binding.getRoot(), 0L, (c20.l_2<ConstraintLayout, o2_2>) layout -> onCreateViewHolder$lambda$2$lambda$1(holder, this, layout), 1, null);
        return holder;
    }


    public static final o2_2 onCreateViewHolder$lambda$2$lambda$1(BadgeListViewHolder this_apply, BadgeListAdapter this$0, ConstraintLayout it2) {
        m0_2.p(it2, "it");
        int position = this_apply.getBindingAdapterPosition();
        // A negative position means the holder is no longer bound to an item; the click is dropped
        // so getItem is never called with it.
        if (position < 0) {
            return o2_2.a;
        }
        c20.l_2<BadgeLevel, o2_2> function1 = this$0.onItemClick;
        BadgeLevel item = this$0.getItem(position);
        m0_2.o(item, "getItem(...)");
        function1.invoke(item);
        return o2_2.a;
    }
}
