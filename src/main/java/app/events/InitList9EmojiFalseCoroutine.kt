/*
 * Sends PostSelectEmoji "false" to Unity's Map object in NewMapHome, otherwise to PostEmojiMgr.
 */
package app.events

import app.unity.bridge.UnityBridge

internal suspend fun initList9EmojiFalseCoroutine() {
    if (UnityBridge.getSpaceName() == "NewMapHome") {
        UnityBridge.sendEmojiSelection("Map", "PostSelectEmoji", "false")
    } else {
        UnityBridge.sendEmojiSelection("PostEmojiMgr", "PostSelectEmoji", "false")
    }
}
