/*
 * Runs the guide map screen, which waits for a Unity bridge message saying the guide's back button
 * was clicked, then records locally and on the server that the guide was seen and navigates to
 * HomeMy. While the view is at least STARTED, two coroutines run side by side: one collects
 * UnityBridge.responseFlow, the other asks for fine location permission with an explanation dialog
 * unless a stored flag says it was already asked. The launcher must be registered in onViewCreated
 * before that coroutine calls it. The dialog field holds at most one dialog, created by
 * showPermissionDialog and cleared by the permission callback.
 */
package app.avatar.pose

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import app.auth.AppResources
import app.list.BaseVDFragment
import app.media.MmkvManager
import app.push2.Resources2
import app.unity.bridge.UnityBridge
import com.melrinix.command.base.BaseApplication
import com.melrinix.map.databinding.FragmentGuideMapBinding
import com.melrinix.model.request.UserModifyBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import kotlinx.coroutines.launch
import ui.dialog2.PermissionExplainDialog

class GuideMapFragment : BaseVDFragment<FragmentGuideMapBinding, GuideMapViewModel>(
    FragmentGuideMapBinding::inflate,
    GuideMapViewModel::class,
) {
    /**
     * Holds the open explanation dialog, or null; null lets showPermissionDialog create a new one.
     */
    private var permissionDialog: PermissionExplainDialog? = null
    private lateinit var locationPermission: ActivityResultLauncher<String>

    override fun useWindowInsets(): Boolean
        = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result, granted or not, is passed to onLocationPermissionResult.
        locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onLocationPermissionResult(it)
        }

        // Registered disabled, so back presses are not intercepted here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted when it
            // returns, so the permission check runs again on each restart until the flag is
            // stored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    UnityBridge.responseFlow.collect {
                        // Only a message with dataType "Guide" and subType "ClickBackButton"
                        // triggers the exit; every other message is ignored.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                            it.dataType == "Guide" &&
                            it.subType == "ClickBackButton"
                        ) {
                            // The local flag and the server update are both issued before
                            // navigating; modify returns at once, with its request running on the
                            // ViewModel's scope.
                            MmkvManager.putValue("app_login", true)
                            viewModel.modify(UserModifyBody(isLook = true))

                            // Pops this guide first; the navigation below then clears back to
                            // LantaRenListRoute before pushing HomeMy.
                            popBackStack()
                            val my = HomeMy(null)
                            val navOptions = navOptions {
                                // LantaRenListRoute stays on the stack (inclusive = false), so
                                // backing out of HomeMy returns to the room list.
                                popUpTo(LantaRenListRoute) {
                                    inclusive = false
                                    saveState = false
                                }
                                anim {
                                    enter = Resources2.Attr.enterAnim
                                    exit = Resources2.Attr.exitAnim
                                    popEnter = Resources2.Attr.popEnterAnim
                                    popExit = Resources2.Attr.popExitAnim
                                }
                            }
                            this@GuideMapFragment.navigateTo(my, navOptions)
                        }
                    }
                }

                launch {
                    val appKey = BaseApplication.getInstance().appKey
                    val shownLocationPermission = MmkvManager.getBoolean(
                        "app_first_guide_map_location_permission",
                        false,
                    )
                    // The prompt runs only when the stored flag is false and the lowercased app
                    // key differs from the one excluded value; for example, app key "Abc" with the
                    // flag unset shows the dialog and the system prompt.
                    if (!shownLocationPermission &&
                        appKey.lowercase() != "huawei"
                    ) {
                        showPermissionDialog()
                        // The explanation dialog is shown first so it is already up when the
                        // system permission prompt appears.
                        locationPermission.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        }
    }

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    private fun showPermissionDialog() {
        // This null check keeps repeated calls from opening a second dialog while one is showing.
        if (permissionDialog == null) {
            permissionDialog = PermissionExplainDialog(
                AppResources.AppStringRes.locationPermissionTitle,
                AppResources.AppStringRes.locationPermissionContent,
            )
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    /**
     * The flag is stored whatever granted is, so after any answer the prompt is not launched
     * again.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        dismissPermissionDialog()
        MmkvManager.putValue("app_first_guide_map_location_permission", true)
    }
}
