/*
 * Sends NavigatorBarVisibility(true) through UnityBridge, the counterpart of
 * startPerformanceCoroutine.
 */
package com.melrinix.map.ui.my

import app.unity.bridge.UnityBridge
import app.list.BottomEvent

suspend fun endPerformanceCoroutine() {
    UnityBridge.sendEvent(BottomEvent.NavigatorBarVisibility(true))
}
