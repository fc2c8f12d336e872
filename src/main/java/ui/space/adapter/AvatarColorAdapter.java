/*
 * Shows a list of AvatarSale entries as colour swatches. Each swatch is marked as selected when
 * its sale id matches the one the view model holds for the currently selected colour part, and
 * marked as owned from the sale itself. A tap on a swatch image sends the sale at that holder's
 * current position to the view model's onClickAvatarColor. Partial rebinds with payload 12 or 13
 * change only the selection line or the ownership check, so the thumbnail is not loaded again. The
 * adapter keeps the list reference it was given and reads it on every call.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutDressingAvatarColorBinding;
import com.melrinix.model.data.AvatarSale;

import dressing.DressingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AvatarColorAdapter extends RecyclerView.Adapter<AvatarColorViewHolder> {

    public final ArrayList<AvatarSale> avatars;

    public final DressingViewModel viewModel;

    /**
     * The position is read at tap time, not captured at creation, because a recycled holder shows
     * different items; a holder that is no longer bound reports a negative position (NO_POSITION),
     * and the tap is then dropped.
     */
    public static final void dispatchItemClick(AvatarColorViewHolder avatarColorViewHolder, AvatarColorAdapter avatarColorAdapter, View view) {
        int bindingAdapterPosition = avatarColorViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition >= 0) {
            DressingViewModel dressingViewModel = avatarColorAdapter.viewModel;
            Object item = avatarColorAdapter.avatars.get(bindingAdapterPosition);
            dressingViewModel.onClickAvatarColor((AvatarSale) item);
        }
    }

    public AvatarColorAdapter(ArrayList<AvatarSale> arrayList, DressingViewModel dressingViewModel) {
        this.avatars = arrayList;
        this.viewModel = dressingViewModel;
    }

    public final ArrayList<AvatarSale> getAvatars() {
        return this.avatars;
    }

    @Override
    public AvatarColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The third argument false leaves attaching the view to the RecyclerView, which adds item
        // views itself.
        LayoutDressingAvatarColorBinding binding = LayoutDressingAvatarColorBinding.inflateWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        AvatarColorViewHolder avatarColorViewHolder = new AvatarColorViewHolder(binding);
        // The listener is set once per holder here rather than in bind, so rebinding or recycling
        // never stacks listeners.
        binding.swatchImage.setOnClickListener(view -> dispatchItemClick(avatarColorViewHolder, this, view));
        return avatarColorViewHolder;
    }

    @Override
    public void onBindViewHolder(AvatarColorViewHolder avatarColorViewHolder, int position) {
        if (position >= 0) {
            Object item = this.avatars.get(position);
            AvatarSale avatarSale = (AvatarSale) item;
            // A null id means nothing is chosen for the current part, so no swatch in the list
            // gets the line.
            String selectedSaleId = this.viewModel.getColorSales().get(this.viewModel.getSelectedColorPart());
            avatarColorViewHolder.bind(avatarSale, selectedSaleId != null ? selectedSaleId.equals(avatarSale.getSaleId()) : false);
        }
    }

    @Override
    public int getItemCount() {
        return this.avatars.size();
    }

    @Override
    public void onBindViewHolder(AvatarColorViewHolder avatarColorViewHolder, int position, List<Object> list) {
        // With no payloads, the base implementation falls through to the two-argument
        // onBindViewHolder, doing a full bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(avatarColorViewHolder, position, list);
        } else if (position >= 0) {
            Object item = this.avatars.get(position);
            AvatarSale avatarSale = (AvatarSale) item;
            // Payload 12 refreshes the selection line, 13 the ownership check
            for (Object payload : list) {
                // Payloads arrive as boxed objects, so Objects.equals matches the Integer 12;
                // several payloads can be merged into one list and each is applied in turn, and
                // values other than 12 or 13 change nothing.
                if (Objects.equals(payload, 12)) {
                    String selectedSaleId = this.viewModel.getColorSales().get(this.viewModel.getSelectedColorPart());
                    avatarColorViewHolder.setLineVisible(selectedSaleId != null ? selectedSaleId.equals(avatarSale.getSaleId()) : false);
                } else if (Objects.equals(payload, 13)) {
                    avatarColorViewHolder.setCheckVisible(avatarSale.getOwn());
                }
            }
        }
    }
}
