/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * nearest ViewPager2 ancestor may take the touch. On every intercept pass, requestParentIntercept
 * runs before FrameLayout's own handling. On ACTION_DOWN it records the touch point and blocks
 * ancestor interception. On ACTION_MOVE, once the weighted movement passes touch slop, it lets the
 * parent take the gesture, or keeps blocking it, based on the dominant axis and on whether the
 * child can still scroll that way. downX and downY carry the start point from the down event to
 * the later move events. If the child cannot scroll either way along the pager's axis, the host
 * changes nothing and the pager behaves as usual.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * This is the platform's scaled drag threshold in pixels. It is compared against the weighted
     * deltas, not the raw ones.
     */
    public int touchSlop;
    /**
     * These are the coordinates of the last ACTION_DOWN in this view's space; move deltas are
     * measured from them.
     */
    public float downX;
    public float downY;

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        // Only the first child is consulted. With no children this returns null, so
        // canScrollInDirection reports false for both directions.
        return getChildCount() > 0 ? SequencesKt.first(ViewGroupKt.getChildren(this)) : null;
    }

    /**
     * Climbs the parent chain until it finds a ViewPager2 or reaches a parent that is not a View,
     * such as the view root; it returns null if no pager is found.
     */
    private final ViewPager2 getParentViewPager() {
        View v = null;
        ViewParent parentView = getParent();
        if (parentView instanceof View) {
            v = (View) parentView;
        }
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent ancestor = v.getParent();
            v = ancestor instanceof View ? (View) ancestor : null;
        }
        if (v instanceof ViewPager2) {
            return (ViewPager2) v;
        }
        return null;
    }

    public final boolean canScrollInDirection(int orientation, float direction) {
        // A finger delta scrolls content the opposite way, so the sign is flipped. A drag with
        // direction 1.0 (finger moving right or down) asks canScroll...(-1), meaning toward the
        // start.
        int sign = -((int) Math.signum(direction));
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                if (child != null) {
                    return child.canScrollHorizontally(sign);
                }
                return false;
            case ViewPager2.ORIENTATION_VERTICAL:
                View child2 = getChild();
                if (child2 != null) {
                    return child2.canScrollVertically(sign);
                }
                return false;
            default:
                // Only ViewPager2's two orientation constants are accepted.
                throw new IllegalArgumentException();
        }
    }

    public final void requestParentIntercept(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // The child is not scrollable on the pager's axis, so the parent's intercept flag is
            // left untouched.
            if (!canScrollInDirection(orientation, -1.0f) && !canScrollInDirection(orientation, 1.0f)) {
                return;
            }
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                this.downX = e.getX();
                this.downY = e.getY();
                // requestDisallowInterceptTouchEvent is passed up through every ancestor
                // ViewGroup, so the pager is blocked until a move event decides otherwise.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - this.downX;
                float dy = e.getY() - this.downY;
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                // Movement along the pager's own axis counts half, so the child keeps near-diagonal gestures.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                // Below the slop nothing is decided, and the block set on the down event stays in
                // place.
                if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                    // True when the gesture runs across the pager's axis, and then the parent is
                    // allowed to intercept. Example with a horizontal pager and slop 16: dx=10,
                    // dy=30 gives scaledDx=5 and scaledDy=30, and 30 > 5 matches isVpHorizontal.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // The gesture runs along the pager's axis. The block stays only while the
                        // child can still scroll that way, so at the child's edge the pager takes
                        // over. Example: dx=40 checks canScrollHorizontally(-1).
                        float orientationDelta = isVpHorizontal ? dx : dy;
                        getParent().requestDisallowInterceptTouchEvent(canScrollInDirection(orientation, orientationDelta));
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        // The returned value comes from FrameLayout alone; this host only adjusts the ancestors'
        // intercept flag.
        requestParentIntercept(e);
        return super.onInterceptTouchEvent(e);
    }
}
