/*
 * Shows a list of a user's spaces, and for the signed-in user's own list it also offers creating a
 * new space, gated on location services and location permission. The fragment reads the user id
 * from its navigation route, asks the view model for permissions and spaces, and reacts to four
 * flows that refill the list, report create results, set the space limit and fill in rank gaps.
 * The create label and its group are recomputed from the list size and maxSpaces wherever either
 * can change. Creating runs from a location check, through an optional permission request, to
 * SpaceCreateDialog and then viewModel.createSpace.
 */
package dressing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.MmkvManager
import app.push2.Result
import app.push2.showFragmentToast
import app.velnevex.SpaceCreateDialog
import app.gift.display.PermissionHelper as SessionHelper
import com.google.android.material.snackbar.Snackbar
import com.melrinix.map.databinding.FragmentSpaceUserBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceUserInfo
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SpacePage
import com.melrinix.model.route.SpaceUserListRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialog.PermissionTopDialog
import ui.space.adapter.SpaceUserAdapter

/**
 * A user id that is null, empty or equal to AppConfig.currentUserId counts as the signed-in user's
 * own list, and only that case can ever show the create group.
 */
class SpaceUserFragment : BaseVDFragment<FragmentSpaceUserBinding, SpaceUserViewModel>(
    FragmentSpaceUserBinding::inflate,
    SpaceUserViewModel::class
) {

    /**
     * Registered in onViewCreated, and every result goes to onPermissionResult.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var adapter: SpaceUserAdapter
    /**
     * Number of spaces shown in the create label, kept equal to the list size whenever the label
     * is visible.
     */
    private var spaceCount: Int = 0
    /**
     * Non-null only while the explanatory top dialog is on screen, so a second request cannot
     * stack another copy.
     */
    private var permissionDialog: PermissionTopDialog? = null
    private var sessionHelper: SessionHelper? = null
    /**
     * Starts at 10 and is replaced by CREATE_SPACE_MAXIMUM once the permission map arrives.
     */
    private var maxSpaces = 10

    override fun useWindowInsets(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val route = navController.getBackStackEntry<SpaceUserListRoute>()
            .toRoute<SpaceUserListRoute>()

        // Registration happens before the fragment reaches STARTED, which the Activity Result API
        // requires.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted -> onPermissionResult(granted) }

        binding.imageOne.setOnClickListener { onBackClick(it) }

        adapter = SpaceUserAdapter { onSpaceSelected(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // Sets the first state before any data arrives; the collectors below can hide the group
        // again once the limit is reached.
        if (route.userId.isNullOrEmpty() || route.userId == AppConfig.currentUserId) {
            binding.textTwo.text = "我的空间"
            binding.groupCreate.visibility = View.VISIBLE
        } else {
            binding.textTwo.text = "Ta的空间"
            binding.groupCreate.visibility = View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view stops and start again on each return to STARTED,
            // so UI updates never reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission replaces the whole list; with maxSpaces 10, a size of 9 shows
                    // "创建新空间 9/10", while a size of 10 hides the group.
                    viewModel.userListFlow.collect { currentList ->
                        binding.refreshLayout.isRefreshing = false
                        val size = currentList.size
                        adapter.submitList(currentList)
                        if (size < maxSpaces) {
                            if (route.userId.isNullOrEmpty() || route.userId == AppConfig.currentUserId) {
                                spaceCount = size
                                binding.textOne.text = "创建新空间 ${spaceCount}/$maxSpaces"
                                binding.groupCreate.visibility = View.VISIBLE
                            } else {
                                binding.groupCreate.visibility = View.GONE
                            }
                        } else {
                            binding.groupCreate.visibility = View.GONE
                        }
                    }
                }
                launch {
                    // Passes the route's user id so a successful create only shows the label on
                    // the user's own list.
                    viewModel.spaceFlow.collect {
                        handleCreateResult(
                            it,
                            userId = route.userId
                        )
                    }
                }
                launch { viewModel.permissionFlow.collect { updateSpaceLimit(it) } }
                launch {
                    // Each inner list is read as one province's ranking, and its first entry is
                    // taken as that province's leader.
                    viewModel.spaceRankFlow.collect {
                        val currentCount = adapter.currentList.size
                        val currentList = adapter.currentList

                        for (spaceUserInfo in currentList) {
                            for (spaceRankDataList in it) {
                                if (spaceRankDataList.isNullOrEmpty()) {
                                    continue
                                }
                                val spaceRankData = spaceRankDataList.first()
                                // A missing rank counts as 0, so unranked spaces also get a
                                // distance.
                                val rank = spaceUserInfo.rank ?: 0
                                // 未进入前十的空间，计算与该省份榜单首位的热度差
                                if (spaceUserInfo.province == spaceRankData.province && (1 > rank || rank >= 11)) {
                                    // The gap is clamped at zero: a leader at 500 and this space
                                    // at 320 give 180, and a space at 600 gives 0.
                                    val distance =
                                        ((spaceRankData.heatValue ?: 0) - (spaceUserInfo.heatValue ?: 0)).coerceAtLeast(
                                            0
                                        )
                                    spaceUserInfo.rankDistance = distance
                                }
                            }
                        }

                        // The items were changed in place and no new list was submitted, so the
                        // adapter is told directly to rebind every row.
                        adapter.notifyItemRangeChanged(0, currentCount, 12)
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { onRefreshSpaces(route) }
        binding.divider.setOnClickListener { onCheckLocationClick(it) }

        // Both results arrive through the flows collected above, not as return values.
        viewModel.queryUserPermission(route.userId)
        viewModel.queryUserSpaces(route.userId)

        // 显示用户引导
        showGuideView(route)
    }

    private fun onRefreshSpaces(route: SpaceUserListRoute) {
        viewModel.queryUserSpaces(route.userId)
    }

    private fun onBackClick(view: View) {
        navController.popBackStack()
    }

    private fun onSpaceSelected(space: SpaceUserInfo) {
        // Throws if the space has no id.
        navController.navigate(SpacePage(spaceId = space.spaceId!!))
    }

    /**
     * Public so it can be called from outside, though here it is fed by spaceFlow.
     */
    fun handleCreateResult(result: Result<SpaceInfo>, userId: String?) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.error)
            }

            is Result.Success -> {
                hideLoading()
                showFragmentToast("创建成功")

                binding.refreshLayout.isRefreshing = false
                // Appends the new space to the list locally rather than querying again; the copy
                // is needed because submitList compares against a new list instance.
                val currentList = adapter.currentList.toMutableList()
                var size = currentList.size
                currentList.add(SpaceUserInfo.fromSpaceInfo(result.result))
                adapter.submitList(currentList)
                // The count after the add, so 8 existing spaces become 9 and the label reads 9/10,
                // while 9 become 10 and the group hides.
                size++

                if (size < maxSpaces && (userId.isNullOrEmpty() || userId == AppConfig.currentUserId)) {
                    spaceCount = size
                    binding.textOne.text = "创建新空间 ${spaceCount}/${maxSpaces}"
                    binding.groupCreate.visibility = View.VISIBLE
                } else {
                    binding.groupCreate.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Also stores the whole map in AppConfig.extras, shared beyond this screen.
     */
    private fun updateSpaceLimit(permission: Map<String, Any?>?) {
        AppConfig.extras = permission
        try {
            // Only a Double is read, so 5.0 gives a limit of 5; a missing value or one of any
            // other type falls back to 10.
            val maximum = permission?.get("CREATE_SPACE_MAXIMUM") as? Double
            maxSpaces = maximum?.toInt() ?: 10
            // The route is read again from the back stack because it is not passed in here.
            val route = navController.getBackStackEntry<SpaceUserListRoute>()
                .toRoute<SpaceUserListRoute>()
            val isOwn = route.userId.isNullOrEmpty() || route.userId == AppConfig.currentUserId
            val size = adapter.currentList.size
            if (isOwn && size < maxSpaces) {
                spaceCount = size
                binding.textOne.text = "创建新空间 ${spaceCount}/$maxSpaces"
                binding.groupCreate.isVisible = true
            } else {
                binding.groupCreate.isVisible = false
            }
        } catch (ignore: Exception) {
        }
    }

    private fun submitCreateSpace(body: SpaceCreateBody) {
        val context = requireContext()
        viewModel.createSpace(body, context)
    }

    /**
     * Closes the explanation shown next to the system prompt, and either fine or coarse access is
     * enough to continue.
     */
    private fun onPermissionResult(granted: Map<String, Boolean>) {
        dismissPermissionDialog()
        if (granted[Manifest.permission.ACCESS_COARSE_LOCATION] == true || granted[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            showCreateDialog()
        } else {
            showFragmentToast("暂无定位权限，无法为您进行内容的发布")
        }
    }

    fun showCreateDialog() {
        // The dialog hands back the filled body, and the create result later arrives through
        // spaceFlow.
        val dialog = SpaceCreateDialog { submitCreateSpace(it) }
        dialog.show(childFragmentManager, "SpaceCreateDialog")
    }


    private fun onCheckLocationClick(view: View) {
        checkLocationPermission()
    }

    /**
     * Used when the user has already refused once; the action leads to the app's own settings
     * page.
     */
    private fun showLocationPermissionSnackbar() {
        Snackbar
            .make(binding.recyclerView, "暂无定位权限,创建空间需要定位权限", Snackbar.LENGTH_LONG)
            .setAction("去申请") { openAppSettings(it) }
            .show()
    }

    private fun openAppSettings(view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI makes the settings screen open on this app's details.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    private fun showPermissionDialog() {
        // The null check stops a second tap from showing another copy of the dialog.
        if (permissionDialog == null) {
            permissionDialog = PermissionTopDialog(
                AppResources.StringRes.locationPermissionTitle,
                AppResources.StringRes.locationPermissionContent
            )
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    /**
     * Checks run in a fixed order: location services must be on, then an existing grant opens the
     * dialog, then a previous refusal shows the rationale, and otherwise the system request is
     * made.
     */
    private fun checkLocationPermission() {
        // 检查系统定位服务是否开启
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isGPSEnabled && !isNetworkEnabled) {
            Snackbar
                .make(binding.recyclerView, "请先打开定位服务", Snackbar.LENGTH_LONG)
                .setAction("去打开") { openLocationSettings(it) }
                .show()
            return
        }

        // Either fine or coarse location is enough to open the create dialog.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showCreateDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showLocationPermissionSnackbar()
        } else {
            // The top dialog explains the request while the system prompt is shown, and
            // onPermissionResult closes it.
            showPermissionDialog()
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun openLocationSettings(view: View) {
        // Opens the system location settings as its own task, kept out of history and the recents
        // list.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        //注意此处代码跳转到定位服务页面
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * Runs only for the user's own list and uses the fragment's lifecycleScope rather than the
     * view's.
     */
    fun showGuideView(route: SpaceUserListRoute) {
        if (!route.userId.isNullOrEmpty() && route.userId != AppConfig.currentUserId) {
            return
        }
        lifecycleScope.launch {
            // After a 500 ms wait, it stops if the MMKV flag is already set or if the fragment is
            // no longer RESUMED.
            delay(500)
            if (MmkvManager.getBoolean(
                    "app_guide_space_user_create",
                    false
                )
            ) {
                return@launch
            }
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return@launch
            }
        }
    }

}
