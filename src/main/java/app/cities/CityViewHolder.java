/*
 * Fills one city row from its binding. The header text gets the city's first letter in upper case
 * and is shown or removed according to the caller's flag, and the second text gets the city name.
 */
package app.cities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutCityListBinding;
import com.melrinix.model.data.CityData;

import java.util.Locale;

public final class CityViewHolder extends RecyclerView.ViewHolder {
   public final LayoutCityListBinding binding;

   public CityViewHolder(LayoutCityListBinding mBinding) {
      super(mBinding.getRoot());
      this.binding = mBinding;
   }

   public final void bind(CityData data, boolean showHeader) {
      View head = this.binding.textView1;
      head.setVisibility(showHeader ? View.VISIBLE : View.GONE);
      TextView headText = this.binding.textView1;
      // Locale.ROOT makes the upper-casing the same whatever language the device uses.
      String letter = String.valueOf(data.getFirstP()).toUpperCase(Locale.ROOT);
      headText.setText(letter);
      this.binding.textView2.setText(data.getCity());
   }
}
