/*
 * Lists avatar sales with a check icon per row and tracks which ones the user has picked.
 * Selection is kept as sale ids in selectedSaleIds rather than on the items. A tap on the icon
 * toggles the id, asks for a partial rebind with payload 12, and then reports the item to
 * itemClickListener. The payload path updates only the icon, while a full bind redraws the whole
 * row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutDressingRedeemItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DressingRedeemAdapter extends ListAdapter<AvatarSale, DressingRedeemViewHolder> {
    public final Function2<AvatarSale, Boolean, Unit> itemClickListener;
    /**
     * Both bind paths read this list on every bind to choose the icon, so changes made through
     * getSelectedSaleIds show only after the affected rows are rebound.
     */
    public final ArrayList<String> selectedSaleIds;

    public DressingRedeemAdapter(Function2<? super AvatarSale, ? super Boolean, Unit> onClickItem) {
        super(AvatarSale.Companion.getDiffCallback());
        this.itemClickListener = (Function2<AvatarSale, Boolean, Unit>) onClickItem;
        this.selectedSaleIds = new ArrayList<>();
    }

    public final ArrayList<String> getSelectedSaleIds() {
        return this.selectedSaleIds;
    }

    @Override
    public void onBindViewHolder(DressingRedeemViewHolder holder, int position) {
        AvatarSale item = getItem(position);
        holder.bind(item, this.selectedSaleIds.contains(item.getSaleId()));
    }

    @Override
    public void onBindViewHolder(DressingRedeemViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind, which the base class routes to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        final AvatarSale item = getItem(position);
        for (Object obj : payloads) {
            // Payload 12 only refreshes the selection icon
            if (Objects.equals(obj, 12)) {
                holder.updateCheckIcon(this.selectedSaleIds.contains(item.getSaleId()));
            }
        }
    }

    @Override
    public DressingRedeemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDressingRedeemItemBinding binding = LayoutDressingRedeemItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final DressingRedeemViewHolder holder = new DressingRedeemViewHolder(binding);
        binding.iconView.setOnClickListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // A negative position means the holder no longer maps to an adapter slot, for example
            // during removal, so the tap is ignored.
            if (adapterPosition < 0) {
                return;
            }
            AvatarSale item = getItem(adapterPosition);
            // True when the item was selected before this click
            boolean isSelected = false;
            if (this.selectedSaleIds.contains(item.getSaleId())) {
                ArrayList<String> arrayList = this.selectedSaleIds;
                String saleId = item.getSaleId();
                arrayList.remove(saleId);
                isSelected = true;
            } else {
                this.selectedSaleIds.add(item.getSaleId() != null ? item.getSaleId() : "");
            }
            // Payload 12 sends RecyclerView to the payload overload, which redraws only the icon
            // and leaves the thumbnail, texts and child strip as they are.
            notifyItemChanged(adapterPosition, 12);
            // The Boolean is true when this tap removed the id and false when it added it.
            this.itemClickListener.invoke(item, Boolean.valueOf(isSelected));
        });
        return holder;
    }
}
