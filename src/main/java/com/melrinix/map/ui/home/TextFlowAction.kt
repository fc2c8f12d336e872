/*
 * Collects the view model's removed-note flow with a TextCollector, suspending meanwhile.
 */
package com.melrinix.map.ui.home

suspend fun textFlowAction(fragment: HomeFragment) {
    HomeFragment.getViewModel(fragment).removedNoteFlow().collect(TextCollector(fragment))
}
