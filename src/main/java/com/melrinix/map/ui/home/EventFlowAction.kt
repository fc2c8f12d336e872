/*
 * Collects the view model's action result flow through an EventCollector, suspending meanwhile.
 */
package com.melrinix.map.ui.home

suspend fun eventFlowAction(fragment: HomeFragment) {
    HomeFragment.getViewModel(fragment).actionResultFlow().collect(EventCollector(fragment))
}
