/*
 * Takes note results from the view model and passes only note detail query results to the
 * fragment's detail handler.
 */
package com.melrinix.map.ui.home

import kotlinx.coroutines.flow.FlowCollector
import app.result.NoteResult

class StateCollector(private val fragment: HomeFragment) : FlowCollector<NoteResult> {
    override suspend fun emit(value: NoteResult) = handleState(value)
    
    private suspend fun handleState(state: NoteResult) {
        // Other NoteResult variants are ignored.
        if (state is NoteResult.QueryNoteDetails) {
            HomeFragment.onNoteDetailChanged(fragment, state.result)
        }
    }
}
