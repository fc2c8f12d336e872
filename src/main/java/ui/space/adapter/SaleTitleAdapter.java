/*
 * Lists category titles. Tapping a row reports its category to the view model and then rebinds
 * every row in full, so each title re-reads the current category and restyles itself. Items are
 * compared with the diff callback that SaleCategories provides.
 */
package ui.space.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.SaleCategories;
import com.melrinix.ui.databinding.LayoutDressingTitleBinding;

import dressing.DressingViewModel;

public final class SaleTitleAdapter extends ListAdapter<SaleCategories, SaleTitleViewHolder> {

    public final DressingViewModel viewModel;

    public SaleTitleAdapter(DressingViewModel viewModel) {
        super(SaleCategories.Companion.getDiffCallback());
        this.viewModel = viewModel;
    }

    public static final void onItemClick(final SaleTitleViewHolder saleTitleViewHolder, final SaleTitleAdapter saleTitleAdapter, View view) {
        int bindingAdapterPosition = saleTitleViewHolder.getBindingAdapterPosition();
        // Taps on a holder with no bound position are skipped.
        if (bindingAdapterPosition < 0) {
            return;
        }
        saleTitleAdapter.viewModel.onClickCategoryItem(saleTitleAdapter.getItem(bindingAdapterPosition));
        // Without a payload, every row redraws its text, colour, size and icon.
        saleTitleAdapter.notifyItemRangeChanged(0, saleTitleAdapter.getItemCount());
    }

    @Override
    public void onBindViewHolder(SaleTitleViewHolder holder, int position) {
        SaleCategories saleCategoriesM = getItem(position);
        holder.bind(saleCategoriesM);
    }

    @Override
    public SaleTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDressingTitleBinding layoutDressingTitleBindingInflate = LayoutDressingTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final SaleTitleViewHolder saleTitleViewHolder = new SaleTitleViewHolder(layoutDressingTitleBindingInflate, this.viewModel);
        // The whole row is the click target.
        layoutDressingTitleBindingInflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SaleTitleAdapter.onItemClick(saleTitleViewHolder, SaleTitleAdapter.this, view);
            }
        });
        return saleTitleViewHolder;
    }
}
