/*
 * Turns messages queued on the given looper into calls on the owning LoopView: 1000 redraws it,
 * 2000 runs one fling scroll step, and 3000 checks the selected position. Any other code, 2001
 * included, is ignored. The switch compares literal numbers, so it must stay in step with the
 * public constants.
 */
package com.melrinix.ui.views.loopview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.jetbrains.annotations.NotNull;

public final class LoopViewHandler extends Handler {
   public static final int MSG_CHECK_POSITION = 3000;
   public static final int MSG_FLING = 2000;
   public static final int MSG_FLING_CANCEL = 2001;
   public static final int MSG_INVALIDATE = 1000;
   @NotNull
   public final LoopView view;
   @NotNull
   public static final Companion Companion = new Companion();

   public LoopViewHandler(@NotNull LoopView view, @NotNull Looper looper) {
      super(looper);
      this.view = view;
   }

   @Override
   public void handleMessage(@NotNull Message msg) {
      int what = msg.what;
      if (what != 1000) {
         if (what != 2000) {
            if (what == 3000) {
               this.view.checkSelectedPosition();
            }
         } else {
            this.removeMessages(2001);
            this.view.smoothScroll(LoopView.ScrollAction.FLING);
         }
      } else {
         this.view.invalidate();
      }

   }

   public static final class Companion {
      public Companion() {
      }
   }
}
