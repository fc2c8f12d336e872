/*
 * Starts view animations for showing and hiding UI: slides built from view-relative
 * TranslateAnimations, ViewPropertyAnimator fades, scales and flips, rotation shakes, layout-width
 * tweens and an endlessly repeating scale pulse. Hiding animations finish through hideAndNotify,
 * which sets the view GONE before running the caller's callback. The only mutable shared state is
 * scaleAnimators, which holds at most one running pulse per view. startScalePulse replaces an
 * entry, while resetScale, resetAll, the pulse's own listeners and its detach listener remove it.
 * The view-first functions near the end forward to the extension forms, so callers can pass the
 * view as an argument.
 */
package app.garratia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import java.util.WeakHashMap

/**
 * Utility دوال الأنيميشن للانزلاق ودخول/خروج الـ UI.
 */
object SlideAnimUtils {

    private const val DEFAULT_DURATION = 300L
    /**
     * Maps a view to its running pulse set, so a new pulse or resetScale can cancel the old one.
     * The keys are held weakly.
     */
    private val scaleAnimators = WeakHashMap<View, AnimatorSet>()

    /**
     * GONE is set before the callback, so onEnd already sees the view hidden. A null onEnd just
     * hides the view.
     */
    private fun View.hideAndNotify(onEnd: (() -> Unit)?) {
        visibility = View.GONE
        onEnd?.invoke()
    }

    /**
     * Used only with ValueAnimator.ofInt, so animatedValue is always an Int here. Reassigning
     * layoutParams makes the view lay out again. Example: going from 200 to 0 over 300 ms on the
     * accelerate-decelerate curve gives a width of 100 at 150 ms.
     */
    private fun ValueAnimator.updateWidth(view: View) {
        val value = animatedValue as Int
        view.layoutParams = view.layoutParams.apply { width = value }
    }

    /**
     * Runs on every frame of the pulse's scaleX animator. Once the view is no longer VISIBLE, it
     * cancels the pulse and restores scale 1, so a hidden view stops pulsing.
     */
    private fun ValueAnimator.resetScaleIfHidden(view: View) {
        if (view.visibility != View.VISIBLE) view.resetScale()
    }

    private fun Function0<Unit>?.runIfNotNull() = this?.invoke()

    private fun Animation.setEndAction(onEnd: (() -> Unit)?) {
        // A listener is installed only when onEnd is non-null. setAnimationListener replaces any
        // listener already on the animation.
        if (onEnd == null) return
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { onEnd() }
        })
    }

    /**
     * Clears each non-null view's animation, which also drops a fillAfter slide transform, and
     * cancels any pulse, resetting scale to 1. Null entries are skipped.
     */
    fun resetAll(vararg views: View?) {
        views.forEach {
            it?.clearAnimation()
            it?.resetScale()
        }
    }

    /**
     * Fractions are of the view's own width and horizontal only. For a 400 px wide view, going
     * from 1f to 0f starts 400 px to the right and ends in place, and -1f means one width to the
     * left.
     */
    private fun createSlideAnimation(from: Float, to: Float, duration: Long): Animation {
        return AnimationSet(true).apply {
            addAnimation(TranslateAnimation(
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            ))
            setDuration(duration)
            interpolator = AccelerateDecelerateInterpolator()
            // fillAfter keeps the end transform after the animation stops, so a slid-out view
            // stays off to the side until clearAnimation. Visibility is not changed here.
            fillAfter = true
        }
    }

    fun View?.resetScale() {
        val view = this ?: return
        // Removing the entry before cancelling leaves nothing for the cancel listener's own remove
        // to find. Scale is then set to 1 directly, which also covers a view that had no pulse.
        scaleAnimators.remove(view)?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }

    fun View?.slideInFromRight(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            // The view is made VISIBLE before starting, so the slide-in is drawn from its first
            // frame.
            visibility = View.VISIBLE
            startAnimation(createSlideAnimation(1f, 0f, duration).applyEnd(onEnd))
        }
    }

    fun View?.slideOutToRight(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            // The hide runs inside the end action, so the view stays visible while it slides and
            // onEnd is called after GONE.
            startAnimation(createSlideAnimation(0f, 1f, duration).applyEnd { hideAndNotify(onEnd) })
        }
    }

    fun View?.slideInFromLeft(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            visibility = View.VISIBLE
            startAnimation(createSlideAnimation(-1f, 0f, duration).applyEnd(onEnd))
        }
    }

    fun View?.slideOutToLeft(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            startAnimation(createSlideAnimation(0f, -1f, duration).applyEnd { hideAndNotify(onEnd) })
        }
    }

    fun View?.startScalePulse(scale: Float = 1.15f, duration: Long = 600L, onEnd: (() -> Unit)? = null) {
        val view = this ?: return
        // Allows one pulse per view: any earlier pulse on this view is cancelled first.
        scaleAnimators.remove(view)?.cancel()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale).apply {
            // INFINITE with REVERSE swings from 1 to scale and back without stopping, for example
            // 1 to 1.15 in 600 ms and back in 600 ms. The set therefore stops only when cancelled.
            repeatCount = ValueAnimator.INFINITE; repeatMode = ValueAnimator.REVERSE
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale).apply {
            repeatCount = ValueAnimator.INFINITE; repeatMode = ValueAnimator.REVERSE
        }
        // Only scaleX carries the visibility check, which is enough because both animators run
        // together in one set.
        scaleX.addUpdateListener { it.resetScaleIfHidden(view) }
        // A pulse still running when the view leaves its window is cancelled with it.
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) { v.resetScale() }
        }
        // This listener is removed again in both listeners below, so a stopped pulse leaves
        // nothing attached to the view.
        view.addOnAttachStateChangeListener(detachListener)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.removeOnAttachStateChangeListener(detachListener)
                    // onEnd is run from this handler, not from the cancel handler below.
                    view.scaleX = 1f; view.scaleY = 1f; scaleAnimators.remove(view); onEnd.runIfNotNull()
                }
                override fun onAnimationCancel(animation: Animator) {
                    view.removeOnAttachStateChangeListener(detachListener)
                    view.scaleX = 1f; view.scaleY = 1f; scaleAnimators.remove(view)
                }
            })
            // The set is stored before start, so resetScaleIfHidden or a detach during the first
            // frame can find and cancel it.
            scaleAnimators[view] = this
            start()
        }
    }

    fun View?.flipIn(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            // A rotationX of 180 starts the view turned away around the horizontal axis, and it
            // turns back to face the viewer at 0.
            visibility = View.VISIBLE; rotationX = 180f
            animate().rotationX(0f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction { onEnd.runIfNotNull() }.start()
        }
    }

    /** Fades a newly shown view in from transparent, as the room's emoji rows show a new emoji once. */
    fun fadeTo(view: View?) = fadeIn(view)

    fun View?.scaleIn(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            // Starting from scale 0 every time means the view grows from nothing, even if it was
            // already showing.
            visibility = View.VISIBLE; scaleX = 0f; scaleY = 0f
            animate().scaleX(1f).scaleY(1f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction { onEnd.runIfNotNull() }.start()
        }
    }

    fun View?.scaleOut(duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        this?.apply {
            // Scale is forced to 1 first, so the shrink always starts from full size. GONE is set
            // in the end action.
            scaleX = 1f; scaleY = 1f
            animate().scaleX(0f).scaleY(0f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction { hideAndNotify(onEnd) }.start()
        }
    }

    fun View?.shake(angle: Float = 30f, duration: Long = 1000L, onEnd: (() -> Unit)? = null) {
        val view = this ?: return
        // With angle 30, the keyframes are 0, 30, -30, 18, -18, 9 and 0 degrees, spread evenly
        // over the duration to give a swing that dies away. The overshoot curve can carry the
        // rotation a little past them.
        ObjectAnimator.ofFloat(view, "rotation", 0f, angle, -angle, angle * 0.6f, -angle * 0.6f, angle * 0.3f, 0f).apply {
            this.duration = duration
            interpolator = OvershootInterpolator(1.5f)
            addListener(object : AnimatorListenerAdapter() {
                // Both paths force rotation back to 0, so the view never rests tilted. onEnd is
                // wired only to the end path.
                override fun onAnimationEnd(animation: Animator) { view.rotation = 0f; onEnd.runIfNotNull() }
                override fun onAnimationCancel(animation: Animator) { view.rotation = 0f }
            })
            start()
        }
    }

    private fun animatePairSlide(
        firstView: View?, secondView: View?, fromFirst: Float, toSecond: Float, duration: Long, onEnd: (() -> Unit)?
    ) {
        val first = firstView; val second = secondView
        // When both views are null, nothing animates and onEnd is not called.
        if (first == null && second == null) return
        // When both arguments are the same view, only the slide-in runs and it carries onEnd,
        // because a second startAnimation on one view would replace the first.
        if (first != null && second != null && first === second) {
            first.visibility = View.VISIBLE
            first.startAnimation(createSlideAnimation(fromFirst, 0f, duration).applyEnd(onEnd))
            return
        }
        // The first view is made visible and slides into place with no callback. The second slides
        // out by toSecond widths, carries onEnd and keeps its visibility, while fillAfter holds it
        // off to the side.
        first?.apply { visibility = View.VISIBLE; startAnimation(createSlideAnimation(fromFirst, 0f, duration)) }
        second?.apply { startAnimation(createSlideAnimation(0f, toSecond, duration).applyEnd(onEnd)) }
    }

    fun View?.slideCross(other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        // This view enters from the left while other leaves to the right.
        animatePairSlide(this, other, -1f, 1f, duration, onEnd)
    }

    fun View?.slideBothLeft(other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        // This view enters from the right while other leaves to the left.
        animatePairSlide(this, other, 1f, -1f, duration, onEnd)
    }

    fun View?.slideBothRight(other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        animatePairSlide(this, other, -1f, 1f, duration, onEnd)
    }

    fun View?.slideInPair(other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        val left = this; val right = other
        if (left == null && right == null) return
        // A null view counts as already done, so with one view missing, onEnd fires when the other
        // view finishes.
        var leftDone = left == null
        var rightDone = right == null
        // Calls onEnd only once both views have finished animating.
        fun notifyIfBothDone() {
            if (leftDone && rightDone) onEnd?.invoke()
        }
        left?.apply {
            visibility = View.VISIBLE
            // The left view enters from one width to the left and the right view from one width to
            // the right. Both are made visible first.
            startAnimation(createSlideAnimation(-1f, 0f, duration).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}; override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) { leftDone = true; notifyIfBothDone() }
                })
            })
        }
        right?.apply {
            visibility = View.VISIBLE
            startAnimation(createSlideAnimation(1f, 0f, duration).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}; override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) { rightDone = true; notifyIfBothDone() }
                })
            })
        }
    }

    fun View?.slideOutPair(other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        val left = this; val right = other
        if (left == null && right == null) return
        var leftDone = left == null
        var rightDone = right == null
        // Calls onEnd only once both views have finished animating.
        fun notifyIfBothDone() {
            if (leftDone && rightDone) onEnd?.invoke()
        }
        left?.apply {
            startAnimation(createSlideAnimation(0f, -1f, duration).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}; override fun onAnimationRepeat(animation: Animation) {}
                    // Each view is hidden on its own end before its flag is set, so both are GONE
                    // by the time onEnd runs.
                    override fun onAnimationEnd(animation: Animation) { hideAndNotify(null); leftDone = true; notifyIfBothDone() }
                })
            })
        }
        right?.apply {
            startAnimation(createSlideAnimation(0f, 1f, duration).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}; override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) { hideAndNotify(null); rightDone = true; notifyIfBothDone() }
                })
            })
        }
    }

    /**
     * toWidth defaults to 0, which collapses the view. Only that case sets GONE at the end, while
     * onEnd runs for any toWidth.
     */
    fun View?.animateWidth(fromWidth: Int, toWidth: Int = 0, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        val view = this ?: return
        ValueAnimator.ofInt(fromWidth, toWidth).apply {
            addUpdateListener { it.updateWidth(view) }
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (toWidth == 0) view.visibility = View.GONE; onEnd.runIfNotNull()
                }
            })
            start()
        }
    }

    fun View?.expandWidth(toWidth: Int, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        val view = this ?: return
        view.visibility = View.VISIBLE
        // The width always grows from 0, after the view is made visible, whatever its current
        // width is.
        ValueAnimator.ofInt(0, toWidth).apply {
            addUpdateListener { it.updateWidth(view) }
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { onEnd.runIfNotNull() }
            })
            start()
        }
    }

    /**
     * Returns the same Animation, so the result can go straight into startAnimation.
     */
    private fun Animation.applyEnd(onEnd: (() -> Unit)?) = apply { setEndAction(onEnd) }

    // The forms called as SlideAnimUtils.scaleIn(view, ...): the view comes first.
    @JvmName("scaleInView")
    fun scaleIn(view: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) = view.scaleIn(duration, onEnd)

    /**
     * An extension on View? compiles to a static method that takes the view first, which is the
     * same JVM signature as these wrappers. Each wrapper therefore needs its own JvmName.
     */
    @JvmName("scaleOutView")
    fun scaleOut(view: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) = view.scaleOut(duration, onEnd)

    @JvmName("slideInPairView")
    fun slideInPair(view: View?, other: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) =
        view.slideInPair(other, duration, onEnd)

    @JvmName("animateWidthView")
    fun animateWidth(view: View?, fromWidth: Int, toWidth: Int = 0, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) =
        view.animateWidth(fromWidth, toWidth, duration, onEnd)

    @JvmName("expandWidthView")
    fun expandWidth(view: View?, toWidth: Int, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) =
        view.expandWidth(toWidth, duration, onEnd)

    /** Slides the view out to the right and hides it. */
    fun slideOut(view: View?, onEnd: (() -> Unit)? = null) = view.slideOutToRight(DEFAULT_DURATION, onEnd)

    /** Shows the view and fades it from transparent to opaque. */
    fun fadeIn(view: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        view ?: return
        // Cancelling first stops a running fadeOut. Its end action does not run on cancel, so it
        // never hides the view being shown.
        view.animate().cancel()
        // Alpha is set to 0 before VISIBLE, so the view does not appear at its old opacity for a
        // frame.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).withEndAction { onEnd.runIfNotNull() }.start()
    }

    /** Fades the view out and then hides it. */
    fun fadeOut(view: View?, duration: Long = DEFAULT_DURATION, onEnd: (() -> Unit)? = null) {
        view ?: return
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            // Alpha returns to 1 as the view is hidden, so setting it VISIBLE later shows it
            // opaque.
            view.alpha = 1f
            view.hideAndNotify(onEnd)
        }.start()
    }

    /** Hides the view with a fade. */
    fun hideView(view: View?, duration: Long = DEFAULT_DURATION) = fadeOut(view, duration)

    /** Scales the view to the given factor. */
    fun scaleTo(view: View?, scale: Float, duration: Long = DEFAULT_DURATION) {
        view ?: return
        // Animates scaleX and scaleY from their current values and leaves visibility and any
        // scaleAnimators entry untouched.
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
    }
}
