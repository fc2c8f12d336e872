/*
 * Drives a screen where the user picks a pose from categorized grids, optionally attaches an image
 * and text, and submits it with a location for a space. Selection changes go to
 * SpaceEditPoseViewModel, whose events come back to refresh the category row, the pose grid, the
 * preview thumbnail and the submit state. Pose previews and submit steps are sent as messages to
 * PoseManager through UnityBridge. A Unity response of type Pose triggers the upload via
 * viewModel.sendPose. Location comes from UnityBridge.currentLocation or the key_location bus, and
 * submitting proceeds only once fine or coarse location permission is granted.
 */
package dressing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.buildinfo.ResourceIds
import app.list.BaseVDFragment
import app.list.BottomEvent
import app.media.InputFilters
import app.media.JsonConfig
import app.media.Logger
import app.media.MmkvManager
import app.push2.Result
import app.push2.loadImage
import app.push2.showFragmentToast
import app.ui.adapter.PoseEditAdapter
import app.ui.adapter.SaleCategoryAdapter
import app.unity.bridge.UnityBridge
import callbacks.DressingAdapter
import ui.dialog2.PermissionExplainDialog
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentSpaceEditPoseBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.AvatarSale
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.route.SpacePoseEdit
import com.melrinix.model.unity.UnityMessage
import com.melrinix.model.unity.UnityTransformInfos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer

class SpaceEditPoseFragment : BaseVDFragment<FragmentSpaceEditPoseBinding, SpaceEditPoseViewModel>(
    FragmentSpaceEditPoseBinding::inflate,
    SpaceEditPoseViewModel::class
) {
    companion object {
        fun newInstance() = SpaceEditPoseFragment()
    }

    /**
     * Both launchers are lateinit and are registered in onViewCreated, so they must be set before
     * any click handler that launches them runs.
     */
    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Image chosen through the photo picker. Null means no image, which is allowed as long as the
     * text field has non-blank content.
     */
    private var selectedUri: Uri? = null
    /**
     * Location passed to sendPose. It starts as UnityBridge.currentLocation and is replaced
     * whenever a location arrives on the bus, so it may still be null at submit time.
     */
    private var selectedLocation: MapLocation? = null

    /**
     * Read from the SpacePoseEdit route in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var spaceId: String

    private lateinit var titleAdapter: SaleCategoryAdapter
    private lateinit var poseAdapter: PoseEditAdapter

    /**
     * Non-null only while the explanation dialog is up, which keeps showPermissionDialog from
     * stacking copies.
     */
    private var permissionDialog: PermissionExplainDialog? = null

    private var subscription: DressingAdapter? = null

    override fun useWindowInsets(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the SpacePoseEdit entry on the back stack. The navigation library throws if no
        // such entry exists, so this fragment must be reached through that route.
        val routeData = navController.getBackStackEntry<SpacePoseEdit>().toRoute<SpacePoseEdit>()
        spaceId = routeData.spaceId

        selectedLocation = UnityBridge.currentLocation

        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onMediaPicked(uri)
        }

        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            onPermissionResult(results)
        }

        titleAdapter = SaleCategoryAdapter {
            onTitleSelected(it)
        }
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.secondRecyclerView.adapter = titleAdapter

        poseAdapter = PoseEditAdapter {
            onPoseItemSelected(it)
        }
        // Three columns, so seven poses, for example, lay out as rows of three, three and one.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = poseAdapter

        // Both collectors run only while the view is at least STARTED. They are cancelled on stop
        // and restarted on the next start, so events emitted while stopped are not handled here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.events.collect { state ->
                        when (state) {
                            is PoseEvent.PoseListData -> applyPoseState(state.result)
                            is PoseEvent.EmojiCategories -> applySaleCategories(state.result.orEmpty())
                            is PoseEvent.PoseSelect -> onPoseSelect(state.emoji)
                            is PoseEvent.PoseSendResult -> handleSubmitResult(state.result)
                        }
                    }
                }

                launch {
                    UnityBridge.responseFlow.collect { response ->
                        Logger.println(message = "unityEvent -> $response")
                        // Extra guard on the fragment's own lifecycle: it drops a response if the
                        // fragment has fallen below STARTED even while the collector is still
                        // active.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@collect
                        // Only Pose responses whose data is a UnityTransformInfos start an upload.
                        // Any other response is only logged.
                        if (response.dataType=="Pose") {
                            (response.data as? UnityTransformInfos)?.let {
                                submitPose(it)
                            }
                        }
                    }
                }

            }
        }

        setupClickListeners()

        // The callback is tied to the view, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed(this)
        }

        // Asks for a location only when the bridge has none yet. The answer arrives through the
        // bus observer registered next.
        requestLocation()

        Bus.with<MapLocation>("key_location").observe(viewLifecycleOwner) {
            onLocationReceived(it)
        }

        showGuide()
    }

    private fun setupClickListeners() {
        // The edit text uses the newline and triple-space filters from InputFilters and is capped
        // at five visible lines.
        binding.editText.filters = arrayOf(
            InputFilters.newlineFilter,
            InputFilters.tripleSpaceFilter
        )
        binding.editText.maxLines = 5

        binding.shapeImage.setOnClickListener { onPickMediaClick(it) }
        binding.fourthView.setOnClickListener { onPreviewToggleClick(it) }
        binding.titleText.setOnClickListener { onCancelClick(it) }
        binding.firstImage.setOnClickListener { onBackClick(it) }
        binding.subtitleText.setOnClickListener { onSubmitClick(it) }
    }

    private fun onPickMediaClick(view: View) {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Progress at or above 1f means the panel is fully expanded, so a tap collapses it. Any
     * smaller value, such as 0.5 mid-transition, expands it. The matching collapse or expand
     * message goes to PoseManager.
     */
    private fun onPreviewToggleClick(view: View) {
        if (binding.motionLayout.progress >= 1f) {
            binding.motionLayout.transitionToStart()
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.sendMessage("PoseManager", "CollapsePreviewPose", "")
            }
        } else {
            binding.motionLayout.transitionToEnd()
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.sendMessage("PoseManager", "ExpandPreviewPose", "")
            }
        }
    }

    private fun onCancelClick(view: View) {
        binding.motionLayout.transitionToStart()
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage("PoseManager", "CollapsePreviewPose", "")
        }
    }

    /**
     * Behaves like the system back handler: it tells PoseManager to back out, then pops this
     * screen.
     */
    private fun onBackClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage("PoseManager", "BackSpaceOrCancelPreview", "")
        }
        navController.popBackStack()
    }

    private fun onSubmitClick(view: View) {
        // Blank-only text counts as empty. With no image and the text "   ", trim leaves nothing,
        // so a toast is shown and submission stops.
        if (selectedUri == null && binding.editText.text.trim().isEmpty()) {
            hideLoading()
            showFragmentToast(this, "需要添加图片或文字内容")
            return
        }

        // saleId is set through viewModel.onClickPose; null or empty means no pose has been chosen
        // yet.
        val poseId = viewModel.saleId
        if (poseId.isNullOrEmpty()) {
            hideLoading()
            showFragmentToast(this, "请选择pose")
            return
        }

        // Fine or coarse location counts here, as in onPermissionResult.
        val hasPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // With permission, PoseManager is told OnSubmitting and the motion layout runs transition
        // ResourceIds.ViewIds.m8 to its end. sendPose is called only later, when a Pose response
        // reaches submitPose.
        if (hasPermission) {
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.sendMessage("PoseManager", "OnSubmitting", "")
            }
            binding.motionLayout.setTransition(ResourceIds.ViewIds.m8)
            binding.motionLayout.transitionToEnd()
        } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // When the system says a rationale should be shown for fine location, a snackbar
            // offers the app settings instead of asking again. Otherwise the explanation dialog is
            // shown alongside the system request for both permissions.
            showPermissionSnackbar()
        } else {
            showPermissionDialog()
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Loading shows the loader, while success and error both hide it. Success runs transition m8
     * to its end. An error with code -2 leaves the motion layout where it is, and any other error
     * code rewinds m8 to its start.
     */
    private fun handleSubmitResult(state: Result<String>) {
        when (state) {
            Result.Loading -> {
                showLoading()
            }
            is Result.Success -> {
                hideLoading()
                showFragmentToast(this, "提交成功")
                binding.motionLayout.setTransition(ResourceIds.ViewIds.m8)
                binding.motionLayout.transitionToEnd()
            }
            is Result.Error -> {
                hideLoading()
                showFragmentToast(this, state.message)
                if (state.code != -2) {
                    binding.motionLayout.setTransition(ResourceIds.ViewIds.m8)
                    binding.motionLayout.transitionToStart()
                }
            }
        }
    }

    private fun showPermissionSnackbar() {
        Snackbar.make(binding.titleText, "暂无定位权限", Snackbar.LENGTH_LONG)
            .setAction("去申请") { openAppSettings(it) }
            .show()
    }

    /**
     * Opens this app's system details page, where the user can grant location by hand.
     */
    private fun openAppSettings(it: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    private fun requestLocation() {
        if (UnityBridge.currentLocation != null) return
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
        }
    }

    /**
     * Stores the location in both the bridge and this fragment, so a later requestLocation sees it
     * and returns early.
     */
    private fun onLocationReceived(location: MapLocation) {
        UnityBridge.setCurrentLocation(location)
        selectedLocation = location
    }

    /**
     * The null check stops a second call from showing another dialog while one is up.
     * dismissPermissionDialog clears the field so a later request can show it again.
     */
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = PermissionExplainDialog(
                AppResources.StringRes.S4,
                AppResources.StringRes.R4
            )
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage("PoseManager", "BackSpaceOrCancelPreview", "")
        }
        navController.popBackStack()
    }

    private fun onMediaPicked(uri: Uri?) {
        if (uri != null) {
            Logger.println("SocialPublishMessageDialog", "Selected URI: $uri")
            selectedUri = uri
            Glide.with(this)
                .load(selectedUri)
                .into(binding.shapeImage)
        } else {
            Logger.println("SocialPublishMessageDialog", "No media selected")
        }
    }

    /**
     * Either grant is enough, matching onSubmitClick. On a grant it requests a location if needed
     * and then continues the submit the same way as the permitted path in onSubmitClick.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        dismissPermissionDialog()
        if (results[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
            results[Manifest.permission.ACCESS_FINE_LOCATION] == true
        ) {
            requestLocation()

            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.sendMessage("PoseManager", "OnSubmitting", "")
            }
            binding.motionLayout.setTransition(ResourceIds.ViewIds.m8)
            binding.motionLayout.transitionToEnd()
        } else {
            showFragmentToast(this, "暂无定位权限，无法为您进行内容的发布")
        }
    }

    /**
     * Empties the pose grid before asking the view model for the new category. It then hands the
     * view model's categoryId to the adapter and rebinds every row, so both the old and the new
     * highlights redraw.
     */
    private fun onTitleSelected(title: String) {
        poseAdapter.submitList(null)
        viewModel.onClickCategories(title)
        titleAdapter.setSelectedCategoryId(viewModel.categoryId)
        titleAdapter.notifyItemRangeChanged(0, titleAdapter.itemCount)
    }

    /**
     * Same pattern for poses: the view model records the choice, and the adapter redraws every
     * item with the new saleId.
     */
    private fun onPoseItemSelected(entity: AvatarSale) {
        viewModel.onClickPose(entity)
        poseAdapter.setSelectedSaleId(viewModel.saleId)
        poseAdapter.notifyItemRangeChanged(0, poseAdapter.itemCount)
    }

    /**
     * Runs two child coroutines: the thumbnail load on the main dispatcher, and a
     * ChangePreviewPose message whose payload is a UnityMessage encoded with the shared Json
     * instance. saleId is asserted non-null, so a sale without one throws inside the message
     * coroutine.
     */
    private fun onPoseSelect(sale: AvatarSale) {
        viewLifecycleOwner.lifecycleScope.launch {
            launch(Dispatchers.Main) {
                binding.ivPoseEditSelect.loadImage(sale.thumbnail)
            }
            launch {
                UnityBridge.sendMessage(
                    "PoseManager",
                    "ChangePreviewPose",
                    JsonConfig.instance.json.encodeToString(
                        UnityMessage.serializer(String.serializer()),
                        UnityMessage(
                            "Pose", "ChangeEmoji",
                            sale.saleId!!
                        )
                    )
                )
            }
        }
    }

    /**
     * Loading leaves the grid untouched, while an error clears it.
     */
    private fun applyPoseState(state: Result<List<AvatarSale>>) {
        when (state) {
            Result.Loading -> {}
            is Result.Success -> {
                poseAdapter.submitList(state.data)
            }
            is Result.Error -> {
                poseAdapter.submitList(null)
            }
        }
    }

    private fun applySaleCategories(list: List<SaleCategories>) {
        titleAdapter.submitList(list)
    }

    /**
     * Sends the Unity transform data together with the current image, text, space id and location.
     * The text is read at this moment, not when submit was clicked, so edits made in between are
     * included.
     */
    private fun submitPose(info: UnityTransformInfos) {
        Logger.println("SocialPublishMessageDialog", "Selected URI: $selectedUri")
        viewModel.sendPose(
            requireActivity(),
            info,
            selectedUri,
            spaceId,
            binding.editText.text.toString(),
            selectedLocation
        )
    }

    private fun showGuide() {
        MmkvManager.getBoolean("app_guide_space_edit_pose", false)
    }
}
