package app.message

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.list.BaseVDFragment
import app.push2.Resources2
import app.push2.showToast
import app.push2.showToastRes
import app.push2.showFragmentToast as toastOver
import app.push2.showFragmentToastRes as toastResOver
import android.content.res.Configuration
import kotlin.reflect.KClass

/**
 * Base of the IM screens: a view-binding fragment with its view model (BaseVDFragment) that also
 * runs inside the IM dialog's own nav host (MessageDialogFragment, MessageDialogActivity). There
 * it is "embedded": it navigates within the dialog's graph, and screens of the app's own graph
 * are reached through the activity's nav host.
 */
abstract class BaseBindingFragment<VB : ViewBinding, VM : ViewModel>(
    bindingInflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseVDFragment<VB, VM>(bindingInflater, viewModelClass) {

    /** The nav host this screen is shown in. */
    override fun getNavController(): NavController = NavHostFragment.findNavController(this)

    /**
     * True inside the IM dialog rather than the app's own screens: the dialog (MessageDialogFragment)
     * is the only DialogFragment that hosts a nav graph of these screens.
     */
    fun isEmbedded(): Boolean {
        if (activity is IMDialogHost) return true
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is DialogFragment) return true
            parent = parent.parentFragment
        }
        return false
    }

    /** The same as [isEmbedded], under the name some screens give it. */
    fun isStandalone(): Boolean = isEmbedded()

    /** Actions that leave the dialog's screens (another user's home, a space) are off inside it. */
    fun isDisabled(): Boolean = isEmbedded()

    /** The same as [isEmbedded], under the name the chat settings screen gives it. */
    fun isSelf(): Boolean = isEmbedded()

    /** Whether the screen pads itself by the system bars; screens that place their own insets say no. */
    open fun applyWindowInsets(): Boolean = useWindowInsets()

    /**
     * Navigates to [route]; with [inApp] the route belongs to the app's own graph, so an embedded
     * screen goes through the activity's nav host, and with [closeDialog] it also closes the IM
     * dialog first.
     */
    fun <T : Any> navigateTo(route: T, navOptions: NavOptions?, extras: Navigator.Extras?, inApp: Boolean, closeDialog: Boolean) {
        if (!inApp || !isEmbedded() || activity is IMDialogHost) {
            navigateTo(route, navOptions, extras)
            return
        }
        val appNavController = Navigation.findNavController(requireActivity(), Resources2.Id.navHostContainer)
        if (closeDialog) {
            var parent: Fragment? = parentFragment
            while (parent != null && parent !is DialogFragment) parent = parent.parentFragment
            (parent as? DialogFragment)?.dismissAllowingStateLoss()
        }
        appNavController.navigate(route, navOptions, extras)
    }

    fun navController(): NavController = getNavController()

    fun <T : Any> getRouteParam(routeClass: KClass<T>): T = getRoute2(routeClass)

    /** Shows a short message over the screen. */
    fun showToast(message: String?) = requireContext().showToast(message)

    fun showToastRes(resId: Int) = requireContext().showToastRes(resId)

    /** A short message over the screen; the form with the fragment first is the helpers' own. */
    fun showFragmentToast(msg: String?) = toastOver(msg)

    fun showFragmentToast(fragment: Fragment, msg: String?) = fragment.toastOver(msg)

    fun showFragmentToastRes(fragment: Fragment, resId: Int) = fragment.toastResOver(resId)

    /** Whether the screen takes the whole window (an input page that sizes itself says no). */
    open fun isFullscreen(): Boolean = true

    /** The screen paints its own background inside the IM dialog, which has one. */
    fun hasCustomBackground(): Boolean = isEmbedded()

    fun isNightMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun <T : Any> getRouteArg(routeClass: KClass<T>): T = getRoute2(routeClass)

    /** Leaves the screen, as when the account it shows may not be reached. */
    fun exitOnKick() = popBackStack()
}
