/*
 * Acts as a flow collector that hands each collected UnitySendData message to the view model's
 * sendToUnity.
 */
package com.elvobex.space

import com.melrinix.model.unity.UnitySendData
import kotlinx.coroutines.flow.FlowCollector

class UnityMessageCollector(
    private val viewModel: MainViewModel
) : FlowCollector<UnitySendData> {
    /**
     * Runs once per collected item, splitting it into className, functionName and value for the
     * call.
     */
    override suspend fun emit(value: UnitySendData) {
        viewModel.sendToUnity(value.className, value.functionName, value.value)
    }
}
