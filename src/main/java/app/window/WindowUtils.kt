package app.window

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Edge-to-edge and system-bar helpers for a dialog's or activity's window. */
object WindowUtils {
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    fun insetsHelper(window: Window, view: View): InsetsHelper = InsetsHelper(WindowCompat.getInsetsController(window, view))

    /** Hides or shows the status and navigation bars through the window's insets controller. */
    class InsetsHelper(private val controller: WindowInsetsControllerCompat) {
        fun setStatusBarHidden(hidden: Boolean) = toggle(WindowInsetsCompat.Type.statusBars(), hidden)

        fun setNavigationBarHidden(hidden: Boolean) = toggle(WindowInsetsCompat.Type.navigationBars(), hidden)

        private fun toggle(types: Int, hidden: Boolean) {
            if (hidden) controller.hide(types) else controller.show(types)
        }
    }
}
