/*
 * Renders one gift row from a Gift: name, thumbnail, count, amount and a selection background. The
 * adapter calls bindGift for full binds and writes text2 and group2 directly for partial updates,
 * so both paths have to use the same formats.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;
import app.push2.ExtensionsKt;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.Gift;
import com.melrinix.ui.databinding.LayoutRoomGiftItemBinding;

import java.util.Objects;

public final class RoomGiftViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final LayoutRoomGiftItemBinding binding;

   public RoomGiftViewHolder(@NonNull LayoutRoomGiftItemBinding mBinding) {
      super(mBinding.getRoot());
      this.binding = mBinding;
   }

   @NonNull
   public final LayoutRoomGiftItemBinding getBinding() {
      return this.binding;
   }

   public final void bindGift(@NonNull Gift data) {
      this.binding.text3.setText(data.getGiftName());
      ShapeableImageView iconView = this.binding.ivDialogIcon;
      ExtensionsKt.loadImage(iconView, data.getGiftThumbnail());
      // FREE gifts hide group1 and show the count text; every other type, including a null type,
      // shows group1 and hides the count.
      if (Objects.equals(data.getGiftType(), "FREE")) {
         this.binding.group1.setVisibility(View.GONE);
         this.binding.text2.setVisibility(View.VISIBLE);
      } else {
         this.binding.group1.setVisibility(View.VISIBLE);
         this.binding.text2.setVisibility(View.GONE);
      }

      // The count is written with the x prefix, the same format the adapter's PAYLOAD_COUNT path
      // uses.
      this.binding.text2.setText((CharSequence)("x" + data.getCount()));
      this.binding.text1.setText((CharSequence)String.valueOf(data.getGiftAmount()));
      this.binding.group2.setBackgroundResource(data.getGiftSelect() ? AppResources.Drawable.SELECTED_BACKGROUND : 0);
   }
}
