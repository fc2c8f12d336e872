/*
 * Supplies the shared DiffUtil callback that CityPinAdapter uses to diff submitted lists of
 * characters.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class CityPinComparators {
   @NonNull
   public static final DiffUtil.ItemCallback<Character> DIFF_CALLBACK = new DiffUtil.ItemCallback<Character>() {
      @Override
      public boolean areItemsTheSame(@NonNull Character oldItem, @NonNull Character newItem) {
         // Identity and content use the same char comparison, so a character present in both lists
         // is never rebound as changed.
         return oldItem.charValue() == newItem.charValue();
      }

      @Override
      public boolean areContentsTheSame(@NonNull Character oldItem, @NonNull Character newItem) {
         return oldItem.charValue() == newItem.charValue();
      }
   };

   @NonNull
   public static final DiffUtil.ItemCallback<Character> getDiffCallback() {
      return DIFF_CALLBACK;
   }
}
