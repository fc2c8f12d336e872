/*
 * Launches two independent coroutines in the receiver scope: one drives the fragment's UI state,
 * the other feeds Unity bridge responses to a collector.
 */
package com.melrinix.map.ui.my

import app.unity.bridge.UnityBridge
import com.melrinix.model.route.HomeMy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.onViewCreatedLoader(fragment: MyFragment, my: HomeMy) {
    launch {
        uiStateCoroutine(fragment, my)
    }
    // A separate launch so this collection neither waits for nor blocks uiStateCoroutine.
    launch {
        UnityBridge.getResponseFlow().collect(MyFragmentUnityResponseCollector(fragment))
    }
}
