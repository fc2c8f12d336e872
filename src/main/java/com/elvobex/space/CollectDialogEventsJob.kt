/*
 * Suspends while it collects the view model's eventFlow, handing each event to a
 * DialogEventCollector bound to the given activity.
 */
package com.elvobex.space

internal suspend fun MainActivity.CollectDialogEventsJob(activity: MainActivity) {
    activity.mViewModel.eventFlow.collect(DialogEventCollector(activity))
}
