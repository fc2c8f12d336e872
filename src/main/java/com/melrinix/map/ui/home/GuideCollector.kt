/*
 * Watches the view model's command strings and asks the fragment to show its guide.
 */
package com.melrinix.map.ui.home

import kotlinx.coroutines.flow.FlowCollector

class GuideCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = handleGuideCommand(value)
    
    private suspend fun handleGuideCommand(command: String) {
        // The match is exact and case-sensitive, and any other command is ignored.
        if (command == "showGuide") {
            HomeFragment.onGuideShowRequested(fragment)
        }
    }
}
