/*
 * Runs a dressing screen that drives a Unity scene by sending string messages through
 * UnityBridge.sendMessage, while four RecyclerViews show sale categories, category titles, avatar
 * sales and each sale's colour variants. onViewCreated builds the adapters, then runs a
 * ViewCreatedLambda built from this fragment inside repeatOnLifecycle(STARTED); the internal
 * forward* functions are the entry points for the page's handlers, and each one delegates to a
 * private method. Selection state lives in view-model maps (selectedAvatars, colorSales,
 * configSales) and in selectedColorPart. The fragment's own flags (interactive, expanded,
 * contentVisible, autoSelect, conditionRoute) decide which views are shown and which actions are
 * allowed. Unity calls are launched as coroutines from the UI handlers, and their results come
 * back through the forwarded handlers.
 */
package dressing

import android.view.LayoutInflater
import com.melrinix.map.databinding.FragmentDressingBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.AvatarSale
import app.unity.bridge.UnityBridge
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.buildinfo.ResourceIds
import app.guide.Guide
import app.guide.GuideAlignment
import app.guide.GuideOffset
import app.list.BaseVDFragment
import app.media.Logger
import app.media.MmkvManager
import app.media.setDebouncedClick
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.loadImage
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.shape.RoundRectShape
import callbacks.DressingAdapter
import com.melrinix.model.data.AvatarCheckParent
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.data.SaleType
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.RechargeRoute
import com.melrinix.model.route.WebRoute
import com.melrinix.model.unity.UnityAvatarData
import dialogs.TipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import social.SocialAction
import social.SocialMoreType
import ui.dialog2.DressingRedeemDialog
import ui.dialog2.SocialMoreDialog
import ui.space.adapter.AvatarColorAdapter
import ui.space.adapter.AvatarSaleAdapter
import ui.space.adapter.SaleSetCategoryAdapter
import ui.space.adapter.SaleTitleAdapter
import view.util.dp
import view.util.dpInt

class DressingFragment : BaseVDFragment<FragmentDressingBinding, DressingViewModel>(
    FragmentDressingBinding::inflate,
    DressingViewModel::class
) {

    /**
     * Chooses the Unity method from loadType. "ID" sends the asset as a GUID to
     * LoadAvatarPartByGuid. Any other value, including null, sends it to LoadAvatarByAvatarConfig.
     * A null asset is sent as an empty string. refreshAvatarSelection is the only caller shown.
     */
    private suspend fun loadAvatarColor(sale: AvatarSale) {
        if (sale.loadType == "ID") {
            val param = sale.asset ?: ""
            UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", param)
        } else {
            val param = sale.asset ?: ""
            UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", param)
        }
    }

    /**
     * Called from the redeem dialog's avatar click with (cost, type, item). There are four
     * outcomes. A default non-legacy choice reloads the user's whole saved config. A default
     * legacy choice resets the part to its default by GUID. A non-default choice loads the item's
     * own asset by GUID when legacy, or as a config when not.
     */
    private suspend fun applyAvatarChoice(
        useDefault: Boolean,
        useLegacy: Boolean,
        sale: AvatarSale
    ) {
        if (useDefault) {
            if (useLegacy) {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "ResetAvatarPartToDefault", param)
            } else {
                val avatarConfig = viewModel.userAvatarConfig
                // joinToString keeps its default ", " separator and quotes each entry. For
                // example, the entries a and b become ["a", "b"], with a space after the comma.
                // The MyCollect builder in onClickAvatar writes no such space.
                val configList = avatarConfig?.avatarConfig?.joinToString(
                    prefix = "[",
                    postfix = "]"
                ) { "\"$it\"" }
                UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", configList.toString())
            }
        } else {
            if (useLegacy) {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", param)
            } else {
                val param = sale.asset ?: ""
                UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", param)
            }
        }
    }

    /**
     * loadByConfig is true when the sale has child assets. In that case the colour chosen for this
     * sale in colorSales picks which child's loadType and asset are sent. Otherwise the sale's own
     * loadType and asset are used.
     */
    private suspend fun clickAvatar(
        loadByConfig: Boolean,
        sale: AvatarSale
    ) {
        val childAssetId: String
        val loadType: String

        if (loadByConfig) {
            // Use the child sale selected for this sale, if there is one
            val childId = viewModel.colorSales[sale.saleId]
            // An empty id counts the same as a missing one. The redeem dialog writes "" into
            // colorSales to mean "no child chosen", so the parent sale's asset is loaded instead.
            if (childId == null || childId.isEmpty()) {
                loadType = sale.loadType ?: ""
                childAssetId = sale.asset ?: ""
            } else {
                val childAsset = sale.childSaleAssets?.find { it.saleId == childId }
                loadType = childAsset?.loadType ?: ""
                childAssetId = childAsset?.asset ?: ""
            }
        } else {
            loadType = sale.loadType ?: ""
            childAssetId = sale.asset ?: ""
        }

        // Only the exact value "ID" selects the GUID loader. An empty loadType (from null) goes to
        // the config loader.
        if (loadType == "ID") {
            UnityBridge.sendMessage("DressingManager", "LoadAvatarPartByGuid", childAssetId)
        } else {
            UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", childAssetId)
        }
    }

    /**
     * Sends the sale's saleId as the room-set id. changeRoomSetAndLoad sends dressSet for the same
     * message instead.
     */
    private suspend fun changeRoomSet(sale: AvatarSale) {
        val saleId = sale.saleId ?: ""
        UnityBridge.sendMessage("DressingRoomSetManager", "ChangDressingRoomSetsByID", saleId)
    }

    /**
     * Both messages go out in order within one coroutine, so the room set is switched before the
     * collected avatar config is loaded.
     */
    private suspend fun changeRoomSetAndLoad(
        sale: AvatarSale,
        avatarConfig: StringBuilder
    ) {
        val roomSetId = sale.dressSet ?: ""
        UnityBridge.sendMessage("DressingRoomSetManager", "ChangDressingRoomSetsByID", roomSetId)
        // The builder's text is the JSON-style array built in onClickAvatar's MyCollect branch.
        val dressingConfig = avatarConfig.toString()
        UnityBridge.sendMessage("DressingManager", "LoadAvatarByAvatarConfig", dressingConfig)
    }

    /**
     * Sends SaveCurrentAvatar with an empty payload. Callers show loading right after launching
     * it; the loading is cleared in onOwnedAvatarsUpdated, showRedeemDialog or
     * forwardDismissRedeemLoading.
     */
    private suspend fun saveAvatarAction() {
        UnityBridge.sendMessage("DressingManager", "SaveCurrentAvatar", "")
    }

    /**
     * Sends the same SaveCurrentAvatar message as saveAvatarAction.
     */
    private suspend fun saveAvatarListener() {
        UnityBridge.sendMessage("DressingManager", "SaveCurrentAvatar", "")
    }

    /**
     * Used when the collection button b is clicked. It sends the same stop message as
     * stopPerformanceCategory.
     */
    private suspend fun stopPerformanceAction() {
        UnityBridge.sendMessage("DressingRoomSetManager", "StopPersonalPerformance", "")
    }

    /**
     * Launched just before navigating to recharge. The payload is a JSON object that names the
     * scene.
     */
    private suspend fun loadDefaultScene() {
        UnityBridge.sendMessage("EmbedCommunicationObj", "LoadScene", "{\"sceneName\":\"DefaultScene\"}")
    }

    /**
     * Launched whenever a new child-category list arrives in updateChildCategories.
     */
    private suspend fun stopPerformanceCategory() {
        UnityBridge.sendMessage("DressingRoomSetManager", "StopPersonalPerformance", "")
    }


    /**
     * Backs binding.p, the vertical category list. Its first row is selected on every expansion.
     */
    private lateinit var categoryAdapter: SaleSetCategoryAdapter
    /**
     * Backs binding.q, the horizontal title row built from a category's childCategories.
     */
    internal lateinit var titleAdapter: SaleTitleAdapter
    /**
     * Backs binding.n. Rows are often repainted with notifyItemRangeChanged payload 14 or
     * notifyItemChanged payload 15; the payload values are passed straight through.
     */
    internal lateinit var avatarAdapter: AvatarSaleAdapter
    /**
     * Backs binding.o. Its mutable avatars list is cleared and refilled directly, so each change
     * is followed by an explicit notify call.
     */
    private lateinit var avatarColorAdapter: AvatarColorAdapter
    /**
     * Tracks whether binding.p is scaled open. setExpanded and collapse return early when the flag
     * already matches.
     */
    private var expanded: Boolean = false


    /**
     * 240 dp in pixels. The insets listener adds the bottom system-bar inset to it to set
     * binding.u's height.
     */
    private var maxHeight: Int = 0

    /**
     * Whether the avatar performance animation is playing; saving is blocked while it is
     */
    private var interactive = false

    /**
     * Time of the last accepted tap on the transparent overlay. It is updated only for accepted
     * taps, so the 500 ms window counts from the last accepted tap.
     */
    private var lastClickTime = 0L

    /**
     * condition sale  jump route
     */
    private var conditionRoute: String? = null

    /**
     * Set by showGuide or by forwardSetGuideOverlay, and cleared when the guide is dismissed.
     */
    internal var guideOverlay: DressingAdapter? = null

    /**
     * True for a normal save and false for a MyCollectAdd save. onOwnedAvatarsUpdated uses it to
     * choose between marking rows owned and re-querying the collection. updateAvatarList uses it
     * to decide whether to rebind row 0.
     */
    internal var autoSelect = true

    /**
     * Whether the bottom content (currency bar, avatar list, etc.) is visible
     */
    private var contentVisible = true

    /**
     * Fields outlive the view when the fragment returns from the back stack, so expanded is reset
     * to match the freshly inflated, collapsed list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expanded = false
        maxHeight = dpToPx(240, requireActivity())
        // Pads left, top and right by the system bars but leaves the bottom padding at 0. Instead
        // binding.u grows by bars.bottom so it reaches under the navigation bar. Example: 240 dp
        // at density 3 is 720 px, plus a 63 px bar gives 783 px. The insets are returned
        // unconsumed.
        val insetsListener = OnApplyWindowInsetsListener { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, 0)
            binding.u.layoutParams.height = maxHeight + bars.bottom
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        categoryAdapter = SaleSetCategoryAdapter(viewModel)
        binding.p.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.p.adapter = categoryAdapter

        titleAdapter = SaleTitleAdapter(viewModel)
        binding.q.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.q.adapter = titleAdapter

        avatarAdapter = AvatarSaleAdapter(viewModel)
        binding.n.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.n.adapter = avatarAdapter

        avatarColorAdapter = AvatarColorAdapter(ArrayList(), viewModel)
        binding.o.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.o.adapter = avatarColorAdapter

        // All four adapters are assigned above, so the lateinit fields are initialized before
        // anything in this block runs. repeatOnLifecycle restarts the block each time the view
        // reaches STARTED and cancels it at STOPPED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ViewCreatedLambda(this@DressingFragment)(this)
            }
        }
        bindClickListeners()
        // The initial queries run after the click listeners are bound. Their results arrive
        // through the forwarded handlers.
        viewModel.queryInit()
        viewModel.queryUserPoint()
        // showGuide waits 500 ms before it checks state and builds any steps.
        showGuide()
        viewModel.logPageExposure(requireActivity())
    }

    /**
     * Binds every button with setDebouncedClick. Buttons: h goes back, s saves, c expands the
     * categories, b switches to the collection category, i opens the condition route, v goes to
     * recharge, and g opens image upload.
     */
    private fun bindClickListeners() {
        binding.h.setDebouncedClick {
            Logger.instance.println(TAG,"sendUnityMessage -> LoadScene -> BaseScene")
            popBackStack()
        }
        binding.s.setDebouncedClick {
            viewModel.logSaveClick(requireActivity())
            // Saving is refused while interactive is set. Otherwise autoSelect is set to true so
            // the save result marks rows owned instead of re-querying the collection.
            if (!interactive) {
                autoSelect = true
                viewLifecycleOwner.lifecycleScope.launch {
                    saveAvatarAction()
                }
                showLoading()
            } else {
                // The toast tells the user that saving is not possible while the performance
                // animation plays.
                showFragmentToast(this, "动画演绎过程中无法保存")
            }
        }

        binding.c.setDebouncedClick {
            setExpanded()
        }

        // Switches to the collection category held in viewModel.categories. It collapses the list,
        // stops the performance, selects the first child category, shows the selected icon and
        // loads that category's titles.
        binding.b.setDebouncedClick {
            collapse()
            viewLifecycleOwner.lifecycleScope.launch {
                stopPerformanceAction()
            }
            // viewModel.categories is set only when updateCategories found an AVATAR_PART_MY
            // entry. Without one, the click stops after collapsing and stopping the performance.
            viewModel.categories?:return@setDebouncedClick
            if (!viewModel.categories?.childCategories.isNullOrEmpty()){
                val firstCategory = viewModel.categories?.childCategories?.firstOrNull()?.categoryId
                viewModel.onCategorySelected(firstCategory)
                binding.b.loadImage(viewModel.categories?.selectedIcon)
                titleAdapter.submitList(viewModel.categories?.childCategories)
            }
            // Runs whether or not the collection category has children.
            viewModel.onClickCollectChange()
            val itemCount = categoryAdapter.itemCount
            if (itemCount <= 0) return@setDebouncedClick
            // Rebinds every category row so they drop their selection state. An empty adapter
            // returns early on the line above.
            categoryAdapter.notifyItemRangeChanged(0, itemCount)
        }

        binding.i.setDebouncedClick {
            // conditionRoute is non-null only after onClickAvatar saw a CONDITION sale with a
            // non-empty route.
            val unLock = conditionRoute ?: return@setDebouncedClick
            navigateTo(WebRoute(unLock))
        }
        binding.v.setDebouncedClick {
            // Uses the fragment's lifecycleScope rather than the view's, so the scene-load
            // coroutine is not tied to the view that the navigation may tear down.
            lifecycleScope.launch {
                loadDefaultScene()
            }
            navigateTo(RechargeRoute.INSTANCE)
        }

        binding.g.setDebouncedClick {
            navigateTo(AigcImageUploadRoute(null))
        }
    }

    /**
     * 显示底部内容
     */
    private fun showContent() {
        // Returns silently during teardown or when the fragment is hidden, so late overlay taps
        // don't touch the views.
        if (!isVisible || !isResumed || !isAdded) return
        contentVisible = true

        // 恢复显示隐藏的控制按钮
        binding.e.visibility = View.VISIBLE
        binding.f.visibility = View.VISIBLE

        // 平滑显示底部内容
        binding.u.visibility = View.VISIBLE
        // setListener(null) removes hideContent's end listener. Without this, the end of the show
        // animation would set binding.u back to GONE.
        binding.u.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .setListener(null)

        // 恢复条件销售条
        if (!conditionRoute.isNullOrEmpty()) {
            // The condition bar is restored only when a condition route is still stored.
            binding.i.visibility = View.VISIBLE
            binding.i.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
        }

        // 移除透明遮罩（如果存在），恢复舞台区域点击交给底层场景
        val contentView = binding.d.getChildAt(0)
        // The overlay is found only at child index 0, which is where hideContent inserts it. While
        // interactive it stays in place so taps can keep toggling the content.
        if (contentView != null && contentView.id == Resources2.Id.dressing_overlay && !interactive) {
            binding.d.removeView(contentView)
        }
    }

    /**
     * Two stored flags control the steps: an image-upload step and the new-user bottom and save
     * steps. It returns at once when both flags are set. It uses the fragment's lifecycleScope and
     * rechecks state after the 500 ms delay because the fragment may have left or become
     * interactive in the meantime.
     */
    private fun showGuide() {
        val newUserGuideShown = MmkvManager.instance.getBoolean("app_guide_dressing_show_new_user", false)
        val guideShown = MmkvManager.instance.getBoolean("app_guide_dressing_show", false)
        if (guideShown && newUserGuideShown) return
        lifecycleScope.launch {
            delay(500)
            if (!isVisible || !isResumed || !isAdded) return@launch
            if (interactive) return@launch
            // onStep sets both flags on any step, so reaching any one step marks the whole guide
            // as seen. onDismiss clears the field.
            guideOverlay = DressingAdapter.with(this@DressingFragment)
                .setDimBackground(true)
                .onDismiss { guideOverlay = null }
                .onTargetClick { }
                .onStep {
                    MmkvManager.instance.putValue("app_guide_dressing_show", true)
                    MmkvManager.instance.putValue("app_guide_dressing_show_new_user", true)
                }
                .setBackgroundColor(Color.parseColor("#80000000"))
                .setCancelable(true)
            // Example: if guideShown is false and newUserGuideShown is true, only this
            // image-upload step (anchored on g) is added and shown.
            if (!guideShown)
                guideOverlay?.addGuide {
                    Guide.Builder()
                        .anchor(binding.g)
                        .content(ImageView(requireActivity()).apply {
                            setImageResource(AppResources.Drawables.guide_dressing_aigc)
                        })
                        .shape(RoundRectShape(40f.dp, 40f.dp))
                        .radius(6f.dp)
                        .spacing(6f.dp)
                        .arrow(GuideAlignment.Top.of(GuideAlignment.Start))
                        .offset(GuideOffset(left = 10.dpInt, top = 2.dpInt))
                        .build()
                }
            // The bottom-content step and the save-button step below share the new-user flag, so
            // they are always added together.
            if (!newUserGuideShown)
                guideOverlay?.addGuide {
                    Guide.Builder()
                        .anchor(binding.u)
                        .content(ImageView(requireActivity()).apply {
                            setImageResource(AppResources.Drawables.guide_dressing_bottom)
                        })
                        .shape(RoundRectShape(14f.dp, 14f.dp))
                        .radius(6f.dp)
                        .spacing(6f.dp)
                        .arrow(GuideAlignment.Bottom.of(GuideAlignment.Center))
                        .offset(GuideOffset(right = 10.dpInt, bottom = 2.dpInt))
                        .build()
                }
            if (!newUserGuideShown)
            //装扮按钮
                guideOverlay?.addGuide {
                    Guide.Builder()
                        .anchor(binding.s)
                        .content(ImageView(requireActivity()).apply {
                            setImageResource(AppResources.Drawables.guide_dressing_save)
                        })
                        .shape(RoundRectShape(40f.dp, 40f.dp))
                        .radius(6f.dp)
                        .spacing(6f.dp)
                        .arrow(GuideAlignment.Top.of(GuideAlignment.Center))
                        .offset(GuideOffset(left = 10.dpInt, top = 2.dpInt))
                        .build()
                }
            // Does nothing if the fragment left between building and showing, because guideOverlay
            // becomes null only on dismiss.
            guideOverlay?.show()
        }
    }


    /**
     * Shown once after a save. It uses its own flag, which is set on the first step.
     */
    private fun showSaveGuide() {
        val shown = MmkvManager.instance.getBoolean("app_guide_dressing_show_save", false)
        if (shown) return
        lifecycleScope.launch {
            delay(500)
            if (!isVisible || !isResumed || !isAdded) return@launch
            if (interactive) return@launch
            // Expands without animation so binding.p is at full scale before it is used as an
            // anchor. This also selects the first category, through setExpanded.
            if (!expanded) setExpanded(false)
            DressingAdapter.with(this@DressingFragment)
                .setDimBackground(true)
                .setGuides(
                    listOf(
                        Guide.Builder()
                            .anchor(binding.p)
                            .content(ImageView(requireActivity()).apply {
                                setImageResource(AppResources.Drawables.guide_dressing_category)
                            })
                            .shape(RoundRectShape(40f.dp, 40f.dp))
                            .radius(6f.dp)
                            .spacing(6f.dp)
                            .arrow(GuideAlignment.Left.of(GuideAlignment.End))
                            .offset(GuideOffset(top = 18.dpInt, right = 10.dpInt))
                            .build(),
                        Guide.Builder()
                            .anchor(binding.u)
                            .shape(RoundRectShape(14f.dp, 14f.dp))
                            .radius(6f.dp)
                            .spacing(6f.dp)
                            .arrow(GuideAlignment.Bottom.of(GuideAlignment.Center))
                            .offset(GuideOffset(right = 10.dpInt, bottom = 2.dpInt))
                            .build()
                    )
                )
                .onDismiss { }
                .onTargetClick { }
                .onStep { MmkvManager.instance.putValue("app_guide_dressing_show_save", true) }
                .setBackgroundColor(Color.parseColor("#80000000"))
                .setCancelable(true)
                .show()
        }
    }

    /**
     * 隐藏底部内容
     */
    private fun hideContent() {
        // Mirrors showContent. It hides the controls and slides binding.u and the condition bar
        // down 100 px (pixels, not dp), then adds a tap-catching overlay.
        if (!isVisible || !isResumed || !isAdded) return
        contentVisible = false

        // 隐藏控制按钮
        binding.e.visibility = View.GONE
        binding.f.visibility = View.GONE

        // 平滑隐藏底部内容
        binding.u.animate()
            .alpha(0f)
            .translationY(100f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.u.visibility = View.GONE
                }
            })


        // 隐藏条件销售条
        if (!conditionRoute.isNullOrEmpty()) {
            // Animated only while a condition route is stored. Otherwise the bar was already
            // hidden by onClickAvatar or unbindAvatar.
            binding.i.animate()
                .alpha(0f)
                .translationY(100f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.i.visibility = View.GONE
                    }
                })
        }

        // 添加一个透明的全屏遮罩，用于接收点击事件
        val contentView = binding.d.getChildAt(0)
        // The overlay is added only when child 0 is not already the overlay, so repeated hides
        // don't stack overlays. Nothing is added when binding.d has no children.
        if (contentView != null && contentView.id != Resources2.Id.dressing_overlay) {
            // 创建一个透明的 View 作为遮罩层
            val overlayView = View(requireActivity())
            overlayView.id = Resources2.Id.dressing_overlay
            // MATCH_CONSTRAINT with all four edges tied to the parent makes the overlay fill
            // binding.d. These are ConstraintLayout params.
            overlayView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            (overlayView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Index 0 draws the overlay beneath the other children, so it gets taps only where no
            // sibling takes them.
            binding.d.addView(overlayView, 0) // 添加到最底层

            // 监听点击事件，切换底部内容的显示
            overlayView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Example: a tap at 1000 ms is accepted, a tap at 1300 ms is ignored (300 < 500),
                // and a tap at 1600 ms is accepted. Taps are also ignored while interactive is
                // false.
                if (currentTime - lastClickTime < 500 || !interactive) return@setOnClickListener
                lastClickTime = currentTime
                // Cancels any fade still running before toggling, so the new animation starts from
                // the current alpha.
                binding.u.animate().cancel()
                if (!this.contentVisible) {
                    this.showContent()
                } else {
                    this.hideContent()
                }
            }
        }
    }

    /**
     * Acts only for MyCollect sales. Choosing delete opens a confirmation dialog, and confirming
     * hands the sale to viewModel.onAvatarSelected. The dialog falls back to a fixed name when
     * saleName is null.
     */
    private fun showSocialMoreDialog(sale: AvatarSale) {
        if (sale.localType != SaleType.MyCollect) return
        SocialMoreDialog(SocialMoreType.OnlyDelete) {
            when (it) {
                SocialAction.DELETE -> {

                    TipDialog(
                        title = getString(AppResources.Strings.dressing_delete_title),
                        content = getString(AppResources.Strings.dressing_delete_content, sale.saleName ?: "我的搭配") ,
                        confirmText = getString(AppResources.Strings.confirm),
                        cancelText = getString(AppResources.Strings.cancel),
                        onConfirm = {
                            viewModel.onAvatarSelected(sale)
                        },
                        onCancel = {
                        }
                    ).show(childFragmentManager, "TipDialog")

                }

                else -> {}
            }
        }.show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * Splits the AVATAR_PART_MY category out into viewModel.categories for button b and submits
     * the rest to the category list. If several entries match, the last one wins. If none match,
     * the earlier value is kept.
     */
    private fun updateCategories(list: List<SaleCategories>?) {
        Logger.instance.println(TAG, "onSaleSetCategory: $list")
        val filter = list?.let {
            it.fold(arrayListOf<SaleCategories>()) { acc, saleCategories ->
                if (saleCategories.categoryId == "AVATAR_PART_MY") {
                    viewModel.categories = saleCategories
                } else {
                    acc.add(saleCategories)
                }
                acc
            }
        }
        // The collection button shows its selected icon only when categoryId2 is AVATAR_PART_MY.
        if (viewModel.categories != null) binding.b.loadImage(
            if (viewModel.categoryId2 == "AVATAR_PART_MY")
                viewModel.categories?.selectedIcon
            else
                viewModel.categories?.unselectedIcon
        )
        categoryAdapter.submitList(filter)
        // A null or fully filtered list clears both the title row and the avatar list.
        if (filter.isNullOrEmpty()) {
            titleAdapter.submitList(null)
            avatarAdapter.submitList(null)
        } else {
            // Takes children from the unfiltered list's first element. The titles are left
            // unchanged when that element has no children.
            val categoryData = list?.first()
            val categoryChild = categoryData?.childCategories
            if (!categoryChild.isNullOrEmpty()) {
                titleAdapter.submitList(categoryChild)
            }
        }
    }

    /**
     * Stops any running performance, replaces the title row, and refreshes b's icon by the same
     * categoryId2 rule as updateCategories.
     */
    private fun updateChildCategories(list: List<SaleCategories>?) {
        Logger.instance.println(TAG, "onSaleSetChildCategory: $list")
        viewLifecycleOwner.lifecycleScope.launch {
            stopPerformanceCategory()
        }
        titleAdapter.submitList(list)
        if (viewModel.categories != null) binding.b.loadImage(
            if (viewModel.categoryId2 == "AVATAR_PART_MY")
                viewModel.categories?.selectedIcon
            else
                viewModel.categories?.unselectedIcon
        )
    }

    private fun updateAvatarList(avatars: List<AvatarSale>?) {
        Logger.instance.println(TAG, "onAvatarSale: $avatars")
        // The callback runs after the diff is applied. When autoSelect is false (after a
        // MyCollectAdd save), row 0 is rebound.
        avatarAdapter.submitList(avatars) {
            if (!autoSelect) {
                avatarAdapter.notifyItemChanged(0)
            }
        }
        // Collection items ("My_Collect") look up their selection under the key
        // "self_avatar_collect". All other items look it up under the current category.
        val selectItem = avatars?.firstOrNull {
            if (it.loadType == "My_Collect")
                viewModel.selectedAvatars["self_avatar_collect"]?.equals(it.saleId) == true
            else
                viewModel.selectedAvatars[viewModel.currentCategory]?.equals(it.saleId) == true
        }
        val part = selectItem?.childSaleAssets?.size ?: 0
        // The colour row is shown only when the selected sale has child assets. When it has none,
        // the colour adapter's list is left as it was.
        binding.m.visibility = if (part > 0) View.VISIBLE else View.GONE
        if (part > 0) {
            viewModel.selectedColorPart = selectItem?.saleId
            avatarColorAdapter.avatars.clear()
            // part > 0 means both selectItem and its childSaleAssets are non-null here.
            avatarColorAdapter.avatars.addAll(selectItem!!.childSaleAssets!!)
            avatarColorAdapter.notifyDataSetChanged()
        }
    }

    private fun updateCurrency(data: Result<Long>) {
        // Reapplies the content visibility because currency results can arrive while the bottom
        // content is hidden.
        binding.f.visibility = if (contentVisible) View.VISIBLE else View.GONE
        // Loading leaves the text unchanged. A Success with a null result and any Error both show
        // "0".
        when (data) {
            is Result.Loading ->{}
            is Result.Success ->binding.t.text = data.result?.toString()?:"0"
            is Result.Error -> binding.t.text = 0.toString()
        }
    }

    private fun applyUserAvatarConfig(avatarConfig: DressingUserAvatarConfig) {

    }

    /**
     * Hides the save loading and shows the redeem dialog. Redeeming shows loading again and calls
     * save: with cost it passes the whole list first, and without cost it passes only the first
     * item second.
     */
    private fun showRedeemDialog(
        parent: AvatarCheckParent?,
        avatarData: UnityAvatarData,
        createPreview: Boolean
    ) {
        if (parent == null) return
        hideLoading()
        DressingRedeemDialog(
            data = parent,
            onClickRedeem = { data, cost ->
                showLoading()
                viewModel.save(
                    requireActivity(),
                    if (cost) data else null,
                    if (!cost) data.firstOrNull() else null,
                    avatarData,
                    createPreview
                )
            },
            onClickAvatar = { item, cost, type ->
                val result = avatarAdapter.currentList.firstOrNull { it.saleId == viewModel.selectedColorPart }
                val subIndex = result?.childSaleAssets?.firstOrNull { it.saleId == item.saleId }
                if (result != null && (item.saleId == result.saleId || subIndex != null) ) {
                    // Collection categories record into configSales. Other categories update
                    // selectedAvatars and, for sales with children, colorSales. An empty string
                    // clears a choice.
                    if (viewModel.categoryId2 == "AVATAR_PART_COLLECTION") {
                        // A null currentCategory is stored under the key "".
                        val keyId = viewModel.currentCategory?:""
                        if (cost) {
                            viewModel.configSales[keyId] = ""
                        } else {
                            viewModel.configSales[keyId] = result.saleId
                        }
                    } else {
                        val keyId = viewModel.currentCategory?:""
                        val childItems = result.childSaleAssets
                        if (cost) {
                            viewModel.selectedAvatars[keyId] = ""
                            if (!childItems.isNullOrEmpty()) {
                                // Writing "" leaves the entry present, so onClickAvatar won't
                                // auto-pick the first child. It also makes clickAvatar fall back
                                // to the parent sale.
                                viewModel.colorSales[result.saleId?:""] = ""
                                avatarColorAdapter.notifyItemRangeChanged(0, avatarColorAdapter.avatars.size,12)
                            }
                        } else {
                            viewModel.selectedAvatars[keyId] = result.saleId
                            if (!childItems.isNullOrEmpty()) {
                                viewModel.colorSales[result.saleId?:""] = item.saleId
                                avatarColorAdapter.notifyItemRangeChanged(0, avatarColorAdapter.avatars.size,12)
                            }
                        }
                    }
                    avatarAdapter.notifyItemRangeChanged(0,avatarAdapter.itemCount,14)
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs whether or not the item matched, so Unity is told about the choice even
                    // when no list state changed.
                    applyAvatarChoice(cost, type, item)
                }
            }
        ).show(childFragmentManager, "DressingRedeemDialog")
    }

    /**
     * needAnimator = false snaps binding.p to full scale; showSaveGuide uses this. Every expansion
     * also selects the first category through viewModel.onClickCategory.
     */
    private fun setExpanded(needAnimator: Boolean = true) {
        if (expanded) return
        if (needAnimator)
            ObjectAnimator.ofFloat(binding.p, "scaleY", 0f, 1f).apply {
                duration = 300
                start()
            }
        else binding.p.scaleY = 1f
        expanded = true
        categoryAdapter.setSelectionMode(true)
        binding.c.setImageResource(ResourceIds.Drawables.ic_dressing_expanded)
        val current = categoryAdapter.currentList.toMutableList()
        if (current.isNotEmpty()) {
            val category = current.first()
            viewModel.onClickCategory(category)
            // Rebinds row 0 with payload 12 after it has been selected.
            categoryAdapter.notifyItemChanged(0, 12)
        }
    }

    /**
     * Shrinks scaleY to 0 over 300 ms. The view keeps its layout size. Selection mode is turned
     * off, but the view-model selection is not cleared.
     */
    private fun collapse() {
        if (!expanded) return
        ObjectAnimator.ofFloat(binding.p, "scaleY", 1f, 0f).apply {
            duration = 300
            start()
        }
        expanded = false
        categoryAdapter.setSelectionMode(false)
        binding.c.setImageResource(ResourceIds.Drawables.ic_dressing_collapsed)
    }


    private fun onClickAvatar(sale: AvatarSale) {
        Logger.instance.println(TAG, "OnClickAvatar -> $sale")
        // Recorded first, so later refreshes (refreshAvatarSelection, onOwnedAvatarsUpdated, the
        // redeem dialog) can find this row.
        viewModel.selectedColorPart = sale.saleId
        val selectedAvatars = sale.childSaleAssets
        val isEmpty = selectedAvatars.isNullOrEmpty() //判断是否是二级销售条
        // A sale with children is loaded through its chosen child. This flag becomes clickAvatar's
        // loadByConfig.
        val lastParent = !isEmpty
        val conditionSale = sale.saleType == "CONDITION"
        val sRoute = sale.conditionRoute
        if (conditionSale && !sRoute.isNullOrEmpty()) {
            conditionRoute = sale.conditionRoute
            // The route is stored even while interactive, but the bar stays hidden until
            // showContent restores it.
            binding.i.visibility = if (!interactive) View.VISIBLE else View.GONE
        } else {
            conditionRoute = null
            binding.i.visibility = View.GONE
        }
        when (sale.localType) {
            SaleType.AvatarPart, SaleType.MyBackpack -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    clickAvatar(lastParent, sale)
                }
                // The old size is captured before clearing so the removal notification covers the
                // rows that were actually shown.
                val itemCount = avatarColorAdapter.avatars.size
                if (!isEmpty) {
                    avatarColorAdapter.avatars.clear()
                    avatarColorAdapter.avatars.addAll(sale.childSaleAssets!!)
                    sale.childSaleAssets!!.first().run {
                        //设置未认领时，自动选择第一个
                        if (!viewModel.colorSales.containsKey(sale.saleId))
                            viewModel.colorSales[sale.saleId ?: ""] = this.saleId
                    }
                    avatarColorAdapter.notifyDataSetChanged()
                } else {
                    avatarColorAdapter.avatars.clear()
                    if (itemCount > 0) {
                        avatarColorAdapter.notifyItemRangeRemoved(0, itemCount)
                    }
                }
                binding.m.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            }

            SaleType.BackgroundImage -> {
                binding.m.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                viewLifecycleOwner.lifecycleScope.launch {
                    changeRoomSet(sale)
                }
            }

            SaleType.MyCollect -> {
                binding.m.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                // Builds the JSON-style array by hand with commas and no spaces. The entries x and
                // y become ["x","y"]; a null or empty config becomes "[]".
                val builder = StringBuilder().append("[")
                val avatars = sale.avatarConfig
                val index = avatars?.size ?: 0
                avatars?.forEachIndexed { idx, s ->
                    builder.append("\"")
                    builder.append(s)
                    builder.append("\"")
                    // Adds a comma only between entries, never after the last one.
                    if (idx + 1 < index)builder.append(",")
                }
                builder.append("]")
                viewLifecycleOwner.lifecycleScope.launch {
                    changeRoomSetAndLoad(sale, builder)
                }
            }

            SaleType.MyCollectAdd -> {
                binding.m.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                // Marks this save as a collection add, so its result re-queries the collection
                // instead of marking rows owned.
                autoSelect = false
                viewLifecycleOwner.lifecycleScope.launch {
                    saveAvatarAction()
                }
                showLoading()
            }
        }
        // Every branch ends by repainting all avatar rows with payload 14.
        avatarAdapter.notifyItemRangeChanged(0, avatarAdapter.itemCount, 14)
    }

    /**
     * Copies currentList and removes every entry with the same saleId. The callback rebinds row 0
     * after the diff is applied.
     */
    private fun removeAvatar(item: AvatarSale) {
        val copyList = avatarAdapter.currentList.toMutableList()
        copyList.removeIf { it.saleId == item.saleId }
        avatarAdapter.submitList(copyList) {
            avatarAdapter.notifyItemChanged(0)
        }
    }

    /**
     * 刷新装扮选中状态
     *
     * @param avatarData 选中的装扮数据
     */
    private fun refreshAvatarSelection(avatarData: AvatarSale) {
        // Loads the chosen variant in Unity, then repaints all colour rows with payload 12.
        viewLifecycleOwner.lifecycleScope.launch {
            loadAvatarColor(avatarData)
        }
        avatarColorAdapter.notifyItemRangeChanged(0, avatarColorAdapter.itemCount, 12)
        val current = avatarAdapter.currentList
        // Despite the variable's name, this takes the last row matching selectedColorPart. If a
        // row is found it alone is rebound with payload 15; otherwise every row is rebound with
        // payload 14.
        val indexOfFirst = current.indexOfLast {
            it.saleId == viewModel.selectedColorPart
        }
        if (indexOfFirst >= 0) {
            avatarAdapter.notifyItemChanged(indexOfFirst, 15)
        } else avatarAdapter.notifyItemRangeChanged(0, avatarAdapter.itemCount, 14)
    }

    /**
     * 将已拥有的装扮标记为已拥有并刷新列表
     *
     * @param ownedIds 已拥有的装扮ID列表
     */
    private fun onOwnedAvatarsUpdated(ownedIds: List<String>?) {
        // Loading is cleared and the saved toast is shown on every call, before any early return.
        hideLoading()
        showFragmentToastRes(this, AppResources.Strings.dressing_saved)
        showSaveGuide()
        // After a collection add, the collection list is re-queried instead of marking ownership.
        if (!autoSelect) {
            viewModel.queryMyCollect()
            return
        }
        if (ownedIds.isNullOrEmpty()) return
        val copyList = avatarAdapter.currentList.toMutableList()
        if (copyList.isEmpty()) return
        // childAvatar is the first match but the index is the last match. They point to the same
        // row unless saleIds repeat.
        val childAvatar = copyList.firstOrNull { it.saleId == viewModel.selectedColorPart }
        val indexOfFirst = copyList.indexOfLast { childAvatar?.saleId == it.saleId }
        if (indexOfFirst != -1) {

            // When the parent itself wasn't returned, its owned children are marked first. Both
            // branches then mark the parent row owned.
            if (!ownedIds.contains(childAvatar?.saleId)) {
                childAvatar?.childSaleAssets?.onEach {
                    if (ownedIds.contains(it.saleId)) {
                        it.own = true
                    }
                }
                // The items are changed in place inside currentList, so a DiffUtil comparison
                // would see no change. Each changed row is notified by index instead.
                val avatarSale = avatarAdapter.currentList[indexOfFirst]
                avatarSale.own = true
                avatarSale.childSaleAssets = childAvatar?.childSaleAssets
                avatarAdapter.notifyItemChanged(indexOfFirst, 14)
                // The colour adapter holds its own list, so owned variants are marked and rebound
                // one by one.
                avatarColorAdapter.avatars.forEachIndexed { index, sale ->
                    if (ownedIds.contains(sale.saleId)) {
                        sale.own = true
                        avatarColorAdapter.notifyItemChanged(index, 14)
                    }
                }
            } else {
                avatarAdapter.currentList[indexOfFirst].own = true
                avatarAdapter.notifyItemChanged(indexOfFirst, 14)
            }
        }
    }

    /**
     * 更新装扮状态并刷新列表
     *
     * @param item 装扮
     * @param isRemove 为 false 时清除条件跳转
     */
    private fun unbindAvatar(item: AvatarSale, isRemove: Boolean) {
        // The flag is named isRemove here but forwardRefreshAvatarState passes isColor into it.
        // When it is false, the condition route is cleared and its bar hidden.
        if (!isRemove) {
            conditionRoute = null
            binding.i.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            UnbindAvatarAction(item, this@DressingFragment)()
        }
        // Colour rows are repainted only when some are shown.
        if (avatarColorAdapter.avatars.isNotEmpty()) {
            avatarColorAdapter.notifyItemRangeChanged(0, avatarColorAdapter.itemCount, 12)
        }

        val current = avatarAdapter.currentList
        // Uses the same last-match rule and payloads as refreshAvatarSelection.
        val indexOfFirst = current.indexOfLast {
            it.saleId == viewModel.selectedColorPart
        }
        if (indexOfFirst >= 0) {
            avatarAdapter.notifyItemChanged(indexOfFirst, 15)
        } else {
            avatarAdapter.notifyItemRangeChanged(0, avatarAdapter.itemCount, 14)
        }
    }

    // The collectors' names for the page's handlers.
    internal fun forwardUpdateAvatarList(list: List<AvatarSale>?) = updateAvatarList(list)

    internal fun forwardUpdateCategories(list: List<SaleCategories>?) = updateCategories(list)

    internal fun forwardUpdateChildCategories(list: List<SaleCategories>?) = updateChildCategories(list)

    internal fun forwardAvatarClick(sale: AvatarSale) = onClickAvatar(sale)

    internal fun forwardRefreshAvatarSelection(sale: AvatarSale) = refreshAvatarSelection(sale)

    /**
     * isColor is passed through as unbindAvatar's isRemove.
     */
    internal fun forwardRefreshAvatarState(sale: AvatarSale, isColor: Boolean) = unbindAvatar(sale, isColor)

    /**
     * Clears the loading shown by save or redeem without showing the redeem dialog.
     */
    internal fun forwardDismissRedeemLoading() = hideLoading()

    internal fun forwardOwnedAvatarsUpdated(ownedIds: List<String>?) = onOwnedAvatarsUpdated(ownedIds)

    internal fun forwardShowSocialMoreDialog(sale: AvatarSale) = showSocialMoreDialog(sale)

    internal fun forwardRemoveAvatar(sale: AvatarSale) = removeAvatar(sale)

    internal fun forwardShowRedeemDialog(parent: AvatarCheckParent?, avatarData: UnityAvatarData, createPreview: Boolean) =
        showRedeemDialog(parent, avatarData, createPreview)

    internal fun forwardApplyUserAvatarConfig(config: DressingUserAvatarConfig) = applyUserAvatarConfig(config)

    internal fun forwardUpdateCurrency(result: Result<Long>) = updateCurrency(result)

    /**
     * The only place shown that sets interactive. While it is true, saving, guides and the
     * condition bar are suppressed and overlay taps toggle the content.
     */
    internal fun forwardSetInteractive(value: Boolean) {
        interactive = value
    }

    /**
     * Replaces the overlay field that showGuide also sets.
     */
    internal fun forwardSetGuideOverlay(overlay: DressingAdapter?) {
        guideOverlay = overlay
    }

    /**
     * hideContent and showContent both return silently when the fragment is not visible, resumed
     * and added.
     */
    internal fun forwardHideContent() = hideContent()

    internal fun forwardShowContent() = showContent()

    /**
     * Runs the same stored-flag checks and 500 ms delay as the call made in onViewCreated.
     */
    internal fun forwardShowGuide() = showGuide()

    companion object {
        // Tag passed to Logger.instance.println by this fragment's log lines.
        const val TAG = "DressingFragment"

        // Takes no arguments and sets nothing. All state is loaded by the view model once the view
        // is created.
        fun newInstance(): DressingFragment {
            return DressingFragment()
        }
    }
}
