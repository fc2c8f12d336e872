/*
 * Shows one in-app room banner at a time as a PopupWindow pinned to the top of an activity, filled
 * from a LantaRenData and removed by a timer, a tap or an upward swipe. show() first drops any
 * earlier banner, then builds the view and records the new popup in popupWindow. It wires touch
 * handling and posts the actual display to the decor view. Once shown, the view slides down, and a
 * single main-thread handler runnable later slides it back up; touches cancel and reschedule that
 * runnable. popupWindow marks the current banner, so delayed callbacks for a replaced popup either
 * do nothing or leave the newer one in place.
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
import app.auth.AppResources
import app.push2.dpToPxFloat
import app.push2.loadImage
import com.melrinix.model.data.LantaRenData
import com.melrinix.ui.databinding.ViewInAppNotificationBinding
import kotlin.math.abs

object RoomNotificationHelper {

    /**
     * The popup that currently belongs to this helper, or null; the show, slide-out and dismiss
     * paths compare against it by identity.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Holds only the most recently scheduled auto-dismiss, which is what cancelDismiss removes.
     */
    private var dismissRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread that owns the popup's
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun show(
        activity: Activity,
        data: LantaRenData,
        duration: Long = 5000,
        listener: ((LantaRenData) -> Unit)? = null
    ) {
        // A popup cannot be attached to a finishing or destroyed activity's window, so nothing is
        // built at all.
        if (activity.isFinishing || activity.isDestroyed) return

        // Clears the previous banner and its timer first, so at most one popup from this helper is
        // on screen.
        dismiss()

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewInAppNotificationBinding.inflate(inflater)

        binding.titleTextView.text = "ID: ${data.rid}"

        binding.tvLayoutTip.visibility = View.VISIBLE
        // Falls back to gamePlayPic when there is no owner or the owner has no avatar.
        binding.ivAvatar.loadImage(data.owner?.avatar ?: data.gamePlayPic)


        binding.actionTextView.text = data.title ?: data.templateName ?: ""

        // The favorited flag picks between two format strings, and templateName (or an empty
        // string) fills the placeholder.
        val template = if (data.favorited) AppResources.StringRes.p4 else AppResources.StringRes.q4

        binding.tvLayoutTip.text = activity.getString(template, data.templateName ?: "")

        // Each of the four known gamePlay values hides the logo and sets its own divider drawable;
        // any other value, including null, also replaces the tip text with a favorited-dependent
        // string.
        when (data.gamePlay) {
            "CARDGAME" -> {
                binding.ivLayoutLogo.visibility = View.GONE
                binding.dividerView.setBackgroundResource(AppResources.DrawableRes.m2)
            }
            "IXLETEC" -> {
                binding.ivLayoutLogo.visibility = View.GONE
                binding.dividerView.setBackgroundResource(AppResources.DrawableRes.o2)
            }
            "LIARTAVERN" -> {
                binding.ivLayoutLogo.visibility = View.GONE
                binding.dividerView.setBackgroundResource(AppResources.DrawableRes.q2)

            }
            "SECRETBOMB" -> {
                binding.ivLayoutLogo.visibility = View.GONE
                binding.dividerView.setBackgroundResource(AppResources.DrawableRes.t2)
            }
            else -> {
                binding.tvLayoutTip.setText(if (data.favorited) AppResources.StringRes.r4 else AppResources.StringRes.s4)
                binding.ivLayoutLogo.visibility = View.GONE
                binding.dividerView.setBackgroundResource(AppResources.DrawableRes.s2)
            }
        }

        // The width matches the parent and the height wraps the content, so the banner spans the
        // screen width at its natural height; passing false keeps it non-focusable.
        val popup = PopupWindow(
            binding.root,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = false
            isFocusable = false
            // A style of 0 turns off the window animation, so the only motion comes from the
            // translationY animations below.
            animationStyle = 0
            elevation = 20f
        }

        // This is assigned before the post, so showWindow can tell later whether this popup is
        // still the current one.
        popupWindow = popup
        attachTouchListener(binding.root, popup, data, listener)
        showOnLayout(activity, popup, binding.root, duration)
    }

    // A tap invokes the listener, an upward swipe dismisses, anything else snaps back.
    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(
        anchor: View,
        popup: PopupWindow,
        data: LantaRenData,
        listener: ((LantaRenData) -> Unit)?
    ) {
        var startY = 0f
        var startX = 0f
        // Gesture state captured by the listener closure and reset on every ACTION_DOWN.
        var isDragging = false

        anchor.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    startX = event.rawX
                    isDragging = false
                    // The banner stays up while it is being touched; release either dismisses it
                    // or schedules a new timer.
                    cancelDismiss()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - startY
                    // Only upward movement moves the view, and any upward step, however small,
                    // rules out a tap for the rest of the gesture.
                    if (deltaY < 0) {
                        isDragging = true
                        view.translationY = deltaY
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - startY
                    val deltaX = event.rawX - startX

                    // A tap means movement under 10 px on both axes with no upward drag; for
                    // example, lifting after moving 3 px right and 4 px down invokes the listener.
                    if (!isDragging && abs(deltaX) < 10 && abs(deltaY) < 10) {
                        listener?.invoke(data)
                        slideOutAndDismiss(view, popup)
                    } else if (isDragging && deltaY < -100) {
                        slideOutAndDismiss(view, popup)
                    } else {
                        view.animate().translationY(0f).setDuration(200).start()
                        // After a snap-back the banner gets 4000 ms, whatever duration was passed
                        // to show().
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
        // View.post delays the display until the current message finishes and the decor view is
        // attached, so showAtLocation has a window to attach to.
        root.post {
            showWindow(activity, popup, root, anchor, duration)
        }
    }

    private fun showWindow(activity: Activity, popup: PopupWindow, root: View, anchor: View, duration: Long) {
        if (activity.isFinishing || activity.isDestroyed) return
        // Skips a popup that a later show() or dismiss() has already replaced or removed.
        if (popupWindow !== popup) return
        try {
            popup.showAtLocation(root, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            // The view starts 150 dp above its resting place and slides down to 0 over 300 ms.
            anchor.translationY = (-150f).dpToPxFloat(activity)
            anchor.animate().translationY(0f).setDuration(300).start()
            scheduleDismiss(anchor, popup, duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleDismiss(anchor: View, popup: PopupWindow, duration: Long) {
        // The popup and anchor are captured in the runnable, so a timer fired late still acts on
        // the banner it was created for.
        dismissRunnable = Runnable { slideOutAfterDelay(anchor, popup) }
        handler.postDelayed(dismissRunnable!!, duration)
    }

    private fun slideOutAfterDelay(anchor: View, popup: PopupWindow) {
        slideOutAndDismiss(anchor, popup)
    }

    private fun slideOutAndDismiss(anchor: View, popup: PopupWindow) {
        // Prevents a pending timer from starting a second slide-out while this one is running.
        cancelDismiss()
        anchor.animate()
            .translationY(-anchor.height.toFloat())
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        if (popup.isShowing) popup.dismiss()
                    } catch (_: Exception) {}
                    // Clears the field only if no newer show() has replaced this popup during the
                    // 300 ms animation.
                    if (popupWindow == popup) popupWindow = null
                }
            })
            .start()
    }

    private fun cancelDismiss() {
        dismissRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Exceptions from dismissing a popup whose window is already gone are ignored, and the field
     * is cleared in every case.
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
