package com.elvobex.space

import com.melrinix.model.data.RechargeFirstProduct
import kotlinx.coroutines.flow.FlowCollector

/**
 * No fallback value is emitted, so the flow ends without a value on failure.
 */
private suspend fun FirstRechargeErrorContinuation(collector: FlowCollector<RechargeFirstProduct?>, it: Throwable) {
    // Errors of the first recharge request are ignored.
}
