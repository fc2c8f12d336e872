/*
 * Feeds the view model's note result flow into a StateCollector, suspending while collecting.
 */
package com.melrinix.map.ui.home

suspend fun stateFlowAction(fragment: HomeFragment) {
    HomeFragment.getViewModel(fragment).noteResultFlow().collect(StateCollector(fragment))
}
