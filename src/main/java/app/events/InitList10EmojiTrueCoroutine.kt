/*
 * Sends PostSelectEmoji "true" to Unity's Map object in NewMapHome, otherwise to PostEmojiMgr.
 */
package app.events

import app.unity.bridge.UnityBridge

internal suspend fun initList10EmojiTrueCoroutine() {
    if (UnityBridge.getSpaceName() == "NewMapHome") {
        UnityBridge.sendEmojiSelection("Map", "PostSelectEmoji", "true")
    } else {
        UnityBridge.sendEmojiSelection("PostEmojiMgr", "PostSelectEmoji", "true")
    }
}
