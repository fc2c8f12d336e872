/*
 * Shows RechargeProduct items as RecyclerView rows with at most one row marked selected, using
 * ListAdapter and RechargeProduct's diff callback. A row click hands its product to onItemClick,
 * stores the row position in selectedPosition and rebinds all rows with a selection payload. The
 * payload bind then redraws each row through RechargeViewHolder.bind, with selected true only at
 * selectedPosition.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.RechargeProduct;
import com.melrinix.ui.databinding.LayoutRechargeItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nRechargeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RechargeAdapter.kt\ncom/melrinix/ui/adapter/RechargeAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,69:1\n1869#2,2:70\n*S KotlinDebug\n*F\n+ 1 RechargeAdapter.kt\ncom/melrinix/ui/adapter/RechargeAdapter\n*L\n46#1:70,2\n*E\n"})
public final class RechargeAdapter extends ListAdapter<RechargeProduct, RechargeViewHolder> {
    // Selection payload marker, compared by value against each payload entry.
    public static final int SELECTION_PAYLOAD = 1203;
    @NotNull
    public final Function1<RechargeProduct, Unit> onItemClick;
    // Row index of the selection, with -1 meaning none; it stays an index across updateList, so it
    // follows the position, not the product.
    public int selectedPosition;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RechargeAdapter(@NotNull Function1<? super RechargeProduct, Unit> onItemClick) {
        super(RechargeProduct.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<RechargeProduct, Unit>) onItemClick;
        this.selectedPosition = -1;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void onBindViewHolder(@NotNull RechargeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RechargeProduct item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // A full bind sets every field of the row, including its selected state.
        holder.bind(item, this.selectedPosition == position);
    }

    @Override
    @NotNull
    public RechargeViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutRechargeItemBinding inflateWithParent = LayoutRechargeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateWithParent, "inflate(...)");
        final var holder = new RechargeViewHolder(inflateWithParent);
        inflateWithParent.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeAdapter.onCreateViewHolder$lambda$1$lambda$0(holder, RechargeAdapter.this, view);
            }
        });
        return holder;
    }

    public static final void onCreateViewHolder$lambda$1$lambda$0(RechargeViewHolder $holder, RechargeAdapter this$0, View it) {
        int bindingAdapterPosition = $holder.getBindingAdapterPosition();
        // A negative position means the holder is not currently bound to a row of this adapter, so
        // the click is ignored.
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onItemClick = this$0.onItemClick;
        RechargeProduct item = this$0.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onItemClick.invoke(item);
        // Set after the callback, so the callback still sees the old selection through
        // getSelectedPosition.
        this$0.selectedPosition = bindingAdapterPosition;
        // The range from 0 to itemCount covers every row: with 5 rows and a click on row 3, all 5
        // rebind and only row 3 gets true.
        this$0.notifyItemRangeChanged(0, this$0.getItemCount(), Integer.valueOf(SELECTION_PAYLOAD));
    }

    public void onBindViewHolder(@NotNull RechargeViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            // No payload means a full rebind, which the base method forwards to the two-argument
            // version.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        Iterator<Object> it = payloads.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), Integer.valueOf(SELECTION_PAYLOAD))) {
                RechargeProduct item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                // Uses the full bind, so the image, labels and price are set again along with the
                // divider, not only the selection.
                holder.bind(item, this.selectedPosition == position);
            }
        }
    }

    /** Shows the products (the recharge page's and sheet's lists). */
    public final void updateList(@NotNull List<RechargeProduct> products) {
        // submitList diffs against the current list in the background and ignores a call with the
        // very same list instance, so changed contents must arrive in a new list.
        submitList(products);
    }
}
