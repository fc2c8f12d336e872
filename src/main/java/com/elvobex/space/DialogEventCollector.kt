/*
 * Receives each UiEvent from a flow and acts on the activity: OnShowDialog opens a dialog,
 * OnShowInAppSystemNotification passes its data on, and OnShareUserInfo is ignored.
 */
package com.elvobex.space

import kotlinx.coroutines.flow.FlowCollector

/**
 * UI事件处理
 */
class DialogEventCollector(private val activity: MainActivity) : FlowCollector<UiEvent> {
    /**
     * Handling is synchronous, so upstream collection waits for each event to finish before the
     * next.
     */
    override suspend fun emit(value: UiEvent) {
        handleDialogEvent(value)
    }

    private fun handleDialogEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnShowDialog -> activity.onShowDialog()
            is UiEvent.OnShareUserInfo -> Unit
            is UiEvent.OnShowInAppSystemNotification -> activity.showInAppSystemNotify(event.data)
        }
    }
}
