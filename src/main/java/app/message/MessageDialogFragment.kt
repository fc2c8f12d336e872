/*
 * Shows a messaging screen as a bottom-anchored dialog that hosts its own navigation graph. Once
 * the view exists, the window is sized and the child NavHostFragment's controller receives the
 * graph from IMRoutes and a destination listener. On first creation only, the optional link is
 * rewritten, parsed, resolved by NavigationHelper and, if resolved, navigated to.
 */
package app.message

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.auth.NavigationHelper
import app.im.routes.IMRoutes
import app.im.routes.ResourceIds
import com.garvidor.netease_im_ui.databinding.FragmentMessageDialogBinding
import kotlinx.coroutines.launch

class MessageDialogFragment : DialogFragment() {
    companion object {
        private fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
        }
    }

    lateinit var mBinding: FragmentMessageDialogBinding
    /**
     * Read once in onViewCreated, so it must be assigned before the view is created to have any
     * effect.
     */
    var link: String? = null

    private fun initWindow() {
        // Needs the dialog to exist, which is why it runs from onViewCreated rather than onCreate.
        dialog?.window?.let { window ->
            val dm = resources.displayMetrics
            window.attributes?.width = dm.widthPixels
            // The height is 75% of the screen, so a 2400px-tall display gives an 1800px dialog.
            window.attributes?.height = (dm.heightPixels * 0.75).toInt()
            window.attributes?.gravity = Gravity.BOTTOM
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style only applies if set before the dialog is built.
        setStyle(STYLE_NORMAL, ResourceIds.StyleIds.messageDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMessageDialogBinding.inflate(inflater)
        return mBinding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // This guard keeps a recreated fragment from navigating to the link a second time.
        if (savedInstanceState == null) {
            val navHostFragment =
                childFragmentManager.findFragmentById(ResourceIds.ViewIds.navHostFragment)
            // This throws ClassCastException if the container holds anything but a
            // NavHostFragment.
            val navController = (navHostFragment as NavHostFragment).navController
            navController.graph = IMRoutes.navGraph(navController)
            navController
                .addOnDestinationChangedListener(destinationChangedListener)
            lifecycleScope.launch {
                // A null or empty link leaves the graph on its start destination.
                if (link.isNullOrEmpty()) return@launch
                // Only occurrences of the first prefix are replaced; other links pass through
                // unchanged.
                val link = link?.replace("calnozo://api.app.example", "imapp://api.messaging.example") ?: return@launch
                val deeplink = Uri.parse(link)
                // A null result from resolveActionRoute skips navigation silently.
                NavigationHelper
                    .resolveActionRoute(deeplink)?.let { navRequest ->
                        navController.navigate(navRequest)
                    }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    val destinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(
                controller,
                destination,
                arguments
            )
        }
}
