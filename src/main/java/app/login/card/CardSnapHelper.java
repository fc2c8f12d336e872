/*
 * Snaps a flung card list to the nearest item as LinearSnapHelper does, but with its own smooth
 * scroller. That scroller moves at a fixed speed per inch and decelerates for at least 100 ms. The
 * context given at construction is what builds each scroller.
 */
package app.login.card;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardSnapHelper extends LinearSnapHelper {
   @NotNull
   public final Context context;

   public CardSnapHelper(@NotNull Context context) {
      super();
      this.context = context;
   }

   @Override
   @Nullable
   public RecyclerView.SmoothScroller createScroller(@NotNull RecyclerView.LayoutManager layoutManager) {
      Context scrollerContext = this.context;
      return new LinearSmoothScroller(scrollerContext) {
         // 100 ms per inch of scrolling.
         @Override
         public float calculateSpeedPerPixel(@NotNull DisplayMetrics displayMetrics) {
            // At 160 dpi this gives 0.625 ms per pixel, so a 320 px snap scrolls in 200 ms.
            return 100.0F / (float)displayMetrics.densityDpi;
         }

         @Override
         public int calculateTimeForDeceleration(int dx) {
            // Example: when the parent computes 40 ms for a short snap, 100 ms is used instead;
            // longer times pass through unchanged.
            return kotlin.ranges.RangesKt.coerceAtLeast(super.calculateTimeForDeceleration(dx), 100);
         }
      };
   }

   @NotNull
   public final Context getContext() {
      return this.context;
   }
}
