/*
 * Sends NavigatorBarVisibility(false) through UnityBridge, the counterpart of
 * endPerformanceCoroutine.
 */
package com.melrinix.map.ui.my

import app.unity.bridge.UnityBridge
import app.list.BottomEvent

suspend fun startPerformanceCoroutine() {
    UnityBridge.sendEvent(BottomEvent.NavigatorBarVisibility(false))
}
