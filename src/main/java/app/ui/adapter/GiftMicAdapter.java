/*
 * Lists gift recipients (an owner entry plus mic-seat entries), lets the user toggle each one by
 * tapping, and reports what is selected. A tap flips the select flag on the item object inside the
 * current list, fires onSelectionChanged and then rebinds every row, so GiftMicViewHolder redraws
 * each mark from that flag. GiftMicDiff supplies item identity when a new list is submitted.
 * Callers read the selection through getSelectedUserIds or getSelectedItems, which both walk the
 * current list in its order.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinix.model.data.GiftMicInfo;
import com.melrinix.model.data.OwnerInfo;
import com.melrinix.model.data.RoomMicInfo;
import com.melrinix.model.data.RoomMicMember;
import com.melrinix.ui.databinding.LayoutGiftMicInfoItemBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nGIftMicInfoAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GIftMicInfoAdapter.kt\ncom/melrinix/ui/adapter/GIftMicInfoAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,117:1\n774#2:118\n865#2,2:119\n*S KotlinDebug\n*F\n+ 1 GIftMicInfoAdapter.kt\ncom/melrinix/ui/adapter/GIftMicInfoAdapter\n*L\n40#1:118\n40#1:119,2\n*E\n"})
public final class GiftMicAdapter extends ListAdapter<GiftMicInfo, GiftMicViewHolder> {

    // Defaults to a no-op so the tap handler can invoke it without a null check before any
    // listener is set.
    @NotNull
    public Function0<Unit> onSelectionChanged = GiftMicAdapter::returnUnit;

    public GiftMicAdapter() {
        super(GiftMicDiff.getCallback());
    }

    // The no-op body used as the default onSelectionChanged.
    public static final Unit returnUnit() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function0<Unit> getOnSelectionChanged() {
        return this.onSelectionChanged;
    }

    // Yields one string per selected item, in list order: the owner's user id for the owner entry,
    // the mic member's user id for a seat, or "" when any link in that chain is null. For example,
    // two selected seats where one has no member give [thatUserId, ""], so the size always matches
    // the selected count.
    @NotNull
    public final List<String> getSelectedUserIds() {
        List<String> list = new ArrayList<>();

        for (GiftMicInfo info : getCurrentList()) {
            if (info.getSelect()) {
                String userId;
                if (info.isOwner()) {
                    OwnerInfo ownerInfo = info.getOwnerInfo();
                    userId = "";
                    if (ownerInfo != null) {
                        String ownerUserId = ownerInfo.getUserId();
                        if (ownerUserId != null) {
                            userId = ownerUserId;
                        }
                    }

                    list.add(userId);
                } else {
                    RoomMicInfo micInfo = info.getMicInfo();
                    userId = "";
                    if (micInfo != null) {
                        RoomMicMember micMember = micInfo.getMicMember();
                        if (micMember != null) {
                            String memberUserId = micMember.getUserId();
                            if (memberUserId != null) {
                                userId = memberUserId;
                            }
                        }
                    }

                    list.add(userId);
                }
            }
        }

        return list;
    }

    // Filters on the select flag into a new mutable list on each call; the elements are the same
    // objects the adapter holds, so changing them changes what the rows show on their next bind.
    @NotNull
    public final List<GiftMicInfo> getSelectedItems() {
        List<GiftMicInfo> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

        Iterable<GiftMicInfo> items = currentList;
        Collection<GiftMicInfo> selected = new ArrayList<>();

        for (GiftMicInfo item : items) {
            if (item.getSelect()) {
                selected.add(item);
            }
        }

        return CollectionsKt.toMutableList(selected);
    }

    // Rows are drawn purely from the item at this position; the holder reads the select flag
    // itself.
    @Override
    public void onBindViewHolder(@NotNull GiftMicViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftMicInfo item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    @NotNull
    public GiftMicViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutGiftMicInfoItemBinding binding = LayoutGiftMicInfoItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final GiftMicViewHolder holder = new GiftMicViewHolder(binding);
        final GiftMicAdapter adapter = this;
        // The listener is set once per holder, so the row is looked up at tap time because the
        // holder is reused for other positions.
        holder.itemView.setOnClickListener((view) -> {
            int pos = holder.getAdapterPosition();
            // A holder can report NO_POSITION while it is being removed or before layout settles;
            // the tap is then ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The flag is flipped in place on the listed object, so no new list is submitted and
            // the diff never sees this change.
            adapter.getCurrentList().get(pos).setSelect(!adapter.getCurrentList().get(pos).getSelect());
            // Called after the flip, so a getSelectedUserIds or getSelectedItems call made from
            // inside the callback already sees the new state.
            adapter.onSelectionChanged.invoke();
            // Because the change happened in place, every row is redrawn by a full notify rather
            // than by a list diff.
            adapter.notifyDataSetChanged();
        });
        return holder;
    }

    // Null is rejected; pass a no-op to clear the callback.
    public final void setOnSelectionChanged(@NotNull Function0<Unit> onSelectionChanged) {
        Intrinsics.checkNotNullParameter(onSelectionChanged, "<set-?>");
        this.onSelectionChanged = onSelectionChanged;
    }
}
