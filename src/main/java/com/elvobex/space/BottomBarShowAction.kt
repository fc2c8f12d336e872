/*
 * Sends a bottom navigator bar visibility event set to true through UnityBridge.
 */
package com.elvobex.space

import app.unity.bridge.UnityBridge
import app.list.BottomEvent

private suspend fun showBottomNavigatorBar() {
    UnityBridge.sendEvent(BottomEvent.NavigatorBarVisibility(true))
}
