/*
 * Container that lets a horizontal swipe slide a chosen set of child views off to the right and
 * back again. It intercepts every touch, moves the views with the finger while fading them, and on
 * release compares the distance with a quarter of its width to pick a hidden or shown end state,
 * which it animates to in 300 ms. Hiding blanks each TextView's text once its animation ends.
 * Showing restores that text from contentBackup, which setAnimatedViews fills and which is
 * refreshed before any hide that starts from the shown state. Nothing moves until setAnimatedViews
 * has been called.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSwipeToggleView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwipeToggleView.kt\ncom/melrinix/voicecall/widget/SwipeToggleView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,111:1\n1869#2,2:112\n1869#2,2:114\n1869#2,2:116\n1869#2,2:118\n*S KotlinDebug\n*F\n+ 1 SwipeToggleView.kt\ncom/melrinix/voicecall/widget/SwipeToggleView\n*L\n31#1:112,2\n51#1:114,2\n80#1:116,2\n97#1:118,2\n*E\n"})
public final class SwipeToggleView extends ConstraintLayout {
    @NotNull
    private final List<View> animatedViews;
    @NotNull
    private Map<Integer, CharSequence> contentBackup;
    private float downX;
    // Computed once, on first use, from the width at that moment, and cached. For example, a width
    // of 400 gives 100; if the view is not yet laid out, the width is 0, so the threshold stays 0.
    @NotNull
    private final Lazy<Integer> threshold;
    private boolean isHidden;
    // The x position of the previous move event, so each move shifts the views by only the change
    // since the last event.
    private float lastX;

    @JvmOverloads
    public SwipeToggleView(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public SwipeToggleView(@NotNull final Context context, @Nullable AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        this.threshold = LazyKt.lazy(() -> computeThreshold(this));
        this.animatedViews = new ArrayList<>();
        this.contentBackup = new LinkedHashMap<>();
    }

    // Applies the default value for every parameter whose bit is set in mask
    public SwipeToggleView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set);
    }

    // A swipe counts once it covers a quarter of the view's width
    private static final int computeThreshold(SwipeToggleView swipeView) {
        // Integer division, so a width of 402 gives 100.
        return swipeView.getWidth() / 4;
    }

    private final int getThreshold() {
        return ((Number) this.threshold.getValue()).intValue();
    }

    // Called only while the views are shown, so the blanked text of hidden views never overwrites
    // the saved copy.
    private final void backupContent() {
        for (View view : this.animatedViews) {
            if (view instanceof TextView) {
                this.contentBackup.put(view.getId(), ((TextView) view).getText());
            }
        }
    }

    private final void hideAndClearViews() {
        if (!this.isHidden) {
            backupContent();
        }
        this.isHidden = true;
        for (View view : this.animatedViews) {
            // The views slide right by the full width and fade out; the text is cleared only when
            // the animation ends.
            view.animate().translationX(getWidth()).alpha(0.0f).setDuration(300).withEndAction(() -> clearText(view)).start();
        }
    }

    private static final void clearText(View view) {
        TextView v = view instanceof TextView ? (TextView) view : null;
        if (v != null) {
            v.setText("");
        }
    }

    private final void showAndRecoverViews() {
        if (!this.isHidden) {
            backupContent();
        }
        this.isHidden = false;
        for (View view : this.animatedViews) {
            // The text is put back when the slide-in ends. A TextView with no saved entry gets
            // null text.
            view.animate().translationX(0.0f).alpha(1.0f).setDuration(300).withEndAction(() -> restoreText(view, this)).start();
        }
    }

    private static final void restoreText(View view, SwipeToggleView swipeView) {
        TextView v = view instanceof TextView ? (TextView) view : null;
        if (v != null) {
            v.setText(swipeView.contentBackup.get(Integer.valueOf(v.getId())));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Claiming every event means children never receive touches; all of them go to
        // onTouchEvent here.
        return true;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // getAction is unmasked, so events from extra fingers fall to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a width of 400, the threshold is 100. While shown, a right swipe of 150
                // hides the views and a swipe of 50 snaps them back. While hidden, a left swipe of
                // 150 shows them and any shorter movement re-hides them.
                float deltaX = event.getX() - this.downX;
                if (deltaX > getThreshold() && !this.isHidden) {
                    hideAndClearViews();
                } else if (deltaX < ((float) (-getThreshold())) && this.isHidden) {
                    showAndRecoverViews();
                } else if (this.isHidden) {
                    hideAndClearViews();
                } else {
                    showAndRecoverViews();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - this.lastX;
                Iterator<View> iterator = this.animatedViews.iterator();
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    float newTx = view.getTranslationX() + dx;
                    view.setTranslationX(newTx);
                    // The alpha falls in step with the distance from the home position: at half
                    // the width it is 0.5.
                    view.setAlpha(1.0f - (Math.abs(newTx) / getWidth()));
                }
                this.lastX = event.getX();
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }

    public final void setAnimatedViews(@NotNull View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        // Views from an earlier call are dropped from the list, but their entries stay in
        // contentBackup.
        this.animatedViews.clear();
        CollectionsKt.addAll(this.animatedViews, views);
        // Remember the text of each TextView so it can be restored after clearing
        for (View view : this.animatedViews) {
            TextView v = (TextView) (view instanceof TextView ? view : null);
            if (v != null) {
                this.contentBackup.put(v.getId(), v.getText());
            }
        }
    }
}
