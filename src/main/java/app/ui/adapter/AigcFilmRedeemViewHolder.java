/*
 * Binds one recharge offer into a recycled row. The constructor fixes text sizes and typefaces
 * once per holder. bind then fills the thumbnail, quantity, price, an optional struck-through
 * original price and a discount badge from an AvatarSale, and finally sets the divider. The
 * divider can also be toggled on its own through setLineVisible, without rebinding the data.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;
import app.push2.ExtensionsKt;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutRechargeItemBinding;

import java.util.Arrays;
import java.util.Objects;

public final class AigcFilmRedeemViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final LayoutRechargeItemBinding binding;

   public AigcFilmRedeemViewHolder(@NonNull LayoutRechargeItemBinding mBinding) {
      super(mBinding.getRoot());
      this.binding = mBinding;
      // Styling is applied here rather than in bind, so it is set once when the holder is created
      // and not again on every rebind.
      mBinding.text4.setTextSize(12.0F);
      mBinding.text3.setTextSize(16.0F);
      mBinding.text3.setTypeface(Typeface.create(ResourcesCompat.getFont(mBinding.getRoot().getContext(), AppResources.Font.FONT_FAMILY), 0));
      mBinding.text4.setTypeface(Typeface.DEFAULT);
   }

   public final void bind(@NonNull AvatarSale data, boolean lineVisible) {
      ImageView coverView = this.binding.ivLayoutCover;
      ExtensionsKt.loadImage(coverView, data.getThumbnail());
      this.binding.text4.setText("次");
      TextView quantityView = this.binding.text3;
      // A null quantity is shown as "0"; String.format with "%s" turns the boxed value into its
      // text.
      Object[] quantityArgs = new Object[]{data.getQuantity() != null ? data.getQuantity() : 0};
      String quantityText = String.format("%s", Arrays.copyOf(quantityArgs, quantityArgs.length));
      quantityView.setText(quantityText);
      TextView priceView = this.binding.text1;
      // A null sale amount falls back to 0, so the price label reads as zero instead of failing.
      Long[] priceArgs = new Long[]{data.getSaleAmount() != null ? data.getSaleAmount() : 0L};
      String priceText = String.format("%s 森豆", Arrays.copyOf(priceArgs, priceArgs.length));
      priceView.setText(priceText);
      // The original price appears only when it exists and differs from the sale price. For
      // example, sale 80 and origin 100 show the label with 100, while equal amounts or a null
      // origin hide it.
      if (data.getOriginSaleAmount() != null && !Objects.equals(data.getSaleAmount(), data.getOriginSaleAmount())) {
         View originPriceView = this.binding.tvLayoutCurrencySale;
         originPriceView.setVisibility(View.VISIBLE);
         TextView originPriceTextView = this.binding.tvLayoutCurrencySale;
         Long[] originArgs = new Long[]{data.getOriginSaleAmount() != null ? data.getOriginSaleAmount() : 0L};
         String originPriceText = String.format("原价: %s森豆", Arrays.copyOf(originArgs, originArgs.length));
         originPriceTextView.setText(originPriceText);
         TextView strikeView = this.binding.tvLayoutCurrencySale;
         // 16 is the strike-through paint flag
         strikeView.setPaintFlags(strikeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
         // GONE takes the original-price label out of the layout, so a recycled row that showed it
         // before does not keep stale text.
         View originPriceView = this.binding.tvLayoutCurrencySale;
         originPriceView.setVisibility(View.GONE);
      }

      View discountView = this.binding.ivLayoutDiscount;
      boolean showDiscount;
      if (data.getDiscountRate() != null) {
         Double discountRate = data.getDiscountRate();
         double rate;
         if (discountRate != null) {
            rate = discountRate;
         } else {
            rate = 0.0D;
         }

         // The badge shows only for a rate below 1.0: 0.8 shows it, while 1.0 or a null rate hides
         // it.
         showDiscount = rate < (double)1.0F;
      } else {
         showDiscount = false;
      }

      discountView.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
      this.setLineVisible(lineVisible);
   }

   public final void setLineVisible(boolean visible) {
      View lineView = this.binding.ivLayoutLine;
      byte visibility;
      if (!visible) {
         // 4 is View.INVISIBLE, which hides the divider but keeps its space, unlike GONE; 0 is
         // View.VISIBLE.
         visibility = 4;
      } else {
         visibility = 0;
      }

      lineView.setVisibility(visibility);
   }

   @NonNull
   public final LayoutRechargeItemBinding getBinding() {
      return this.binding;
   }
}
