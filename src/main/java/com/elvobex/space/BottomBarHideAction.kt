/*
 * Sends a bottom navigator bar visibility event set to false through UnityBridge.
 */
package com.elvobex.space

import app.unity.bridge.UnityBridge
import app.list.BottomEvent

private suspend fun hideBottomNavigatorBar() {
    UnityBridge.sendEvent(BottomEvent.NavigatorBarVisibility(false))
}
