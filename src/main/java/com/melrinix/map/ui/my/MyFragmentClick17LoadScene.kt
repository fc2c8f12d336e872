/*
 * Asks the Unity side, via EmbedCommunicationObj, to load DefaultScene.
 */
package com.melrinix.map.ui.my

import app.unity.bridge.UnityBridge

suspend fun click17LoadScene() {
    UnityBridge.sendMessage(
        "EmbedCommunicationObj",
        "LoadScene",
        "{\"sceneName\":\"DefaultScene\"}")
}
