package account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import app.list.BaseVDFragment
import app.login.LoginAgreeBottomSheet
import app.push2.Result
import app.push2.showToast
import app.result.AppActionResult
import com.melrinix.login.databinding.FragmentLoginMobileBinding
import com.melrinix.model.route.LoginCodeRoute
import com.melrinix.model.route.LoginMobileRoute
import kotlinx.coroutines.launch
import login.LoginViewModel

/**
 * The phone-number step of the SMS login: the user types a mainland number, the code is sent to
 * it, and the code screen (LoginCodeRoute) takes over. With isCheck the user has not agreed to the
 * terms yet (no one-click login went before), so the agreement sheet comes first. Its view model is
 * the phone step's LoginViewModel (sending the code, the element and agreement clicks).
 */
class LoginMobileFragment : BaseVDFragment<FragmentLoginMobileBinding, LoginViewModel>(
    FragmentLoginMobileBinding::inflate,
    LoginViewModel::class
) {
    private var sending = false

    override fun useWindowInsets(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val route = navController.currentBackStackEntry?.toRoute<LoginMobileRoute>()
        binding.countryCodeText.text = COUNTRY_CODE
        binding.clearIcon.isVisible = false
        binding.subtitleText.isEnabled = false
        binding.clearIcon.setOnClickListener { binding.phoneInput.setText("") }
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.clearIcon.isVisible = !s.isNullOrEmpty()
                binding.subtitleText.isEnabled = isMobile(s?.toString())
            }
        })
        binding.subtitleText.setOnClickListener {
            val mobile = binding.phoneInput.text?.toString()?.trim().orEmpty()
            if (!isMobile(mobile) || sending) return@setOnClickListener
            viewModel.trackElementClick(requireContext(), "get_code")
            if (route?.isCheck == true) {
                LoginAgreeBottomSheet {
                    viewModel.trackAgreementClick(requireContext())
                    sendCode(mobile)
                }.show(childFragmentManager, "LoginAgreeBottomDialog")
            } else {
                sendCode(mobile)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state is AppActionResult.SendVerificationCode) onCodeSent(state.result)
                }
            }
        }
    }

    private fun sendCode(mobile: String) {
        sending = true
        viewLifecycleOwner.lifecycleScope.launch { viewModel.submitVerificationCode(mobile) }
    }

    /** The code went out: on to the code screen; a failure shows the server's message. */
    private fun onCodeSent(result: Result<Any?>) {
        sending = false
        when (result) {
            is Result.Success -> {
                val mobile = binding.phoneInput.text?.toString()?.trim().orEmpty()
                navigateTo(LoginCodeRoute(mobile, COUNTRY_CODE), null, null)
            }
            is Result.Error -> requireContext().showToast(result.message ?: "验证码发送失败")
            is Result.Loading -> Unit
        }
    }

    private companion object {
        const val COUNTRY_CODE = "+86"

        /** A mainland mobile number: 11 digits starting with 1. */
        fun isMobile(text: String?): Boolean = text != null && text.length == 11 && text[0] == '1' && text.all(Char::isDigit)
    }
}
