/*
 * Shows AvatarSale items as RecyclerView rows with at most one row marked selected, using
 * ListAdapter and AvatarSale's diff callback for list changes. A row click reports its item to
 * onItemClick, stores the row position in selectedPosition, then rebinds every row with a
 * selection payload. The payload-aware bind redraws each row with a selected flag that is true
 * only where the position equals selectedPosition.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutRechargeItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nAigcFilmRedeemAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AigcFilmRedeemAdapter.kt\ncom/melrinix/ui/adapter/AigcFilmRedeemAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,92:1\n1869#2,2:93\n*S KotlinDebug\n*F\n+ 1 AigcFilmRedeemAdapter.kt\ncom/melrinix/ui/adapter/AigcFilmRedeemAdapter\n*L\n51#1:93,2\n*E\n"})
public final class AigcFilmRedeemAdapter extends ListAdapter<AvatarSale, AigcFilmRedeemViewHolder> {
    // Marker sent as the change payload for selection redraws; each row compares its payloads to
    // it by value.
    public static final int SELECTION_PAYLOAD = 1203;
    @NotNull
    public final Function1<AvatarSale, Unit> onItemClick;
    // Row index of the marked row, with -1 meaning none; because it is an index and not an item,
    // after a new list is submitted it marks whatever item sits at that index.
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

    public AigcFilmRedeemAdapter(@NotNull Function1<? super AvatarSale, Unit> onItemClick) {
        super(AvatarSale.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

        this.onItemClick = (Function1<AvatarSale, Unit>) onItemClick;
        this.selectedPosition = -1;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void onBindViewHolder(@NotNull AigcFilmRedeemViewHolder aigcFilmRedeemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(aigcFilmRedeemViewHolder, "holder");
        AvatarSale avatarSale = (AvatarSale) getItem(position);
        Intrinsics.checkNotNullExpressionValue(avatarSale, "getItem(...)");
        aigcFilmRedeemViewHolder.bind(avatarSale, this.selectedPosition == position);
    }

    @Override
    @NotNull
    public AigcFilmRedeemViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutRechargeItemBinding layoutRechargeItemBinding = LayoutRechargeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(layoutRechargeItemBinding, "inflate(...)");

        final var holder = new AigcFilmRedeemViewHolder(layoutRechargeItemBinding);
        layoutRechargeItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AigcFilmRedeemAdapter.onCreateViewHolder$lambda$1$lambda$0(holder, AigcFilmRedeemAdapter.this, view);
            }
        });
        return holder;
    }

    public static final void onCreateViewHolder$lambda$1$lambda$0(AigcFilmRedeemViewHolder aigcFilmRedeemViewHolder, AigcFilmRedeemAdapter aigcFilmRedeemAdapter, View view) {
        int bindingAdapterPosition = aigcFilmRedeemViewHolder.getBindingAdapterPosition();
        // getBindingAdapterPosition is negative when the holder has no current position in this
        // adapter, so such clicks are dropped instead of reading a bad index.
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onItemClick = aigcFilmRedeemAdapter.onItemClick;
        AvatarSale avatarSale = (AvatarSale) aigcFilmRedeemAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(avatarSale, "getItem(...)");
        // The callback runs before selectedPosition changes, so it still sees the previous
        // selection through getSelectedPosition.
        onItemClick.invoke(avatarSale);
        aigcFilmRedeemAdapter.selectedPosition = bindingAdapterPosition;
        // Rebinds all rows, not just the old and new ones: with selection 0 and a click at 2, row
        // 2 redraws as selected and every other row as unselected.
        aigcFilmRedeemAdapter.notifyItemRangeChanged(0, aigcFilmRedeemAdapter.getItemCount(), Integer.valueOf(SELECTION_PAYLOAD));
    }

    public void onBindViewHolder(@NotNull AigcFilmRedeemViewHolder aigcFilmRedeemViewHolder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(aigcFilmRedeemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list asks for a full rebind, which the base method routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(aigcFilmRedeemViewHolder, position, payloads);
            return;
        }
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            // Other payloads are ignored, so a row whose payloads lack the marker is not redrawn;
            // a marker present twice causes two rebinds.
            if (Intrinsics.areEqual(it.next(), Integer.valueOf(SELECTION_PAYLOAD))) {
                AvatarSale avatarSale = (AvatarSale) getItem(position);
                Intrinsics.checkNotNullExpressionValue(avatarSale, "getItem(...)");
                aigcFilmRedeemViewHolder.bind(avatarSale, this.selectedPosition == position);
            }
        }
    }
}
