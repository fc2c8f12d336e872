/*
 * Shows a web page in a full-screen dialog and gives that page a JavaScript bridge back into the
 * app. onCreate restores the three constructor values, and onCreateView inflates the binding.
 * onViewCreated sets up the WebView, builds the URL with session query parameters, registers
 * JsObject as "AndroidRoute" and loads the page. onStart sizes the window and draws it edge to
 * edge. Page calls then run through JsObject to navigate, close the dialog, add or check friends,
 * or open a share dialog. onDestroyView unregisters the bridge and destroys the WebView.
 */
package app.mahjong.share

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.core.AppConfig
import app.core.AuthSession
import app.auth.AppResources
import app.auth.NavigationHelper
import app.media.Logger
import app.push2.Resources2
import app.push2.showFragmentToastRes
import app.garratia.LantaRenHelper
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.DeviceUtils
import com.melrinix.voicecall.databinding.DialogMahjongWebBinding
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import ui.dialog2.FriendAddDialog

/**
 * webUrl is a path joined onto baseUrl when prefixBaseUrl is true, and a full URL otherwise. The
 * fields are vars so that onCreate can overwrite them from saved state.
 */
class MahjongWebDialog(
    private var webUrl: String = "",
    private var transparent: Boolean = false,
    var prefixBaseUrl: Boolean = true,
) : DialogFragment() {
    /**
     * Set in onCreateView and then used by onViewCreated, onDestroyView and the bridge callbacks.
     * Reading it before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogMahjongWebBinding
    /**
     * Holds the navigation coroutine started most recently by openPage, and each call replaces it.
     */
    private var openJob: Job? = null

    private fun initWindow() {

    }

    private class MahjongWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // 查询参数中带有 token，不写入日志
            Logger.println(message = "onPageStarted url = ${url?.substringBefore('?')}")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Cancelling makes the WebView stop the load for any certificate error, so such pages
         * never show.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        /**
         * Logs the full URL and keeps the default result, which lets the WebView itself load the
         * link.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Logger.println(message = "shouldOverrideUrlLoading url = ${request?.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private class MahjongChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Picked once, when the dialog is constructed, from the debug flag.
     */
    private val baseUrl: String =
        if (AppConfig.isDebugMode) "https://api.app.example:30029"
        else "https://h5.app.example"

    private val chromeClient = MahjongChromeClient()
    private val webClient = MahjongWebViewClient()

    /**
     * These keys must match the ones read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("webUrl", webUrl)
        outState.putBoolean("transparent", transparent)
        outState.putBoolean("prefixBaseUrl", prefixBaseUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme comes from the resource. It is set
        // before the dialog is created.
        setStyle(0, AppResources.StyleRes.web_dialog_style)
        super.onCreate(savedInstanceState)
        // A restored dialog is made with the no-argument constructor and takes its values back here.
        savedInstanceState?.let {
            // The defaults keep the current value when a key is absent.
            webUrl = it.getString("webUrl", webUrl)
            transparent = it.getBoolean("transparent", transparent)
            prefixBaseUrl = it.getBoolean("prefixBaseUrl", prefixBaseUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the size comes from the window layout set in onStart.
        binding = DialogMahjongWebBinding.inflate(inflater)
        initWindow()
        return binding.root
    }

    /**
     * Runs before super while binding is still valid, so the page can no longer call into this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        binding.webView.removeJavascriptInterface("AndroidRoute")
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.let {
            // Done in onStart because the dialog window exists by then. MATCH_PARENT in both
            // directions fills the screen.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Lets the content draw behind the status and navigation bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            // 系统状态栏
            it.statusBarColor =
                if (transparent) Color.TRANSPARENT else Color.TRANSPARENT
            // 系统导航栏
            it.navigationBarColor = Color.TRANSPARENT
            // The contrast-enforcement flags exist only from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.isStatusBarContrastEnforced = false
                it.isNavigationBarContrastEnforced = false
                val insetsController = WindowInsetsControllerCompat(it, it.decorView)
                // 状态栏字体颜色改变
                insetsController.isAppearanceLightStatusBars =
                    if (transparent) true else true
                // 导航栏图标颜色改变
                insetsController.isAppearanceLightNavigationBars =
                    if (transparent) true else true
            }

            // 适配刘海屏，全面屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists from API 30. Older versions use
                // SHORT_EDGES, which extends into cutouts only along the short edges.
                it.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            } else {
                it.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When true, the web view and container both get the color resource. Otherwise the web
        // view is transparent and the container's own background shows through.
        if (transparent) {
            binding.webView.setBackgroundResource(Resources2.Color2.web_dialog_background)
            binding.containerLayout.setBackgroundResource(Resources2.Color2.web_dialog_background)
        } else {
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
        }

        // ========================== WebSettings ==========================
        val webSettings = binding.webView.settings
        // Expired cache entries are still used, so a changed page can show old content until the
        // cache is cleared.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存的内容
        // The bridge methods can only be called from page scripts when JavaScript is on.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true //支持网页较宽
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式

        // ========================== WebChromeClient ==========================
        binding.webView.webChromeClient = chromeClient
        // ========================== WebViewClient ==========================
        binding.webView.webViewClient = webClient

        // For example, with prefixBaseUrl true and webUrl "/room", the result is baseUrl followed
        // by "/room". The strings are joined as they are, so webUrl has to supply the leading
        // slash.
        uri = if (prefixBaseUrl) {
            Uri.parse("${baseUrl}${webUrl}")
        } else {
            Uri.parse(webUrl)
        }

        // buildUpon keeps any query already in webUrl and appends these parameters after it.
        val builder = uri.buildUpon()
        // With no token, the parameter is still sent, with an empty value.
        builder?.appendQueryParameter("token", AuthSession.getAuthToken() ?: "")
        builder?.appendQueryParameter("timestamp", System.currentTimeMillis().toString())
        builder?.appendQueryParameter("deviceId", DeviceUtils.INSTANCE.androidId)
        builder?.appendQueryParameter("x-app-version", BaseApplication.getInstance().channelName)
        builder?.appendQueryParameter("x-app-channel", BaseApplication.getInstance().appKey)

        // ========================== JavaScriptInterface ==========================
        binding.webView.addJavascriptInterface(JsObject(), "AndroidRoute")
        // appendQueryParameter has percent-encoded each value, and build() turns the builder into
        // the final string here.
        binding.webView.loadUrl(builder?.build().toString())
    }

    /**
     * Assigned only in onViewCreated.
     */
    private lateinit var uri: Uri

    // 方法名要和 js 中调用的函数名一致
    inner class JsObject {

        /**
         * 打开指定路由
         */
        @JavascriptInterface
        fun openPage(page: String) {
            // Methods marked @JavascriptInterface run on a WebView background thread, so
            // navigation is moved to Main. Through GlobalScope it still runs if the dialog is
            // dismissed meanwhile.
            openJob = GlobalScope.launch(Dispatchers.Main) {
                // A route that does not resolve ends the call silently. So does a missing nav
                // controller on the next line.
                val navRequest: NavDeepLinkRequest = NavigationHelper.resolveActionRoute(page.toUri())
                    ?: return@launch
                val navController = LantaRenHelper.getNavController() ?: return@launch
                val navOptions: NavOptions = NavOptions.Builder()
                    .setEnterAnim(Resources2.AttrRes.nav_enter)
                    .setExitAnim(Resources2.AttrRes.nav_exit)
                    .setPopEnterAnim(Resources2.AttrRes.nav_pop_enter)
                    .setPopExitAnim(Resources2.AttrRes.nav_pop_exit)
                    .build()
                // Navigates with the enter, exit and pop animations built just above.
                navController.navigate(navRequest, navOptions)
            }
        }

        @JavascriptInterface
        fun popBackStack(text: String) {
            // The argument is ignored. Dismissing removes the view, which triggers the WebView
            // teardown in onDestroyView.
            dismiss()
        }

        // 添加好友
        @JavascriptInterface
        fun addFriend(text: String) {
            // The text pre-fills the add-friend dialog, and its confirm callback passes content
            // and source on. It is shown in childFragmentManager, so it belongs to this dialog.
            FriendAddDialog(text) { content, source ->
                addFriendInternal(content, source)
            }.show(childFragmentManager, "addFriend-web")
        }

        private fun addFriendInternal(content: String, source: String) {
            // The failure value is converted with toInt before the failure toast is shown.
            IMHelper.addFriend(
                content, source, success = {
                    notifyAddFriendSuccess()
                }, failed = {
                    notifyAddFriendFailed(it.toInt())
                })
        }

        private fun notifyAddFriendSuccess() {
            showFragmentToastRes(AppResources.StringRes.add_friend_success)
        }

        private fun notifyAddFriendFailed(code: Int) {
            showFragmentToastRes(AppResources.StringRes.add_friend_failed)
        }

        // 查看好友
        @JavascriptInterface
        fun checkFriend(ids: String) {
            // Parses a JSON array string, so '["a",2]' gives ["a","2"] because getString converts
            // numbers. Malformed or non-array input yields null, and nothing further happens.
            val userIds: List<String>? = runCatching {
                val array = JSONArray(ids)
                val result = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    result.add(array.getString(i))
                }
                result
            }.getOrNull()

            userIds?.let {
                Logger.debug("ids -------------------> $it")
                IMHelper.checkMyFriendByIds(it, success = {
                    callCheckFriendResult(it)
                }, failed = {
                    ignoreCheckFailure(it.toInt())
                })
            }
        }

        private fun callCheckFriendResult(map: Map<String, Boolean>) {
            // Uses the fragment's lifecycleScope on Main, because WebView calls need the UI thread
            // and should stop once the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                Logger.debug("map -------------------> $map")
                try {
                    // Builds the JSON object by hand. For example, {u1=true, u2=false} becomes
                    // {"u1":true,"u2":false}.
                    val json = map.entries.joinToString(prefix = "{", postfix = "}") { (k, v) ->
                        "\"$k\":$v"
                    }
                    Logger.debug("json -------------------> $json")
                    // The page function receives the JSON as a single-quoted string and has to
                    // parse it itself.
                    binding.webView.loadUrl("javascript:toWebCheckFriend('$json')")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun ignoreCheckFailure(code: Int) {
        }

        /**
         * 分享
         */
        @JavascriptInterface
        fun openShareDialog(shareType: String) {
            // Opens the share dialog with an empty rank and the current user id, or an empty id
            // when there is none.
            MahjongRoomShareDialog(
                rank = "",
                userId = AppConfig.getCurrentUserId() ?: "",
                shareType = shareType
            ).show(childFragmentManager, "MahjongRoomShareDialog_asdada")
        }
    }
}
