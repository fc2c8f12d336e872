/*
 * Maps any reported failure to a null wealth-config emission, discarding the throwable.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.WealthConfigParent
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoadWealthConfigCatch {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<WealthConfigParent>?>,
        e: Throwable
    ) {
        // This is the same null that LoadWealthConfigFlow emits when no service exists.
        collector.emit(null)
    }
}
