/*
 * Suspends while it collects UnityBridge's message flow, handing each BottomEvent to a
 * UiStateCollector for the activity.
 */
package com.elvobex.space

import app.unity.bridge.UnityBridge

internal suspend fun MainActivity.CollectUiStateJob(activity: MainActivity) {
    UnityBridge.getMessageFlow().collect(UiStateCollector(activity))
}
