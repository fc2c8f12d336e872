/*
 * Shows the thumbnails of a sale's child assets in the horizontal strip inside each redeem row.
 * Each parent row holder owns one of these adapters and submits the children list to it. Rows have
 * no click handling and reuse the AvatarSale diff callback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutDressingRedeemImageItemBinding;

public final class DressingRedeemImageAdapter extends ListAdapter<AvatarSale, DressingRedeemImageViewHolder> {
    public DressingRedeemImageAdapter() {
        super(AvatarSale.Companion.getDiffCallback());
    }

    @Override
    public void onBindViewHolder(DressingRedeemImageViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind((AvatarSale) item);
    }

    @Override
    public DressingRedeemImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDressingRedeemImageItemBinding binding = LayoutDressingRedeemImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DressingRedeemImageViewHolder(binding);
    }
}
