/*
 * Shows the settings of one space and sends each edit to the view model as a `SpaceConfigBody`
 * that carries the space id plus only the changed fields. Space data comes from the view model's
 * cached `space`, or from a query by the route's `spaceId` that is answered through `eventFlow`.
 * `setSpaceInfo` binds that data to the views and stores it back in the view model. Modify results
 * come through the same flow, and `handleSaveResult` applies them to both the views and the local
 * `spaceInfo`. A location edit goes through a permission check, then either the location cached in
 * `UnityBridge` or a request whose answer arrives on the `Bus`, gated by `locationRequested`.
 */
package app.feedback

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.buildinfo.ResourceIds
import app.core.AppConfig
import app.list.BaseVDFragment
import app.list.BottomEvent
import app.media.Logger
import app.push2.Result
import app.push2.loadImageWithPlaceholder
import app.push2.showFragmentToast
import app.velnevex.InputDialog
import app.unity.bridge.UnityBridge
import com.bumptech.glide.Glide
import com.melrinix.command.utils.Bus
import com.melrinix.map.databinding.FragmentSettingSpaceBinding
import com.melrinix.model.data.MapLocation
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.request.SpaceConfigBody
import com.melrinix.model.route.SettingSpace
import com.melrinix.model.route.SpaceMemberList
import dialogs.TipDialog
import kotlinx.coroutines.launch

class SettingSpaceFragment : BaseVDFragment<FragmentSettingSpaceBinding, SettingSpaceViewModel>(FragmentSettingSpaceBinding::inflate, SettingSpaceViewModel::class) {

    override fun useWindowInsets(): Boolean {
        return true
    }

    /**
     * Local copy of the space being edited. It stays null until info arrives, and edits made
     * before then send a null `spaceId`.
     */
    private var spaceInfo: SpaceInfo? = null

    /**
     * Binds the views first, then hands the object to the view model, so a recreated view can
     * reuse it at the end of `onViewCreated` without querying again.
     */
    private fun setSpaceInfo(si: SpaceInfo) {
        spaceInfo = si
        bindSpaceInfo()
        viewModel.setSpace(si)
    }

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    private var mediaUri: Uri? = null

    // Set while a location this page asked for has not arrived yet.
    private var locationRequested = false

    /**
     * 显示定位权限说明弹窗
     */
    private fun showLocationPermissionTip() {
        // Only reached when `shouldShowRequestPermissionRationale` is true. Confirming opens the
        // app's system settings, and cancelling just closes the dialog.
        TipDialog(
            title = "权限说明",
            message = "空间要显示在地图上需要定位权限",
            onConfirmClick = {
                openAppSettings()
            },
            onCancelClick = {

            }
        ).show(childFragmentManager, "TipDialog")
    }

    /**
     * A denial only shows a toast. The permission is asked again only when the location row is
     * tapped again.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            requestLocation()
        } else {
            showFragmentToast(this, "暂无定位权限，无法为您进行内容的发布")
        }
    }

    /**
     * A null uri means the picker closed without a choice. The image is shown right away through
     * Glide, before the upload finishes. Both the icon row and the cover row lead here and fill
     * the same `ImageView`.
     */
    private fun onMediaPicked(uri: Uri?) {
        if (uri != null) {
            Logger.println("SocialPublishMessageDialog", "Selected URI: $uri")
            mediaUri = uri
            Glide.with(this)
                .load(uri)
                .into(binding.ivSpaceSettingIcon)
            viewModel.uploadImage(requireActivity(), spaceInfo?.spaceId, uri)
        } else {
            Logger.println("SocialPublishMessageDialog", "No media selected")
        }
    }

    /**
     * Nothing in this fragment reacts when the user returns from settings. The next tap on `text1`
     * checks the permission again.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        ).apply {
            data = "package:${requireContext().packageName}".toUri()
        }
        startActivityForResult(intent, 0)
    }

    private var loadCount = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route's `spaceId` is used only when the view model has no cached space.
        val route = getRoute<SettingSpace>()
        loadCount = 0
        // 注册权限请求回调
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                onLocationPermissionResult(isGranted)
            }
        // 注册媒体选择器
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onMediaPicked(uri)
        }

        bindClickListeners()

        // A location this page asked for arrives on key_location (LocationHelper posts it there),
        // and is then reported as the space's location. Fixes nobody asked for here are ignored.
        Bus.with<MapLocation>(Bus.KEY_LOCATION).observe(viewLifecycleOwner) {
            // The flag is cleared before reporting, so one request consumes exactly one location.
            // A later emission on `KEY_LOCATION` does not send a second modify.
            if (!locationRequested) return@observe
            locationRequested = false
            // The fix is stored in `UnityBridge` first, because `updateSpaceLocation` reads
            // `UnityBridge.currentLocation` and returns early when it is null.
            UnityBridge.setCurrentLocation(it)
            updateSpaceLocation()
        }

        // 观察事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least `STARTED`. Collection is
            // cancelled on stop and starts again on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { state ->
                        collectState(state)
                    }
                }
            }
        }

        // With no cached space, `querySpaceInfo` later produces `OnSpaceInfo`, which
        // `collectState` routes to `setSpaceInfo`.
        viewModel.space?.let(::setSpaceInfo) ?: viewModel.querySpaceInfo(route.spaceId)
    }

    // 绑定页面点击事件
    private fun bindClickListeners() {
        binding.iconView.setOnClickListener(::onNavClick)
        binding.container.setOnClickListener(::onPickAvatarClick)
        binding.row10.setOnClickListener(::onPickCoverClick)
        binding.row7.setOnClickListener(::onEditNameClick)
        binding.row5.setOnClickListener(::onEditIntroClick)
        binding.toggleSwitch.setOnCheckedChangeListener(::onFreePoseChanged)
        binding.row6.setOnClickListener(::openMemberList)
        binding.row2.setOnClickListener(::openPendingMembers)
        binding.text1.setOnClickListener(::onLocationClick)
    }

    // 更新空间定位：有权限直接定位；拒绝过则说明并引导去设置；否则请求权限（结果回到 onLocationPermissionResult）
    private fun onLocationClick(v: View) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Granted goes straight to `requestLocation`. Denied once, with rationale, shows the tip
        // dialog. A first ask, or a permanent denial, launches the system request, whose result
        // reaches `onLocationPermissionResult`.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        } else if (shouldShowRequestPermissionRationale(permission)) {
            showLocationPermissionTip()
        } else {
            permissionLauncher.launch(permission)
        }
    }

    // 返回导航
    private fun onNavClick(v: View) = popBackStack()

    // 选择空间图标
    private fun onPickAvatarClick(v: View) = pickMediaLauncher.launch(
        PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )
    )

    // 选择空间图标
    private fun onPickCoverClick(v: View) = pickMediaLauncher.launch(
        PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )
    )

    // 修改名称
    private fun onEditNameClick(v: View) {
        InputDialog(
            mode = 0,
            initialText = spaceInfo?.spaceName,
            title = "修改空间名称",
            hint = "请输入"
        ) {
            updateSpaceName(it)
        }.show(childFragmentManager, "InputDialog")
    }

    // 更新空间名称
    private fun updateSpaceName(it: String) {
        // A blank input such as "  " is dropped without any message, and nothing is sent.
        if (it.isBlank()) return
        viewModel.modify(
            SpaceConfigBody(
                spaceId = spaceInfo?.spaceId,
                spaceName = it
            )
        )
    }

    // 修改简介
    private fun onEditIntroClick(v: View) {
        InputDialog(
            mode = 2,
            initialText = spaceInfo?.spaceIntro,
            title = "修改空间简介",
            hint = "请输入"
        ) {
            updateSpaceIntro(it)
        }.show(childFragmentManager, "InputDialog")
    }

    // 更新空间简介
    private fun updateSpaceIntro(it: String) {
        if (it.isBlank()) return
        viewModel.modify(
            SpaceConfigBody(
                spaceId = spaceInfo?.spaceId,
                spaceIntro = it
            )
        )
    }

    // freePose 开关的当前值
    private var freePose = true

    // 切换 freePose 开关
    private fun onFreePoseChanged(
        b: CompoundButton,
        onCheck: Boolean,
    ) {
        // With no loaded `spaceId` the switch still moves, but nothing is sent and `freePose`
        // keeps its old value. The equality check stops the programmatic `isChecked` in
        // `bindSpaceInfo` from sending a modify.
        if (!spaceInfo?.spaceId.isNullOrEmpty()) {
            if (freePose == onCheck) return
            freePose = onCheck
            viewModel.modify(
                SpaceConfigBody(
                    spaceId = spaceInfo?.spaceId,
                    freePose = freePose
                )
            )
        }
    }

    //查看成员列表
    private fun openMemberList(v: View) {
        spaceInfo?.let {
            // `!!` throws if the loaded space has a null `spaceId`.
            val spaceId = it.spaceId!!
            // `hasPermission` is true only when the signed-in user is the space's admin. Both
            // member-list routes share this rule and differ only in the third flag.
            val hasPermission = it.adminUserId == AppConfig.currentUserId
            navigateTo(SpaceMemberList(spaceId, hasPermission, false))
        }
    }

    //查看成员列表（第三个参数为 true）
    private fun openPendingMembers(v: View) {
        spaceInfo?.let {
            val spaceId = it.spaceId!!
            val hasPermission = it.adminUserId == AppConfig.currentUserId
            navigateTo(SpaceMemberList(spaceId, hasPermission, true))
        }
    }

    /**
     * Null fields are shown as empty text. The intro row is hidden when the intro is null or
     * empty.
     */
    private fun bindSpaceInfo() {
        spaceInfo?.let { si ->
            loadImageWithPlaceholder(
                binding.ivSpaceSettingIcon,
                si.spaceCover,
                ResourceIds.StyleIds.space_cover_placeholder
            )
            binding.text5.text = si.spaceName ?: ""
            binding.tvSpaceSettingIntro.visibility = if (si.spaceIntro.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvSpaceSettingIntro.text = si.spaceIntro ?: ""
            binding.text4.text = si.memberCount?.toString() ?: ""
            binding.text2.text = si.sid ?: ""
            binding.text1.text = si.city ?: ""
            // `freePose` is set before `isChecked` so that `onFreePoseChanged` sees an equal value
            // and skips sending. For example, if the space has `freePose=false`, both become false
            // and no modify is sent.
            freePose = si.freePose == true
            binding.toggleSwitch.isChecked = si.freePose == true
        }
    }

    private fun collectState(
        state: SpaceEvent,
    ) {
        // The `when` names every `SpaceEvent` case handled here, one event to one handler.
        when (state) {
            is SpaceEvent.OnSpaceInfo -> setSpaceInfo(state.spaceInfo)
            is SpaceEvent.OnSpaceModify -> handleSaveResult(state.modifyResult)
        }
    }

    /**
     * 真正请求定位
     */
    private fun requestLocation() {
        // 检查是否有缓存的当前定位
        if (UnityBridge.currentLocation != null) {
            // 有定位，则直接上报定位
            updateSpaceLocation()
        } else {
            // 无定位，通知上层获取定位
            locationRequested = true
            // `locationRequested` is set before the request is sent, so the `Bus` observer accepts
            // the location that answers it.
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.send(BottomEvent.RequestLocation.INSTANCE)
            }
        }
    }


    /**
     * 请求后台上报空间的定位
     */
    private fun updateSpaceLocation() {
        // Without a cached location, nothing is sent and no feedback is shown.
        val location = UnityBridge.currentLocation ?: return
        viewModel.modify(
            SpaceConfigBody(
                spaceId = spaceInfo?.spaceId,
                city = location.city,
                longitude = location.longitude,
                latitude = location.latitude
            )
        )
    }

    /**
     * `Loading` shows the progress UI. `Error` and `Success` both hide it before showing their
     * toast.
     */
    private fun handleSaveResult(result: Result<SpaceConfigBody>) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Error -> {
                hideLoading()
                showFragmentToast(this, result.error ?: "网络错误")
            }
            is Result.Success -> {
                hideLoading()
                showFragmentToast(this, "修改成功")
                // Only the first non-empty field updates its row, checked in the order name,
                // intro, then location (a non-null `longitude`). For example, a name edit returns
                // a `spaceName` and only `text5` changes.
                if (!result.result.spaceName.isNullOrEmpty()) {
                    binding.text5.text = result.result.spaceName
                    spaceInfo?.spaceName = result.result.spaceName
                } else if (!result.result.spaceIntro.isNullOrEmpty()) {
                    binding.tvSpaceSettingIntro.isVisible = true
                    binding.tvSpaceSettingIntro.text = result.result.spaceIntro
                    spaceInfo?.spaceIntro = result.result.spaceIntro
                } else if(result.result.longitude != null) {
                    // The location row shows the city that was sent, as bindSpaceInfo does.
                    binding.text1.text = result.result.city ?: ""
                    // The local copy takes the coordinates and city that were sent. `ipAddr` is
                    // copied only when the result carries one.
                    spaceInfo?.latitude = result.result.latitude
                    spaceInfo?.longitude = result.result.longitude
                    spaceInfo?.city = result.result.city
                    result.result.ipAddr?.let { spaceInfo?.ipAddr = it }
                }
                // `freePose` is applied separately, because the toggle's body carries only
                // `freePose`, so none of the branches above match it.
                result.result.freePose?.let { spaceInfo?.freePose = it }
                // The patched copy goes back to the view model, so a recreated view starts from
                // the edited values.
                spaceInfo?.let(viewModel::setSpace)
            }
        }
    }
}
