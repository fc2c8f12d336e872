/*
 * Shows a user's footprint map page and decides once, from the route's user id, whether the viewer
 * owns it. That isSelf flag controls the pager pages, the tab list, which views are visible and
 * the guards on clicks. setupViews runs from onViewCreated and calls initRouteAndLaunchers, which
 * registers the permission launcher, collects Unity messages while STARTED, configures the pager
 * and registers fragment-result listeners. viewModel.position holds the selected tab when the view
 * is recreated. The location button goes through a provider check, then a permission check or
 * request, and ends with messages sent over UnityBridge.
 */
package footprint2

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.list.BottomEvent
import app.map.MapResources
import app.media.setDebouncedClick
import app.push2.Resources2
import app.push2.showFragmentToastRes
import app.velnevex.HomePublishDialog
import app.ui.adapter.FragmentAdapter
import app.unity.bridge.UnityBridge
import com.google.android.material.snackbar.Snackbar
import com.melrinix.map.databinding.FragmentFootprintMapBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.FootprintMapRoute
import com.melrinix.model.route.FootprintNoteRoute
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.unity.UnityMessageMap
import kotlinx.coroutines.launch
import ui.dialog2.PermissionExplainDialog

class FootprintMapFragment :
    BaseVDFragment<FragmentFootprintMapBinding, NotePageTracker>(
        FragmentFootprintMapBinding::inflate,
        NotePageTracker::class
    ) {
    /**
     * Stays null when the route has no user id, and the page is then treated as the viewer's own.
     */
    private var userId: String? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var permissionDialog: PermissionExplainDialog? = null
    /**
     * Keeps its default of true until setupViews computes it, so nothing that reads it should run
     * earlier.
     */
    private var isSelf = true

    /**
     * Lazy, so the list is built on its first read in initViews, after isSelf is set; the result
     * listeners reuse these same instances, so results reach the fragments the pager shows.
     */
    private val pageFragments by lazy {
        createPageFragments()
    }
    /**
     * Reads binding, so it must first be touched after the view exists; entry i must match page i
     * of pageFragments.
     */
    private val tabViews by lazy {
        createTabViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val route = getRoute(FootprintMapRoute::class)
        userId = route.userId
        // For example, a route userId of "" or one equal to AppConfig.currentUserId makes isSelf
        // true, while any other id makes it a visitor page.
        isSelf = userId.isNullOrEmpty() || userId == AppConfig.currentUserId


        binding.secondImage.setDebouncedClick { onHeaderClick(it) }



        binding.ivFootprintLocation.setOnClickListener { onLocationButtonClick(it) }



        // Assigns the lateinit permissionLauncher that checkLocationPermission launches and builds
        // the pager, so it must run inside setupViews before any tab or location interaction.
        initRouteAndLaunchers(route)
        binding.thirdImage.setDebouncedClick { ignoreClick(it) }

        binding.vFootprintPublish.setDebouncedClick { onPublishClick(it) }


        viewModel.trackPageExposure(requireActivity())
    }

    // Header 返回按钮点击
    private fun onHeaderClick(view: View) {
        popBackStack()
    }

    // 便签 Tab 点击
    private fun onNoteTabClick(view: View) {
        // Index 0 is the note list in both the visitor and the self layout.
        binding.rvNoteFootprint.setCurrentItem(0)
    }

    // 评论 Tab 点击（仅自己页）
    private fun onCommentTabClick(view: View) {
        // A visitor pager has only one page, so indexes 1 and 2 do not exist there.
        if (!isSelf) return
        binding.rvNoteFootprint.setCurrentItem(1)
    }

    // 喜欢 Tab 点击（仅自己页）
    private fun onLikedTabClick(view: View) {
        if (!isSelf) return
        binding.rvNoteFootprint.setCurrentItem(2)
    }

    // 定位按钮点击
    private fun onLocationButtonClick(view: View) {
        checkLocationPermission()
    }

    // 忽略点击
    private fun ignoreClick(view: View) {

    }

    // 发布按钮点击（仅自己页可用）
    private fun onPublishClick(view: View) {

        // Uses isSelf, so the dialog opens on every page where the publish button is shown.
        if (isSelf) {
            // The tag lookup stops fast repeated taps from stacking a second dialog, and isVisible
            // and !isDetached keep it from opening on a fragment that is off screen.
            if (childFragmentManager.findFragmentByTag("HomePublishDialog") == null && isVisible && !isDetached) {
                // The first callback leads to the AIGC image upload route and the second to the
                // note publish route.
                HomePublishDialog(
                    {
                        navigateToAigcUpload()
                    },
                    {
                        navigateToNotePublish()
                    }
                ).show(childFragmentManager, "HomePublishDialog")
            }

        }
    }

    private fun navigateToAigcUpload() {
        navController.navigate(AigcImageUploadRoute())
    }

    private fun navigateToNotePublish() {
        navController.navigate(NotePublishRoute())
    }

    // 创建页面 Fragment 列表
    private fun createPageFragments(): List<Fragment> {
        // Falls back from the route id to the current user id and then to an empty string, so uid
        // is never null.
        val uid = userId ?: AppConfig.currentUserId ?: ""
        // On the self page, position 0 is list type 0, position 1 is SelfFootprintFragment (the
        // comment tab) and position 2 is list type 1 (the liked tab).
        return if (!isSelf) {
            // 游客页：只显示便签
            listOf(FootprintListFragment.newInstance(0, uid))
        } else {
            // 自己页：便签 + 评论 + 喜欢
            listOf(
                FootprintListFragment.newInstance(0, uid),
                SelfFootprintFragment.create(),
                FootprintListFragment.newInstance(1, uid)
            )
        }
    }

    // 创建 Tab 视图列表
    private fun createTabViews(): List<TextView> {
        // The order must match pageFragments, because selectTab compares each tab's index with the
        // page index.
        return if (isSelf) {
            listOf(binding.thirdText, binding.tvNoteFootprintComment, binding.tvNoteFootprintLiked)
        } else {
            listOf(binding.thirdText)
        }
    }

    // 检查定位权限
    private fun checkLocationPermission() {
        // requireActivity would throw on a detached fragment, so the check returns early instead.
        if (!isAdded) return
        val locationManager = requireActivity().getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager

        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // With both GPS and network providers off, no permission is asked; a snackbar offers the
        // system location settings instead.
        if (!isGpsEnabled && !isNetworkEnabled) {
            Snackbar.make(binding.ivFootprintLocation, "请先打开定位服务", Snackbar.LENGTH_LONG)
                .setAction("去打开") { openLocationSettings(it) }
                .show()
            return
        }

        val hasPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            locateDevice()
        } else {
            // True after an earlier denial, which sends the user to app settings; otherwise, as on
            // a first request, the explainer dialog and the system prompt are shown together.
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (shouldShowRationale) {
                showPermissionDeniedSnackbar()
            } else {
                showPermissionDialog()
                // The explainer dialog stays up until onLocationPermissionResult dismisses it.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    private fun openLocationSettings(view: View) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
        // Because of these flags, the settings screen opens as a new task, is left out of history
        // and recents, and is not kept once the user leaves it.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    // 定位设备
    private fun locateDevice() {
        // Tied to the view lifecycle, so a pending send is cancelled if the view is destroyed; it
        // first sends a map message, then a RequestLocation event.
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
            UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
        }
    }

    private fun requestLocation() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Sends only when permission is granted and UnityBridge has no current location yet.
        if (hasPermission && UnityBridge.currentLocation == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
            }
        }
    }
    private fun registerFragmentResultListeners() {
        // Results posted on the activity's fragment manager reach this page, and the
        // viewLifecycleOwner removes each listener when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_like",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onNoteLikeResult(requestKey, bundle)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_add",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onNoteAddResult(requestKey, bundle)
        }
    }
    private fun onNoteLikeResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // Every FootprintListFragment, both list types, gets the like result;
        // SelfFootprintFragment is skipped.
        pageFragments.forEach { fragment ->
            if (fragment is FootprintListFragment) fragment.onNoteResult(bundle)
        }
    }
    private fun onNoteAddResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // The bundle is not read; each list is only switched into its refreshing state.
        pageFragments.forEach { fragment ->
            if (fragment is FootprintListFragment) fragment.showRefreshingState()
        }
    }
    // ==================== 权限与定位 ====================

    private fun initRouteAndLaunchers(route: FootprintMapRoute) {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted -> onLocationPermissionResult(granted) }

        // The owner is captured once, so the launch and repeatOnLifecycle use the same view
        // lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted on each STARTED, so no
            // messages are handled in the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听 Unity 消息流
                launch {
                    UnityBridge.responseFlow.collect { msg ->
                        if (msg.dataType != "TraceMap") return@collect
                        // An exception from a cast or from navigate is caught here, so one bad
                        // message cannot end the collector.
                        try {
                            if (msg.subType != "FocusMapMarker") return@collect
                            val map = msg.data as? UnityMessageMap ?: return@collect
                            val noteIdList = map.noteIdList ?: return@collect
                            // Passes route.userId as it stands, which may be null, not the
                            // resolved uid.
                            navController.navigate(FootprintNoteRoute(noteIdList, route.userId))
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            }
        }




        // 初始化 ViewPager
        initViews()

        // Runs after initViews, so pageFragments already exists when a result arrives.
        registerFragmentResultListeners()
    }

    private fun onLocationPermissionResult(granted: Boolean) {
        // The dialog is dismissed first, whatever the result.
        dismissPermissionDialog()
        if (granted) {
            locateDevice()
        } else {
            showFragmentToastRes(this, AppResources.StringRes.location_permission_denied)
        }
    }

    private fun showPermissionDeniedSnackbar() {
        Snackbar.make(binding.ivFootprintLocation, "暂无定位权限", Snackbar.LENGTH_LONG)
            .setAction("去申请") { openAppSettings(it) }
            .show()
    }

    private fun openAppSettings(view: View) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package uri opens this app's own details page in settings.
        val uri = android.net.Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showPermissionDialog() {
        // The null check prevents duplicate dialogs; dismissPermissionDialog clears the field so
        // the next request creates a new one.
        if (permissionDialog == null) {
            permissionDialog = PermissionExplainDialog(
                AppResources.StringRes.location_permission_title,
                AppResources.StringRes.location_permission_content
            )
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    private fun dismissPermissionDialog() {
        permissionDialog?.let { dialog ->
            dialog.dismiss()
            permissionDialog = null
        }
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

    // ==================== ViewPager 与 Tab ====================

    private fun initViews() {
        // 背景色
        binding.contentLayout.setBackgroundResource(Resources2.Color2.footprint_background)

        // Header
        binding.thirdImage.setImageResource(MapResources.StyleIds.footprint_icon)
        // The header label shows "my footprint" on the self page and "others' footprint"
        // otherwise.
        binding.thirdText.setText(if (isSelf) AppResources.StringRes.my_footprint else AppResources.StringRes.others_footprint)

        // 发布按钮（仅自己页可见）
        binding.vFootprintPublish.visibility = if (isSelf) View.VISIBLE else View.GONE

        // Tab 显隐
        binding.rvNoteFootprint.visibility = View.VISIBLE

        if (isSelf) {
            binding.tvNoteFootprintLiked.visibility = View.VISIBLE
            binding.tvNoteFootprintComment.visibility = View.VISIBLE
            binding.tvNoteFootprintLine.visibility = View.VISIBLE
        } else {
            binding.tvNoteFootprintLiked.visibility = View.GONE
            binding.tvNoteFootprintComment.visibility = View.GONE
            binding.tvNoteFootprintLine.visibility = View.GONE
        }

        binding.ivFootprintLocation.visibility = View.GONE

        // 加载默认场景
        lifecycleScope.launch {
            // Skips the load when the bridge is already in DefaultScene; otherwise it asks Unity
            // to load that scene with a JSON payload.
            if (UnityBridge.spaceName == "DefaultScene") {
                return@launch
            }

            UnityBridge.sendMessage(
                "EmbedCommunicationObj",
                "LoadScene",
                """{"sceneName":"DefaultScene"}"""
            )


        }

        // ViewPager2 配置
        binding.rvNoteFootprint.adapter = FragmentAdapter(pageFragments, childFragmentManager, lifecycle)
        // A limit of 2 keeps up to two pages on each side, so all three self pages stay created.
        binding.rvNoteFootprint.offscreenPageLimit = 2
        binding.rvNoteFootprint.isUserInputEnabled = true

        // 页面切换监听
        binding.rvNoteFootprint.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Storing the position on the view model lets initViews restore the tab style when
                // the view is recreated.
                viewModel.position=position
                selectTab(position)
            }
        })

        binding.thirdText.setOnClickListener{
            onNoteTabClick(it)
        }
        binding.tvNoteFootprintLiked.setOnClickListener{
            onLikedTabClick(it)
        }
        binding.tvNoteFootprintComment.setOnClickListener {
            onCommentTabClick(it)
        }
        // 恢复已选中的 Tab，默认便签页
        if (viewModel.position >= 0) {
            selectTab(viewModel.position)
        } else {
            selectTab(0)
        }
    }

    /**
     * 选中指定索引的 Tab
     */
    private fun selectTab(index: Int) {
        viewModel.position=index

        // The publish button shows only on the self page and only while the note tab, index 0, is
        // selected.
        binding.vFootprintPublish.visibility = if (isSelf && index == 0) View.VISIBLE else View.GONE

        // A visitor has one tab, so any index other than 0 leaves every tab in the unselected
        // style.
        tabViews.forEachIndexed { tabIndex, tabView ->
            updateTabStyle(tabView, tabIndex == index)
        }
    }

    /**
     * 更新 Tab 选中样式
     */
    private fun updateTabStyle(textView: TextView, selected: Boolean) {
        if (selected) {
            // A selected tab gets the selected color, bold text and 17sp; an unselected tab gets
            // the unselected color, normal text and 14sp.
            textView.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_selected, null))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.textSize = 17f

            // 移动下划线到选中 Tab 下方
            val params = binding.tvNoteFootprintLine.layoutParams as ConstraintLayout.LayoutParams
            // The underline is moved by constraining its start, end and top to the selected tab,
            // and assigning layoutParams back applies the new constraints.
            params.startToStart = textView.id
            params.endToEnd = textView.id
            params.topToBottom = textView.id
            binding.tvNoteFootprintLine.layoutParams = params
        } else {
            textView.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.tab_unselected, null))
            textView.typeface = Typeface.DEFAULT
            textView.textSize = 14f
        }
    }
}
