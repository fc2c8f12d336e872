/*
 * Reports soft keyboard visibility to a listener by comparing the display height with the bottom
 * of the window's visible frame on every global layout pass of the activity's decor view. Because
 * the check runs on each layout, the listener can receive the same value many times in a row. The
 * listener field is mutable, and setting it to null stops callbacks without removing the layout
 * listener. The companion object holds stateless helpers that hide, toggle or show the keyboard
 * through InputMethodManager.
 */
package app.garratia

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardVisibilityMonitor(activity: Activity, var listener: ((Boolean) -> Unit)?) {
    private val decorView: View = activity.window.decorView
    var previousHeight = 0
    var keyboardVisible = false

    init {
        // 屏幕高度大于可见区域高度时视为键盘弹出
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // With a screen height of 2400 and a visible bottom of 1500 while the keyboard is
            // open, this reports true; once the bottom is back at 2400, it reports false.
            if (getScreenHeight(activity) > getVisibleFrameHeight(activity)) {
                listener?.invoke(true)
            } else {
                listener?.invoke(false)
            }
        }
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context?): Int {
        return context!!.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕可见区域高度
     */
    private fun getVisibleFrameHeight(activity: Activity?): Int {
        if (activity == null) return 0
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // This uses the bottom edge rather than the frame height, so a status bar at the top does
        // not lower the value.
        return frame.bottom
    }

    companion object KeyboardUtils {
        fun hideKeyboard(activity: Activity?) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's token, so this works whichever view holds focus.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }

        fun toggleKeyboard(activity: Activity?, editText: EditText? = null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 全局切换
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /** Focuses the field and opens the keyboard for it (the room's input bars). */
        fun showKeyboard(activity: Activity?, editText: EditText) {
            // Focus is requested before the keyboard is shown, and it is kept even when the cast
            // fails and the method returns early.
            editText.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
