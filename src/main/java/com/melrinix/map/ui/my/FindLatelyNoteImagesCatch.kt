/*
 * Turns any reported failure into a null emission of note-image data, discarding the throwable.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.NoteImageParentData
import kotlinx.coroutines.flow.FlowCollector

internal class FindLatelyNoteImagesCatch {
    suspend operator fun invoke(collector: FlowCollector<NoteImageParentData?>, e: Throwable) {
        collector.emit(null)
    }
}
