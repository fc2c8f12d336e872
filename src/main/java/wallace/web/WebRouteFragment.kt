/*
 * Shows a web page for a WebRoute and connects it to native features. The route's URL gets session
 * query parameters when privacy consent is stored and the host is an app host, then loads in a
 * WebView with a JavaScript interface registered as AndroidRoute. The view model's events and
 * stateFlow are collected while the view is at least STARTED. They become dialogs, permission
 * requests, navigation, or javascript: calls back into the page. Room results chain through the
 * view model (random match, create, join check) until a LantaRenRoute is navigated to. The chooser
 * and permission launchers keep filePathCallback and pendingPermission until their results arrive.
 */
package wallace.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.DeviceUtils
import com.melrinix.model.data.CheckJoinRoom
import com.melrinix.model.data.EncryptIdentityData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.im.IMWebData
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.WebRoute
import com.garvidor.netease_im.IMHelper
import com.garvidor.web.JSCustomObjects
import com.garvidor.web.databinding.FragmentWebRouteBinding
import app.core.AppConfig
import app.core.AuthSession
import app.auth.NavigationHelper
import app.gift.display.PermissionHelper
import app.gift.display.RoomDelegate
import app.media.Logger
import app.media.MmkvManager
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.push2.showToast
import app.push2.showToastRes
import app.result.RoomAction
import app.list.BaseVDFragment
import app.ui.adapter.ShareType
import app.unity.bridge.UnityBridge
import dialog.CustomPasswordInputDialog
import ui.dialog2.FriendAddDialog
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import ui.dialog2.PayDialog
import ui.dialog2.PermissionExplainDialog
import ui.dialog2.RechargeDialog
import share.dialog.Share2Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The binding inflater and view model class go to BaseVDFragment, which supplies binding,
 * viewModel, navController and the progress dialog helpers used below.
 */
class WebRouteFragment :
    BaseVDFragment<FragmentWebRouteBinding, WebRouteViewModel>(
        FragmentWebRouteBinding::inflate,
        WebRouteViewModel::class
    ) {
    /**
     * Its single result goes to onPermissionResult, which uses pendingPermission to know which
     * permission the result belongs to.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Launches the chooser intent built in onShowFileChooser, and its result is delivered to
     * onFileChooserResult.
     */
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the WebView's chooser callback between onShowFileChooser and onFileChooserResult. Each
     * place that ends a request answers it with URIs or null and then clears it, so the page isn't
     * left waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set only when a system permission request is launched, and not cleared after a result, so it
     * holds the last requested permission.
     */
    var pendingPermission: String? = null
    /**
     * Tracks the one explanation dialog on screen: showPermissionDialog creates a dialog only
     * while this is null, and dismissPermissionDialog resets it.
     */
    private var permissionDialog: PermissionExplainDialog? = null
    /**
     * Created in onViewCreated and registered under AndroidRoute; onDestroyView removes that name
     * again.
     */
    private lateinit var jsBridge: JSCustomObjects
    // The host of the page the route opens: the bridge answers a page there or on the app's hosts only
    private var routeHost: String? = null
    /**
     * Written in onPageStarted and read through the lambda given to JSCustomObjects. Volatile
     * makes the latest write visible to reads from other threads, such as the WebView's
     * JavaScript-interface thread. It starts true so the first page works before onPageStarted
     * runs.
     */
    @Volatile
    private var bridgeAllowed = true


    /**
     * Steps run before super.onDestroyView() because each needs binding. The pending chooser
     * callback is answered with null, the AndroidRoute interface is removed, and then the WebView
     * is destroyed.
     */
    override fun onDestroyView() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        binding.webView.removeJavascriptInterface("AndroidRoute")
        binding.webView.destroy()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The route's url is the page to load, and its host also becomes routeHost.
        val webRoute = getRoute<WebRoute>()

        // 通知 Unity 加载默认场景
        lifecycleScope.launch {
            UnityBridge.sendMessage(
                "EmbedCommunicationObj",
                "LoadScene",
                """{"sceneName":"DefaultScene"}""".trimIndent()
            )
        }
        // 15 dp converted to pixels once and added to the top system-bar inset. For example, at 3x
        // density this gives 45 px, so with a 24 px status bar each top margin below becomes 69
        // px.
        val contentPadding = 15.dpToPx(requireActivity())
        // 给根布局设置 WindowInsets 监听器
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The params are read, changed and assigned back, because assigning layoutParams makes
            // the view lay out again.
            val backParams = binding.ivWebBack.layoutParams as ConstraintLayout.LayoutParams
            backParams.topMargin = systemBars.top + contentPadding
            binding.ivWebBack.layoutParams = backParams
            val back2Params = binding.ivWebBack2.layoutParams as ConstraintLayout.LayoutParams
            back2Params.topMargin = systemBars.top + contentPadding
            binding.ivWebBack2.layoutParams = back2Params
            val topBarParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
            topBarParams.topMargin = contentPadding + systemBars.top
            binding.topBar.layoutParams = topBarParams
            // Only the bottom gets the system-bar inset as padding, since the top is covered by
            // the margins above. The insets are returned unconsumed so child views still receive
            // them.
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }
        // Both back buttons step back in WebView history first and leave the fragment only when
        // there is no history; ivShare is wired to onCloseButtonClick, which pops the fragment at
        // once.
        binding.ivWebBack.setOnClickListener(View.OnClickListener {
            onBackButtonClick(it)
        })
        binding.ivWebBack2.setOnClickListener(View.OnClickListener {
            onToolbarBackClick(it)
        })
        binding.ivShare.setOnClickListener(View.OnClickListener {
            onCloseButtonClick(it)
        })
        // Registered here, before the event collectors below start, so any request coming from the
        // page finds the launchers set.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                onPermissionResult(isGranted)
            }

        fileChooserLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onFileChooserResult(result)
            }


        val url = webRoute.url
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is expired and uses the
        // network only when nothing is cached.
        val webSettings: WebSettings = binding.webView.settings
        //缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // JavaScript must be on for the AndroidRoute interface and for the javascript: URLs this
        // fragment loads to send results back to the page.
        webSettings.javaScriptEnabled = true
        // Wide viewport with overview mode lays out the page at its viewport width and zooms out
        // to fit. Pinch zoom is allowed, while the on-screen zoom buttons stay hidden.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Both clients are set before loadUrl so the first page's onPageStarted, progress and
        // title are seen.
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webViewClient
        // Taken from the route URL before query parameters are added, which don't change the host,
        // so onPageStarted compares later pages with the same host as the first one.
        routeHost = url.toUri().host
        // The lambda reads bridgeAllowed each time it is called instead of copying it now, so
        // later navigation changes what the same bridge object sees.
        jsBridge = JSCustomObjects(viewModel) { bridgeAllowed }
        // Added before loadUrl because an interface added later shows up to the page only after
        // the next load.
        binding.webView.addJavascriptInterface(
            jsBridge,
            "AndroidRoute"
        )

        val uri = url.toUri()
        val builder = uri.buildUpon()
        // Adds the parameters only with stored consent and an exact app host match. Other URLs
        // load unchanged, and a null token is sent as an empty value. For example, an h5Host URL
        // ending in ?a=1 gets token, timestamp and deviceId appended, followed by the two x-app
        // parameters, each encoded by appendQueryParameter.
        if (MmkvManager.getBoolean("app_privacy_agree", false) && isAppHost(uri.host)) {
            builder.appendQueryParameter("token", AuthSession.getAuthToken() ?: "")
            builder.appendQueryParameter("timestamp", System.currentTimeMillis().toString())
            builder.appendQueryParameter("deviceId", DeviceUtils.INSTANCE.getAndroidId())
            builder.appendQueryParameter(
                "x-app-version", BaseApplication.getInstance().channelName
            )
            builder.appendQueryParameter("x-app-channel", BaseApplication.getInstance().appKey)
        }
        // Sets toolbar visibility for the first URL right away; onPageStarted only updates it once
        // loading begins.
        updateWebBackVisibility(uri)
        binding.webView.loadUrl(builder.build().toString())
        // Both collectors run only while the view is at least STARTED and are cancelled when it
        // drops below. They restart on each return to STARTED, so handlers don't touch views while
        // the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event maps to one method of this fragment, and every handler touches views
                // or the WebView, whose methods must run on the UI thread.
                launch(Dispatchers.Main) {
                    viewModel.events.collect { event ->
                        when (event) {
                            is WebRouteEvent.ResultEvent -> handleShareState(event.result)
                            is WebRouteEvent.PermissionRequest -> requestPermission(event.permission)
                            is WebRouteEvent.OpenRechargeDialog -> showRechargeSheet()
                            is WebRouteEvent.AddFriend -> {
                                showAddFriendDialog(event.friendId)
                            }
                            is WebRouteEvent.CheckFriend -> {
                                checkFriendInWeb(event.friendId)
                            }
                            is WebRouteEvent.OpenPayDialog -> {
                                showRechargeDialogWithAmount(event.amount, event.productId)
                            }

                            // PopBackStack is an object, so it is matched by equality rather than
                            // by an is check.
                            WebRouteEvent.PopBackStack -> popBackStack()
                            is WebRouteEvent.OpenPage -> handleDeepLink(event.url)
                        }
                    }
                }
                // Only the three RoomAction results below are handled, and other states are
                // ignored. The handlers can call the view model again. For example, a random-match
                // error can call createRoom, whose result comes back here as CreateRoom.
                launch {
                    viewModel.stateFlow.collect { state ->
                        when (state) {
                            is RoomAction.RandomLantaRen -> {
                                handleLantaRenState(
                                    state.result,
                                    state.roomType
                                )
                            }
                            is RoomAction.CreateRoom -> {
                                handleCreateRoomState(
                                    state.result
                                )
                            }
                            is RoomAction.CheckJoinRoomResult -> {
                                handleJoinRoomState(
                                    state.result,
                                    state.lantaRenData
                                )
                            }
                            else -> {
                                //noop
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the progress bar and title and handles web permission requests and file choosing for
     * the WebView.
     */
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A progress of 0 hides the bar. onPageStarted shows it again and onPageFinished hides
            // it, so positive values only move the bar.
            if (newProgress > 0) {
                binding.pbProgress.progress = newProgress
            } else {
                binding.pbProgress.isVisible = false
            }
        }

        // Every requested resource is logged before the null check. Resources are granted all at
        // once only when the origin's host is one of the app hosts. A page on routeHost that isn't
        // an app host is denied.
        override fun onPermissionRequest(request: PermissionRequest?) {
            Logger.instance.error("onPermissionRequest ---------------------------- ")
            request?.resources?.forEach {
                Logger.instance.error("onPermissionRequest ---------------------------- $it")
            }
            if (request == null) return
            if (isAppHost(request.origin?.host)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Shown in tvWebTitle2, which updateWebBackVisibility hides on app hosts.
            binding.tvWebTitle2.text = title
        }

        // An earlier pending callback is answered with null before the new one is stored, so the
        // earlier request is not left unanswered.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // 文件选择
            this@WebRouteFragment.filePathCallback?.onReceiveValue(null)
            this@WebRouteFragment.filePathCallback = filePathCallback

            // createIntent builds an intent from the page's accept types. If it throws or the
            // params are null, a GET_CONTENT intent for any openable type is used instead.
            val intent = try {
                fileChooserParams?.createIntent()
            } catch (e: Exception) {
                null
            } ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }

            // Returning true tells the WebView the callback will be answered later in
            // onFileChooserResult. If launching throws, the stored callback is dropped and false
            // is returned, so the WebView handles the request itself.
            return try {
                fileChooserLauncher.launch(Intent.createChooser(intent, "选择文件"))
                true
            } catch (e: Exception) {
                this@WebRouteFragment.filePathCallback = null
                false
            }
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.pbProgress.isVisible = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // 不记录查询参数，其中含有登录令牌
            Logger.instance.println("onPageStarted url = ${url?.substringBefore('?')}")
            binding.pbProgress.isVisible = true
            // A null or empty URL leaves the toolbar and bridgeAllowed unchanged. Otherwise
            // bridgeAllowed becomes true only when the host equals routeHost or is an app host.
            // For example, following a link from routeHost to another host turns it false until
            // such a page starts again.
            url?.takeIf { it.isNotEmpty() }?.toUri()?.let { uri ->
                updateWebBackVisibility(uri)
                bridgeAllowed = uri.host == routeHost || isAppHost(uri.host)
            }
        }

        // This runs for any failed resource, not only the main page. It shows ivWebBack unless
        // ivWebBack2 is already visible, so the page has a way back.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (binding.ivWebBack2.visibility != View.VISIBLE) {
                binding.ivWebBack.isVisible = true
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书错误时拒绝加载
            handler?.cancel()
        }

        // Logs the requested URL, and super returns false, so the WebView loads every URL itself.
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            Logger.instance.println("shouldOverrideUrlLoading url = ${request?.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }
    }


    /**
     * Steps back in WebView history when it can; with no history, it leaves the fragment.
     */
    private fun onBackButtonClick(view: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            popBackStack()
        }
    }

    private fun onToolbarBackClick(view: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            popBackStack()
        }
    }

    private fun onCloseButtonClick(view: View) {
        popBackStack()
    }

    /**
     * Closes the explanation dialog and tells the page the outcome. On a grant, it reports the
     * guide event matching pendingPermission; other permissions report nothing.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        dismissPermissionDialog()
        notifyPermissionResult(isGranted)
        if (isGranted) {
            when (pendingPermission) {
                android.Manifest.permission.RECORD_AUDIO -> {
                    viewModel.onReportUserGuide("party_mic_perm")
                }

                Manifest.permission.POST_NOTIFICATIONS -> {
                    viewModel.onReportUserGuide("friend_notify")
                }
            }
        }
    }

    /**
     * A canceled result sends null. Multiple picks come in clipData, which takes precedence over
     * the single data URI. For example, picking three files gives an array of three URIs, one file
     * without clipData gives a one-element array, and nothing picked gives null.
     */
    private fun onFileChooserResult(result: ActivityResult) {
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        val clip = data?.clipData
        val results = when {
            clip != null -> Array(clip.itemCount) { index -> clip.getItemAt(index).uri }
            data?.data != null -> arrayOf(data.data!!)
            else -> null
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * A missing roomId is sent as an empty string. The answer comes back on stateFlow as
     * CheckJoinRoomResult, carrying the same lantaRenData.
     */
    private fun joinLantaRen(lantaRenData: LantaRenData, roomPassword: String?) {
        val roomId = lantaRenData.roomId ?: ""
        viewModel.checkJoinRoom(roomId, roomPassword, lantaRenData)
    }

    /**
     * The dialog returns an id and a type, which are passed to IMHelper.addFriend. Its success and
     * failure lambdas only show a toast.
     */
    fun showAddFriendDialog(friendId: String) {
        FriendAddDialog(friendId) { id, type ->
            IMHelper.addFriend(id, type, {
                showFragmentToastRes(R.string.add_friend_send)
            }) {
                showFragmentToastRes(R.string.add_friend_error)
            }
        }.show(childFragmentManager, "addFriend-web")
    }

    /**
     * Loading shows nothing here, unlike the other room handlers. Error code 2000005 marks the
     * data locked and reopens it, so openLantaRen asks for a password unless the user owns the
     * room or RoomDelegate reports it as joined. Code 2000020 starts the identity dialogs, which
     * end in a join without a password. On success, RoomDelegate.leaveRoom is called with the room
     * id before navigating, and a null roomId there makes !! throw.
     */
    private fun handleJoinRoomState(
        state: Result<CheckJoinRoom>,
        lantaRenData: LantaRenData
    ) {
        when (state) {
            is Result.Loading -> {
            }
            is Result.Error -> {
                dismissDialog()
                // The progress dialog above is closed even when the fragment isn't visible; only
                // the toast and follow-up steps are skipped.
                if (!isVisible) return
                requireActivity().showToast(state.error)
                if (state.errorCode == 2000005) {
                    lantaRenData.locked = true
                    openLantaRen(lantaRenData)
                } else if (state.errorCode == 2000020) {
                    IdentityVerifyDialog {
                        onIdentityAuthResult(lantaRenData, it)
                    }.show(childFragmentManager, "IdentityAuthDialog")
                }

            }
            is Result.Success -> {
                dismissDialog()
                RoomDelegate.instance.leaveRoom(lantaRenData.roomId ?: "")
                navController.navigate(
                    LantaRenRoute(
                        roomId = lantaRenData.roomId!!,
                        templateId = lantaRenData.templateId ?: ""
                    )
                )
            }
        }
    }

    /**
     * runCatching ignores failures from showing the dialog, for example the IllegalStateException
     * thrown once the fragment manager has saved its state.
     */
    private fun onIdentityAuthResult(lantaRenData: LantaRenData, identityData: EncryptIdentityData) {
        runCatching {
            IdentityAuthDialog {
                onIdentityAuthOk(lantaRenData)
            }.show(childFragmentManager, "IdentityAuthOkDialog")
        }
    }

    /**
     * Retries the join check with no password.
     */
    private fun onIdentityAuthOk(lantaRenData: LantaRenData) {
        joinLantaRen(lantaRenData, null)
    }


    /**
     * Returns early when not visible. Otherwise it asks the view model for random room info with
     * vip set to true and the given room type; the result returns as RoomAction.RandomLantaRen.
     */
    private fun showRechargeDialog(roomType: String = "CARDGAME") {
        if (!isVisible) return
        viewModel.onRandomRoomInfo(true, roomType)
    }

    /**
     * The Boolean is placed inside quotes, so the page receives the text 'true', 'false' or 'null'
     * rather than a boolean.
     */
    fun notifyPermissionResult(isGranted: Boolean?) {
        binding.webView.loadUrl("javascript:toWebPermissionResult('$isGranted')")
    }

    /**
     * For example, the id ab"c is passed as "ab\"c", so a quote in the id can't end the argument
     * early.
     */
    fun checkFriendInWeb(friendId: String) {
        // 转义后作为 JS 字符串传入
        binding.webView.loadUrl("javascript:toWebCheckFriend(${JSONObject.quote(friendId)})")
    }

    /**
     * Only URIs with the expected custom scheme and host are handled; others return silently. Two
     * paths open permission-checked flows. Every other path goes through
     * NavigationHelper.resolveActionRoute and is navigated with the shared animations, and a null
     * route does nothing. Any exception is printed and swallowed.
     */
    fun handleDeepLink(url: String) {
        try {
            val uri = url.toUri()
            if (uri.scheme != "calnozo" || uri.host != "api.app.example") {
                return
            }
            val path = uri.path
            when (path) {
                "/voice_room_random_game_click" -> {
                    // Without a roomGamePlay parameter nothing happens, and the path still returns
                    // before route resolution.
                    uri.getQueryParameter("roomGamePlay")?.let { showGamePlayDialogUnused(it) }
                    return
                }

                "/voice_room_random_part_click" -> {
                    showRandomPartDialog()
                    return
                }


            }
            NavigationHelper.resolveActionRoute(uri)?.let {
                navController.navigate(
                    it,
                    NavOptions.Builder()
                        .setEnterAnim(Resources2.Attr.enterAnim)
                        .setExitAnim(Resources2.Attr.exitAnim)
                        .setPopEnterAnim(Resources2.Attr.popEnterAnim)
                        .setPopExitAnim(Resources2.Attr.popExitAnim)
                        .build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early when not visible. Success, refuse and single close the explanation dialog;
     * success also requests a vip random room of this type. Prohibit instead shows the voice
     * explanation dialog.
     */
    fun showGamePlayDialogUnused(roomType: String) {
        if (!isVisible) return
        PermissionHelper.checkPermissionsWithTips(
            act = requireActivity(),
            tips = resources.getText(R.string.add_friend_check_web_perm).toString(),
            permissions = PermissionHelper.commonPermissions,
            success = {
                dismissPermissionDialog()
                showRechargeDialog(roomType)
            },
            refuse = {
                dismissPermissionDialog()
                showFragmentToast(this, resources.getText(R.string.add_friend_check_web_perm).toString())
            },
            single = {
                dismissPermissionDialog()
            },
            prohibit = {
                showPermissionDialog(R.string.set_voice_title,
                    R.string.add_friend_check_web_perm)
            }
        )
    }

    /**
     * Same permission flow as showGamePlayDialogUnused, but with no visibility check. On success
     * it requests a non-vip random room with an empty roomGamePlay.
     */
    fun showRandomPartDialog() {
        PermissionHelper.checkPermissionsWithTips(
            act = requireActivity(),
            tips = resources.getText(R.string.add_friend_check_web_perm).toString(),
            permissions = PermissionHelper.commonPermissions,
            success = {
                dismissPermissionDialog()
                viewModel.onRandomRoomInfo(vip = false, roomGamePlay = "")
            },
            refuse = {
                dismissPermissionDialog()
                showFragmentToast(this, resources.getText(R.string.add_friend_check_web_perm).toString())
            },
            single = {
                dismissPermissionDialog()
            },
            prohibit = {
                showPermissionDialog(R.string.set_voice_title,
                    R.string.add_friend_check_web_perm)
            }
        )
    }

    /**
     * Loading shows the progress dialog. Error code 2000001 falls back to creating a room of the
     * same roomType, and other errors are shown as a toast. Success goes to openLantaRen.
     */
    private fun handleLantaRenState(
        state: Result<LantaRenData>,
        roomType: String,
    ) {
        when (state) {
            is Result.Error -> {
                dismissDialog()
                if (!isVisible) return
                if (state.errorCode == 2000001) {
                    createLantaRen(roomType)
                } else {
                    showFragmentToast(this@WebRouteFragment, state.error)
                }
            }
            is Result.Loading -> {
                showDialog()
            }
            is Result.Success -> {
                dismissDialog()
                openLantaRen(state.result)
            }
        }
    }

    /**
     * Branches are checked in order. Null does nothing. A room that RoomDelegate reports as joined
     * is left and opened directly, with no join check. A locked room owned by someone else asks
     * for a password. Anything else checks the join with no password, so a locked room owned by
     * the current user goes straight to joinLantaRen(data, null).
     */
    private fun openLantaRen(lantaRenData: LantaRenData?) {
        when {
            lantaRenData == null -> {
            }
            RoomDelegate.instance.isInRoom(lantaRenData.roomId ?: "") -> {
                RoomDelegate.instance.leaveRoom(lantaRenData.roomId ?: "")
                navController.navigate(
                    LantaRenRoute(
                        roomId = lantaRenData.roomId!!,
                        templateId = lantaRenData.templateId ?: ""
                    )
                )
            }
            lantaRenData.locked && lantaRenData.owner?.userId != AppConfig.currentUserId -> {
                // The confirm lambda passes the entered password to joinLantaRen, and the last
                // lambda does nothing.
                CustomPasswordInputDialog(
                    getString(R.string.create_room_pass_tips),
                    null, null, null,
                    // 进入带密码
                    { psd -> joinLantaRen(lantaRenData, psd) },
                    {}
                ).show(childFragmentManager, "CustomPasswordInputDialog")
            }
            else -> joinLantaRen(lantaRenData, null)
        }
    }

    /**
     * Refuses while RoomDelegate reports a room as ready or connected. Otherwise it shows a
     * progress toast and asks the view model to create the room, and the result comes back as
     * RoomAction.CreateRoom.
     */
    private fun createLantaRen(roomType: String) {
        if (!isVisible) return
        if (RoomDelegate.instance.isReady() || RoomDelegate.instance.isConnected()) {
            showFragmentToast(this@WebRouteFragment, "当前已有房间在运行哦～")
            return
        }
        showFragmentToast(this@WebRouteFragment, "正在创建房间...")
        viewModel.createRoom(roomType = roomType)
    }

    /**
     * On success, navigation happens only when the fragment is visible and both roomId and
     * templateId are non-empty. Otherwise success only closes the progress dialog.
     */
    private fun handleCreateRoomState(
        state: Result<LantaRenData>
    ) {
        when (state) {
            is Result.Error -> {
                dismissDialog()
                if (!isVisible) return
                requireActivity().showToast(state.error)
            }
            is Result.Loading -> {
                showDialog()
            }
            is Result.Success -> {
                dismissDialog()
                if (isVisible) {
                    val lantaRenData = state.result
                    val roomId = lantaRenData?.roomId
                    val roomUrl = lantaRenData?.templateId
                    if (!roomId.isNullOrEmpty() && !roomUrl.isNullOrEmpty()) {
                        requireActivity().showToastRes(R.string.room_create_success)
                        navController.navigate(
                            LantaRenRoute(
                                roomId = roomId,
                                templateId = roomUrl
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Error toasts are shown even when the fragment isn't visible, unlike the room handlers. On
     * success the ShareData goes to Share2Dialog both whole and split into an IMWebData of title,
     * text, image and link.
     */
    private fun handleShareState(
        state: Result<ShareData>,
    ) {
        when (state) {
            is Result.Error -> {
                dismissDialog()
                showFragmentToast(this@WebRouteFragment, state.error)
            }
            is Result.Loading -> {
                showDialog()
            }
            is Result.Success -> {
                dismissDialog()
                val shareDialog =
                    childFragmentManager.findFragmentByTag("ShareDialog")
                // 已有分享弹窗时，缺少链接或标题则不再弹出
                if (shareDialog != null) {
                    if (state.result.link.isNullOrEmpty() || state.result.title.isNullOrEmpty()) {
                        return
                    }
                }
                Share2Dialog(
                    state.result,
                    IMWebData(
                        state.result.title,
                        state.result.text, state.result.image, state.result.link
                    ),
                    ShareType.WebCard
                )
                    .show(
                        childFragmentManager, "Share2Dialog"
                    )
            }
        }
    }

    /**
     * A call made while a dialog is tracked is ignored, even when its texts differ, so the first
     * explanation stays on screen.
     */
    private fun showPermissionDialog(titleTxt: Int, titleContent: Int) {
        if (permissionDialog == null) {
            permissionDialog =
                PermissionExplainDialog(titleTxt, titleContent)
            permissionDialog?.show(childFragmentManager, "PermissionTopDialog_location")
        }
    }

    /**
     * Does nothing when no dialog is tracked. Clearing the field lets the next
     * showPermissionDialog create a new dialog.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }


    /**
     * Used in requestPermission when the system says a rationale should be shown. The snackbar
     * action opens this app's settings page.
     */
    private fun showPermissionSettingsSnackbar() {
        dismissPermissionDialog()
        Snackbar.make(
            binding.webView, R.string.add_friend_recharge_web, Snackbar.LENGTH_LONG
        ).setAction(R.string.add_friend_recharge_web_set) { openAppSettings(it) }
            .show()
    }

    /**
     * Checked so startActivity isn't called after the fragment is removed or detached, for example
     * when the snackbar action is tapped while the fragment is leaving.
     */
    private fun openAppSettings(view: View) {
        if (isAdded && !isRemoving && !isDetached) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                data = uri
            }
            startActivity(intent)
        }
    }

    /**
     * Both recharge dialogs use the same tag, and their callbacks call toWebRechargeResult in the
     * page with no arguments.
     */
    fun showRechargeDialogWithAmount(amount: Double, productId: String) {
        PayDialog(amount, productId) {
            binding.webView.loadUrl("javascript:toWebRechargeResult()")
        }
            .show(childFragmentManager, "RechargeDialog-WebRouteFragment")
    }

    fun showRechargeSheet() {
        RechargeDialog { binding.webView.loadUrl("javascript:toWebRechargeResult()") }
            .show(childFragmentManager, "RechargeDialog-WebRouteFragment")
    }

    /**
     * Compares host strings exactly, so a null host or a subdomain of an app host doesn't match.
     */
    private fun isAppHost(host: String?): Boolean =
        host != null && (host == AppConfig.h5Host || host == AppConfig.brandApiHost || host == AppConfig.serviceHost)

    /**
     * Checks the same three hosts as isAppHost. App pages hide the toolbar back button and title,
     * and other pages show them.
     */
    fun updateWebBackVisibility(uri: Uri) {
        if (uri.host == AppConfig.h5Host || uri.host == AppConfig.brandApiHost || uri.host == AppConfig.serviceHost) {
            binding.ivWebBack2.isVisible = false
            binding.tvWebTitle2.isVisible = false
        } else {
            binding.ivWebBack2.isVisible = true
            binding.tvWebTitle2.isVisible = true
        }
    }

    /**
     * If the permission is already granted, it tells the page true at once and reports the guide
     * event, without setting pendingPermission. Otherwise, when a rationale should be shown, only
     * the settings snackbar appears and no request is launched. In the remaining case it shows an
     * explanation dialog for the four listed permissions (others get none), launches the system
     * request and records pendingPermission for onPermissionResult.
     */
    fun requestPermission(permission: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notifyPermissionResult(true)
            when (permission) {
                android.Manifest.permission.RECORD_AUDIO -> {
                    viewModel.onReportUserGuide("party_mic_perm")
                }

                Manifest.permission.POST_NOTIFICATIONS -> {
                    viewModel.onReportUserGuide("friend_notify")
                }
            }
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permission
            )
        ) {
            showPermissionSettingsSnackbar()
        } else {
            when (permission) {
                Manifest.permission.POST_NOTIFICATIONS -> showPermissionDialog(
                    R.string.set_notification_title,
                    R.string.set_notification_content
                )

                android.Manifest.permission.CAMERA -> showPermissionDialog(
                    R.string.set_camera_title,
                    R.string.set_camera_content
                )

                android.Manifest.permission.RECORD_AUDIO -> showPermissionDialog(
                    R.string.set_voice_title,
                    R.string.add_friend_check_web_perm
                )

                android.Manifest.permission.ACCESS_FINE_LOCATION -> showPermissionDialog(
                    R.string.set_get_location_title,
                    R.string.set_get_location_content
                )
            }
            requestPermissionLauncher.launch(permission)
            pendingPermission = permission
        }
    }
}
