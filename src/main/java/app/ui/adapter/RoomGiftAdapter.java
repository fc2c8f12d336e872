/*
 * Shows a diffed list of room gifts and tracks a single selected position. A row tap goes through
 * onItemClick, which moves the selection and then reports the gift and its position to the
 * callback. Selection changes are pushed as partial updates with PAYLOAD_SELECT, and count changes
 * can use PAYLOAD_COUNT, so only the background or the count text is redrawn instead of the whole
 * row. The selection is kept both in selectedPosition and on each Gift through setGiftSelect.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.auth.AppResources;
import com.melrinix.model.data.Gift;
import com.melrinix.ui.databinding.LayoutRoomGiftItemBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomGiftAdapter extends ListAdapter<Gift, RoomGiftViewHolder> {
   @NonNull
   public final Function2<Gift, Integer, Unit> onClickItem;
   /**
    * -1 means nothing is selected; selectItem treats any value outside 0 to count-1 as having no
    * previous selection.
    */
   public int selectedPosition;
   @NonNull
   public static final String PAYLOAD_SELECT = "payload_select";
   @NonNull
   public static final String PAYLOAD_COUNT = "payload_count";
   @NonNull
   public static final RoomGiftAdapter.Companion Companion = new RoomGiftAdapter.Companion((DefaultConstructorMarker)null);

   public RoomGiftAdapter(@NonNull Function2<? super Gift, ? super Integer, Unit> onClickItem) {
      super(Gift.Companion.getDiffCallback());
      this.onClickItem = (Function2<Gift, Integer, Unit>)onClickItem;
      this.selectedPosition = -1;
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   @Override
   public long getItemId(int position) {
      String giftId = this.getItem(position).getGiftId();
      long itemId;
      if (giftId != null) {
         // The id is the gift id's hash widened to long, or 0 for a null id, so two different ids
         // with the same hash get the same item id.
         int hash = giftId.hashCode();
         itemId = (long)hash;
      } else {
         itemId = 0L;
      }

      return itemId;
   }

   @Override
   public void onBindViewHolder(@NonNull RoomGiftViewHolder holder, int position) {
      Gift gift = this.getItem(position);
      holder.bindGift(gift);
   }

   @Override
   @SuppressLint({"NotifyDataSetChanged"})
   public void onBindViewHolder(@NonNull RoomGiftViewHolder holder, int position, @NonNull List<Object> payloads) {
      if (payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else {
         Gift gift = this.getItem(position);
         Iterator<Object> iterator = payloads.iterator();

         while(iterator.hasNext()) {
            Object payload = iterator.next();
            // Payloads are matched against literal strings equal to PAYLOAD_COUNT and
            // PAYLOAD_SELECT; unknown payloads are skipped.
            if ("payload_count".equals(payload)) {
               holder.getBinding().text2.setText((CharSequence)("x" + gift.getCount()));
            } else if ("payload_select".equals(payload)) {
               // A background resource of 0 clears the background, so a deselected gift loses the
               // highlight.
               holder.getBinding().group2.setBackgroundResource(gift.getGiftSelect() ? AppResources.Drawable.SELECTED_BACKGROUND : 0);
            }
         }

      }
   }

   @Override
   @NonNull
   public RoomGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutRoomGiftItemBinding binding = LayoutRoomGiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      final RoomGiftViewHolder holder = new RoomGiftViewHolder(binding);
      final RoomGiftAdapter adapter = this;
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            RoomGiftAdapter.onItemClick(holder, adapter, it);
         }
      });
      return holder;
   }

   private final void selectItem(int position) {
      int previous = this.selectedPosition;
      // Tapping the already-selected position does nothing. For example, with 2 selected and a tap
      // on 5, gift 2 gets false and gift 5 gets true. selectedPosition becomes 5, and rows 2 and 5
      // are notified with PAYLOAD_SELECT. Starting from -1, only row 5 is notified.
      if (previous != position) {
         Gift previousGift;
         if (previous >= 0 && previous < this.getItemCount()) {
            previousGift = this.getItem(previous);
         } else {
            previousGift = null;
         }

         Gift selectedGift = this.getItem(position);
         if (previousGift != null) {
            previousGift.setGiftSelect(false);
         }

         selectedGift.setGiftSelect(true);
         previous = this.selectedPosition;
         this.selectedPosition = position;
         if (previous >= 0 && previous < this.getItemCount()) {
            this.notifyItemChanged(previous, PAYLOAD_SELECT);
         }

         this.notifyItemChanged(position, PAYLOAD_SELECT);
      }

   }

   public static final void onItemClick(RoomGiftViewHolder holder, RoomGiftAdapter adapter, View it) {
      // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
      // adapter position, so such clicks are dropped.
      int position = holder.getBindingAdapterPosition();
      if (position >= 0) {
         // Selection is updated before the callback runs, so the callback already sees the new
         // selectedPosition.
         adapter.selectItem(position);
         Function2 callback = adapter.onClickItem;
         Object gift = adapter.getItem(position);
         callback.invoke(gift, position);
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
