/*
 * Backs the registration role page: user creation and gender-config loading run on viewModelScope
 * through a private UserRepository, with results on uiState. Three trackers report page exposure,
 * element clicks and completion under the register category.
 */
package login

import app.analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import com.melrinix.model.request.CreateUserBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegisterUserViewModel : ViewModel() {

 private val repository = UserRepository()
 val uiState: Flow<AppActionResult> = repository.uiState.receiveAsFlow()

 fun createUserInfo(createUserBody: CreateUserBody) {
  // The body is passed on as given, with no input check.
  viewModelScope.launch {
   repository.createUser(createUserBody)
  }
 }
 fun loadGenderConfig() {
  viewModelScope.launch {
   repository.loadGenderConfig()
  }
 }

 fun trackRolePageExposure(context: Context) {
  // Exposure and completion events send null properties; only element clicks send a map.
  Analytics.trackEvent(context, "register_role_page_exp", null, "register")
 }

 fun trackRoleElementClick(context: Context, type: String) {
  Analytics.trackEvent(
   context,
   "register_role_element_clk",
   buildMap {
    put("elementType", type)
   },
   "register"
  )
 }

 fun trackRoleCompleteClick(context: Context) {
  Analytics.trackEvent(context, "register_role_complete_clk", null, "register")
 }
}
