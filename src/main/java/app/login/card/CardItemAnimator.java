package app.login.card;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CardItemAnimator extends DefaultItemAnimator {
   public CardItemAnimator() {
      this.Y(false);
      this.y(0L);
      this.C(0L);
      this.z(0L);
      this.B(0L);
   }

   @Override
   public boolean f(@NotNull RecyclerView.ViewHolder viewHolder) {
      return true;
   }

   @Override
   public boolean g(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull List<Object> payloads) {
      return true;
   }
}
