/*
 * Shows one in-app system banner at a time as a non-focusable PopupWindow at the top of an
 * activity, filled from a CustomNotificationData. show() replaces any earlier banner, stores the
 * new popup in popupWindow, wires the touch gestures and posts the display to the decor view.
 * After a 300 ms slide-down, a main-thread runnable slides the banner up after the given duration.
 * A tap runs the listener and closes the banner, an upward drag past 100 px closes it, and
 * anything else snaps it back and re-arms a 4000 ms timer.
 */
package ui.decoration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.push2.dpToPxFloat
import app.push2.loadImage
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.CustomNotificationData
import com.melrinix.ui.databinding.ViewInAppSystemNotificationBinding
import kotlin.math.abs

object SystemNotificationHelper {

    /**
     * The current banner, compared by identity in showWindow and in the slide-out callback.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Only the latest scheduled runnable is kept, and that is the one cancelDismiss removes.
     */
    private var dismissRunnable: Runnable? = null
    /**
     * The main-looper handler keeps the delayed slide-out on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun show(
        activity: Activity,
        data: CustomNotificationData,
        duration: Long = 5000,
        listener: ((CustomNotificationData) -> Unit)? = null
    ) {
        // A finishing or destroyed activity gets no banner, and any existing banner is left
        // untouched.
        if (activity.isFinishing || activity.isDestroyed) return

        // Removes the previous banner and cancels its timer, so only one popup from this helper is
        // shown.
        dismiss()

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewInAppSystemNotificationBinding.inflate(inflater)

        // message goes into titleView and title into bodyView, each as an empty string when null.
        binding.titleView.text = data.message ?: ""
        // A null or empty image shows the application's theme resource instead of loading a URL.
        if (data.image.isNullOrEmpty()) {
            binding.ivAvatar.setImageResource(BaseApplication.getInstance().getThemeResId())
        } else {
            binding.ivAvatar.loadImage(data.image)
        }

        binding.bodyView.text = data.title ?: ""

        val popup = PopupWindow(
            binding.root,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            // The transparent background lets the inflated layout supply its own visuals;
            // non-focusable keeps key focus with the activity underneath.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = false
            isFocusable = false
            animationStyle = 0
            elevation = 20f
        }

        // This is set before the post, so the identity check in showWindow can skip a popup
        // replaced in the meantime.
        popupWindow = popup
        attachTouchListener(binding.root, popup, data, listener)
        showOnLayout(activity, popup, binding.root, duration)
    }

    // A tap invokes the listener, an upward swipe dismisses, anything else snaps back.
    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(
        anchor: View,
        popup: PopupWindow,
        data: CustomNotificationData,
        listener: ((CustomNotificationData) -> Unit)?
    ) {
        var startY = 0f
        var startX = 0f
        var isDragging = false

        anchor.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    startX = event.rawX
                    isDragging = false
                    // Touching the banner stops the auto-dismiss; release either closes the banner
                    // or reschedules the timer.
                    cancelDismiss()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - startY
                    // Downward movement is ignored, and the first upward movement marks the
                    // gesture as a drag, so it can no longer count as a tap.
                    if (deltaY < 0) {
                        isDragging = true
                        view.translationY = deltaY
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - startY
                    val deltaX = event.rawX - startX

                    // For example, a release 6 px left and 2 px up with no drag counts as a tap:
                    // the listener runs, then the banner slides out.
                    if (!isDragging && abs(deltaX) < 10 && abs(deltaY) < 10) {
                        listener?.invoke(data)
                        slideOutAndDismiss(view, popup)
                    } else if (isDragging && deltaY < -100) {
                        slideOutAndDismiss(view, popup)
                    } else {
                        view.animate().translationY(0f).setDuration(200).start()
                        // The snap-back timer is fixed at 4000 ms, not the duration passed to
                        // show().
                        scheduleDismiss(view, popup, 4000L)
                    }
                    true
                }
                else -> false
            }
        }
    }


    private fun showOnLayout(activity: Activity, popup: PopupWindow, anchor: View, duration: Long) {
        val root = activity.window.decorView
        // The post lets the display wait until the decor view is attached, which showAtLocation
        // needs.
        root.post {
            showWindow(activity, popup, root, anchor, duration)
        }
    }

    private fun showWindow(activity: Activity, popup: PopupWindow, root: View, anchor: View, duration: Long) {
        // The activity may have finished, or this popup been replaced or dismissed, since the post.
        if (activity.isFinishing || activity.isDestroyed || popupWindow !== popup) return
        try {
            popup.showAtLocation(root, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            // The view starts 150 dp above its final position and animates to 0 over 300 ms before
            // the timer starts.
            anchor.translationY = (-150f).dpToPxFloat(activity)
            anchor.animate().translationY(0f).setDuration(300).start()
            scheduleDismiss(anchor, popup, duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleDismiss(anchor: View, popup: PopupWindow, duration: Long) {
        // The runnable captures this popup and anchor, so it slides out exactly the banner it was
        // scheduled for.
        dismissRunnable = Runnable { slideOutAfterDelay(anchor, popup) }
        handler.postDelayed(dismissRunnable!!, duration)
    }

    private fun slideOutAfterDelay(anchor: View, popup: PopupWindow) {
        slideOutAndDismiss(anchor, popup)
    }

    private fun slideOutAndDismiss(anchor: View, popup: PopupWindow) {
        // Prevents the timer from firing again during the 300 ms exit animation.
        cancelDismiss()
        anchor.animate()
            .translationY(-anchor.height.toFloat())
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        if (popup.isShowing) popup.dismiss()
                    } catch (_: Exception) {}
                    // Clears the field only if show() has not installed a newer popup since the
                    // animation began.
                    if (popupWindow == popup) popupWindow = null
                }
            })
            .start()
    }

    private fun cancelDismiss() {
        dismissRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * This is the public way to remove the banner at once, with no animation; dismiss errors are
     * ignored and the field is always cleared.
     */
    fun dismiss() {
        cancelDismiss()
        try {
            popupWindow?.dismiss()
        } catch (_: Exception) {
        }
        popupWindow = null
    }
}
