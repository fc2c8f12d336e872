/*
 * Shows CityData entries in a RecyclerView list and diffs each submitted list with the shared city
 * callback. Every holder gets a click listener on its city text; on a click it looks up that row's
 * current item and passes it to the function given to the constructor. Binding compares each
 * item's first letter with the item before it, so a header appears only where the letter changes.
 * Nothing here sorts the list, so a letter that comes back after a different letter gets a second
 * header.
 */
package app.cities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melrinix.map.databinding.LayoutCityListBinding;
import com.melrinix.model.data.CityData;

import java.util.Objects;

public final class CityListAdapter extends ListAdapter<CityData, CityViewHolder> {
   public final Function1<CityData, Unit> onItemClick;

   public CityListAdapter(Function1<? super CityData, Unit> onClickItem) {
      super(CityDiffUtil.getCallback());
      this.onItemClick = (Function1<CityData, Unit>)onClickItem;
   }

   public static final void handleItemClick(CityListAdapter adapter, CityViewHolder holder, View it) {
      Function1 onItemClick = adapter.onItemClick;
      int position = holder.getBindingAdapterPosition();
      // A holder that is being removed, or is not laid out yet, has no position, so its clicks are
      // dropped rather than reading the wrong item.
      if (position == RecyclerView.NO_POSITION) {
         return;
      }
      Object item = adapter.getItem(position);
      onItemClick.invoke(item);
   }

   @Override
   public void onBindViewHolder(CityViewHolder holder, int position) {
      CityData city = getItem(position);
      // Row 0 has no item before it, so it always shows its header.
      if (position == 0) {
         holder.bind(city, true);
      } else {
         CityData lastCity = getItem(position - 1);
         // The letter header is shown only where the first letter changes
         holder.bind(city, !Objects.equals(city.getFirstP(), lastCity.getFirstP()));
      }

   }

   @Override
   public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutCityListBinding binding = LayoutCityListBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
      CityViewHolder holder = new CityViewHolder(binding);
      // The listener is attached once per holder, not on every bind, so the position is read when
      // the click happens rather than captured here.
      binding.textView2.setOnClickListener((v) -> {
         handleItemClick(this, holder, v);
      });
      return holder;
   }
}
