/*
 * Converts dp and sp to pixels through the system display metrics and computes views' on-screen
 * rectangles, which alignShadow uses to place shadow bounds inside a root layout. The conversions
 * come in float, truncating-int and rounding-int forms; dp2px and both dpToPx overloads delegate
 * to them.
 */
package view.util;

import android.content.res.Resources;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import shadow.ShadowParams;

import app.shape.BaseShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DimenUtils {
   // Moves the view's screen bounds into rootView's content coordinates, then grows the shadow rect by the offsets.
   public static final void alignShadow(@NotNull ShadowParams params, @NotNull ViewGroup rootView) {
      Intrinsics.checkNotNullParameter(params, "<this>");
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      // Without a target view the params are left untouched.
      if (params.getView() != null) {
         RectF rect = getScreenRect(params.getView());
         int[] location = new int[2];
         rootView.getLocationOnScreen(location);
         rect.left -= (float)location[0];
         rect.right -= (float)location[0];
         rect.top -= (float)location[1];
         rect.bottom -= (float)location[1];
         // Example: a view at screen (100, 200) in a root at (0, 50) with padding left 16 and top
         // 8 ends at left 84, top 142.
         rect.left -= (float)rootView.getPaddingLeft();
         rect.right -= (float)rootView.getPaddingLeft();
         rect.top -= (float)rootView.getPaddingTop();
         rect.bottom -= (float)rootView.getPaddingTop();
         params.setRectBounds(rect);
         RectF shadowRect = params.getShadowRect();
         // Each side moves outward, so an offsetX of 4 widens the rect by 8, and the height grows
         // by twice offsetY.
         shadowRect.left -= params.getOffsetX();
         shadowRect.top -= params.getOffsetY();
         shadowRect.right += params.getOffsetX();
         shadowRect.bottom += params.getOffsetY();
         BaseShape shape = params.getShape();
         if (shape != null) {
            shape.updateBounds(shadowRect);
         }
      }
   }

   public static final float dipToPx(float dip) {
      // Unit 1 is COMPLEX_UNIT_DIP; the system metrics ignore any density override on an app
      // context.
      return TypedValue.applyDimension(1, dip, Resources.getSystem().getDisplayMetrics());
   }

   public static final int dipToPxInt(int dip) {
      // The cast truncates: at density 2.625, 3 dp gives 7.875 and becomes 7, whereas dp(3) rounds
      // to 8.
      return (int)TypedValue.applyDimension(1, (float)dip, Resources.getSystem().getDisplayMetrics());
   }

   @NotNull
   public static final RectF getScreenRect(@Nullable View view) {
      // A null view yields an all-zero rect instead of throwing.
      if (view == null) {
         return new RectF();
      } else {
         int[] location = new int[]{0, 0};
         view.getLocationOnScreen(location);
         RectF rect = new RectF();
         rect.left = (float)location[0];
         rect.top = (float)location[1];
         // Before layout, width and height are 0, giving a zero-size rect at the view's location.
         rect.right = (float)location[0] + (float)view.getWidth();
         rect.bottom = (float)location[1] + (float)view.getHeight();
         return rect;
      }
   }

   public static final float spToPx(float sp) {
      // Unit 2 is COMPLEX_UNIT_SP, so the system font scale applies as well as density.
      return TypedValue.applyDimension(2, sp, Resources.getSystem().getDisplayMetrics());
   }

   public static final int spToPxInt(int sp) {
      return (int)TypedValue.applyDimension(2, (float)sp, Resources.getSystem().getDisplayMetrics());
   }

   /** dp to whole pixels (rounded), by the system display metrics. */
   public static final int dp(int dp) {
      // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values.
      return (int) (dipToPx((float) dp) + 0.5f);
   }

   public static final int dp2px(int dp) {
      return dp(dp);
   }

   public static final int dpToPx(int dp) {
      return dp(dp);
   }

   public static final float dpToPx(float dp) {
      return dipToPx(dp);
   }

   public static final boolean isViewAttached(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return view.isAttachedToWindow();
   }
}
