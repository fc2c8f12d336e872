/*
 * Runs the login screen: it hides the system bars, offers third-party sign-in from a horizontal
 * list gated by an agreement sheet, and tries carrier one-click login before falling back to
 * phone-number entry. Every login path ends in viewModel.otherLogin with a type and a token. The
 * view model's loginState flow sends the result back to handleLoginResult, which saves the session
 * and routes to the main list or to registration. The loginType field carries the chosen type from
 * request to result, so it is set before each otherLogin call. Debug builds also get an API-server
 * switch that re-queries the app version, and that result can open an update dialog.
 */
package login

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.auth.AuthNumberHelper
import app.push2.ThirdPartyPlatform
import app.auth.ThirdPartyLoginManager
import app.core.AppConfig
import app.core.AuthSession
import app.list.BaseVDFragment
import app.login.LoginAgreeBottomSheet
import app.login.thirdparty.ThirdPartyLoginAdapter
import app.media.Logger
import app.media.MmkvManager
import app.media.setDebouncedClick
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.res3.ResourceIds
import app.result.AppActionResult
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import com.melrinix.login.databinding.FragmentLoginBinding
import com.melrinix.model.data.AppUpdate
import com.melrinix.model.data.LoginData
import com.melrinix.model.route.GuidePoseRoute
import com.melrinix.model.route.LoginMobileRoute
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.RegisterUserRoute
import com.melrinix.model.route.LantaRenListRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ui.dialog2.AppUpdateDialog

/**
 * 登录页主 Fragment。
 *
 * 承载登录入口、第三方登录、运营商取号、协议确认、调试 API 切换和升级提示等逻辑。
 */
class LoginFragment :
    BaseVDFragment<FragmentLoginBinding, SignInViewModel>(
        FragmentLoginBinding::inflate,
        SignInViewModel::class
    ) {
    /**
     * Created only when null in onViewCreated, so a recreated view reuses the fragment's existing
     * helper.
     */
    private var authHelper: AuthNumberHelper? = null
    /**
     * Type passed to the latest otherLogin call; handleLoginResult hands it to registration, using
     * "" when it is null.
     */
    private var loginType: String? = null

    /**
     * 切换 API 服务地址。
     */
    private fun showApiUrlDialog(view: View) {
        // The item listener and the confirm button share the selection through this holder. It
        // starts at 0, matching the preselected item, so confirming without a tap picks index 0.
        val selectedIndex = Ref.IntRef()
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(
                viewModel.serverNames, // 默认选中第一项
                0
            ) { dialog, which ->
                selectedIndex.element = which // 保存用户选择
            }
            .setPositiveButton(AppResources.StringRes.CONFIRM) { dialog, which ->
                AppConfig.setDebugMode(selectedIndex.element == 0)
                // Index 0 switches debug mode on and any other index switches it off; the
                // resulting flag is written under "app_is_test_url".
                MmkvManager.putValue(
                    "app_is_test_url",
                    AppConfig.isDebugMode
                )
                // The bus emit suspends, so it runs in the view lifecycle scope; queryAppVersion
                // is called right away and does not wait for it.
                viewLifecycleOwner.lifecycleScope.launch {
                    Bus.with<Boolean>("key_login_api")
                        .suspendEmit(AppConfig.isDebugMode)
                }
                viewModel.queryAppVersion()
            }
            .setNegativeButton("取消") { dialog, which ->

            }
            .create()
            .show()
    }

    private fun handleAppUpdate(result: Result<AppUpdate>) {
        when (result) {
            is Result.Success -> {
                // A null payload ends the update check quietly.
                val app = result.result ?: return
                runCatching {
                    // The dialog shows only when the remote code is strictly greater than
                    // appTypeId: "120" against 119 shows it, "119" does not. A null code counts as
                    // 0, and a non-numeric code throws inside runCatching and is ignored.
                    if ((app.appVersionCode?.toInt() ?: 0) > BaseApplication.instance.appTypeId) {
                        AppUpdateDialog(app).show(childFragmentManager, "Login_AppUpdateDialog")
                    }
                }.onFailure {

                }
            }

            is Result.Error -> {

            }

            is Result.Loading -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logRegisterPageExposure(requireActivity())
        // System bars are hidden only on first creation, not when the view is restored from saved
        // state.
        if (savedInstanceState == null) {
            // 隐藏所有系统栏（状态栏和导航栏）
            WindowInsetsControllerCompat(
                requireActivity().window,
                requireActivity().window.decorView
            ).hide(WindowInsetsCompat.Type.systemBars())
        }

        if (authHelper == null) {
            authHelper = AuthNumberHelper(requireActivity())
        }

        // 初始化第三方登录
        ThirdPartyLoginManager.getInstance().init2(requireActivity())

        // Back finishes the whole activity instead of popping; the callback is tied to the view
        // lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        // 获取支持的登录方式
        val loginHandlers: MutableList<ThirdPartyPlatform> = ArrayList()
        // Only the handlers are kept, in the map's iteration order, which sets their order in the
        // list.
        for ((_, value) in ThirdPartyLoginManager.getInstance().loginHandlers) {
            loginHandlers.add(value)
        }


        // 设置RecyclerView
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL,
                false
            )
            // 优化RecyclerView性能
            setHasFixedSize(true)

            // A tap logs the channel at once but only opens the agreement sheet. Auth starts only
            // after the user agrees and only if the list is still visible.
            adapter = ThirdPartyLoginAdapter(loginHandlers) { item, s ->
                LoginAgreeBottomSheet {
                    if (binding.recyclerView.isVisible) {
                        viewModel.logAgreementClick(requireActivity())
                        ThirdPartyLoginManager.getInstance()
                            .startAuth(requireActivity(), item)
                    }
                }.show(childFragmentManager, "LoginAgreeBottomDialog")
                viewModel.logAccountChannelClick(requireActivity(), s)
            }
        }

        binding.titleText.setDebouncedClick {

            // 电话号码登录
            if (isAdded && !isDetached) {
                // One-click login is tried only after a successful pre-login, with a 5000 timeout.
                // On failure it falls back to phone entry with false, while the no-pre-login path
                // passes true.
                if (authHelper?.isPreLoginSuccess() == true) {
                    viewModel.logOneClickExposure(requireActivity())
                    authHelper?.run {
                        configAuthUi(requireContext())
                        getLoginToken(5000, {
                            loginWithAliyun(it)
                        }, {
                            navigateTo(LoginMobileRoute(false))
                            viewModel.logAccountChannelClick(requireActivity(), "mobile")
                        })
                    }
                } else {
                    navigateTo(LoginMobileRoute(true))
                    viewModel.logAccountChannelClick(requireActivity(), "mobile")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs while the view exists and restarts if the lifecycle
            // drops below CREATED and comes back; actions other than sign-in and version are
            // ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    viewModel.loginState.collect { action ->
                        when (action) {
                            is AppActionResult.UserSignIn -> handleLoginResult(action.resultValue)
                            is AppActionResult.AppVersion -> handleAppUpdate(action.resultValue)
                            else -> {}
                        }
                    }
                }
            }
        }
        // Receives (type, token) pairs for third-party logins. A blank token is dropped; otherwise
        // loading is shown and the type is stored before otherLogin so the result handler can read
        // it.
        Bus.with<Pair<String, String>>("key_login").register(viewLifecycleOwner) {
            Logger.debug(message = "login ===================== $it")
            if (it.second.trim().isNotEmpty()) {
                showLoading()
                loginType = it.first
                viewModel.otherLogin(it.first, it.second)
            }
        }
        // The server switch button is visible only in debug builds.
        binding.btnLoginApiTest.visibility =
            if (!BaseApplication.instance.isDebugMode()) View.GONE else View.VISIBLE
        binding.btnLoginApiTest.setOnClickListener {
            showApiUrlDialog(it)
        }
        // Outside debug the version check runs at startup; in debug it runs only after a server is
        // chosen.
        if (!BaseApplication.instance.isDebugMode())
            viewModel.queryAppVersion()
    }

    /**
     * Both events are emitted in the background without blocking navigation. Popping LoginRoute
     * inclusively removes login from the back stack, so back does not return to it.
     */
    private fun startMain() {
        viewLifecycleOwner.lifecycleScope.launch {
            Bus.with<Boolean>("key_login_success")
                .suspendEmit(true)
            Bus.with<Boolean>("key_app_start")
                .suspendEmit(true)
        }
        navigateTo(
            LantaRenListRoute, NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(LoginRoute(null), true)
                .build()
        )
    }

    /**
     * Emits only the login-success event, then opens the guide with the given sex and pops login
     * the same way as startMain.
     */
    private fun startGuide(sex: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            Bus.with<Boolean>("key_login_success").suspendEmit(true)
        }
        navigateTo(
            GuidePoseRoute(sex, ""), NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(LoginRoute(null), true)
                .build()
        )
    }

    /**
     * A null or empty token ends with an auth-failed toast. Otherwise it follows the same
     * otherLogin path as other platforms, with type ALI_OPENID.
     */
    private fun loginWithAliyun(token: String?) {
        if (token.isNullOrEmpty()) {
            hideLoading()
            showFragmentToastRes(AppResources.StringRes.AUTH_FAILED)
            return
        }
        // 阿里云验证成功
        showLoading()
        loginType = "ALI_OPENID"
        viewModel.otherLogin("ALI_OPENID", token)
        viewModel.logAccountChannelClick(requireActivity(), "aliyun")
    }

    /**
     * Token and user id are saved before branching, so registration also has a session.
     */
    private fun handleLoginData(result: LoginData, loginType: String) {
        hideLoading()
        AuthSession.saveAuthToken(result.accessToken)
        AuthSession.saveUserId(result.userId)
        // A non-zero userStatus finishes login, storing the login flag and the user id ("" when
        // null). Status 0 sends the user to registration with the login type and user id.
        if (result.userStatus != 0) {
            hideLoading()
            showFragmentToastRes(AppResources.StringRes.LOGIN_SUCCESS)
            MmkvManager.putAll(
                hashMapOf(
                    "app_login" to true,
                    "app_userId" to (result.userId ?: ""),
                ),
            )
            startMain()
        } else {
            hideLoading()
            navigateTo(RegisterUserRoute(loginType, result.userId))
        }
    }

    private fun handleLoginResult(result: Result<LoginData>) {
        when (result) {
            is Result.Success -> {
                // A success with no data only clears the loading state.
                val data = result.result ?: run { hideLoading(); return }
                handleLoginData(data, loginType ?: "")

            }

            is Result.Error -> {
                hideLoading()
                // On error the title text is reset and the error message is shown as a toast.
                binding.titleText.setText(ResourceIds.Strings.loginText)
                showFragmentToast(result.error)
            }

            is Result.Loading -> {
            }
        }
    }
}
