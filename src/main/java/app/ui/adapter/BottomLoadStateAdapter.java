/*
 * Adapter with exactly one footer row. Its holder shows a loading or non-loading state according
 * to showLoading, which is read each time the row is bound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomStateViewHolder;
import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;

public final class BottomLoadStateAdapter extends RecyclerView.Adapter<BottomStateViewHolder> {
   public boolean showLoading = true;

   public final boolean getShowLoading() {
      return this.showLoading;
   }

   /**
    * No notify call is made here, so the footer reflects the new value only after the row is bound
    * again.
    */
   public final void setShowLoading(boolean showLoading) {
      this.showLoading = showLoading;
   }

   @Override
   public int getItemCount() {
      // The count is fixed at 1 whatever showLoading holds; the flag changes what the row shows,
      // not whether the row exists.
      return 1;
   }

   @Override
   public void onBindViewHolder(@NonNull BottomStateViewHolder holder, int position) {
      holder.showLoadState(this.showLoading);
   }

   @Override
   @NonNull
   public BottomStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutBottomLoadStateBinding binding = LayoutBottomLoadStateBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
      return new BottomStateViewHolder(binding);
   }
}
