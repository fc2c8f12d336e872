/*
 * Keeps an app bar in step with navigation: on each destination change it sets the title and picks
 * the navigation icon, which is a drawer toggle, an up arrow or nothing. Subclasses do the actual
 * toolbar work in setNavigationIcon and setTitle. The DrawerArrowDrawable and its animator are
 * kept between calls, so later changes can animate from the current progress.
 */
package app.ui.appbar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import java.lang.ref.WeakReference

abstract class AbstractAppBarOnDestinationChangedListener(
    private val context: Context,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    private var progressAnimator: ValueAnimator? = null
    private var progressDrawable: DrawerArrowDrawable? = null
    /**
     * Held weakly so this listener does not keep the DrawerLayout alive; null means no drawer was
     * configured.
     */
    private val drawerLayoutRef = configuration.drawerLayout?.let(::WeakReference)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Graph nodes are containers rather than screens, so they leave the bar untouched.
        if (destination is NavGraph) {
            return
        }

        val drawerLayout = drawerLayoutRef?.get()
        if (drawerLayoutRef != null && drawerLayout == null) {
            // Auto-unregister when the DrawerLayout goes away
            controller.removeOnDestinationChangedListener(this)
            return
        }

        destination.fillInLabel(context, arguments)
            ?.let(::setTitle)

        val isTopLevel = configuration.isTopLevelDestination(destination)
        // At top level without a drawer there is no icon. At top level with a drawer the hamburger
        // shows (progress 0). Anywhere else the up arrow shows (progress 1).
        if (drawerLayout == null && isTopLevel) {
            setNavigationIcon(null, 0)
        } else {
            animateIndicator(drawerLayout != null && isTopLevel)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateIndicator(animate: Boolean) {
        // Infix to binds tighter than ?:, so a reused drawable pairs with true and a newly created
        // one with false. Only the reused drawable is animated; a new one is set straight to its
        // end value.
        val (drawer, isNewDrawer) = progressDrawable
            ?.let { it to true }
            ?: DrawerArrowDrawable(context)
                .also { progressDrawable = it } to false

        setNavigationIcon(
            drawer,
            if (animate) R.string.open_drawer else R.string.navigate_up
        )

        val endValue = if (animate) 0f else 1f
        if (isNewDrawer) {
            val startValue = drawer.progress
            // Cancelling the earlier animator first keeps two animations from writing progress at
            // the same time.
            progressAnimator?.cancel()
            progressAnimator = ObjectAnimator
                .ofFloat(drawer, "progress", startValue, endValue)
                .also(ValueAnimator::start)
        } else {
            drawer.progress = endValue
        }
    }

    abstract fun setNavigationIcon(progressDrawable: Drawable?, @StringRes contentDescriptionRes: Int)

    abstract fun setTitle(title: CharSequence?)
}
