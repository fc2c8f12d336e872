/*
 * Hosts the screen where the user picks AIGC avatar options and submits a Unity capture as a
 * generation task. Template groups held by the view model fill a horizontal category list
 * (titleAdapter) and an item list (imageAdapter). Picking an item writes its key into the view
 * model's params map, which refreshTagViews renders as tags. Saving is a chain: doSave sets
 * isSaving, starts a 30-second timeout and asks Unity for a capture; the images come back on
 * UnityBridge.responseFlow into submitPictureTask, which calls uploadImage, and handleTaskResult
 * finishes the flow. Template, quota and purchase results arrive as actions on viewModel.uiState
 * and are routed to their handlers.
 */
package aigc.upload

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrinix.map.databinding.FragmentAigcImageUploadBinding
import aigc.AigcTaskListFragment as AigcImageListFragment
import com.melrinix.model.data.AigcAvatarRefQuotaData
import com.melrinix.model.data.AigcAvatarRefSubmitTaskBody
import com.melrinix.model.data.AigcAvatarRefTaskData
import com.melrinix.model.data.AigcAvatarRefTemplateData
import com.melrinix.model.data.AigcAvatarRefTemplateGroup
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.AigcTaskListRoute
import com.melrinix.model.route.MyPayRecordRoute
import com.melrinix.model.unity.UnityAigcAvatarPictureData
import app.buildinfo.ResourceIds
import app.auth.AppResources
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.result.ActionResult.AigcPurchaseQuota
import app.result.ActionResult.GetAigcAvatarRefTemplates
import app.result.ActionResult.QueryAigcAvatarRefQuota
import app.result.ActionResult.SubmitAigcAvatarRefTask
import app.media.setDebouncedClick
import app.media.MmkvManager
import app.unity.bridge.UnityBridge
import app.list.BaseVDFragment
import app.push2.Resources2
import dialogs.TipDialog
import ui.dialog2.AigcFilmRedeemDialog
import ui.dialog2.AigcUploadExitDialog
import ui.dialog2.AigcUploadHelpDialog
import ui.dialog2.RechargeDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binding and view model come from BaseVDFragment; all screen state that must outlive the view
 * (params, quota, template groups, selected category) is read from and written to the view model
 * rather than kept here.
 */
class AigcImageUploadFragment :
    BaseVDFragment<FragmentAigcImageUploadBinding, AigcImageUploadViewModel>(
        FragmentAigcImageUploadBinding::inflate,
        AigcImageUploadViewModel::class
    ) {

    /**
     * Category value compared against group.category to find the group that gets the first-use tip
     * marker and whose selection hides secondLabel.
     */
    private val styleCategory = "style"
    /**
     * True from doSave until the timeout fires, an empty picture or a picture error arrives, or the
     * task result comes back. submitPictureTask only submits while this is true.
     */
    private var isSaving = false
    /**
     * Holds the save-timeout coroutine; doSave cancels any earlier one before starting a new one,
     * and a picture result or picture error cancels it so the timeout toast cannot fire after the
     * save has been answered.
     */
    private var saveJob: Job? = null
    /**
     * Both adapters are lateinit because titleAdapter's click callback refers to imageAdapter,
     * which is built afterwards; the callback only runs on a user click, after both are assigned.
     */
    private lateinit var titleAdapter: BadgeTitleAdapter
    private lateinit var imageAdapter: DressingAvatarAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = getRoute<AigcImageUploadRoute>()
        val targetUid = args.targetUid
        // A non-empty targetUid marks a joint capture with another user; the same rule picks the
        // task type in submitPictureTask.
        val category = if (!targetUid.isNullOrEmpty()) "COLLAB" else "SNAP"
        viewModel.logSnapshotExposure(requireActivity(),category)
        val topOffset = dpToPx(12, requireActivity())
        // Applies system bar insets by hand: horizontal padding, top margins of the preview and
        // first image pushed below the status bar plus topOffset, and fourthDivider sized to the
        // bottom inset as a spacer. For example a 72 px top inset and a 36 px topOffset give both
        // views a 108 px top margin. Returning CONSUMED stops the insets reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root)  { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, 0)
            (binding.previewImage.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = systemBars.top + topOffset
            }
            binding.firstImage.let {
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = systemBars.top + topOffset
                it.layoutParams = lp
            }
            binding.fourthDivider.let {
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.height = systemBars.bottom
                it.layoutParams = lp
            }
            WindowInsetsCompat.CONSUMED
        }
        binding.firstImage.setDebouncedClick {
            showExitDialog()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            showExitDialog()
        }
        binding.secondImage.setDebouncedClick {
            showSaveConfirm()
        }
        binding.previewImage.setDebouncedClick {
            val dialog = AigcImageListFragment()
            dialog.show(childFragmentManager, "AigcImageListFragment")
        }
        binding.closeIcon.setDebouncedClick {
            val quota = viewModel.getQuota()
            if (quota != null) {
                val dialog = AigcUploadHelpDialog(quota)
                dialog.show(childFragmentManager, "AigcUploadHelpDialog")
            } else {
                showFragmentToast("获取配额信息失败，请稍后再试")
            }
        }
        binding.thirdIcon.setDebouncedClick {
            showRedeemDialog()
        }
        binding.firstLabel.setDebouncedClick {
            selectDefaultTags()
        }

        // A category click records the category in the view model and swaps the item list to that
        // group's items.
        titleAdapter = BadgeTitleAdapter { group ->
            viewModel.setSelectedCategory(group.category)
            imageAdapter.submitList(group.items)

            if (group.category == styleCategory) {
                binding.secondLabel.visibility = View.GONE
            }
        }.apply {
            // The initial highlight comes from viewModel.getImagePath(), the same value used as
            // the params key when an item is picked, so both stay tied to one selected category.
            selectedCategory = viewModel.getImagePath()
        }

        binding.secondList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = titleAdapter
        }
        imageAdapter = DressingAvatarAdapter({ item ->
            viewModel.getParams()[viewModel.getImagePath() ?: ""] = item.key ?: ""
            refreshTagViews()
        }, viewModel, !targetUid.isNullOrEmpty()).also { binding.firstList.adapter = it }
        binding.firstList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        // Both collectors run only while the view is at least STARTED and are cancelled and
        // restarted as the lifecycle crosses that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.uiState.collect { action ->
                        when (action) {
                            is GetAigcAvatarRefTemplates -> handleTemplatesResult(action.result)
                            is SubmitAigcAvatarRefTask -> handleTaskResult(action.result)
                            is QueryAigcAvatarRefQuota -> handleQuotaResult(action.result)
                            is AigcPurchaseQuota -> handleUploadState(action.result)
                        }
                    }
                }

                launch {
                    UnityBridge.responseFlow.collect { unityMessage ->
                        if (unityMessage.dataType == "AIGC" && unityMessage.subType == "AvatarPictureData") {
                            submitPictureTask(unityMessage.data as? UnityAigcAvatarPictureData, args.targetUid)
                        } else if (unityMessage.dataType == "AIGC" && unityMessage.subType == "AvatarPictureError") {
                            isSaving = false
                            saveJob?.cancel()
                            dismissLoading()
                            showFragmentToast("获取图片失败，请重试")
                        }
                    }
                }
            }
        }
        // When the view model already holds quota or template groups, the view is filled from them
        // straight away instead of waiting for a new result on uiState.
        if (viewModel.getQuota() != null) {
            binding.thirdLabel.text = (viewModel.getQuota()?.total ?: 0).toString()
        }
        if (!viewModel.getTemplateGroups().isNullOrEmpty()) {
            // Params are seeded with each group's first item only when empty, so selections
            // already in the view model are kept. Groups with no items, a blank first key or a
            // blank category get no entry.
            if (viewModel.getParams().isEmpty()) {
                viewModel.getTemplateGroups()?.forEach { group ->
                    val firstItem = group.items?.firstOrNull()
                    if (!firstItem?.key.isNullOrEmpty() && !group.category.isNullOrEmpty()) {
                        viewModel.getParams()[group.category ?: ""] = firstItem.key ?: ""
                    }
                }
            }
            // The list-update callback runs after the diff is applied, so selectedCategory and the
            // item list are set against the new groups.
            titleAdapter.submitList(viewModel.getTemplateGroups()) {
                refreshTemplatesCallback()
            }
            refreshTagViews()
        }
    }
    /**
     * Falls back to the first group when nothing is selected, highlighting it in the title list
     * and recording it in the view model; if the selected category no longer matches any group,
     * the first group's items are shown. With no groups the item list is cleared.
     */
    private fun refreshTemplatesCallback() {
        val groups = viewModel.getTemplateGroups()
        val firstGroup = groups?.firstOrNull()

        if (firstGroup != null) {
            if (titleAdapter.selectedCategory == null) {
                titleAdapter.selectedCategory = firstGroup.category
                viewModel.setSelectedCategory(firstGroup.category)
                titleAdapter.notifyItemRangeChanged(0, titleAdapter.itemCount)
            }
            val currentGroup = viewModel.getTemplateGroups()?.firstOrNull {
                it.category == titleAdapter.selectedCategory
            } ?: firstGroup
            imageAdapter.submitList(currentGroup.items)
        } else {
            imageAdapter.submitList(null)
        }
    }
    /**
     * Same selection logic as refreshTemplatesCallback, applied to a fresh templates result, plus
     * a one-time tip marker under the style category.
     */
    private fun updateImageGroup(list: List<AigcAvatarRefTemplateGroup>?) {
        val firstGroup = list?.firstOrNull()
        if (list != null && firstGroup != null) {
            if (titleAdapter.selectedCategory == null) {
                titleAdapter.selectedCategory = firstGroup.category
                viewModel.setSelectedCategory(firstGroup.category)
                titleAdapter.notifyItemRangeChanged(0, titleAdapter.itemCount)
            }
            val currentGroup = list.firstOrNull { it.category == titleAdapter.selectedCategory }
                ?: firstGroup
            imageAdapter.submitList(currentGroup.items)
            // The marker is placed by dividing the screen width into four slots: on a 1080 px
            // screen with style at index 2 the margin is 2 × 270 = 540 px. At index 4 or beyond it
            // is not shown, yet the flag is still stored once a style group exists, so the tip is
            // not attempted again.
            if (!MmkvManager.getBoolean("aigc_tip_show_pop", false)){
                val index = list.indexOfFirst { it.category == styleCategory }
                if (index >= 0){
                    val layoutParams = binding.fifthDivider.layoutParams as ConstraintLayout.LayoutParams
                    val screenWidth = resources.displayMetrics.widthPixels
                    val segmentWidth = screenWidth / 4
                    if (index < 4){
                        layoutParams.marginStart = index * segmentWidth
                        binding.fifthDivider.layoutParams = layoutParams
                        binding.secondLabel.visibility = View.VISIBLE
                    }
                    MmkvManager.putValue("aigc_tip_show_pop",true)
                }
            }
        } else {
            imageAdapter.submitList(null)
        }
    }
    private fun showExitDialog() {
        val dialog = AigcUploadExitDialog(
            { ignoreExit() },
            { confirmExit() }
        )
        dialog.show(childFragmentManager, "AigcUploadExitDialog")
    }
    /**
     * Rebuilds every tag from scratch on each call, so the views always match params. It is
     * skipped when the fragment is not visible or is detached.
     */
    private fun refreshTagViews() {
        if (!isVisible || isDetached) return

            binding.flexLayout.run {
                removeAllViews()

                val inflater = LayoutInflater.from(context)
                // Each params value is a key; its label is found by scanning all groups, where the
                // last matching item wins, a match with a null label gives an empty text, and no
                // match leaves the raw key. Tags follow the map's iteration order.
                viewModel.getParams().forEach { (_, value) ->
                    var islabel = value
                    viewModel.getTemplateGroups()?.let { groups ->
                        var label = value
                        groups.forEach { group ->
                            group.items?.let { items ->
                                items.firstOrNull { it.key == value }?.let { label = it.label ?: "" }
                            }
                        }
                        islabel = label
                    }
                    val tagView = inflater.inflate(ResourceIds.StringIds.item_aigc_tag, this, false) as TextView
                    tagView.apply {
                        setBackgroundResource(AppResources.DrawableRes.bg_aigc_tag)
                        backgroundTintList = ColorStateList.valueOf(this@AigcImageUploadFragment.resources.getColor(Resources2.Color2.aigc_tag_tint, null))
                        text = islabel
                    }

                    addView(tagView)
                }
        }
    }

    private fun confirmExit() {
        popBackStack()
    }

    private fun ignoreExit() {
    }

    private fun showSaveConfirm() {
        val title = getString(AppResources.StringRes.aigc_save_confirm_title)
        // The current quota total is formatted into the message; a missing quota shows 0.
        val message = getString(AppResources.StringRes.aigc_save_confirm_message, viewModel.getQuota()?.total ?: 0)

        TipDialog(
            title = title,
            message = message,
            onPrimary = { confirmSave() },
            onSecondary = { ignoreSave() }
        ).show(childFragmentManager, "TipDialog-handleSaveClick")
    }

    private fun ignoreSave() {
    }

    private fun confirmSave() {
        doSave()
    }

    /**
     * isSaving must be true before the capture request goes out, because submitPictureTask drops
     * any picture that arrives while it is false.
     */
    private fun doSave() {
        if (!isVisible || isDetached) return
        val saveTimeoutMs = 30000L
        isSaving = true
        showLoading()

        saveJob?.cancel()
        // If neither data nor an error has arrived after 30 s, the save is abandoned: flag
        // cleared, loading hidden and a timeout toast shown. Results arriving later are then
        // ignored by submitPictureTask.
        saveJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(saveTimeoutMs)
            if (isSaving) {
                isSaving = false
                dismissLoading()
                showFragmentToast("获取图片超时，请重试")
            }
        }

        // The capture is requested through UnityBridge with an empty data map; the reply comes
        // back asynchronously on responseFlow.
        viewLifecycleOwner.lifecycleScope.launch {
            val commandMessage = mapOf(
                "dataType" to "AIGC",
                "subType" to "CaptureAvatar",
                "data" to emptyMap<String, Any>()
            )
            UnityBridge.submitCapture(commandMessage)
        }
    }

    /**
     * Success stores the quota in the view model, shows the total, and makes fourthLabel visible
     * only when the total is 0 or missing.
     */
    private fun handleQuotaResult(result: Result<AigcAvatarRefQuotaData?>) {
        when (result) {
            is Result.Loading -> Unit
            is Result.Success -> {
                dismissLoading()
                result.data.also { data ->
                    viewModel.setQuota(data)
                    binding.thirdLabel.text = (data?.total ?: 0).toString()
                    binding.fourthLabel.visibility = if (data?.total ?: 0 == 0) View.VISIBLE else View.GONE
                }
            }
            is Result.Error -> {
                dismissLoading()
            }
        }
    }
    /**
     * Stores the new groups, seeds defaults only if params are empty (same rule as in
     * onViewCreated), then refreshes lists and tags. Errors only show a toast, leaving any earlier
     * groups in place.
     */
    private fun handleTemplatesResult(result: Result<AigcAvatarRefTemplateData?>) {
        when (result) {
            is Result.Loading -> Unit
            is Result.Success -> {
                val data = result.data?.groups
                viewModel.setTemplateGroups(data)
                if (viewModel.getParams().isEmpty()) {
                    data?.forEach { group ->
                        val firstItem = group.items?.firstOrNull()
                        if (!firstItem?.key.isNullOrEmpty() && !group.category.isNullOrEmpty())
                            viewModel.getParams()[group.category ?: ""] = firstItem.key ?: ""
                    }
                }
                titleAdapter.submitList(data) {
                    updateImageGroup(data)
                }
                refreshTagViews()
            }

            is Result.Error -> {
                showFragmentToast(result.error)
            }
        }
    }
    /**
     * Handles the purchase result. On success the loading indicator stays up; the follow-up
     * queryQuota result is handled by handleQuotaResult, which is where dismissLoading runs.
     */
    private fun handleUploadState(result: Result<Any?>) {
        when (result) {
            is Result.Loading -> Unit
            is Result.Success -> {
                showFragmentToast(getString(AppResources.StringRes.aigc_purchase_success))
                viewModel.queryQuota()
            }
            is Result.Error -> {
                dismissLoading()
                showFragmentToast(result.error)
                // Only error code 3000002 also opens a dialog whose primary action opens
                // RechargeDialog; other errors just show the toast.
                if (result.errorCode == 3000002) {
                    if (!isVisible || isDetached) return
                    val title = getString(AppResources.StringRes.aigc_recharge_title)
                    val primaryText = getString(AppResources.StringRes.aigc_recharge_action)
                    TipDialog(
                        title = title,
                        message = null,
                        secondaryText = primaryText,
                        onPrimary = { showRechargeDialog() },
                        onSecondary = { ignoreRecharge() }
                    ).show(childFragmentManager, "TipDialog")
                }
            }
        }
    }
    /**
     * Success bumps the stored unread-task counter by one, ends the save, leaves this screen and
     * opens the task list. popBackStack runs before navigateTo, so the task list replaces this
     * screen on the stack rather than stacking above it.
     */
    private fun handleTaskResult(result: Result<AigcAvatarRefTaskData?>) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Success -> {
                MmkvManager.putValue("home_aigc_task_unread_count", MmkvManager.getInt("home_aigc_task_unread_count", 0) + 1)
                isSaving = false
                dismissLoading()
                showFragmentToast("上传成功")
                popBackStack()
                navigateTo(AigcTaskListRoute.INSTANCE)
            }

            is Result.Error -> {
                isSaving = false
                dismissLoading()
                // Error code 91000001 opens a dialog built from the quota-exhausted strings whose
                // primary action reopens the redeem dialog; any other error, or an invisible or
                // detached fragment, only shows the error toast.
                if (result.errorCode == 91000001 && isVisible && !isDetached) {
                    val title = getString(AppResources.StringRes.aigc_quota_exhausted_title)
                    val secondaryText = getString(AppResources.StringRes.aigc_quota_exhausted_message)
                    val primaryText = getString(AppResources.StringRes.aigc_redeem_action)
                    TipDialog(
                        title = title,
                        message = secondaryText,
                        secondaryText = primaryText,
                        onPrimary = { retryRedeem() },
                        onSecondary = { ignoreRedeem() }
                    ).show(childFragmentManager, "TipDialog")
                } else {
                    showFragmentToast(result.error)
                }
            }
        }
    }
    private fun showRecharge() {
        RechargeDialog().show(childFragmentManager, "RechargeDialog")
    }

    private fun openPayRecords() {
        navController.navigate(MyPayRecordRoute(1))
    }

    /**
     * Second step of redeeming: AigcFilmRedeemDialog's onSuccess supplies the order number, amount
     * and count, and only a confirm here calls redeemFilm.
     */
    private fun confirmRedeem(orderNo: String, amount: Long, count: Int) {
        if (!isVisible || isDetached) return
        TipDialog(
            title = getString(AppResources.StringRes.aigc_redeem_confirm_title, amount),
            message = getString(AppResources.StringRes.aigc_redeem_confirm_message, count),
            onPrimary = { redeemFilm(orderNo) },
            onSecondary = { ignoreRedeemCancel() }
        ).show(childFragmentManager, "TipDialog")
    }

    private fun retryRedeem() {
        showRedeemDialog()
    }

    private fun showRechargeDialog() {
        if (!isVisible || isDetached) return
        RechargeDialog().show(childFragmentManager, "RechargeDialog")
    }
    private fun ignoreRecharge() {
    }

    /**
     * Replaces each group's selection with a random item; groups with no items store an empty key
     * and a null category is stored under an empty key. It does nothing until params hold at least
     * one entry.
     */
    private fun selectDefaultTags() {
        if (!viewModel.getTemplateGroups().isNullOrEmpty() && viewModel.getParams().isNotEmpty() && isVisible && !isDetached) {
            viewModel.getTemplateGroups()?.forEach { group ->
                viewModel.getParams()[group.category ?: ""] = group.items?.randomOrNull()?.key ?: ""
            }
            imageAdapter.notifyItemRangeChanged(0, imageAdapter.itemCount, 21)
            refreshTagViews()
        }
    }

    private fun showRedeemDialog() {
        if (!isVisible || isDetached) return
        AigcFilmRedeemDialog(
            quota = viewModel.getQuota(),
            clickCoin = { showRecharge() },
            clickRecord = { openPayRecords() },
            onSuccess = { orderNo, amount, count -> confirmRedeem(orderNo, amount, count) }
        ).show(childFragmentManager, "AigcFilmRedeemDialog")
    }

    private fun ignoreRedeem() {
    }

    /**
     * Shows loading before the request; it is dismissed by the purchase or quota handlers.
     */
    private fun redeemFilm(orderNo: String) {
        showLoading()
        viewModel.redeem(orderNo)
    }

    private fun ignoreRedeemCancel() {
    }


    private fun submitPictureTask(data: UnityAigcAvatarPictureData?, targetUid: String?) {
        // Pictures that arrive when no save is pending, or after the timeout cleared the flag, are
        // dropped.
        if (!isSaving) return

        // 1. 校验主图
        val imgBase64 = data?.images?.firstOrNull()?.imageBase64
        if (imgBase64.isNullOrEmpty()) {
            isSaving = false
            saveJob?.cancel()  // 取消超时任务
            dismissLoading()
            showFragmentToast("图片数据为空，请重试")
            return
        }

        // 2. 成功，取消超时任务
        saveJob?.cancel()

        // The first image is the submitter's avatar and the second, if present, is the joint
        // target's; with only one image the target avatar is null.
        val refImage = data.images?.let { images ->
            if (images.size > 1) images[1].imageBase64 else null
        }
        val imageRefType = if (!targetUid.isNullOrEmpty()) "COLLAB" else "SNAP"
        val params = viewModel.getParams()
        // For a joint capture the task is marked with relationship "friends" and the target user
        // id; otherwise both the relationship and the target are null.
        val returnTo = if (!targetUid.isNullOrEmpty()) "friends" else null
        val body = AigcAvatarRefSubmitTaskBody(
            type = imageRefType,
            options = params,
            relationship = returnTo,
            submitterAvatarBase64 = data.images?.firstOrNull()?.imageBase64 ?: "",
            collabTargetUserId = targetUid,
            collabTargetAvatarBase64 = refImage,
        )
        // Sets the home guide flag to 1 only on the first submit, while it still holds the default
        // -1; later submits leave it unchanged.
        val hasShown = MmkvManager.getInt("home_guide_aigc_show", -1)
        if (hasShown < 0) {
            MmkvManager.putValue("home_guide_aigc_show", 1)
        }
        // isSaving is left true here and is cleared when handleTaskResult receives success or
        // error.
        viewModel.uploadImage(body)
    }
    /**
     * Toggles the sheet: settling and expanded both collapse it, collapsed expands it, and other
     * states such as dragging or hidden are left unchanged.
     */
    fun setBottomSheetState(behavior: BottomSheetBehavior<*>) {
        val currentState = behavior.state
        if (currentState == BottomSheetBehavior.STATE_SETTLING || currentState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (currentState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
