/*
 * Lists avatar sale templates and keeps a single selection, stored as the chosen sale id. Clicking
 * a row records that item's id, sends a payload-12 change to every row, then passes the item to
 * onItemClick. Binding takes two paths. With no payload the row gets a full bind: name, thumbnail
 * and selection. A payload of 12 updates only the selection state and leaves the thumbnail alone.
 * Item identity for diffing is the sale id, through SpaceTemplateDiff.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutSpaceTemplateItemBinding;
import com.melrinix.model.data.AvatarSale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nSpaceTemplateAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceTemplateAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/SpaceTemplateAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,73:1\n1869#2,2:74\n*S KotlinDebug\n*F\n+ 1 SpaceTemplateAdapter.kt\ncom/melrinix/map/ui/dialog/adapter/SpaceTemplateAdapter\n*L\n43#1:74,2\n*E\n"})
public final class SpaceTemplateAdapter extends ListAdapter<AvatarSale, SpaceTemplateViewHolder> {
    @NonNull
    public final Function1<AvatarSale, Unit> onItemClick;
    // Null means nothing is selected. The setter only assigns, so rows keep their old look until
    // the caller notifies the adapter.
    @Nullable
    public String selectedSaleId;

    public SpaceTemplateAdapter(@NonNull Function1<? super AvatarSale, Unit> onClick) {
        super(SpaceTemplateDiff.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = (Function1<AvatarSale, Unit>) onClick;
    }

    @Nullable
    public final String getSelectedSaleId() {
        return this.selectedSaleId;
    }

    public final void setSelectedSaleId(@Nullable String selectedSaleId) {
        this.selectedSaleId = selectedSaleId;
    }

    @Override
    @NonNull
    public SpaceTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LayoutSpaceTemplateItemBinding inflate = LayoutSpaceTemplateItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final SpaceTemplateViewHolder holder = new SpaceTemplateViewHolder(inflate);
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpaceTemplateAdapter.handleItemClick(SpaceTemplateAdapter.this, holder, view);
            }
        });
        return holder;
    }

    // Selects the clicked template, refreshes the selection state of all rows and reports the click
    public static final void handleItemClick(SpaceTemplateAdapter adapter, SpaceTemplateViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        AvatarSale item = adapter.getItem(position);
        adapter.selectedSaleId = item.getSaleId();
        // Payload 12 lets each row rebind only its selection, which avoids reloading the
        // thumbnail. For example, with 8 rows this notifies positions 0 through 7. The callback
        // runs after this line, so the new id is already stored and the rows are already queued to
        // redraw when it runs.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 12);
        Function1 onItemClick = adapter.onItemClick;
        Intrinsics.checkNotNull(item);
        onItemClick.invoke(item);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceTemplateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarSale item = getItem(position);
        Intrinsics.checkNotNull(item);
        holder.bind(item, Intrinsics.areEqual(item.getSaleId(), this.selectedSaleId));
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceTemplateViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            // An empty payload list falls back to the base class, which calls the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        AvatarSale item = getItem(position);
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            // Payloads other than 12 are ignored, so a partial change that carries any other
            // payload leaves the row as it was.
            Object payload = it.next();
            // Payload 12 only refreshes the selection state
            if (Intrinsics.areEqual(payload, 12)) {
                holder.setSelected(Intrinsics.areEqual(item.getSaleId(), this.selectedSaleId));
            }
        }
    }
}
