/*
 * Runs the SMS verification-code screen. It shows where the code was sent, spreads the typed
 * digits across six display boxes, and logs in once six digits are present. One countdown flow,
 * tracked by countdownJob and countingDown, blocks resend taps while it runs. The countdown starts
 * when the view reaches STARTED and again after a resend succeeds. Results from the view model's
 * uiState are sent by type to the login or send-code handlers, and a successful login saves the
 * token and user id before moving to the main list or to registration, depending on userStatus.
 */
package login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import app.auth.AppResources
import app.core.AuthSession
import app.list.BaseVDFragment
import app.list.getRoute
import app.media.MmkvManager
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.result.AppActionResult
import com.melrinix.command.utils.Bus
import com.melrinix.login.databinding.FragmentLoginCodeBinding
import com.melrinix.model.data.LoginData
import com.melrinix.model.route.GuidePoseRoute
import com.melrinix.model.route.LoginCodeRoute
import com.melrinix.model.route.RegisterUserRoute
import com.melrinix.model.route.LantaRenListRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The binding and view model come through the base class, and the LoginCodeRoute read in
 * onViewCreated supplies the mobile and country code used by every later step.
 */
class LoginCodeFragment : BaseVDFragment<FragmentLoginCodeBinding, LoginCodeViewModel>(
    FragmentLoginCodeBinding::inflate,
    LoginCodeViewModel::class
) {
    override fun useWindowInsets(): Boolean = true

    /**
     * Non-null only while a countdown flow is active; startCodeCountdown checks it so a second
     * countdown never overlaps the first, and both onCompletion and cancelCountdown reset it to
     * null.
     */
    private var countdownJob: Job? = null
    /**
     * Set in onStart and cleared in onCompletion; onResendClick reads it to ignore taps while the
     * timer text is showing.
     */
    private var countingDown = false
    // 倒计时，默认60秒
    private fun startCodeCountdown(seconds: Int = 60) {
        if (countdownJob != null) {
            return
        }
        // Each emitted value is the number of seconds already elapsed, so with the default 60 the
        // label shows 60s at start, 59s after the first emission, and 0s after the 60th before
        // onCompletion replaces it.
        countdownJob = flow {
            for (i in 1..seconds) {
                delay(1000)
                emit(i)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                countingDown = true
                // runCatching keeps an exception from these view updates from propagating into the
                // flow and ending the countdown.
                runCatching {
                    binding.codeTitle.setTextColor(ResourcesCompat.getColor(resources, Resources2.Color2.b2, null))
                    val time = String.format("%ss 后重新获取", seconds)
                    binding.codeTitle.setText(time)
                }
            }.onEach { current ->
                runCatching {
                    val time = String.format("%ss 后重新获取", seconds - current)
                    binding.codeTitle.setText(time)
                }
            }.onCompletion {
                // onCompletion runs both when the loop finishes and when the job is cancelled, so
                // either path restores the resend label and colour.
                countingDown = false
                runCatching {
                    binding.codeTitle.setTextColor(ResourcesCompat.getColor(resources, AppResources.Color.j, null))
                    binding.codeTitle.setText("重新获取验证码")
                }
                // Clearing the job here lets a later startCodeCountdown call begin a fresh
                // countdown.
                countdownJob = null
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun cancelCountdown() {
        // Cancelling triggers onCompletion, which resets the label and flag as well.
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = getRoute<LoginCodeRoute>()
        // 返回
        binding.backIcon.setOnClickListener(this::onBackClick)
        // 提示
        binding.tipLabel.setText(String.format("已发送至 %s %s", action.countryCode, action.mobile))
        // 重新获取验证码
        binding.codeTitle.setOnClickListener {
            onResendClick(action, it)
        }

        // The watcher passes the full current text on every edit, so the box layout is rebuilt
        // from scratch each time, not updated incrementally.
        binding.etLoginCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    onCodeInputChanged(editable, action.mobile)
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection and the countdown start are relaunched each time the view re-enters
            // STARTED; the guard in startCodeCountdown keeps repeated starts from stacking timers.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    // UserSignIn values are cast without a type check to Result<LoginData>,
                    // SendVerificationCode values are forwarded unchanged, and any other state is
                    // ignored.
                    viewModel.uiState.collect { state ->
                        if (state is AppActionResult.UserSignIn) {
                            // 登录
                            handleLoginResult(state.resultValue as Result<LoginData>, action)
                        } else if (state is AppActionResult.SendVerificationCode) {
                            // 获取短信验证码
                            onSendCodeResult(state.resultValue)
                        }
                    }
                }
                launch {
                    startCodeCountdown()
                }
            }
        }
    }


    private fun onCodeInputChanged(editable: Editable?, mobile: String) {
        // A null Editable leaves the boxes untouched.
        val code = editable?.toString() ?: return
        // 初始状态
        if (code.isEmpty()) {
            // Each branch below first disables all six boxes, then enables only the box that will
            // take the next digit, so one box is highlighted as the cursor position.
            disableCodeBoxes()

            binding.hintText.setEnabled(true)
            binding.hintText.setText("")
            binding.timerText.setText("")
            binding.resendText.setText("")
            binding.phoneText.setText("")
            binding.errorText.setText("")
            binding.tipText.setText("")
        } else if (code.length == 1) {
            disableCodeBoxes()
            // 启用第二个输入框
            binding.timerText.setEnabled(true)
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText("")
            binding.resendText.setText("")
            binding.phoneText.setText("")
            binding.errorText.setText("")
            binding.tipText.setText("")
            viewModel.trackLoginPhoneClick(requireContext(), "code_input")
        } else if (code.length == 2) {
            disableCodeBoxes()
            // 启用第三个输入框
            binding.resendText.setEnabled(true)
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText(code.substring(1, 2))
            binding.resendText.setText("")
            binding.phoneText.setText("")
            binding.errorText.setText("")
            binding.tipText.setText("")
        } else if (code.length == 3) {
            // Example for text "123": hintText, timerText and resendText show 1, 2 and 3,
            // phoneText is enabled and empty, and the rest are cleared.
            disableCodeBoxes()
            // 启用第四个输入框
            binding.phoneText.setEnabled(true)
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText(code.substring(1, 2))
            binding.resendText.setText(code.substring(2, 3))
            binding.phoneText.setText("")
            binding.errorText.setText("")
            binding.tipText.setText("")
        } else if (code.length == 4) {
            disableCodeBoxes()
            // 启用第五个输入框
            binding.errorText.setEnabled(true)
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText(code.substring(1, 2))
            binding.resendText.setText(code.substring(2, 3))
            binding.phoneText.setText(code.substring(3, 4))
            binding.errorText.setText("")
            binding.tipText.setText("")
        } else if (code.length == 5) {
            // 启用第六个输入框
            disableCodeBoxes()
            binding.tipText.setEnabled(true)
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText(code.substring(1, 2))
            binding.resendText.setText(code.substring(2, 3))
            binding.phoneText.setText(code.substring(3, 4))
            binding.errorText.setText(code.substring(4, 5))
            binding.tipText.setText("")
        } else if (code.length == 6) {
            binding.hintText.setText(code.substring(0, 1))
            binding.timerText.setText(code.substring(1, 2))
            binding.resendText.setText(code.substring(2, 3))
            binding.phoneText.setText(code.substring(3, 4))
            binding.errorText.setText(code.substring(4, 5))
            binding.tipText.setText(code.substring(5))
            // 登录
            viewModel.login(mobile, code)
            viewModel.trackLoginPhoneClick(requireContext(), "code_input")
        }
    }

    /**
     * Shows the error and dismisses the dialog on failure, does nothing while loading, and on
     * success stores credentials and chooses the next screen.
     */
    private fun handleLoginResult(
        result: Result<LoginData>,
        action: LoginCodeRoute
    ) {
        when (result) {
            is Result.Error -> {
                dismissDialog()
                // 登录错误
                val message = result.error
                // A null or empty error message falls back to a generic string resource.
                if (message.isNullOrEmpty()) {
                    showFragmentToast(this, getString(AppResources.StringRes.N3))
                } else {
                    showFragmentToast(this, message)
                }
            }
            is Result.Loading -> {
                // loading
            }
            is Result.Success -> {
                // 登录成功，保存token和user_id
                val loginCodeInfo = result.result ?: return
                // The countdown is stopped before navigating away so its callbacks stop touching
                // this screen's views.
                cancelCountdown()
                AuthSession.saveAuthToken(loginCodeInfo.accessToken)
                AuthSession.saveUserId(loginCodeInfo.userId)
                // A userStatus of zero sends the user to registration with their userId. Any other
                // value counts as an existing account and goes to the main list.
                if (loginCodeInfo.userStatus != 0) {
                    dismissDialog()
                    val map = hashMapOf<String, Any>()
                    map["app_login"] = true
                    // A null userId is stored as an empty string so the map holds only non-null
                    // values.
                    map["app_userId"] = loginCodeInfo.userId ?: ""
                    MmkvManager.instance.putAll(map)
                    startMain(action)
                } else {
                    // 注册用户
                    popBackStack()
                    navigate(
                        RegisterUserRoute("PHONE", loginCodeInfo.userId)
                    )
                }
            }
        }
    }

    /**
     * Success starts the countdown again; because of the job guard this only takes effect once the
     * previous countdown has ended.
     */
    private fun onSendCodeResult(result: Result<*>) {
        when (result) {
            is Result.Error -> {
                dismissDialog()
                // 获取验证码错误
                val message = result.error
                if (message.isNullOrEmpty()) {
                    // A null or empty error message falls back to a string resource, as in
                    // handleLoginResult.
                    showFragmentToast(this, getString(AppResources.StringRes.L3))
                } else {
                    showFragmentToast(this, message)
                }
            }
            is Result.Loading -> {
                // loading
            }
            is Result.Success -> {
                // 获取验证码成功
                dismissDialog()
                showFragmentToastRes(this, AppResources.StringRes.M3)
                // 开启倒计时
                startCodeCountdown()
            }
        }
    }

    /**
     * Sends a login-success event on the bus, then opens the guide screen with the token, popping
     * inclusive up to the LoginCodeRoute rebuilt from the same mobile and country code.
     */
    private fun startGuide(token: String, action: LoginCodeRoute) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The bus emit runs in its own coroutine, so the navigation below does not wait for
            // it.
            Bus.with<Boolean>("key_login_success").suspendEmit(true)
        }
        popBackStack()
        navigate(
            GuidePoseRoute(token, ""),
            NavOptions.Builder().apply {
                setLaunchSingleTop(true)
                setPopUpTo(
                    LoginCodeRoute(
                        action.mobile,
                        action.countryCode
                    ),
                    true
                )
            }.build()
        )
    }

    /**
     * Sends both login-success and app-start bus events, then opens the main list with the same
     * single-top, inclusive pop-up-to options used by startGuide.
     */
    private fun startMain(action: LoginCodeRoute) {
        viewLifecycleOwner.lifecycleScope.launch {
            Bus.with<Boolean>("key_login_success").suspendEmit(true)
            Bus.with<Boolean>("key_app_start").suspendEmit(true)
        }
        popBackStack()
        navigate(
            LantaRenListRoute,
            NavOptions.Builder().apply {
                setLaunchSingleTop(true)
                setPopUpTo(
                    LoginCodeRoute(
                        action.mobile,
                        action.countryCode
                    ),
                    true
                )
            }.build()
        )
    }

    /**
     * Resets every box to disabled so each input branch can enable exactly one.
     */
    private fun disableCodeBoxes() {
        // 先置灰
        binding.hintText.setEnabled(false)
        binding.timerText.setEnabled(false)
        binding.resendText.setEnabled(false)
        binding.phoneText.setEnabled(false)
        binding.errorText.setEnabled(false)
        binding.tipText.setEnabled(false)
    }

    private fun onBackClick(view: View) {
        popBackStack()
    }

    private fun onResendClick(action: LoginCodeRoute, view: View) {
        // A resend request is made only when no countdown is running; the new countdown begins
        // only after the send reports success.
        if (!countingDown) {
            viewModel.trackLoginPhoneClick(requireContext(), "resend_code")
            viewModel.sendVerificationCode(action.mobile)
        }
    }
}
