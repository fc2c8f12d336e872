/*
 * Takes removed-note strings from the view model and has each of the fragment's tab fragments
 * remove that note.
 */
package com.melrinix.map.ui.home

import kotlinx.coroutines.flow.FlowCollector

class TextCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = broadcastText(value)
    
    // Forwards the value to every tab fragment.
    private suspend fun broadcastText(text: String) {
        HomeFragment.getTabFragments(fragment).forEach { it.removeNote(text) }
    }
}
