/*
 * Sends only the RequestLocation bottom event over the Unity bridge, with no map message.
 */
package com.melrinix.map.ui.home

import app.list.BottomEvent
import app.unity.bridge.UnityBridge

suspend fun requestLocationAction() {
    UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
}
