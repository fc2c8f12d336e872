/*
 * Backs phone sign-in: a verification code is requested for a country code, then the phone and
 * code are sent to sign in. Both calls go through a private UserRepository, whose results arrive
 * on uiState. A click tracker reports phone-screen elements under the register category.
 */
package login

import app.analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginCodeViewModel : ViewModel() {
    private val repository = UserRepository()
    val uiState: Flow<AppActionResult> = repository.uiState.receiveAsFlow()

    /**
     * A null or empty phone or code launches nothing, so no result is ever emitted on uiState.
     */
    fun login(phone: String?, code: String?) {
        if (!phone.isNullOrEmpty() && !code.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.signIn(loginRequest = SignInBody("PHONE", phone, code))
            }
        }
    }

    fun sendVerificationCode(countryCode: String?) {
        if (!countryCode.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.sendVerificationCode(verificationCodeRequest = VerificationCodeBody(countryCode))
            }
        }
    }

    fun trackLoginPhoneClick(context: Context, elementType: String) {
        Analytics.trackEvent(
            context,
            "register_login_phone_element_clk",
            buildMap {
                // Holds the caller's label unchanged, with no check for empty text.
                put("elementType", elementType)
            },
            "register"
        )
    }
}
