/*
 * Shows a list of FollowListItem rows in a RecyclerView and turns taps into calls on two callbacks
 * given at construction. Diffing uses FollowListItem's own callback. onCreateViewHolder inflates
 * each row and wires two debounced click handlers. At tap time each handler reads the holder's
 * current position, fetches the item, and passes it to action for a row tap, or to followClick
 * with the position for a tap on the relation button. Full binds go to FollowViewHolder.bind. A
 * partial bind carrying PAYLOAD_UPDATE redraws only the relation button, passing whether the row's
 * user id appears in the shared userIds list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.follow.FollowListItem;
import com.melrinix.ui.databinding.LayoutFollowItemBinding;

import app.media.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/* compiled from: FollowAdapter.kt */
@SourceDebugExtension({"SMAP\nFollowAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FollowAdapter.kt\ncom/melrinix/ui/adapter/FollowAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,112:1\n1869#2,2:113\n*S KotlinDebug\n*F\n+ 1 FollowAdapter.kt\ncom/melrinix/ui/adapter/FollowAdapter\n*L\n57#1:113,2\n*E\n"})
public final class FollowAdapter extends ListAdapter<FollowListItem, FollowViewHolder> {
    // Called with the tapped row's item when the row's root layout is clicked; never called for a
    // holder that has no adapter position.
    @NotNull
    public final Function1<FollowListItem, Unit> action;
    // Called with the item and its adapter position when the row's subtitleView is clicked.
    @NotNull
    public final Function2<FollowListItem, Integer, Unit> followClick;
    // Payload value that, sent to a partial bind as Integer 12, limits the rebind to the relation
    // button; onBindViewHolder ignores any other payload object.
    public static final int PAYLOAD_UPDATE = 12;
    // Read on every PAYLOAD_UPDATE bind, where a linear contains over it gives the second argument
    // to bindRelation. The adapter never adds or removes entries itself; callers fill it through
    // getUserIds, which returns this same list.
    @NotNull
    public final ArrayList<String> userIds = new ArrayList<>();
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Both callbacks must be non-null. The checks run after super because the diff callback has to
    // reach the ListAdapter constructor first.
    public FollowAdapter(@NotNull Function1<? super FollowListItem, Unit> action, @NotNull Function2<? super FollowListItem, ? super Integer, Unit> followClick) {
        super(FollowListItem.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(followClick, "followClick");
        this.action = (Function1<FollowListItem, Unit>) action;
        this.followClick = (Function2<FollowListItem, Integer, Unit>) followClick;
    }

    // Runs on a debounced click of the row root. getBindingAdapterPosition returns -1
    // (RecyclerView.NO_POSITION) while the holder is being removed or is not bound, so the tap is
    // dropped rather than letting getItem fail on a bad index.
    public static final Unit handleItemClick(FollowViewHolder holder, FollowAdapter adapter, ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return Unit.INSTANCE;
        }
        FollowListItem item = adapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        adapter.action.invoke(item);
        return Unit.INSTANCE;
    }

    // Uses the same guard as handleItemClick. The position given to followClick is read at tap
    // time, so it is the item's current slot, e.g. 4 after the item has moved from 2 to 4.
    public static final Unit handleFollowClick(FollowViewHolder holder, FollowAdapter adapter, TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return Unit.INSTANCE;
        }
        FollowListItem item = adapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        adapter.followClick.invoke(item, bindingAdapterPosition);
        return Unit.INSTANCE;
    }

    @NotNull
    public final ArrayList<String> getUserIds() {
        return this.userIds;
    }

    @Override
    @NotNull
    public FollowViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        LayoutFollowItemBinding binding = LayoutFollowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FollowViewHolder holder = new FollowViewHolder(binding);
        // Listeners are set once per holder, not on each bind. The lambdas capture the holder
        // rather than a position, so a recycled holder reports whichever item it shows when
        // tapped.
        ViewExtensionsKt.setDebouncedClick$default(binding.getRoot(), 0L, (Function1<ConstraintLayout, Unit>) layout -> handleItemClick(holder, this, layout), 1, null);
        ViewExtensionsKt.setDebouncedClick$default(binding.subtitleView, 0L, (Function1<TextView, Unit>) view -> handleFollowClick(holder, this, view), 1, null);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull FollowViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((FollowListItem) getItem(position));
    }

    @Override
    public void onBindViewHolder(@NotNull FollowViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full bind: the RecyclerView super implementation forwards
        // to the two-argument onBindViewHolder, which calls bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        FollowListItem data = (FollowListItem) getItem(position);
        // Each payload equal to 12 redraws only the relation text and tint and leaves the avatar,
        // name and signature as they are. A list holding 12 twice redraws twice, and a list with
        // no 12 changes nothing.
        for (Object obj : payloads) {
            if (Intrinsics.areEqual(obj, Integer.valueOf(PAYLOAD_UPDATE))) {
                Intrinsics.checkNotNull(data);
                holder.bindRelation(data, CollectionsKt.contains(this.userIds, data.getUserId()));
            }
        }
    }

    /* compiled from: FollowAdapter.kt */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
