/*
 * Tells Unity's embed communication object to load DefaultScene, passing only a scene name.
 */
package com.melrinix.map.ui.home

import app.unity.bridge.UnityBridge

suspend fun noteListViewAction() {
    UnityBridge.sendMessage("EmbedCommunicationObj", "LoadScene", """{"sceneName":"DefaultScene"}""")
}
