/*
 * Shows space members in a RecyclerView and, while selectable is on, lets the user tick members,
 * keeping their user ids in checkedUserIds. A row binds fully through bindMember or partly through
 * payloads: PAYLOAD_MODE_CHANGED shows or hides the check mark for the current selectable value,
 * and PAYLOAD_CHECK_CHANGED refreshes one row's tick. A click toggles the row's id in the set,
 * requests the check payload for that row and then calls onClick; the owner's row refuses to be
 * ticked. setSelectable and setCheckedUserIds only store values, so the caller must notify the
 * adapter afterwards.
 */
package ui.space.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melrinix.map.databinding.LayoutSpaceMemberListItemBinding;
import com.melrinix.model.data.SpaceMember;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.push2.ExtensionsKt;

import java.util.HashSet;
import java.util.List;

@SourceDebugExtension("SMAP\nSpaceMemberListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceMemberListAdapter.kt\ncom/melrinix/map/ui/space/adapter/SpaceMemberListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,115:1\n1869#2,2:116\n*S KotlinDebug\n*F\n+ 1 SpaceMemberListAdapter.kt\ncom/melrinix/map/ui/space/adapter/SpaceMemberListAdapter\n*L\n67#1:116,2\n*E\n")
public final class SpaceMemberListAdapter extends ListAdapter<SpaceMember, SpaceMemberViewHolder> {
    /**
     * These payload tags are passed to the notify calls. They are boxed to Integer and matched by
     * equals in the payload bind.
     */
    public static final int PAYLOAD_MODE_CHANGED = 11;
    public static final int PAYLOAD_CHECK_CHANGED = 12;
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Read at bind time and at click time. Changing it needs a PAYLOAD_MODE_CHANGED or full notify
     * before rows already on screen update.
     */
    public boolean selectable;
    @org.jetbrains.annotations.NotNull
    public HashSet<String> checkedUserIds;
    @org.jetbrains.annotations.NotNull
    public final Function1<SpaceMember, Unit> onClick;

    public SpaceMemberListAdapter(boolean selectable, @org.jetbrains.annotations.NotNull HashSet<String> checkIndex, @org.jetbrains.annotations.NotNull Function1<? super SpaceMember, Unit> onClick) {
        super(SpaceMemberDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(checkIndex, "checkIndex");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.selectable = selectable;
        this.checkedUserIds = checkIndex;
        this.onClick = (Function1<SpaceMember, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull SpaceMemberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SpaceMember item = getItem(position);
        Intrinsics.checkNotNull(item);
        // The full bind reads the tick state from checkedUserIds, so a plain notify after any
        // change to the set also redraws the row correctly.
        holder.bindMember(item, selectable, CollectionsKt.contains(checkedUserIds, item.getUserId()));
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull SpaceMemberViewHolder holder, int position, @org.jetbrains.annotations.NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            // With no payload the row is fully rebound; the base implementation forwards to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Several payloads can arrive in one call, so each one is applied in turn. Payloads other
        // than the two tags are ignored and cause no rebind.
        for (Object payload : payloads) {
            if (Intrinsics.areEqual(payload, PAYLOAD_MODE_CHANGED)) {
                holder.setCheckVisible(selectable);
            } else if (Intrinsics.areEqual(payload, PAYLOAD_CHECK_CHANGED)) {
                SpaceMember item = getItem(position);
                holder.setCheckIcon(CollectionsKt.contains(checkedUserIds, item.getUserId()));
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public SpaceMemberViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutSpaceMemberListItemBinding bind = LayoutSpaceMemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        final SpaceMemberViewHolder holder = new SpaceMemberViewHolder(bind);
        final SpaceMemberListAdapter ad = this;
        bind.containerView.setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition < 0) return;
            if (ad.selectable) {
                SpaceMember item = ad.getItem(adapterPosition);
                // The space owner cannot be selected for removal
                if (Intrinsics.areEqual(item.getMemberRole(), "OWNER")) {
                    Context context = bind.containerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ExtensionsKt.showToast(context, "不支持删除空间主");
                    // The owner click returns before the set changes and before onClick runs, so
                    // in selectable mode the callback never receives the owner.
                    return;
                }
                // Toggles the member's id. For example, clicking b turns {a} into {a, b}, and
                // clicking a then leaves {b}. A member with a null userId is never added.
                if (CollectionsKt.contains(ad.checkedUserIds, item.getUserId())) {
                    HashSet<String> userIds = ad.checkedUserIds;
                    String userId = item.getUserId();
                    TypeIntrinsics.asMutableCollection(userIds).remove(userId);
                } else {
                    String userId = item.getUserId();
                    if (userId != null) {
                        ad.checkedUserIds.add(userId);
                    }
                }
                // Asks for only the tick icon to be redrawn, which the payload bind does without
                // rebinding the whole row.
                ad.notifyItemChanged(adapterPosition, PAYLOAD_CHECK_CHANGED);
                Function1<SpaceMember, Unit> callback = ad.onClick;
                Intrinsics.checkNotNull(item);
                // onClick runs after the set is updated, so it sees the new selection.
                callback.invoke(item);
                return;
            }
            // Outside selectable mode, every row just reports the click, the owner's row included.
            Function1<SpaceMember, Unit> callback = ad.onClick;
            SpaceMember clicked = ad.getItem(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(clicked, "getItem(...)");
            callback.invoke(clicked);
        });
        return holder;
    }

    @org.jetbrains.annotations.NotNull
    public final HashSet<String> getCheckedUserIds() {
        return this.checkedUserIds;
    }

    /**
     * Replaces the set without notifying the adapter, so rows on screen keep their old ticks until
     * the caller notifies.
     */
    public final void setCheckedUserIds(@org.jetbrains.annotations.NotNull HashSet<String> userIds) {
        Intrinsics.checkNotNullParameter(userIds, "<set-?>");
        this.checkedUserIds = userIds;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
