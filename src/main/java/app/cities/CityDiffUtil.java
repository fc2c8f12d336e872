/*
 * Supplies one shared DiffUtil item callback for CityData lists. Two entries count as the same row
 * when their city values are equal, and as unchanged only when the whole objects are equal.
 */
package app.cities;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.CityData;

import java.util.Objects;

public final class CityDiffUtil {
   public static final CityDiffUtil.CityDiffCallback callback = new CityDiffCallback();

   public static final CityDiffUtil.CityDiffCallback getCallback() {
      return callback;
   }

   public static final class CityDiffCallback extends DiffUtil.ItemCallback<CityData> {
      @Override
      public boolean areContentsTheSame(CityData oldItem, CityData newItem) {
         // DiffUtil asks this only for pairs that areItemsTheSame has already matched by city.
         return Objects.equals(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(CityData oldItem, CityData newItem) {
         return Objects.equals(oldItem.getCity(), newItem.getCity());
      }
   }
}
