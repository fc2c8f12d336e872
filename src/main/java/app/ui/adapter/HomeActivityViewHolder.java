/*
 * Wraps one activity row binding and, on bind, loads the item's icon into the icon view through
 * the shared image-loading extension. Click handling is attached by the adapter.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;
import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.ItemDialogActivityBinding;

public final class HomeActivityViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final ItemDialogActivityBinding binding;

   public HomeActivityViewHolder(@NonNull ItemDialogActivityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   @NonNull
   public final ItemDialogActivityBinding getBinding() {
      return this.binding;
   }

   /**
    * Only the icon is bound; no other field of the item is shown.
    */
   public final void bindItem(@NonNull HomeActivityData item) {
      AppCompatImageView iconView = this.binding.ivLayoutIcon;
      ExtensionsKt.loadImage(iconView, item.getIcon());
   }
}
