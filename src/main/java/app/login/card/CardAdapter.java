/*
 * Feeds a horizontal strip of avatar cards to a RecyclerView and tracks which card is selected. A
 * tap is debounced and posted to the view. When scrolling is idle, the tap is snapped into place
 * through the CardLayoutManager and selected 50 ms later. selectPosition then calls onItemSelected
 * once per change of card, and refreshSelection rebinds the chosen item. The selection steps put
 * themselves off with post or postDelayed while the RecyclerView is scrolling or computing layout.
 * selectedPosition and lastRealPosition start at -1 and go back to -1 in updateConfigs and reset,
 * which lets selectDefault pick a card again.
 */
package app.login.card;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.login.card.CardLayoutManager;
import com.melrinix.model.data.RegisterAvatarConfig;

import app.push2.ExtensionsKt;

import app.res3.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nCardAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardAdapter.kt\ncom/melrinix/login/card/CardAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,262:1\n1869#2:263\n1869#2,2:264\n1870#2:266\n*S KotlinDebug\n*F\n+ 1 CardAdapter.kt\ncom/melrinix/login/card/CardAdapter\n*L\n170#1:263\n171#1:264,2\n170#1:266\n*E\n"})
public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.AvatarViewHolder> {
   // Optional; when null, clicks, snapping and deferred refreshes do nothing, but selectPosition
   // and selectDefault still call the listener.
   @Nullable
   public final RecyclerView recyclerView;

   // updateConfigs and setConfigs store the caller's list object itself, so reset clears that same
   // list.
   @NotNull
   public List<RegisterAvatarConfig> configs;

   // Called with the chosen config and its index whenever the selected card changes.
   @Nullable
   public Function2<? super RegisterAvatarConfig, ? super Integer, Unit> onItemSelected;
   // Adapter position of the selected card, -1 for none; centerSelected scrolls to it.
   public int selectedPosition;
   // Real position last selected, -1 for none; selectPosition ignores a repeat of it and
   // selectDefault acts only while it is -1.
   public int lastRealPosition;
   // Time in ms of the last accepted tap; it starts at 0, so the first tap always passes the
   // interval check.
   public long lastClickTime;
   public final long clickIntervalMs;
   // Set when a selection refresh had to wait, and cleared by the first applyPendingSelection that
   // runs afterwards.
   public boolean selectionPending;

   // Goes through the mask constructor with bit 0 set, so the adapter has no RecyclerView.
   public CardAdapter() {
      this((RecyclerView)null, 1, (DefaultConstructorMarker)null);
   }

   public CardAdapter(@Nullable RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.configs = new ArrayList();
      this.selectedPosition = -1;
      this.lastRealPosition = -1;
      this.clickIntervalMs = 500L;
   }

   // Default-argument constructor: bit 0 of the mask replaces recyclerView with null.
   public CardAdapter(RecyclerView recyclerView, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : recyclerView);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void updateConfigs(@NotNull List<RegisterAvatarConfig> guideAvatarConfigs) {
      // Both branches clear the indices so that selectDefault can pick a card again for the new
      // list.
      this.configs = guideAvatarConfigs;
      if(!guideAvatarConfigs.isEmpty()) {
         this.lastRealPosition = -1;
         this.selectedPosition = -1;
         RecyclerView recyclerView = this.recyclerView;
         RecyclerView.LayoutManager layoutManager;
         if(recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
         } else {
            layoutManager = null;
         }

         CardLayoutManager manager = null;
         if(layoutManager instanceof CardLayoutManager) {
            manager = (CardLayoutManager)layoutManager;
         }

         if(manager != null) {
            // Only a CardLayoutManager has scale state to reset; any other manager is skipped.
            manager.resetScaleState();
         }
      } else {
         this.lastRealPosition = -1;
         this.selectedPosition = -1;
      }

      // Rebinds every card at once, whether the new list is empty or not.
      this.notifyDataSetChanged();
   }

   public final void setConfigs(@NotNull List<RegisterAvatarConfig> configs) {
      // Swaps the list without clearing the selection or notifying, so the shown cards stay as
      // they were until something notifies the adapter.
      this.configs = configs;
   }

   public final void setOnItemSelected(@Nullable Function2<? super RegisterAvatarConfig, ? super Integer, Unit> onItemSelected) {
      this.onItemSelected = onItemSelected;
   }

   public final void selectPosition(int position) {
      int realPosition = this.getRealPosition(position);
      // Since getRealPosition is the identity, a repeat tap on the same card is a no-op and the
      // listener fires once per change.
      if(realPosition != this.lastRealPosition) {
         this.selectedPosition = position;
         this.lastRealPosition = realPosition;
         this.applySelectionWhenIdle(realPosition);
         // The indices are stored even when out of range, but the listener is only called for an
         // index inside configs.
         if(realPosition >= 0 && realPosition < this.configs.size()) {
            Function2<? super RegisterAvatarConfig, ? super Integer, Unit> listener = this.onItemSelected;
            if(listener != null) {
               listener.invoke(this.configs.get(realPosition), realPosition);
            }
         }
      }

   }

   public final int getRealPosition(int position) {
      // Maps adapter positions to list indices one to one; binding, refreshing and getConfig all
      // go through this mapping.
      return position;
   }

   @Override
   public void onBindViewHolder(@NotNull CardAdapter.AvatarViewHolder holder, int position) {
      int realPosition = this.getRealPosition(position);
      // Positions outside configs are left unbound.
      if(realPosition >= 0 && realPosition < this.configs.size()) {
         RegisterAvatarConfig config = this.configs.get(realPosition);
         ImageView imageView = holder.getImageView();
         ExtensionsKt.loadImage(imageView, config.getThumbnail());
         ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
         if(layoutParams == null) {
            // -2 is WRAP_CONTENT and serves only until width and height are overwritten below.
            layoutParams = new RecyclerView.LayoutParams(-2, -2);
         }

         // Each card is a third of the screen wide and fills the height.
         layoutParams.width = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 3;
         // -1 is MATCH_PARENT; with a 1080 px wide screen the width above is 360 px, so three
         // cards fit across.
         layoutParams.height = -1;
         holder.itemView.setLayoutParams(layoutParams);
         RecyclerView recyclerView = this.recyclerView;
         RecyclerView.LayoutManager layoutManager;
         if(recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
         } else {
            layoutManager = null;
         }

         CardLayoutManager manager = null;
         if(layoutManager instanceof CardLayoutManager) {
            manager = (CardLayoutManager)layoutManager;
         }

         if(manager != null) {
            // Rescales the visible children after each bind, so a rebound card gets the scale for
            // its place.
            manager.applyScaleToChildren();
         }
      }

   }

   @Override
   public int getItemCount() {
      return this.configs.size();
   }

   @Override
   @NotNull
   public CardAdapter.AvatarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches the item view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_card_avatar, parent, false);
      CardAdapter.AvatarViewHolder holder = new CardAdapter.AvatarViewHolder(view);
      // The position is read from the holder at tap time, so it stays right after the holder is
      // reused for another item.
      holder.itemView.setOnClickListener(clicked -> onCardClick(this, holder, clicked));
      return holder;
   }

   // Ignores clicks that come faster than clickIntervalMs, then snaps to the clicked card.
   public static final void onCardClick(CardAdapter adapter, CardAdapter.AvatarViewHolder holder, View view) {
      long now = System.currentTimeMillis();
      // Example: with the last accepted tap at 1000 ms, a tap at 1300 ms gives 300 < 500 and
      // returns without updating lastClickTime, so a tap at 1500 ms is accepted.
      if(now - adapter.lastClickTime < adapter.clickIntervalMs) {
         return;
      }

      adapter.lastClickTime = now;
      int adapterPosition = holder.getAbsoluteAdapterPosition();
      // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an adapter item.
      if(adapterPosition != -1) {
         RecyclerView recyclerView = adapter.recyclerView;
         if(recyclerView != null) {
            // Posting runs the snap after the current touch event has been handled.
            recyclerView.post(() -> snapToPosition(adapter, adapterPosition));
         }
      }

   }

   public static final void snapToPosition(CardAdapter adapter, int adapterPosition) {
      RecyclerView recyclerView = adapter.recyclerView;
      // 0 is SCROLL_STATE_IDLE; a tap that arrives while the list moves is dropped here, although
      // it already moved lastClickTime.
      if(recyclerView != null && recyclerView.getScrollState() == 0) {
         RecyclerView current = adapter.recyclerView;
         RecyclerView.LayoutManager layoutManager;
         if(current != null) {
            layoutManager = current.getLayoutManager();
         } else {
            layoutManager = null;
         }

         CardLayoutManager manager = null;
         if(layoutManager instanceof CardLayoutManager) {
            manager = (CardLayoutManager)layoutManager;
         }

         if(manager != null) {
            manager.applyScaleToChildren();
         }

         if(manager != null) {
            manager.scrollToPositionWhenIdle(adapterPosition);
         }

         RecyclerView target = adapter.recyclerView;
         if(target != null) {
            // selectPosition runs 50 ms later; if the list is still scrolling then,
            // applySelectionWhenIdle puts the rebind off again.
            target.postDelayed(() -> selectPositionLater(adapter, adapterPosition), 50L);
         }
      }

   }

   public static final void selectPositionLater(CardAdapter adapter, int position) {
      adapter.selectPosition(position);
   }

   public final void applySelectionWhenIdle(int realPosition) {
      RecyclerView recyclerView = this.recyclerView;
      // Refreshes at once only when the list is idle and not computing layout; the inner null
      // check always finds a RecyclerView because the outer test already saw one.
      if(recyclerView != null && recyclerView.getScrollState() == 0) {
         RecyclerView current = this.recyclerView;
         Boolean computingLayout;
         if(current != null) {
            computingLayout = current.isComputingLayout();
         } else {
            computingLayout = null;
         }

         if(!computingLayout) {
            this.refreshSelection(realPosition);
            return;
         }
      }

      // Retry once the current scroll or layout pass is over.
      this.selectionPending = true;
      // With no RecyclerView the flag is set but nothing is posted, so no refresh happens.
      RecyclerView target = this.recyclerView;
      if(target != null) {
         target.post(() -> applyPendingSelection(this, realPosition));
      }

   }

   public static final void applyPendingSelection(CardAdapter adapter, int realPosition) {
      // When several retries are queued, the first clears the flag and refreshes with its own
      // realPosition; the later ones do nothing.
      if(adapter.selectionPending) {
         adapter.selectionPending = false;
         adapter.refreshSelection(realPosition);
      }
   }

   public final void centerSelected() {
      // Nothing to center before a selection exists.
      if(this.selectedPosition != -1) {
         RecyclerView recyclerView = this.recyclerView;
         if(recyclerView != null) {
            if(recyclerView.getScrollState() != 0) {
               // While the list moves, this check is posted again and again until the scroll state
               // becomes idle.
               this.recyclerView.post(() -> centerSelectedLater(this));
            } else {
               this.recyclerView.post(() -> scrollToSelected(this));
            }
         }

      }
   }

   public static final void centerSelectedLater(CardAdapter adapter) {
      adapter.centerSelected();
   }

   public static final void scrollToSelected(CardAdapter adapter) {
      // centerSelected posts this only after seeing a non-null recyclerView, and the field is
      // final.
      RecyclerView.LayoutManager layoutManager = adapter.recyclerView.getLayoutManager();
      CardLayoutManager manager;
      if(layoutManager instanceof CardLayoutManager) {
         manager = (CardLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      if(manager != null) {
         manager.scrollToPositionWhenIdle(adapter.selectedPosition);
      }

   }

   public final void refreshSelection(int realPosition) {
      RecyclerView recyclerView = this.recyclerView;
      // Rebinds only when scrolling is idle and no layout pass is running; otherwise it posts
      // itself and tries again.
      if(recyclerView != null && recyclerView.getScrollState() == 0) {
         RecyclerView current = this.recyclerView;
         if(current == null || !current.isComputingLayout()) {
            ArrayList<Integer> positions = new ArrayList<>();
            int itemCount = this.getItemCount();

            for(int i = 0; i < itemCount; ++i) {
               // Collects each adapter position that maps to the real position; with the identity
               // mapping that is at most one.
               if(this.getRealPosition(i) == realPosition) {
                  positions.add(Integer.valueOf(i));
               }
            }

            if(!positions.isEmpty()) {
               try {
                  // Notify the matching items in batches of ten.
                  Iterator<List<Integer>> chunks = CollectionsKt.chunked(positions, 10).iterator();

                  // Example: 23 matches give chunks of 10, 10 and 3. Each item is notified with
                  // the "selection" payload, and since no payload-aware onBindViewHolder is
                  // overridden, the full bind runs.
                  while(chunks.hasNext()) {
                     for(Number number : chunks.next()) {
                        this.notifyItemChanged(number.intValue(), "selection");
                     }
                  }
               } catch (IllegalStateException e) {
                  // notifyItemChanged throws IllegalStateException when called during a scroll or
                  // layout pass, so the whole refresh is retried after 100 ms.
                  RecyclerView target = this.recyclerView;
                  if(target != null) {
                     target.postDelayed(() -> retryRefreshSelection(this, realPosition), 100L);
                  }
               }
            }

            // Also reached when no position matched, and then nothing is retried.
            return;
         }
      }

      RecyclerView target = this.recyclerView;
      if(target != null) {
         target.post(() -> refreshSelectionLater(this, realPosition));
      }

   }

   public static final void refreshSelectionLater(CardAdapter adapter, int realPosition) {
      adapter.refreshSelection(realPosition);
   }

   public static final void retryRefreshSelection(CardAdapter adapter, int realPosition) {
      adapter.refreshSelection(realPosition);
   }

   public final void reset() {
      this.lastRealPosition = -1;
      this.selectedPosition = -1;
      // Clears the list in place, so a list handed to updateConfigs or setConfigs is emptied for
      // its owner too.
      this.configs.clear();
      this.notifyDataSetChanged();
   }

   @NotNull
   public final List<RegisterAvatarConfig> getConfigs() {
      return this.configs;
   }

   @Nullable
   public final Function2<RegisterAvatarConfig, Integer, Unit> getOnItemSelected() {
      return (Function2<RegisterAvatarConfig, Integer, Unit>)this.onItemSelected;
   }

   @NotNull
   public final RegisterAvatarConfig getConfig(int position) {
      // List.get throws IndexOutOfBoundsException for a position outside configs.
      return this.configs.get(this.getRealPosition(position));
   }

   public final void selectDefault() {
      if(!this.configs.isEmpty() && this.lastRealPosition == -1) {
         int position;
         // With two or more cards the second one, index 1, is chosen; a single card uses index 0.
         if(this.configs.size() > 1) {
            position = 1;
         } else {
            position = 0;
         }

         this.lastRealPosition = position;
         this.selectedPosition = position;
         // Unlike selectPosition, this also centers the card and calls the listener without
         // comparing against a previous index, which is -1 here.
         this.applySelectionWhenIdle(position);
         this.centerSelected();
         Function2<? super RegisterAvatarConfig, ? super Integer, Unit> listener = this.onItemSelected;
         if(listener != null) {
            listener.invoke(this.configs.get(position), position);
         }
      }

   }

   public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final ImageView imageView;

      public AvatarViewHolder(@NotNull View view) {
         super(view);
         // Cast without a null check, so the item_card_avatar layout has to contain
         // iv_card_avatar.
         View found = view.findViewById(ResourceIds.id.iv_card_avatar);
         this.imageView = (ImageView)found;
      }

      @NotNull
      public final ImageView getImageView() {
         return this.imageView;
      }
   }
}
