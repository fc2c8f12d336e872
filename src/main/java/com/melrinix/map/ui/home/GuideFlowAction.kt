/*
 * Routes the view model's command flow into a GuideCollector, suspending while collecting.
 */
package com.melrinix.map.ui.home

suspend fun guideFlowAction(fragment: HomeFragment) {
    HomeFragment.getViewModel(fragment).commandFlow().collect(GuideCollector(fragment))
}
