package com.melrinix.map.ui.home

import app.unity.bridge.UnityBridge
import com.melrinix.model.data.ScenicMarker

private suspend fun HomeFragment.locateMarker(marker: ScenicMarker) {
    // 向 Unity 发送消息，定位该 Marker
    val json = """{"latitude":${marker.latitude},"longitude":${marker.longitude}}"""
    // The JSON payload carries only the marker's latitude and longitude.
    UnityBridge.sendMessage("Map", "LocateToLocation", json)
}
