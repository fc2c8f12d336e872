/*
 * Holds one pin row and renders its character in upper case with either a highlighted or a plain
 * look. bindChar sets the text and then hands the look to setHighlighted, which the adapter also
 * calls on its own for partial updates.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;
import app.push2.Resources2;
import com.melrinix.ui.databinding.LayoutCityRightBinding;

import java.util.Locale;

public final class CityPinViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final LayoutCityRightBinding binding;

   public CityPinViewHolder(@NonNull LayoutCityRightBinding mBinding) {
      super(mBinding.getRoot());
      this.binding = mBinding;
   }

   public final void bindChar(char letter, boolean selected) {
      TextView textView = this.binding.textView;
      // Locale.ROOT keeps the case mapping independent of the device locale, so letters such as i
      // are not changed by locale-specific rules.
      String upperCase = String.valueOf(letter).toUpperCase(Locale.ROOT);
      textView.setText(upperCase);
      this.setHighlighted(selected);
   }

   public final void setHighlighted(boolean highlighted) {
      if (highlighted) {
         this.binding.textView.setBackgroundResource(AppResources.Drawable.HIGHLIGHT_BACKGROUND);
         LayoutCityRightBinding itemBinding = this.binding;
         // Colors are resolved with a null theme, so they come straight from the resource values
         // and not from theme attributes.
         itemBinding.textView.setTextColor(ResourcesCompat.getColor(itemBinding.getRoot().getResources(), Resources2.Color.HIGHLIGHT_TEXT_COLOR, (Resources.Theme)null));
      } else {
         // Both branches set the background and the text color, so a recycled row never keeps the
         // other state's look.
         this.binding.textView.setBackgroundColor(Color.TRANSPARENT);
         LayoutCityRightBinding itemBinding = this.binding;
         itemBinding.textView.setTextColor(ResourcesCompat.getColor(itemBinding.getRoot().getResources(), Resources2.Color.NORMAL_TEXT_COLOR, (Resources.Theme)null));
      }

   }
}
