/*
 * Lists sale categories as clickable icons. A tap is accepted only while selection mode is on; it
 * reports the category to the view model and then asks every row to rebind with the icon payload.
 * The partial bind then re-reads the view model's selected category id and swaps just the icon,
 * and full binds use the same comparison.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.map.databinding.LayoutDressingClassifyBinding;
import com.melrinix.model.data.SaleCategories;

import java.util.List;
import java.util.Objects;

import dressing.DressingViewModel;

public final class SaleSetCategoryAdapter extends ListAdapter<SaleCategories, SaleCategoryViewHolder> {

    public final DressingViewModel viewModel;
    /**
     * False by default, so taps are ignored until setSelectionMode(true) is called.
     */
    public boolean selectionMode;

    public SaleSetCategoryAdapter(DressingViewModel viewModel) {
        super(SaleCategoryDiff.getCallback());
        this.viewModel = viewModel;
    }

    public static final void onItemClick(final SaleCategoryViewHolder saleCategoryViewHolder, final SaleSetCategoryAdapter saleSetCategoryAdapter, View view) {
        int bindingAdapterPosition = saleCategoryViewHolder.getBindingAdapterPosition();
        // A negative position means the holder is no longer bound to an item, and getItem cannot
        // be called with it.
        if (bindingAdapterPosition < 0 || !saleSetCategoryAdapter.selectionMode) {
            return;
        }
        saleSetCategoryAdapter.viewModel.onClickCategory(saleSetCategoryAdapter.getItem(bindingAdapterPosition));
        // Payload 12 asks the holders to refresh only their icons
        saleSetCategoryAdapter.notifyItemRangeChanged(0, saleSetCategoryAdapter.getItemCount(), 12);
    }

    public final boolean getSelectionMode() {
        return this.selectionMode;
    }

    public final void setSelectionMode(boolean z) {
        this.selectionMode = z;
    }

    @Override
    public void onBindViewHolder(SaleCategoryViewHolder holder, int position) {
        SaleCategories saleCategoryM = getItem(position);
        holder.bind(saleCategoryM, Objects.equals(this.viewModel.getCategoryId2(), saleCategoryM.getCategoryId()));
    }

    @Override
    public void onBindViewHolder(SaleCategoryViewHolder holder, int position, List<Object> payloads) {
        // With no payloads, the base class falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        SaleCategories saleCategoryM = getItem(position);
        // Payloads other than 12 are ignored, so those rows keep their current look.
        for (Object obj : payloads) {
            if (Objects.equals(obj, 12)) {
                holder.updateIcon(saleCategoryM, Objects.equals(this.viewModel.getCategoryId2(), saleCategoryM.getCategoryId()));
            }
        }
    }

    @Override
    public SaleCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDressingClassifyBinding layoutDressingClassifyBindingInflateWithParent = LayoutDressingClassifyBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        final SaleCategoryViewHolder saleCategoryViewHolder = new SaleCategoryViewHolder(layoutDressingClassifyBindingInflateWithParent);
        // Only the icon is clickable. The holder's position is read at tap time because the holder
        // gets reused for other positions.
        layoutDressingClassifyBindingInflateWithParent.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SaleSetCategoryAdapter.onItemClick(saleCategoryViewHolder, SaleSetCategoryAdapter.this, view);
            }
        });
        return saleCategoryViewHolder;
    }
}
