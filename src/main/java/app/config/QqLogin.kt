/*
 * Connects the app to QQ through the Tencent SDK as one ThirdPartyPlatform. init must run first,
 * because login, sharing and isInit all go through the nullable tencent field and quietly do
 * nothing while it is null. sendAuthRequest starts a login whose result reaches userListener.
 * onActivityResult forwards the matching result to the SDK, which reports it to uiListener. When
 * either listener gets a JSON result, it posts the access_token value to the "key_login" Bus
 * channel as a pair tagged "QQ_OPENID". The activity field is shared state: init and
 * sendAuthRequest set it, close clears it, and userListener reads it to show toasts and to pick
 * how to emit.
 */
package app.config

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.media.Logger
import app.push2.ThirdPartyPlatform
import app.push2.showToast
import com.melrinix.command.utils.Bus
import kotlinx.coroutines.launch
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

class QqLogin : ThirdPartyPlatform {
    /**
     * Stays null until init runs; every call made through this field uses a safe call, so that
     * call is skipped while the field is null.
     */
    private var tencent: Tencent? = null
    /**
     * Kept so userListener can reach an activity after login returns; once close nulls it, later
     * login callbacks show no toast and emit nothing.
     */
    private var activity: Activity? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.instance.debug("onActivityResult requestCode = $requestCode; resultCode = $resultCode; data = ${data?.toString()}")
        // Only results with request code 11101 are passed to Tencent.onActivityResultData, which reports to uiListener.
        // Every other code is ignored here.
        if (requestCode == 11101) {
            val extras = data?.extras
            Logger.instance.debug("onActivityResult extras = $extras")
            // the token itself is not written to the log
            Logger.instance.debug("onActivityResult access_token = ${data?.getStringExtra("access_token")?.let { "***" }}")
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        }
    }

    /**
     * Text sharing is not handled by this platform, so false comes back for any input.
     */
    override fun shareText(text: String): Boolean {
        return false
    }

    override fun getThirdPartLogo(): Int {
        return R.drawable.logo
    }

    override fun getThirdPartName(): String {
        return "QQ"
    }

    override fun init(activity: Activity) {
        // The file provider authority comes from the package name, e.g. a package com.example
        // gives com.example.fileprovider.
        tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            activity.applicationContext,
            "${activity.packageName}.fileprovider"
        )
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        this.activity = activity
    }

    override fun isInit(): Boolean {
        // False before init, and false whenever isReady() is not true.
        return tencent?.isReady() == true
    }

    override fun sendAuthRequest(activity: Activity): Boolean {
        // Login starts only when isSessionValid() returns false. If init was never called, tencent is null and
        // nothing starts, yet true is still returned.
        if (tencent?.isSessionValid() == false) {
            Logger.instance.println("sendAuthRequest start login")
            this.activity = activity
            tencent?.login(activity, "get_simple_userinfo,add_topic", userListener, true)
        }
        return true
    }

    /**
     * Nothing to refresh for this platform, so the call has no effect.
     */
    override fun update(activity: Activity) {
    }

    override fun close(activity: Activity) {
        this.activity = null
    }

    override fun getThirdPartCode(): String {
        return "qq"
    }

    /**
     * Login callback handed to login in sendAuthRequest; it only reports errors or emits results
     * while activity is set.
     */
    private val userListener = object : IUiListener {
        override fun onError(result: UiError?) {
            Logger.instance.println("onError = ${result?.errorMessage}")
            activity?.showToast("QQ登录失败")
        }

        override fun onWarning(warning: Int) {
            Logger.instance.println("onWarning = $warning")
        }

        override fun onComplete(`object`: Any?) {
            // the login result carries the access token, so only its presence is logged
            Logger.instance.println("sendAuthRequest onComplete = ${`object`?.let { "***" }}; ${`object`?.javaClass}")
            try {
                (`object` as? JSONObject)?.let {
                    // With no activity held, before init or after close, the login result is
                    // dropped without an emit.
                    activity?.apply {
                        // An AppCompatActivity offers a lifecycleScope, so the suspending emit
                        // runs in a coroutine tied to that activity; any other activity uses the
                        // plain emit instead.
                        if (this is AppCompatActivity) {
                            lifecycleScope.launch {
                                Bus.with<Pair<String, String>>("key_login").suspendEmit(
                                    "QQ_OPENID" to it.optString("access_token")
                                )
                            }
                        } else {
                            Bus.with<Pair<String, String>>("key_login").emit(
                                "QQ_OPENID" to it.optString("access_token")
                            )
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }

        override fun onCancel() {
            Logger.instance.println("onCancel")
        }
    }

    /**
     * Receives the results that onActivityResult forwards to the SDK.
     */
    private val uiListener: IUiListener = UiListener()

    fun shareWebPage(
        activity: Activity,
        url: String,
        title: String,
        description: String,
        thumbnail: Bitmap?,
        showDialog: Boolean = true,
        imageUrl: String? = null,
    ) {
        // The title, summary and trimmed target URL are always set, while imageUrl is added only
        // when it is non-empty. For example, a target of " page " is stored as "page".
        Bundle().also { ext ->
            ext.putInt("req_type", 1)
            ext.putString("title", title)
            ext.putString("summary", description)
            ext.putString("targetUrl", url.trim())
            if (!imageUrl.isNullOrEmpty()) {
                // 网络图
                ext.putString("imageUrl", imageUrl)
            }
            ext.putString("appName", "ExampleApp")
            ext.putInt("cflag", 2)
            // Skipped if init has not run; the share outcome is only logged by LoggingListener, so
            // the caller gets nothing back.
            tencent?.shareToQQ(activity, ext, LoggingListener())
        }
    }
}
