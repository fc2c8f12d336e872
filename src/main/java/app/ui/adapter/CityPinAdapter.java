/*
 * Shows a list of single-character index pins and highlights the one equal to selected. A full
 * bind sets the letter and the highlight. A partial bind carrying the payload 12 only refreshes
 * the highlight from the current selected value, so callers set selected and then notify the
 * affected rows with that payload.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.ui.databinding.LayoutCityRightBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CityPinAdapter extends ListAdapter<Character, CityPinViewHolder> {
   @Nullable
   public Character selected;

   public CityPinAdapter(@Nullable Character selected) {
      super(CityPinComparators.getDiffCallback());
      this.selected = selected;
   }

   @Nullable
   public final Character getSelected() {
      return this.selected;
   }

   /**
    * Changing selected redraws nothing by itself; rows update only when they are rebound.
    */
   public final void setSelected(@Nullable Character selected) {
      this.selected = selected;
   }

   @Override
   public void onBindViewHolder(@NonNull CityPinViewHolder holder, int position) {
      Character item = this.getItem(position);
      holder.bindChar(item, Objects.equals(item, this.selected));
   }

   @Override
   public void onBindViewHolder(@NonNull CityPinViewHolder holder, int position, @NonNull List<Object> payloads) {
      // With no payloads, the base implementation falls through to the two-argument bind, which
      // redraws the whole row.
      if (payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else {
         Character item = this.getItem(position);
         Iterator<Object> iterator = payloads.iterator();

         while(iterator.hasNext()) {
            Object payload = iterator.next();
            // Any payload other than 12 is ignored, and the row stays as it is.
            if (Objects.equals(payload, 12)) {
               holder.setHighlighted(Objects.equals(this.selected, item));
            }
         }

      }
   }

   @Override
   @NonNull
   public CityPinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutCityRightBinding binding = LayoutCityRightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new CityPinViewHolder(binding);
   }
}
