/*
 * Suspends while collecting user events into the collector, until the flow ends or the coroutine
 * is cancelled.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.route.HomeMy

suspend fun uiStateCoroutine(fragment: MyFragment, my: HomeMy) {
    fragment.viewModel.userEvents().collect(MyFragmentUiStateCollector(fragment, my))
}
