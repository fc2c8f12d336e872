package com.melrinix.map.ui.home

import app.list.BottomEvent
import app.unity.bridge.UnityBridge

// Asks the Unity map to locate the device, then requests a location update.
suspend fun locationClickAction() {
    UnityBridge.sendMessage("Map", "LocateDeviceLocation", "")
    // This is the same event that requestLocationAction sends, sent after the Unity locate
    // message.
    UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
}
