/*
 * Drives the room-creation screen: view-model events load sale categories, then the templates for
 * the chosen category, and fill a default room name from the user's profile. A single mutable
 * LantaRenCreateBody collects every input as it changes: name and intro watchers, the two
 * switches, template picks and the chosen place. The create request sends that body as it stands.
 * selectedTemplate decides what the template preview, price and redeem views show. Events are only
 * handled while the view is at least STARTED. The adapters and body must be set up in
 * onViewCreated before the event collector starts.
 */
package app.voicecall.roomcreate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources.ColorRes
import app.common.CommonResources.StringRes
import app.core.AppConfig
import app.gift.display.PermissionHelper
import app.list.BaseVDFragment
import app.media.InputFilters
import app.media.addMaxLengthWatcher
import app.media.setDebouncedClick
import app.push2.dpToPx
import app.push2.loadImage
import app.push2.showFragmentToast
import app.lantaren.adapter.LantaRenCategoryAdapter
import app.lantaren.adapter.LantaRenCreateTemplateAdapterV2 as LantaRenCreateTemplateAdapter
import app.lantaren.adapter.LantaRenTopAdapter
import app.lantaren.exchange.LantaRenExchangeDialog
import com.baidu.mapapi.search.core.PoiInfo
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.data.LantaRenTemplate
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.databinding.FragmentLantaRenCreateBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.dialog2.PermissionExplainDialog
import ui.dialog2.PoiListDialog

class LantaRenCreateFragment :
    BaseVDFragment<FragmentLantaRenCreateBinding, LantaRenCreateViewModel>(
        FragmentLantaRenCreateBinding::inflate,
        LantaRenCreateViewModel::class
    ) {

    /**
     * The two labels are compared with categoryName to choose between the top template list and
     * the room template section.
     */
    companion object {
        /** 标签名称常量 - 玩法 */
        private const val LABEL_PLAY = "玩法"
        
        /** 标签名称常量 - 游戏 */
        private const val LABEL_GAME = "游戏"

        private fun createRoomAdapter(): LantaRenCreateTemplateAdapter {
            return LantaRenCreateTemplateAdapter()
        }
    }

    // ===== 权限对话框 =====
    
    private fun onPermissionSettings() {
        showPermissionDialog(StringRes.location_permission_title, StringRes.location_permission_content)
    }

    private fun onPermissionCancel() {
        dismissPermissionDialog()
    }

    /**
     * At most one explain dialog exists at a time. showPermissionDialog only creates one while
     * this is null, and dismissPermissionDialog resets it so a later one can be shown.
     */
    private var permissionDialog: PermissionExplainDialog? = null

    // ===== UI 组件 =====
    
    /** Room adapter - 懒加载创建 */
    private val roomAdapterLazy by lazy { createRoomAdapter() }

    fun getRoomAdapter(): LantaRenCreateTemplateAdapter {
        return roomAdapterLazy
    }

    /**
     * Assigned in setupRecyclerViews, which runs before event collection starts, so TemplateEvent
     * and SaleCategoriesEvent always find both adapters set.
     */
    private lateinit var topAdapter: LantaRenTopAdapter
    private lateinit var categoryAdapter: LantaRenCategoryAdapter

    // ===== 数据 =====
    
    private lateinit var body: LantaRenCreateBody
    private var selectedTemplate: LantaRenTemplate? = null
    /**
     * Caps the name field's max-length watcher and the nickname-based default name.
     */
    private val nameMaxLength = 15
    /**
     * The last selected category name. A later TemplateEvent reads it to decide which template
     * list receives the data.
     */
    private var categoryName: String? = null
    /**
     * The pending delayed scroll launched by applyInsets. It is null when no scroll is waiting.
     */
    private var insetsJob: Job? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // A 10 dp base height for the dividerTwo spacer; the keyboard height is added to it in
        // applyInsets.
        val insetMask = dpToPx(10, requireActivity())
        // The root handles its own insets; useWindowInsets returns false for this screen.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyInsets(insetMask, v, insets)
        }
        
        setupInputListeners()
        // Every field starts empty, null or false. The watchers, switches, template selection and
        // place picker fill them in later.
        body = LantaRenCreateBody("", "", null, "", null, null, null, null, false, null, null, null, null)
        setupRecyclerViews()

        // 在 STARTED 状态下收集 ViewModel 事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // While stopped, no events are handled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { state ->
                        handleState(state)
                    }
                }
            }
        }
        // The result comes back as SaleCategoriesEvent, which fills the category tag list.
        viewModel.querySaleCategories()
    }

    private fun handleState(state: LantaRenCreateViewModel.UiEvent)  {
        when (state) {
            is LantaRenCreateViewModel.UiEvent.LoadingEvent -> {
                // Disabling the create label while loading blocks a second submit until a created
                // or error event re-enables it.
                binding.pbLoading.visibility = View.VISIBLE
                binding.titleLabel.isEnabled = false
            }
            is LantaRenCreateViewModel.UiEvent.LantaRenCreatedEvent -> {
                binding.pbLoading.visibility = View.GONE
                binding.titleLabel.isEnabled = true
                showFragmentToast(resources.getText(StringRes.room_create_success).toString())
                // Pops this screen first. It then opens the new room only when both roomId and
                // templateId are non-empty; otherwise the user simply leaves the screen.
                popBackStack()
                
                // 创建成功后进入房间
                val createdResult = state.lantaRenData
                val roomId = createdResult.roomId
                val templateId = createdResult.templateId
                if (!roomId.isNullOrEmpty() && !templateId.isNullOrEmpty()) {
                    navController.navigate(
                        LantaRenRoute(roomId, templateId)
                    )
                }
            }
            is LantaRenCreateViewModel.UiEvent.CreateError -> {
                // Template-load errors never showed the loading state, so only create errors
                // restore the progress bar and the create label.
                if (!state.isTemplate) {
                    binding.pbLoading.visibility = View.GONE
                    binding.titleLabel.isEnabled = true
                }
                // A null message falls back to the generic request-failed text.
                val displayMessage = state.message ?: resources.getText(ColorRes.request_failed).toString()
                showFragmentToast(displayMessage)
            }
            is LantaRenCreateViewModel.UiEvent.TemplateEvent -> {
                val templateList = state.templates
                // A null or empty list leaves the current list and selection unchanged.
                if (!templateList.isNullOrEmpty()) {
                    // The first template is preselected and written into body, so a create without
                    // any tap uses it.
                    val firstTemplate = templateList.first()
                    firstTemplate.select = true
                    selectedTemplate = firstTemplate
                    body.templateId = selectedTemplate?.templateId
                    body.templateName = selectedTemplate?.title
                    
                    // Same visibility split as onCategorySelected, applied again once the data for
                    // that category arrives.
                    if (categoryName == LABEL_PLAY || categoryName == LABEL_GAME) {
                        binding.rvLantaRenCreateTemplate2.visibility = View.VISIBLE
                        binding.groupRoomCreatePart.visibility = View.GONE
                        topAdapter.setList(templateList)
                    } else {
                        binding.rvLantaRenCreateTemplate2.visibility = View.GONE
                        binding.groupRoomCreatePart.visibility = View.VISIBLE
                        updateTemplateUi()
                        getRoomAdapter().setList(templateList)
                        loadImage(binding.ivRoomCreateTemplateBg, selectedTemplate?.url)
                    }
                }
            }
            is LantaRenCreateViewModel.UiEvent.SaleCategoriesEvent -> {
                val categoryList = state.list
                if (!categoryList.isNullOrEmpty()) {
                    // Index 0 is only preselected for a non-empty list, but setList still runs
                    // with null or empty data and clears the tags.
                    categoryAdapter.setSelectedIndex(0)
                }
                categoryAdapter.setList(state.list)
            }
            is LantaRenCreateViewModel.UiEvent.UserInfoEvent -> {
                state.info.nickname?.let { nickname ->
                    val defaultName = (nickname + "的派对房").take(nameMaxLength)
                    binding.etRoomCreateName.setText(defaultName)
                    // Places the cursor after the last character.
                    binding.etRoomCreateName.setSelection(defaultName.length)
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        // 房间列表
        getRoomAdapter().setOnItemClickListener { adapter, _, position ->
            val clickedTemplate = adapter.data[position] as LantaRenTemplate
            // 取消前一个选中的项目并高亮显示点击的项目
            adapter.data.forEach { item ->
                item as LantaRenTemplate
                // Selection is matched by templateId, so items sharing an id are highlighted
                // together. Several rows can change, hence the full refresh below.
                item.select = item.templateId == clickedTemplate.templateId
            }
            this.selectedTemplate = clickedTemplate
            updateTemplateUi()
            adapter.notifyDataSetChanged()
        }
        // Opens the exchange dialog for the current template. Nothing happens while no template is
        // selected.
        binding.tvRoomCreateRedeem.setOnClickListener {
            selectedTemplate?.let { template ->
                LantaRenExchangeDialog(template) { isUpgraded ->
                    onExchangeResult(isUpgraded)
                }.show(parentFragmentManager, "LantaRenExchangeRoomThemeDialog")
            }
        }
        // memberList hosts the room template adapter in a horizontal row.
        binding.memberList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.memberList.adapter = getRoomAdapter()

        // 顶部
        topAdapter = LantaRenTopAdapter(::onTemplatePicked)
        binding.rvLantaRenCreateTemplate2.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvLantaRenCreateTemplate2.adapter = topAdapter

        // 查询用户
        viewModel.queryUserInfo()

        // 输入监听器
        binding.hintLabel.setOnClickListener(::onEditNameClicked)
        binding.helpButton.setOnClickListener(::onEditIntroClicked)
        binding.contentLayout.setOnClickListener(::onNextClicked)
        binding.scrollContainer.setOnClickListener(::onNextIntroClicked)

        // Both fields get the same whitespace and triple-space input filters.
        binding.etRoomCreateIntro.filters = arrayOf(InputFilters.whitespaceFilter, InputFilters.tripleSpaceFilter)
        binding.etRoomCreateName.filters = arrayOf(InputFilters.whitespaceFilter, InputFilters.tripleSpaceFilter)


        // The intro is capped at 10 characters with countLabel passed along. The name is capped at
        // nameMaxLength with no counter view.
        binding.etRoomCreateIntro.addMaxLengthWatcher(10, binding.countLabel)
        binding.etRoomCreateName.addMaxLengthWatcher(nameMaxLength, null)
        binding.etRoomCreateIntro.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: android.text.Editable?) {
                // The counter shows the current length over 10; a 7-character intro shows "7/10".
                binding.countLabel.text = "%s/10".format(p0?.length ?: 0)
            }
        })

        val screenWidth = resources.displayMetrics.widthPixels
        categoryAdapter = LantaRenCategoryAdapter(::onCategorySelected)

        binding.tagList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.adapter = categoryAdapter
        val spacing = dpToPx(7, requireActivity())
        // Item decoration for the tag list, given 7 dp of spacing.
        binding.tagList.addItemDecoration(DressingAdapter(spacing))

        // 动态计算房间列表的宽度
        val memberListWidthIndex = dpToPx(50, requireActivity())
        val layoutParamsRoom = binding.memberList.layoutParams as ConstraintLayout.LayoutParams
        // Caps the room list at the screen width minus 50 dp. For example, a 1080 px screen at
        // density 3 gives 1080 - 150 = 930 px.
        layoutParamsRoom.matchConstraintMaxWidth = screenWidth - memberListWidthIndex

        binding.tipLabel.setOnClickListener(::openRoomRules)
        // The two switches only write body.directlyMic and body.canJoin; they start from the
        // body's false or null defaults.
        binding.micSwitch.setOnCheckedChangeListener(::onDirectlyMicChanged)
        binding.cameraSwitch.setOnCheckedChangeListener(::onCanJoinChanged)
    }

    // ===== 分类选择 =====

    private fun onCategorySelected(category: SaleCategories) {
        // categoryName is stored before the query so the TemplateEvent that answers it is routed
        // to the matching list.
        this.categoryName = category.categoryName
        viewModel.queryAvatarSaleSet(category.categoryId)

        when (categoryName) {
            LABEL_PLAY, LABEL_GAME -> {
                binding.rvLantaRenCreateTemplate2.visibility = View.VISIBLE
                binding.groupRoomCreatePart.visibility = View.GONE
            }
            else -> {
                binding.rvLantaRenCreateTemplate2.visibility = View.GONE
                binding.groupRoomCreatePart.visibility = View.VISIBLE
            }
        }
    }

    // ===== Clicks =====

    private fun onExchangeResult(isUpgraded: Boolean) {
        // Only a successful upgrade changes anything. The matching row is marked owned and redrawn
        // alone, and the price and redeem views switch to the owned label.
        if (isUpgraded) {
            // 升级成功：更新房间主题列表和UI
            val index = getRoomAdapter().data.indexOfFirst {
                it.templateId == selectedTemplate!!.templateId
            }
            if (index >= 0) {
                getRoomAdapter().data[index].own = true
                getRoomAdapter().notifyItemChanged(index)
            }
            binding.tvRoomCreateRedeem.visibility = View.GONE
            binding.lyRoomCreateCoin.visibility = View.GONE
            binding.tvRoomCreateTemplateFree.visibility = View.VISIBLE
            binding.tvRoomCreateTemplateFree.text = getString(StringRes.template_owned)
        }
    }

    private fun openRoomRules(it: View) {
        // Opens a web screen through an implicit intent limited to this app's package. The host
        // part of the rules URL depends on AppConfig.isDebugMode.
        Intent("com.melrinix.calnozo.web").apply {
            `package` = requireActivity().packageName
            putExtra(
                "url",
                "${if (AppConfig.isDebugMode) "https://api-test.voiceapp.example:30029" else "https://h5.voiceapp.example"}/rules/partyRoomManagement"
            )
            startActivity(this)
        }
    }

    private fun onDirectlyMicChanged(button: CompoundButton, isCheck: Boolean) {
        body.directlyMic = isCheck
    }

    private fun onCanJoinChanged(button: CompoundButton, isCheck: Boolean) {
        body.canJoin = isCheck
    }

    private fun onTemplatePicked(template: LantaRenTemplate) {
        // Unlike a room-list tap, a top-list pick updates body right away, with no preview
        // refresh.
        selectedTemplate = template
        body.templateId = selectedTemplate?.templateId
        body.templateName = selectedTemplate?.title
    }

    fun showNameInput() {
        // The result is handed to applyNameResult through the view model's callback.
        viewModel.getRandomRoomName { success, errCode, name ->
            applyNameResult(success, errCode, name)
        }
    }

    private fun onEditNameClicked(it: View) {
        showNameInput()
    }

    private fun onEditIntroClicked(view: View) {
        showNameInput()
    }

    private fun applyNameResult(
        success: Boolean?,
        errCode: String?,
        name: String?
    ) {
        if (success == true) {
            // A successful name is cut to 9 characters; a 12-character name keeps its first 9.
            val finalName = name?.take(9)
            binding.etRoomCreateName.setText(finalName)
            binding.etRoomCreateName.setSelection(finalName?.length ?: 0)
        } else {
            // On failure the error code is shown as a toast and the name is cleared. Through the
            // name watcher, that also disables the create label.
            showFragmentToast(errCode)
            binding.etRoomCreateName.setText("")
        }
    }

    private fun onNextClicked(it: View) {
        hideKeyboard()
    }

    private fun onNextIntroClicked(view: View) {
        hideKeyboard()
    }

    private fun setupInputListeners() {
        // Debounced clicks: backButton pops the screen, titleLabel starts the create flow, and
        // subtitleLabel, privacyLabel and closeButton start the location flow through
        // showExitDialog.
        binding.backButton.setDebouncedClick { onCloseClicked(it) }
        binding.titleLabel.setDebouncedClick { onRedeemClicked(it) }
        binding.subtitleLabel.setDebouncedClick { onTitleClicked(it) }
        binding.privacyLabel.setDebouncedClick { onSubtitleClicked(it) }
        binding.closeButton.setDebouncedClick { onCoverClicked(it) }
        binding.etRoomCreateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The create label is enabled only while the name is non-empty, and body.title
                // always mirrors the name text.
                binding.titleLabel.isEnabled = !s.isNullOrEmpty()
                body.title = s.toString()
            }
        })
        binding.etRoomCreateIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Intro edits re-check the name, so the create label depends on the name alone.
                binding.titleLabel.isEnabled = !binding.etRoomCreateName.text.isNullOrEmpty()
                body.intro = s.toString()
            }
        })
    }

    private fun onCloseClicked(it: AppCompatImageView) {
        popBackStack()
    }

    private fun onTitleClicked(it: TextView) {
        showExitDialog()
    }

    private fun onSubtitleClicked(it: TextView) {
        showExitDialog()
    }

    private fun onCoverClicked(it: AppCompatImageView) {
        showExitDialog()
    }

    // ===== 创建 / 导航 =====

    private fun onRedeemClicked(it: TextView) {
        // The template is captured at tap time; without a selected template the tap does nothing.
        val pickedTemplate = selectedTemplate ?: return
        // The four callbacks map to create, permission-denied toast, dialog dismissal and showing
        // the room permission explain dialog, in that order.
        PermissionHelper.confirmThenRequest(
            activity = requireActivity(),
            confirmText = resources.getText(StringRes.room_permission_content).toString(),
            permissionList = PermissionHelper.commonPermissions,
            action = { onRedeemConfirmed(pickedTemplate) },
            action2 = { onRedeemFailed() },
            action3 = { onRedeemCancelled() },
            action4 = { onRedeemCoinsClicked() }
        )
    }

    private fun onRedeemConfirmed(template: LantaRenTemplate) {
        dismissPermissionDialog()
        body.templateId = template.templateId
        body.templateName = template.title
        // A null own counts as not owned, so creation only proceeds when own is true; otherwise a
        // not-owned toast is shown.
        val owned = template.own ?: false
        if (owned) {
            viewModel.createLantaRen(body)
        } else {
            showFragmentToast(resources.getText(StringRes.template_not_owned).toString())
        }
    }

    private fun onRedeemFailed() {
        dismissPermissionDialog()
        showFragmentToast(resources.getText(ColorRes.permission_denied).toString())
    }

    private fun onRedeemCancelled() {
        dismissPermissionDialog()
    }

    private fun onRedeemCoinsClicked() {
        showPermissionDialog(StringRes.room_permission_title, StringRes.room_permission_content)
    }

    private fun onExitConfirmed() {
        // The place picker is opened and any explain dialog is closed.
        showPoiPicker()
        dismissPermissionDialog()
    }

    private fun onExitFailed() {
        dismissPermissionDialog()
        showFragmentToast(resources.getText(ColorRes.permission_denied).toString())
    }

    private fun onPoiSelected(info: PoiInfo) {
        // A place tagged "no-location" shows a fixed label instead of its name. body.address still
        // takes the name, or "" when the name is null.
        val displayName = if (info.tag == "no-location") "不显示地址" else info.name
        binding.subtitleLabel.text = displayName
        body.address = info.name ?: ""
        body.area = info.area
        body.city = info.city
        body.province = info.province
        // A place with no location leaves latitude and longitude null.
        body.latitude = info.location?.latitude
        body.longitude = info.location?.longitude
        // Re-applies the name rule to the create label after the subtitle changes.
        binding.titleLabel.isEnabled = !binding.etRoomCreateName.text.isNullOrEmpty()
    }

    private fun showPermissionDialog(message: Int, title: Int) {
        // Creates a dialog only when none is tracked and the fragment is attached, so repeated
        // callbacks never stack dialogs.
        if (permissionDialog == null && isAdded && !isDetached) {
            permissionDialog = PermissionExplainDialog(message, title)
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    /**
     * 安全检查并dismiss对话框
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    override fun useWindowInsets(): Boolean = false

    private fun applyInsets(insetMask: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        
        // 应用系统栏填充
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        
        // 处理键盘高度
        val layoutParams = binding.dividerTwo.layoutParams
        // The spacer grows with the keyboard. For example, a 10 dp base of 30 px plus an 800 px
        // keyboard gives 830 px, so the fields can scroll above it.
        layoutParams.height = insetMask + imeInsets.bottom
        binding.dividerTwo.layoutParams = layoutParams

        // 上一次滚动任务未结束时不再重复启动
        if (insetsJob?.isActive == true) {
            return WindowInsetsCompat.CONSUMED
        }
        insetsJob = lifecycleScope.launch {
            // Waits 100 ms before scrolling; by then the fragment may have stopped, which the next
            // check handles.
            delay(100)
            // Fragment 未处于 STARTED 时不再滚动
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }
            when {
                // With the keyboard up, the view scrolls to whichever text field has focus. With
                // no keyboard or no focused field, it scrolls back to the top.
                imeInsets.bottom > 0 && binding.etRoomCreateName.hasFocus() -> {
                    binding.scrollContainer.smoothScrollTo(0, binding.etRoomCreateName.top)
                }
                imeInsets.bottom > 0 && binding.etRoomCreateIntro.hasFocus() -> {
                    binding.scrollContainer.smoothScrollTo(0, binding.etRoomCreateIntro.top)
                }
                else -> {
                    binding.scrollContainer.smoothScrollTo(0, 0)
                }
            }
            // Clearing the reference lets the next inset pass start a new scroll job.
            insetsJob?.cancel()
            insetsJob = null
        }
        // Returning CONSUMED keeps the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    private fun showExitDialog() {
        // Same flow shape as onRedeemClicked but with location permissions: grant opens the place
        // picker, denial shows a toast, cancel dismisses, and the fourth callback shows the
        // location explain dialog.
        PermissionHelper.confirmThenRequest(
            activity = requireActivity(),
            confirmText = resources.getText(ColorRes.location_permission_explain).toString(),
            permissionList = PermissionHelper.locationPermissions,
            action = { onExitConfirmed() },
            action2 = { onExitFailed() },
            action3 = { onPermissionCancel() },
            action4 = { onPermissionSettings() }
        )
    }

    fun showPoiPicker() {
        // Skips the picker unless the fragment is at least STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        PoiListDialog { info -> onPoiSelected(info) }.show(childFragmentManager, "PoiListBottomDialog")
    }

    fun updateTemplateUi() {
        val currentSelect = selectedTemplate ?: return

        loadImage(binding.ivRoomCreateTemplateBg, currentSelect.url)
        binding.ruleLabel.text = currentSelect.title

        // Only an exact 0 is free. A null saleAmount falls to the else branch, where an unowned
        // template hides the coin row and shows a price of 0.
        if (currentSelect.saleAmount == 0) {
            binding.tvRoomCreateTemplateFree.visibility = View.VISIBLE
            binding.tvRoomCreateTemplateFree.text = getString(StringRes.template_free)
            binding.lyRoomCreateCoin.visibility = View.GONE
        } else {
            val isOwned = currentSelect.own ?: false
            if (isOwned) {
                binding.tvRoomCreateTemplateFree.visibility = View.VISIBLE
                binding.tvRoomCreateTemplateFree.text = getString(StringRes.template_owned)
                binding.lyRoomCreateCoin.visibility = View.GONE
            } else {
                binding.tvRoomCreateTemplateFree.visibility = View.GONE
                binding.lyRoomCreateCoin.visibility = if ((currentSelect.saleAmount ?: 0) > 0) View.VISIBLE else View.GONE
                binding.priceLabel.text = (currentSelect.saleAmount ?: 0).toString()
            }
        }
        // Redeem stays visible whenever own is not true, free templates included.
        binding.tvRoomCreateRedeem.visibility = if (currentSelect.own ?: false) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // An explain dialog still shown when the fragment is destroyed goes away with the child
        // fragment manager, so only its reference is dropped.
        permissionDialog = null
    }
}
