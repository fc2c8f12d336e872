/*
 * Shows an explanation dialog before asking for Android runtime permissions, then requests them
 * through XXPermissions and routes the result to the caller's callbacks. checkPermissionsWithTips
 * is the entry point. If everything is already granted it calls success at once; otherwise it
 * reports an analytics event labelled by which preset array matched, shows a TipDialog, and calls
 * requestPermissions only when the user confirms. requestPermissions turns the library's result
 * into success or single on a grant, refuse plus a settings dialog on permanent denial, or
 * prohibit on ordinary denial. confirmThenRequest passes its arguments by position, so action
 * through action4 become success, refuse, single and prohibit.
 */
package app.gift.display

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.melrinix.command.base.BaseApplication

import dialogs.TipDialog

import app.analytics.Analytics

import app.lantaren.ActivityRepository

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

import kotlinx.coroutines.launch

/**
 * 权限工具类
 * 用于处理各种权限的检查和请求
 * 所有权限弹框前都显示用户说明弹框
 */
object PermissionHelper {

    // 通用权限组（麦克风、电话状态、蓝牙权限）
    val commonPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        // On Android 12 (S) and later the two Bluetooth runtime permissions are added; older
        // versions ask only for microphone and phone state.
        arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_SCAN"
        )
    } else {
        arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE"
        )
    }

    /**
     * 检查权限是否已授予
     */
    fun isGranted(permissions: Array<String>): Boolean {
        // Checks against the application instance, so no activity is needed.
        return XXPermissions.isGranted(BaseApplication.getInstance(), permissions)
    }

    /**
     * 请求权限
     */
    fun requestPermissions(
        activity: FragmentActivity,
        tips: String,
        permissions: Array<String>,
        success: () -> Unit = {},
        refuse: () -> Unit = {},
        single: () -> Unit = {},
        prohibit: () -> Unit = {}
    ) {
        val requestBuilder = XXPermissions.with(activity)
        // All permissions go into one builder, so they are requested together in a single call.
        permissions.forEach { requestBuilder.permission(it) }
        requestBuilder.request(object : OnPermissionCallback {
                // This permissions parameter is the list the library reports as granted and hides
                // the outer array; allGranted false means only part of the request was granted,
                // which calls single.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    android.util.Log.e("onGranted", allGranted.toString())
                    if (allGranted) {
                        success()
                    } else {
                        single()
                    }

                    val lifecycleScope = activity.lifecycleScope
                    // Only the first matching branch runs, so at most one guide task starts per
                    // callback. The task still starts after a partial grant if the microphone is
                    // among the granted permissions.
                    when {
                        // 同时请求 RECORD_AUDIO 和 POST_NOTIFICATIONS 权限时，只上报 RECORD_AUDIO
                        permissions.contains("android.permission.RECORD_AUDIO") -> {
                            // Runs in the activity's lifecycleScope, so the call is cancelled if
                            // the activity is destroyed first.
                            lifecycleScope.launch {
                                ActivityRepository().taskNewUserGuide("party_mic_perm") // 开启麦克风权限
                            }
                        }

                        permissions.contains("android.permission.POST_NOTIFICATIONS") -> {
                            lifecycleScope.launch {
                                ActivityRepository().taskNewUserGuide("friend_notify") // 开启通知
                            }
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, isPermanentlyDenied: Boolean) {
                    super.onDenied(permissions, isPermanentlyDenied)
                    android.util.Log.e("onDenied", isPermanentlyDenied.toString())
                    // A permanent denial means the system will not show its prompt again. refuse
                    // runs before the settings dialog, and that dialog reuses the caller's tips
                    // text.
                    if (isPermanentlyDenied) {
                        // 权限被永久拒绝，显示设置页面提示弹框
                        refuse()

                        val settingTipDialog = TipDialog(
                            title = "温馨提示",
                            message = tips,
                            confirmText = activity.getString(app.auth.AppResources.StringRes.go_to_settings),
                            onConfirmClick = {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", activity.packageName, null)
                                intent.data = uri
                                activity.startActivity(intent)

                            },
                            onCancelClick = { }
                        )
                        try {
                            // Showing a DialogFragment after state is saved throws, so the dialog
                            // is skipped in that case. Any other transaction exception is
                            // swallowed, so the dialog may simply not appear.
                            if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                                settingTipDialog.show(activity.supportFragmentManager, "PermissionTopDialog_setting")
                            }
                        } catch (e: Exception) {
                            // 忽略Fragment事务异常
                        }
                    } else {
                        // An ordinary denial; a later request can still show the system prompt.
                        prohibit()
                    }
                }
            })
    }

    /** checkPermissionsWithTips under the name and argument names the room screens call it by. */
    fun confirmThenRequest(
        activity: FragmentActivity,
        confirmText: String,
        permissionList: Array<String>,
        action: () -> Unit = {},
        action2: () -> Unit = {},
        action3: () -> Unit = {},
        action4: () -> Unit = {},
    ) = checkPermissionsWithTips(activity, confirmText, permissionList, action, action2, action3, action4)

    /**
     * 通用权限检查方法：先显示权限说明弹框，然后请求权限
     */
    fun checkPermissionsWithTips(
        act: FragmentActivity,
        tips: String,
        permissions: Array<String>,
        success: () -> Unit = {},
        refuse: () -> Unit = {},
        single: () -> Unit = {},
        prohibit: () -> Unit = {},
        cancelDialog: () -> Unit = {},
        confirmDialog: () -> Unit = {},
        cancelText: String=  "取消",
    ) {
        // 如果权限已授予，直接执行成功回调
        if (XXPermissions.isGranted(BaseApplication.getInstance(), permissions)) {
            // When already granted, no analytics event is sent, no dialog is shown, and neither
            // cancelDialog nor confirmDialog ever runs.
            success.invoke()
            return
        }

        // 根据权限类型确定 permissionType 参数
        val permissionType = when {
            // contentEquals compares element by element and in order. For example, an array
            // holding only RECORD_AUDIO does not match and is reported as "other".
            permissions.contentEquals(commonPermissions) -> "microphone"
            permissions.contentEquals(PermissionHelper.locationPermissions) -> "location"
            permissions.contentEquals(PermissionHelper.notificationPermissions) -> "notification"
            permissions.size == 1 && permissions[0] == PermissionHelper.overlayPermission -> "float_window"
            else -> "other"
        }

        val paramsMap = buildMap {
            put("permissionType", permissionType)
        }
        // The event is sent whenever permissions are missing, even if the dialog below ends up not
        // being shown.
        Analytics.reportEvent(act, "home_permission_request_clk", paramsMap, "home")

        // 创建说明弹框，使用传入的 tips 作为文案
        val dialog = TipDialog(
            title = "温馨提示",
            message = tips,
            cancelText = cancelText,
            onCancelClick = {
                cancelDialog.invoke()
            },
            onConfirmClick = {
                confirmDialog.invoke()
                // 用户点击确定后，再请求权限
                requestPermissions(act, tips, permissions, success, refuse, single, prohibit)
            }
        )
        // Same guard as the settings dialog. confirmDialog runs before the request starts, and
        // cancelling requests nothing.
        try {
            if (!act.isFinishing && !act.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                dialog.show(act.supportFragmentManager, "PermissionTopDialog")
            }
        } catch (e: Exception) {
            // 忽略Fragment事务异常
        }
    }

    val locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION"
    )
    val notificationPermissions = arrayOf(
        "android.permission.POST_NOTIFICATIONS"
    )

    /**
     * 浮窗权限常量
     */
    val overlayPermission = "android.permission.SYSTEM_ALERT_WINDOW"
}
