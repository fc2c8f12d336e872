/*
 * Lists VelneVexWidget items and lets the user pick any number of them. Picks are kept in a map
 * keyed by user id, which callers can read through getSelectedWidgets. A click toggles the row's
 * item in that map, sends a payload-12 change for that one row, then passes the item to
 * onItemClick. A full bind draws the item and its checked state, while a payload of 12 updates
 * only the check mark and stroke. Diffing matches items by user id through VelneVexWidgetDiff.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutVelneVexWidgetItemBinding;
import com.melrinix.model.data.VelneVexWidget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nVelneVexWidgetAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VelneVexWidgetAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/VelneVexWidgetAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,88:1\n1869#2,2:89\n*S KotlinDebug\n*F\n+ 1 VelneVexWidgetAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/VelneVexWidgetAdapter\n*L\n49#1:89,2\n*E\n"})
public final class VelneVexWidgetAdapter extends ListAdapter<VelneVexWidget, VelneVexWidgetViewHolder> {
    @NonNull
    public final Function1<VelneVexWidget, Unit> onItemClick;
    // Maps each user id to the chosen widget, so items with the same user id share one selection
    // slot. The getter returns this same map, so changes made through it decide which rows show as
    // checked on their next bind.
    @NonNull
    public final HashMap<String, VelneVexWidget> selectedWidgets;

    public VelneVexWidgetAdapter(@NonNull Function1<? super VelneVexWidget, Unit> onClickItem) {
        super(VelneVexWidgetDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.onItemClick = (Function1<VelneVexWidget, Unit>) onClickItem;
        this.selectedWidgets = new HashMap<>();
    }

    @NonNull
    public final HashMap<String, VelneVexWidget> getSelectedWidgets() {
        return this.selectedWidgets;
    }

    @Override
    @NonNull
    public VelneVexWidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LayoutVelneVexWidgetItemBinding inflate = LayoutVelneVexWidgetItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final VelneVexWidgetViewHolder holder = new VelneVexWidgetViewHolder(inflate);
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VelneVexWidgetAdapter.handleItemClick(holder, VelneVexWidgetAdapter.this, view);
            }
        });
        return holder;
    }

    // Toggles the clicked widget in the selection keyed by user id and reports the click
    public static final void handleItemClick(VelneVexWidgetViewHolder holder, VelneVexWidgetAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not bound to an item at the moment, for example while it
        // is being removed, so the click is dropped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        VelneVexWidget item = adapter.getItem(bindingAdapterPosition);
        // Toggle example: clicking a row whose user id is already a key removes it, and a second
        // click puts it back with the current item.
        if (adapter.selectedWidgets.containsKey(item.getUserId())) {
            HashMap<String, VelneVexWidget> selectedWidgets = adapter.selectedWidgets;
            String userId = item.getUserId();
            TypeIntrinsics.asMutableMap(selectedWidgets).remove(userId);
        } else {
            String userId = item.getUserId();
            Intrinsics.checkNotNull(userId);
            adapter.selectedWidgets.put(userId, item);
        }
        // Only the clicked row's state changes, so only its position is notified. Payload 12 skips
        // reloading the image.
        adapter.notifyItemChanged(bindingAdapterPosition, 12);
        Function1 onItemClick = adapter.onItemClick;
        Intrinsics.checkNotNull(item);
        onItemClick.invoke(item);
    }

    @Override
    public void onBindViewHolder(@NonNull VelneVexWidgetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VelneVexWidget item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
        holder.setChecked(this.selectedWidgets.containsKey(item.getUserId()));
    }

    @Override
    public void onBindViewHolder(@NonNull VelneVexWidgetViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            // With no payload, the base class runs the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object payload = it.next();
            // Payload 12 only refreshes the checked state
            if (Intrinsics.areEqual(payload, 12)) {
                // The item is looked up once for each payload-12 entry, and other payloads are
                // ignored.
                VelneVexWidget item = getItem(position);
                holder.setChecked(this.selectedWidgets.containsKey(item.getUserId()));
            }
        }
    }
}
