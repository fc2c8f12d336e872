/*
 * Receives action results from the home view model and forwards only scenic marker config results,
 * with their value, to the fragment.
 */
package com.melrinix.map.ui.home

import kotlinx.coroutines.flow.FlowCollector
import app.result.AppActionResult

class EventCollector(private val fragment: HomeFragment) : FlowCollector<AppActionResult> {
    override suspend fun emit(value: AppActionResult) = handleEvent(value)
    
    private suspend fun handleEvent(event: AppActionResult) {
        // Any other result type is ignored.
        if (event is AppActionResult.LoadScenicMarkerConfig) {
            HomeFragment.onScenicMarkerConfigChanged(fragment, event.resultValue)
        }
    }
}
