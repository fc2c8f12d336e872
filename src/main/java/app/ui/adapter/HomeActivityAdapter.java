/*
 * Shows a list of home activity icons and reports a tapped item to the onClickItem callback.
 * onCreateViewHolder attaches one listener per holder to the icon view. When clicked, the listener
 * finds the item from the holder's layout position, so the item is looked up at click time rather
 * than captured when the holder is created. The constructor that takes a mask fills in a no-op
 * callback when bit 2 is set.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.ui.databinding.ItemDialogActivityBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityViewHolder> {
   @NonNull
   public List<HomeActivityData> activities;
   @NonNull
   public final Function1<HomeActivityData, Unit> onClickItem;

   public HomeActivityAdapter(@NonNull List<HomeActivityData> activities, @NonNull Function1<? super HomeActivityData, Unit> onClickItem) {
      super();
      this.activities = activities;
      this.onClickItem = (Function1<HomeActivityData, Unit>)onClickItem;
   }

   // Falls back to a click handler that does nothing when none is given
   public HomeActivityAdapter(List activities, Function1 onClickItem, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 replaces the passed callback with defaultOnClickItem, while mask 0
      // keeps the passed one.
      this(activities, (mask & 2) != 0 ? (Function1<HomeActivityData, Unit>)(data -> defaultOnClickItem(data)) : onClickItem);
   }

   @NonNull
   public final List<HomeActivityData> getActivities() {
      return this.activities;
   }

   /**
    * Replacing the list does not notify the adapter; the caller must trigger a refresh for the
    * rows to change.
    */
   public final void setActivities(@NonNull List<HomeActivityData> activities) {
      this.activities = activities;
   }

   @NonNull
   public final Function1<HomeActivityData, Unit> getOnClickItem() {
      return this.onClickItem;
   }

   @Override
   public int getItemCount() {
      return this.activities.size();
   }

   @Override
   public void onBindViewHolder(@NonNull HomeActivityViewHolder holder, int position) {
      holder.bindItem(this.activities.get(position));
   }

   @Override
   @NonNull
   public HomeActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ItemDialogActivityBinding binding = ItemDialogActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      final HomeActivityViewHolder holder = new HomeActivityViewHolder(binding);
      final HomeActivityAdapter adapter = this;
      // Only the icon listens for clicks, not the whole row; the listener passes this adapter and
      // the holder to onItemClick.
      binding.ivLayoutIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HomeActivityAdapter.onItemClick(adapter, holder, it);
         }
      });
      return holder;
   }

   /**
    * Clicks on an empty list, or on a row with no position, are ignored. Otherwise the item at the holder's layout position goes
    * to onClickItem.
    */
   public static final void onItemClick(HomeActivityAdapter adapter, HomeActivityViewHolder holder, View view) {
      if (!adapter.activities.isEmpty() && holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
         adapter.onClickItem.invoke(adapter.activities.get(holder.getLayoutPosition()));
      }

   }

   /**
    * Returns Unit and does nothing else, serving as the placeholder click handler.
    */
   public static final Unit defaultOnClickItem(HomeActivityData it) {
      return Unit.INSTANCE;
   }
}
