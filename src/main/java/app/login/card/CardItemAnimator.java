package app.login.card;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CardItemAnimator extends DefaultItemAnimator {
   public CardItemAnimator() {
      this.setSupportsChangeAnimations(false);
      // Every duration is 0, so which of the four setters each one stands for makes no difference.
      this.setAddDuration(0L);
      this.setChangeDuration(0L);
      this.setMoveDuration(0L);
      this.setRemoveDuration(0L);
   }

   @Override
   public boolean canReuseUpdatedViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
      return true;
   }

   @Override
   public boolean canReuseUpdatedViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull List<Object> payloads) {
      return true;
   }
}
