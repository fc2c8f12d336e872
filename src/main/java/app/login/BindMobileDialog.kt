/*
 * Shows a dialog where the user enters a phone number, asks for an SMS code and confirms both.
 * Tapping mobileLabel calls sendCode, which shows a countdown on that same view and sends the
 * number to the verification service in the view-lifecycle scope. If the send succeeds, focus and
 * the keyboard move to the code field. Tapping titleText calls onConfirmClick, which checks both
 * fields and hands them to the caller's onConfirm callback. onViewCreated sets the window, the
 * input method manager and both listeners before any tap can reach them.
 */
package app.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.auth.AppResources
import app.core.ApiClients
import app.media.Logger
import app.push2.showFragmentToastRes
import app.push2.showToast
import app.push2.showToastRes
import com.melrinix.login.databinding.DialogBindMobileBinding
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 绑定手机对话框
 */
class BindMobileDialog(
    private val onConfirm: (mobile: String, code: String) -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The account page's onConfirm can't be kept, so the re-created dialog closes
    // (onCreate); the user opens it again from the mobile row.
    constructor() : this({ _, _ -> })

    // region View Binding
    private lateinit var binding: DialogBindMobileBinding
    // endregion

    // region Properties
    private lateinit var imm: InputMethodManager
    /**
     * Holds the running countdown; sendCode reads isActive to block a second request until the
     * countdown ends.
     */
    private var countdownJob: Job? = null
    // endregion

    // region Private Helper Methods
    /**
     * 开始倒计时并更新 UI（使用 Flow 实现）
     */
    private fun startCountdown(count: Int = 60) {
        // With count 60, onStart shows 60, then each emission i shows 60 - i (59 after one second,
        // 0 after sixty), and onCompletion puts the get-code text back.
        countdownJob = flow {
            // 每秒发出已经过的秒数
            for (i in 1..count) {
                // The delay comes before each emit, so the first change shows one second after the
                // label appears.
                delay(1000L)
                emit(i)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart {
                binding.mobileLabel.text = getString(AppResources.StringRes.countdownSeconds, count)
            }
            .onEach { countdown ->
                binding.mobileLabel.text = getString(AppResources.StringRes.countdownSeconds, count - countdown)
            }
            .onCompletion {
                binding.mobileLabel.text = getString(AppResources.StringRes.getCodeText)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * 显示输入法
     */
    private fun showSoftInput(view: View) {
        imm.showSoftInput(view, 0)
    }
    // endregion

    // region Private Action Handlers
    /**
     * 发送验证码
     */
    private fun sendCode(view: View) {
        // Taps during a running countdown are ignored, so no second request goes out.
        if (countdownJob?.isActive == true) return
        val text = binding.codeInput.text
        // Only emptiness is checked here; the number's format is left to the service.
        if ((text?.length ?: 0) > 0) {
            // The countdown starts before the request and keeps running when the send fails or
            // throws.
            startCountdown()
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // If no service is returned, response is null and the else branch shows the
                    // failure toast.
                    val response = ApiClients.getCustomService()
                        ?.sendVerificationCode(
                            VerificationCodeBody(mobile = text?.toString()!!)
                        )
                    // Only code 0 counts as success; otherwise the server's message is shown,
                    // falling back to the generic failure text.
                    if (response?.code == 0) {
                        showFragmentToastRes(this@BindMobileDialog, AppResources.StringRes.codeSentSuccess)
                        binding.etLoginCode.requestFocus()
                        showSoftInput(binding.etLoginCode)
                    } else {
                        showToast(
                            requireActivity(),
                            response?.message ?: getString(AppResources.StringRes.codeSendFailed)
                        )
                    }
                } catch (e: Exception) {
                    // Network or parsing errors end here with a log line and a toast, leaving the
                    // countdown running.
                    Logger.error("sendVerificationCode ---------------> error = ${e.message}")
                    showToastRes(requireActivity(), AppResources.StringRes.codeSendFailed)
                }
            }
        } else {
            showToastRes(requireActivity(), AppResources.StringRes.enterMobileHint)
        }
    }

    /**
     * 确认按钮点击事件 - 绑定手机号
     */
    private fun onConfirmClick(view: View) {
        val code = binding.codeInput.text.toString()
        val mobile = binding.etLoginCode.text.toString()

        // codeInput is checked first, so with both fields empty the user is asked for the number.
        if (code.isEmpty()) {
            showToastRes(requireActivity(), AppResources.StringRes.enterMobileHint)
            return
        }
        if (mobile.isEmpty()) {
            showToastRes(requireActivity(), AppResources.StringRes.enterCodeHint)
            return
        }
        // codeInput holds the number and etLoginCode the SMS code, so the number goes first.
        onConfirm(code, mobile)
    }
    // endregion

    // region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is re-created after a restore.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBindMobileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // This must be set before a successful send calls showSoftInput, because imm is lateinit.
        imm = requireActivity().getSystemService(InputMethodManager::class.java)
        binding.mobileLabel.setOnClickListener(::sendCode)
        binding.titleText.setOnClickListener(::onConfirmClick)
    }
    // endregion

    // region Private Helper Methods
    /**
     * 初始化窗口属性
     */
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val outMetrics = resources.displayMetrics
        val params = window?.attributes
        params?.apply {
            // For a screen 1080 pixels wide the dialog is 864 pixels wide.
            width = (outMetrics.widthPixels * 0.8).toInt()
            gravity = Gravity.CENTER
        }
        isCancelable = true
        // Together with isCancelable, this closes the dialog on back press or on a tap outside it.
        dialog?.setCanceledOnTouchOutside(true)
    }
    // endregion
}
