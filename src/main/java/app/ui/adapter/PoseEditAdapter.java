/*
 * Shows AvatarSale items and marks the one whose sale id equals selectedSaleId. A tap hands the
 * sale to onClickPose and then asks every row to refresh with payload 12, which the payload bind
 * handles by updating only the selection line instead of rebinding the whole row. selectedSaleId
 * changes only through its setter, so the mark moves only if the callback or another caller sets
 * it; the payload rebinds run after the callback returns.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutPoseEditItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@SourceDebugExtension({"SMAP\nPoseEditAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PoseEditAdapter.kt\ncom/melrinix/ui/adapter/PoseEditAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,73:1\n1869#2,2:74\n*S KotlinDebug\n*F\n+ 1 PoseEditAdapter.kt\ncom/melrinix/ui/adapter/PoseEditAdapter\n*L\n47#1:74,2\n*E\n"})
public final class PoseEditAdapter extends ListAdapter<AvatarSale, PoseEditViewHolder> {

    @NotNull
    public final Function1<AvatarSale, Unit> onClickPose;

    // Null means no row is marked; it is compared with equals, so null never matches any sale.
    @Nullable
    public String selectedSaleId;

    public PoseEditAdapter(@NotNull Function1<? super AvatarSale, Unit> onClickPose) {
        super(AvatarSale.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickPose, "onClickPose");
        this.onClickPose = (Function1<AvatarSale, Unit>) onClickPose;
    }

    @Nullable
    public final String getSelectedSaleId() {
        return this.selectedSaleId;
    }

    public final void setSelectedSaleId(@Nullable String selectedSaleId) {
        this.selectedSaleId = selectedSaleId;
    }

    @Override
    public void onBindViewHolder(@NotNull PoseEditViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarSale sale = this.getItem(position);
        Intrinsics.checkNotNull(sale);
        String saleId = this.selectedSaleId;
        // With selectedSaleId "a1", only the row whose sale id is "a1" gets true; with null, every
        // row gets false.
        holder.bind(sale, saleId != null ? saleId.equals(sale.getSaleId()) : false);
    }

    @Override
    public void onBindViewHolder(@NotNull PoseEditViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list falls back to super, which routes to the full two-argument bind.
        if (!payloads.isEmpty()) {
            AvatarSale sale = this.getItem(position);

            for (Object payload : payloads) {
                // Only payload 12 is acted on; a non-empty list holding other payloads leaves the
                // row untouched.
                if (Intrinsics.areEqual(payload, 12)) {
                    String saleId = this.selectedSaleId;
                    holder.setLineVisible(saleId != null ? saleId.equals(sale.getSaleId()) : false);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    @NotNull
    public PoseEditViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutPoseEditItemBinding binding = LayoutPoseEditItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final PoseEditViewHolder holder = new PoseEditViewHolder(binding);
        final PoseEditAdapter adapter = this;
        binding.getRoot().setOnClickListener((view) -> {
            // Any exception from the lookup or the callback is printed and swallowed, so a failing
            // tap does not propagate out of the listener.
            try {
                int index = holder.getBindingAdapterPosition();
                // A negative position means the holder is not bound right now, so the tap is
                // ignored.
                if (index < 0) {
                    return;
                }

                adapter.onClickPose.invoke(adapter.getItem(index));
                // Covers every row so both the old and the new selection refresh; the payload
                // routes them to the light line-only bind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 12);
            } catch (Exception localException) {
                localException.printStackTrace();
            }

        });
        return holder;
    }
}
