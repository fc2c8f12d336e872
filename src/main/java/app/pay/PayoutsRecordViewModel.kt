/*
 * Starts repository queries in viewModelScope, and exposes the repository's event channel as
 * uiState. The results are read from uiState, not from the query calls.
 */
package app.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.WalletResult
import app.lantaren.PaymentRepository
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PayoutsRecordViewModel : ViewModel() {
    /**
     * Each view model creates its own repository, so the repository lives as long as the view
     * model does.
     */
    private val repository = PaymentRepository()
    /**
     * receiveAsFlow hands each event to a single collector and removes it from the channel.
     */
    val uiState: Flow<WalletResult> = repository.events.receiveAsFlow()

    /**
     * 查询收益记录
     */
    fun queryUserFundRecords() {
        // This returns at once. The coroutine is cancelled if the view model is cleared.
        viewModelScope.launch {
            repository.queryUserFundRecords()
        }
    }

    /**
     * 查询兑换记录
     */
    fun queryUserWithdrawRecords() {
        viewModelScope.launch {
            repository.queryUserWithdrawRecords()
        }
    }
}
