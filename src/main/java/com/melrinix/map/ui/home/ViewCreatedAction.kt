package com.melrinix.map.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts the initial load and the view model collectors; action results are handled on the main dispatcher.
fun CoroutineScope.viewCreatedAction(fragment: HomeFragment) {
    launch { initialLoadAction(fragment) }
    // Only this collector is pinned to Main; the others inherit the scope's dispatcher.
    launch(Dispatchers.Main) { eventFlowAction(fragment) }
    launch { textFlowAction(fragment) }
    launch { stateFlowAction(fragment) }
    launch { guideFlowAction(fragment) }
}
