/*
 * Forwards account-safety actions to a private UserRepository from viewModelScope, loading the
 * user as soon as the view model is created and closing the repository when the view model is
 * cleared.
 */
package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import com.melrinix.model.data.BindStatus
import com.melrinix.model.request.BindThirdAccountBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AccountSafeViewModel : ViewModel() {

 private val repository = UserRepository()
 var bindStatus: BindStatus?=null
 /**
  * This flow is built from a channel, so each result goes to a single collector and is not
  * replayed to collectors that start later.
  */
 val uiState: Flow<AppActionResult> = repository.uiState.receiveAsFlow()

 init {
  // Runs the repository's initial load once the view model is created
  viewModelScope.launch {
   repository.initUser()
  }
 }

 fun bindThirdAccount(body: BindThirdAccountBody) {
  viewModelScope.launch {
   repository.bindThirdAccount(body)
  }
 }

 fun onUserCloseAccount() {
  viewModelScope.launch {
   repository.closeAccount()
  }
 }

 override fun onCleared() {
  repository.close()
  super.onCleared()
 }
}
