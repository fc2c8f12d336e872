/*
 * Implements a settings screen that shows the signed-in user's profile, sends taps on its rows to
 * navigation routes or dialogs, and runs three switches plus a logout flow. Profile data comes
 * from the viewModel flow, is kept in userInfo and is drawn by bindUserInfo; copying the UID reads
 * that same field. The push switch goes through IMHelper and, on API 33 and up, through the
 * POST_NOTIFICATIONS request, whose result lands in onNotificationPermissionResult. The other two
 * switches store their state in MMKV, and one of them also sends a message to Unity. Logout clears
 * local data, closes the IM and socket connections, then replaces the back stack with the login
 * route.
 */
package com.melrinix.map.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.AppResources
import app.core.AuthSession
import app.feedback.SelfSpaceCardViewHolder
import app.list.BaseVDFragment
import app.media.Logger
import app.media.MmkvManager
import app.push2.loadImage
import app.push2.showFragmentToastRes
import app.unity.bridge.UnityBridge
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import com.melrinix.database.AppDatabase
import com.melrinix.map.databinding.FragmentSettingBinding
import com.melrinix.model.data.ExchangeReward
import com.melrinix.model.data.UserInfo
import com.melrinix.model.route.AccountSafeRoute
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.RechargeRoute
import com.melrinix.model.route.SettingAbout
import com.melrinix.model.route.SettingFeedback
import com.melrinix.model.route.SettingQualityRoute
import com.melrinix.model.route.SettingUser
import com.melrinix.model.route.TeenagerRouter
import com.melrinix.model.route.WealthLevelRoute
import com.garvidor.netease_im.IMHelper
import dialogs.TipDialog
import kotlin.collections.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import socket.SocketManager
import ui.dialog2.ExchangeGiftCodeDialog
import ui.dialog2.GiftResultDialog
import ui.dialog2.PermissionExplainDialog
import androidx.core.app.ActivityCompat

/**
 * The binding inflater and the class reference are passed to the base class, which supplies the
 * binding and viewModel used throughout this fragment.
 */
class SettingFragment : BaseVDFragment<FragmentSettingBinding, SelfSpaceCardViewHolder>(
    FragmentSettingBinding::inflate, SelfSpaceCardViewHolder::class
) {
    /**
     * Holds the explanation dialog while a permission request is pending; it is non-null only
     * between showNotificationPermissionDialog and dismissPermissionDialog.
     */
    private var permissionDialog: PermissionExplainDialog? = null


    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun useWindowInsets(): Boolean {
        return true
    }

    /**
     * Assigned in onViewCreated; onPushSwitchChanged launches it, so it must be registered before
     * the push switch listener can fire.
     */
    private lateinit var notificationPermission: ActivityResultLauncher<String>

    /**
     * 显示通知推送权限说明弹窗
     */
    private fun showNotificationPermissionDialog() {
        // The null check means repeated toggles during one pending request show only one
        // explanation dialog.
        if (permissionDialog == null) {
            permissionDialog =
                PermissionExplainDialog(
                    AppResources.StringRes.notificationPermissionTitle,
                    AppResources.StringRes.notificationPermissionContent
                ).apply {
                    show(this@SettingFragment.childFragmentManager, "PermissionTopDialog_notification")
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any switch listener is attached, so a toggle can never reach an
        // uninitialised launcher.
        notificationPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                onNotificationPermissionResult(granted)
            }
        binding.editIcon.setOnClickListener { onNavigateBack(it) }
        // Collects only while the view is at least STARTED, and stops when it drops below; each
        // emission updates userInfo first, so copyUidToClipboard sees the same data the labels
        // show.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userInfoFlow().collect {
                        userInfo = it
                        bindUserInfo(it)
                    }
                }
            }
        }
        binding.storageLabel.text = BaseApplication.getInstance().getChannelName()
        // Called after the collector is launched; whatever the flow emits afterwards reaches
        // bindUserInfo.
        viewModel.loadData()
        binding.titleLabel.setOnClickListener { onRowClick10(it) }
        binding.backIcon.setOnClickListener { onRowClick18(it) }
        binding.profileIcon.setOnClickListener { onRowClick19(it) }
        binding.ivSettingAvatar.setOnClickListener { openUserSettingFromAvatar(it) }
        binding.dividerTop.setOnClickListener { openUserSetting(it) }
        binding.aboutLabel.setOnClickListener { onRowClick1(it) }
        binding.aboutIcon.setOnClickListener { onRowClick2(it) }
        binding.feedbackIcon.setOnClickListener { onRowClick3(it) }
        binding.subtitleLabel.setOnClickListener { openAccountSafe(it) }
        binding.cacheIcon.setOnClickListener { copyUidToClipboard(it) }
        binding.feedbackLabel.setOnClickListener { showLogoutDialog(it) }
        // The stored state is applied before the listener is set, so restoring it does not trigger
        // an enable or disable call.
        val enabled = IMHelper.isEnableMixPushNotification()
        binding.autoSwitch.isChecked = enabled
        binding.autoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onPushSwitchChanged(buttonView, isChecked)
        }
        binding.rateIcon.setOnClickListener { onRowClick4(it) }
        binding.clearIcon.setOnClickListener { onRowClick5(it) }
        binding.versionIcon.setOnClickListener { onRowClick6(it) }
        binding.shareIcon.setOnClickListener { onRowClick7(it) }
        binding.updateLabel.setOnClickListener { onRowClick8(it) }
        binding.mapIcon.setOnClickListener { onRowClick9(it) }

        binding.storageIcon.setOnClickListener { onRowClick11(it) }

        binding.rateLabel.setOnClickListener { onRowClick12(it) }
        binding.wifiIcon.setOnClickListener { onRowClick13(it) }
        binding.locationIcon.setOnClickListener { onRowClick14(it) }
        binding.themeLabel.setOnClickListener { onRowClick15(it) }
        binding.helpIcon.setOnClickListener { onRowClick16(it) }
        binding.logoutIcon.setOnClickListener { onRowClick17(it) }
        // A missing key counts as on; the same default and the same set-before-listener order are
        // used for the switch below.
        val aiEnable = MmkvManager.getBoolean("isAi", true);
        binding.notifySwitch.isChecked = aiEnable
        binding.notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onAiSwitchChanged(buttonView, isChecked)
        }

        val ivSettingDeductiveRight =
            MmkvManager.getBoolean("ivSettingDeductiveRight", true)
        binding.darkModeSwitch.isChecked = ivSettingDeductiveRight
        binding.darkModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onDeductiveRightChanged(buttonView, isChecked)
        }
    }

    /**
     * Latest profile from the flow; null until the first emission, in which case
     * copyUidToClipboard does nothing.
     */
    private var userInfo: UserInfo? = null

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    fun onNotificationPermissionResult(isGranted: Boolean) {
        dismissPermissionDialog()
        // If the request was denied, unchecking the switch here also fires
        // onPushSwitchChanged(false), which sends its own disable call next to the one below.
        binding.autoSwitch.isChecked = isGranted
        IMHelper.enableMixPushNotification(isGranted,
            enableSuccess@{
                onPermissionPushEnabled()
            },
            enableFail@{ errorCode ->
                onPermissionPushEnableFailed(errorCode)
            })
        // The view model is told only about a grant; a denial just unchecks the switch and
        // disables push.
        if (isGranted) {
            viewModel.onNotificationGranted()
        }
    }

    open fun onPermissionPushEnabled() {
    }

    private fun onPermissionPushEnableFailed(errorCode: Int) {
    }

    fun onRowClick1(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick2(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick3(v: View) {
        dispatchRowClick(v)
    }

    fun onNavigateBack(v: View) {
        popBackStack()
    }

    fun openAccountSafe(v: View) {
        navigateTo(AccountSafeRoute.INSTANCE)
    }

    fun copyUidToClipboard(v: View) {
        // A null or empty UID returns before the clipboard is touched and before any toast.
        if (userInfo?.uid.isNullOrEmpty()) {
            return
        }
        // The safe cast and safe call skip the copy when there is no context or clipboard service,
        // but the toast below is still shown.
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("simple text", userInfo?.uid)
        clipboard?.setPrimaryClip(clip)
        showFragmentToastRes(AppResources.StringRes.copySuccess)
    }

    fun showLogoutDialog(v: View) {
        val title = getString(AppResources.StringRes.quitTitle)
        val cancelText = getString(AppResources.StringRes.quitCancel)
        val confirmText = getString(AppResources.StringRes.quitConfirm)
        // 显示确认对话框
        val dialog = TipDialog(title, null, cancelText, confirmText, {
            performLogout()
        }, {
            onLogoutCancel()
        })
        dialog.show(childFragmentManager, "TipDialog_quit")
    }

    open fun onLogoutCancel() {
    }

    fun performLogout() {
        // The stored login keys and the auth session are cleared first, at once, before the
        // asynchronous cleanup below.
        MmkvManager
            .removeAll(arrayOf("app_login", "app_user_name", "app_userId", "app_avatar"))
        AuthSession.clearSession()
        // The bus event is emitted before the database rows are deleted; runCatching discards any
        // database error, and a null database or DAO skips that delete.
        viewLifecycleOwner.lifecycleScope.launch {
            Bus.with<String>("key_account_exit").suspendEmit("")
            runCatching {
                AppDatabase.getInstance()?.conversationDao?.deleteAllConversations()
                AppDatabase.getInstance()?.getUserInfoDao()?.deleteAll()
            }
        }
        // IM logout and socket disconnect run right away and do not wait for the coroutine above.
        IMHelper.logout()
        SocketManager.disconnect()
        runCatching {
            // Any exception in this navigation block is discarded by runCatching.
            val listChildItem = navController.currentBackStack.value
            val all = listChildItem.map { it.destination.route  }
            Logger.debug("childHierarchy -> " + all.toList())
            if (listChildItem.isNotEmpty()) {
                Logger.debug("next -> ok")
                val next = listChildItem[0]
                Logger.debug("next -> "+ (next.destination.route))
                // Index 0 is the bottom entry, and inclusive=true pops it too, so the whole stack
                // goes. Example: with [root, home, setting], all three are removed and LoginRoute
                // becomes the only screen.
                navController.popBackStack(next.destination.id, true)
                navigateTo(LoginRoute(null))
            } else {
                navigateTo(LoginRoute(null))
            }
        }


    }

    fun onPushSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Below API 33 no permission is needed. From 33 a missing permission is asked for, also
        // after an earlier denial, and the result sets the switch.
        if (isChecked) {
            val granted = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                IMHelper.enableMixPushNotification(true, enableCallback@{
                    onSwitchPushEnabled()
                }, enableFailedCallback@{ errorCode ->
                    onSwitchPushEnableFailed(errorCode)
                })
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // The explanation dialog stays over the system prompt until
                // onNotificationPermissionResult dismisses it. The switch stays checked until
                // then.
                showNotificationPermissionDialog()
                notificationPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Turning the switch off disables push whatever the permission state, and ignores
            // success and failure through the empty hooks.
            IMHelper.enableMixPushNotification(false,
                disableCallback@{ onSwitchPushDisabled() },
                disableFailedCallback@{ errorCode -> onSwitchPushDisableFailed(errorCode) })
        }
    }

    open fun onSwitchPushEnabled() {

    }

    private fun onSwitchPushEnableFailed(errorCode: Int) {
        // Unchecking here also fires onPushSwitchChanged(false), so a failed enable is followed by
        // a disable request.
        binding.autoSwitch.isChecked = false
    }

    open fun onSwitchPushDisabled() {

    }

    open fun onSwitchPushDisableFailed(errorCode: Int) {

    }

    fun onRowClick4(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick5(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick6(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick7(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick8(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick9(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick10(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick11(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick12(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick13(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick14(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick15(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick16(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick17(v: View) {
        dispatchRowClick(v)
    }

    fun onAiSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Read back in onViewCreated with default true, so the stored value decides the switch on
        // the next visit.
        MmkvManager.putValue("isAi", isChecked)
    }

    private fun onDeductiveRightChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MmkvManager.putValue("ivSettingDeductiveRight", isChecked)
        // Launched in the fragment's lifecycleScope, not the view's, so the message is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            UnityBridge.emit(
                "EmbedCommunicationObj",
                "SkipLocalPersonalPerformance",
                if (isChecked) "false" else "true"
            )
        }
    }

    fun onRowClick18(v: View) {
        dispatchRowClick(v)
    }

    fun onRowClick19(v: View) {
        dispatchRowClick(v)
    }

    fun openUserSettingFromAvatar(v: View) {
        navigateTo(SettingUser.INSTANCE)
    }

    fun openUserSetting(v: View) {
        navigateTo(SettingUser.INSTANCE)
    }

    private fun bindUserInfo(it: UserInfo) {
        binding.ivSettingAvatar.loadImage(it.avatar)
        // Null fields show as empty text, so uid "123" gives "ID: 123" and a null uid gives "ID:
        // ".
        binding.cacheLabel.setText(it.nickname ?: "")
        binding.wifiLabel.text = it.signature ?: ""
        binding.notifyLabel.text = String.format("ID: %s", it.uid ?: "")
    }

    private fun dispatchRowClick(v: View) {

        // The target is chosen by view id, and view names do not match their targets; for example
        // logoutIcon opens SettingFeedback. Each of the nineteen views wired to an onRowClick
        // handler matches exactly one branch, and there is no else branch, so any other id does
        // nothing.
        when (v.id) {
            binding.profileIcon.id, binding.backIcon.id, binding.titleLabel.id -> {
                navigateTo(SettingAbout.INSTANCE)
            }

            binding.shareIcon.id -> {
                // The dialog returns the redeemed rewards through this callback, which shows them
                // in GiftResultDialog.
                ExchangeGiftCodeDialog { list ->
                    showExchangeRewards(list)
                }.show(
                    childFragmentManager, "ExchangeGiftCodeDialog"
                )
            }

            binding.updateLabel.id, binding.mapIcon.id, binding.storageIcon.id -> {
                navigateTo(RechargeRoute.INSTANCE)
            }

            binding.clearIcon.id, binding.rateIcon.id, binding.versionIcon.id -> {
                navigateTo(TeenagerRouter.INSTANCE)
            }

            binding.aboutLabel.id, binding.aboutIcon.id, binding.feedbackIcon.id -> {
                navigateTo(SettingQualityRoute.INSTANCE)
            }

            binding.themeLabel.id, binding.helpIcon.id, binding.logoutIcon.id -> {
                navigateTo(SettingFeedback.INSTANCE)
            }

            binding.rateLabel.id, binding.wifiIcon.id, binding.locationIcon.id -> {
                navigateTo(WealthLevelRoute)
            }
        }
    }

    /**
     * 显示兑换到的所有奖励
     */
    fun showExchangeRewards(rewards: List<ExchangeReward>?) {
        // A null or empty reward list shows nothing.
        if (!rewards.isNullOrEmpty()) {
            lifecycleScope.launch {
                // The result dialog opens 200 ms after the callback; if the fragment is destroyed
                // during the wait, the coroutine is cancelled and no dialog opens.
                delay(200)
                withContext(Dispatchers.Main) {
                    GiftResultDialog(requireActivity(), rewards).show()
                }
            }
        }
    }
}
