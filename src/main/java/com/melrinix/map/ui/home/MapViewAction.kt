/*
 * Tells Unity's embed communication object to load the NewMapHome scene with an empty spaceId.
 */
package com.melrinix.map.ui.home

import app.unity.bridge.UnityBridge

suspend fun mapViewAction() {
    UnityBridge.sendMessage("EmbedCommunicationObj", "LoadScene", """{"sceneName":"NewMapHome","spaceId":""}""")
}
