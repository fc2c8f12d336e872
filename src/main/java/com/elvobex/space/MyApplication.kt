package com.elvobex.space

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baidu.mapapi.map.OverlayUtil
import com.melrinix.command.base.BaseApplication
import com.melrinix.database.AppDatabase
import app.analytics.Analytics
import channel.ChannelUtil
import app.log.AppLogger
import app.media.MmkvManager
import sdk.SdkInitializer
import app.garratia.LantaRenHelper

class MyApplication : BaseApplication() {
    val lifecycleCallbacks = ActivityLifecycleProxy(this)

    override fun getThemeResId(): Int = R.mipmap.app_icon

    override fun getLayoutResId(): Int = R.string.app_label

    override fun getAppTypeId(): Int = 79

    override fun getChannelName(): String = "1.8.10"

    private var channelCache: String? = null
    /**
     * Reads the channel once and caches it. If no channel is found it falls back to "H5", which is
     * also cached, so ChannelUtil is not asked again.
     */
    override fun getAppKey(): String {
            channelCache?.let { return it }
            val resolved = ChannelUtil.readChannel(this, "H5") ?: "H5"
            channelCache = resolved
            return resolved
        }

    override fun isDebugMode(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Runs in every process, before the main-process check.
        initSdks()
        if (isMainProcess(this)) {
            Analytics.setup()

            // A Baidu map init failure is caught so the rest of main-process startup still runs.
            try {
                SDKInitializer.setAgreePrivacy(this, false)
                SDKInitializer.initialize(this)
                OverlayUtil.setOverlayUpgrade(false)
            } catch (e: BaiduMapSDKException) {
                e.message
            }
            AppDatabase.getInstance(this) // warm up the database instance
            LantaRenHelper.registerRoomEvents()
            AppLogger.init(this)
            // Only the main process registers the activity callbacks, so fragment tracking and the
            // in-app navigation flag exist only there.
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
            // Full SDK initialization once privacy has been agreed
            if (MmkvManager.getBoolean("app_privacy_agree", false)) {
                Analytics.init(this, true)
                SdkInitializer.preInit(this)
                SdkInitializer.init(this)
            }else{
                // Without stored consent only the pre-init steps run.
                Analytics.preInit(this, this.isDebugMode(), true)
                SdkInitializer.preInit(this)
            }
        }
    }

    /** 判断是否系统设置页面 */
    fun isSettingsActivity(context: Context) : Boolean{
        // Checks the activity's own package name, so only an activity from one of these two
        // packages matches.
        if (context !is Activity) return false
        return context.packageName == "com.android.settings" ||
                context.packageName == "com.google.android.settings"
    }

    /** 判断是否应用主进程 */
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If runningAppProcesses is null or lacks this pid, the name is null and the result is
        // false.
        val processName = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return context.packageName == processName
    }
}
