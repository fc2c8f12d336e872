package ui.space.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;
import c20.l_2;

import com.melrinix.map.databinding.LayoutSpaceMemberListItemBinding;
import com.melrinix.model.data.SpaceMember;

import d20.m0_2;
import d20.s1_2;
import d20.v1_2;
import d20.x_2;

import e10.r0_2;

import app.push2.ExtensionsKt;

import java.util.HashSet;
import java.util.List;

@s1_2("SMAP\nSpaceMemberListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceMemberListAdapter.kt\ncom/melrinix/map/ui/space/adapter/SpaceMemberListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,115:1\n1869#2,2:116\n*S KotlinDebug\n*F\n+ 1 SpaceMemberListAdapter.kt\ncom/melrinix/map/ui/space/adapter/SpaceMemberListAdapter\n*L\n67#1:116,2\n*E\n")
public final class SpaceMemberListAdapter extends ListAdapter<SpaceMember, SpaceMemberViewHolder> {
    /**
     * Payload tags for notifyItemChanged. With one of these, only the check icon or its visibility
     * is updated, not the whole row.
     */
    public static final int PAYLOAD_MODE_CHANGED = 11;
    public static final int PAYLOAD_CHECK_CHANGED = 12;
    @z80.l_2
    public static final Companion Companion = new Companion(null);
    public boolean selectable;
    @z80.l_2
    public HashSet<String> checkedUserIds;
    @z80.l_2
    public final l_2<SpaceMember, o2_2> onClick;

    public SpaceMemberListAdapter(boolean selectable, @z80.l_2 HashSet<String> checkIndex, @z80.l_2 l_2<? super SpaceMember, o2_2> onClick) {
        super(SpaceMemberDiff.getDiffCallback());
        m0_2.p(checkIndex, "checkIndex");
        m0_2.p(onClick, "onClick");
        this.selectable = selectable;
        // The set is stored, not copied. Clicks add to and remove from the caller's own set.
        this.checkedUserIds = checkIndex;
        this.onClick = (l_2<SpaceMember, o2_2>) onClick;
    }

    @Override
    public void onBindViewHolder(@z80.l_2 SpaceMemberViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        SpaceMember item = getItem(position);
        m0_2.m(item);
        holder.bindMember(item, selectable, r0_2.a2(checkedUserIds, item.getUserId()));
    }

    @Override
    public void onBindViewHolder(@z80.l_2 SpaceMemberViewHolder holder, int position, @z80.l_2 List<Object> payloads) {
        m0_2.p(holder, "holder");
        m0_2.p(payloads, "payloads");
        // With no payloads, the superclass falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Several payloads can arrive merged into one call, so each is applied in turn. Unknown
        // payloads leave the row unchanged.
        for (Object payload : payloads) {
            if (m0_2.g(payload, PAYLOAD_MODE_CHANGED)) {
                holder.setCheckVisible(selectable);
            } else if (m0_2.g(payload, PAYLOAD_CHECK_CHANGED)) {
                SpaceMember item = getItem(position);
                holder.setCheckIcon(r0_2.a2(checkedUserIds, item.getUserId()));
            }
        }
    }

    @Override
    @z80.l_2
    public SpaceMemberViewHolder onCreateViewHolder(@z80.l_2 final ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        final LayoutSpaceMemberListItemBinding bind = LayoutSpaceMemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(bind, "inflate(...)");
        final SpaceMemberViewHolder holder = new SpaceMemberViewHolder(bind);
        final SpaceMemberListAdapter ad = this;
        // In selection mode a click toggles the check and still calls onClick afterwards. Outside
        // it, a click only calls onClick.
        bind.containerView.setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition < 0) return;
            if (ad.selectable) {
                SpaceMember item = ad.getItem(adapterPosition);
                // The space owner cannot be selected for removal
                if (m0_2.g(item.getMemberRole(), "OWNER")) {
                    Context context = bind.containerView.getContext();
                    m0_2.o(context, "getContext(...)");
                    ExtensionsKt.showToast(context, "不支持删除空间主");
                    return;
                }
                // A member with a null user id is never added, so it can never show as checked.
                if (r0_2.a2(ad.checkedUserIds, item.getUserId())) {
                    HashSet<String> userIds = ad.checkedUserIds;
                    String userId = item.getUserId();
                    v1_2.a(userIds).remove(userId);
                } else {
                    String userId = item.getUserId();
                    if (userId != null) {
                        ad.checkedUserIds.add(userId);
                    }
                }
                // Refreshes only this row's check icon.
                ad.notifyItemChanged(adapterPosition, (Object) PAYLOAD_CHECK_CHANGED);
                l_2<SpaceMember, o2_2> callback = ad.onClick;
                m0_2.m(item);
                callback.invoke(item);
                return;
            }
            l_2<SpaceMember, o2_2> callback = ad.onClick;
            SpaceMember clicked = ad.getItem(adapterPosition);
            m0_2.o(clicked, "getItem(...)");
            callback.invoke(clicked);
        });
        return holder;
    }

    @z80.l_2
    public final HashSet<String> getCheckedUserIds() {
        return this.checkedUserIds;
    }

    /**
     * Replacing the set does not refresh visible rows. The caller has to notify, for example with
     * PAYLOAD_CHECK_CHANGED.
     */
    public final void setCheckedUserIds(@z80.l_2 HashSet<String> userIds) {
        m0_2.p(userIds, "<set-?>");
        this.checkedUserIds = userIds;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    /**
     * Changing the flag alone does not refresh visible rows. The caller has to notify, for example
     * with PAYLOAD_MODE_CHANGED.
     */
    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(x_2 marker) {
            this();
        }
    }
}
