/*
 * Runs one note-image query for a fixed user id and emits only the response's data.
 */
package com.melrinix.map.ui.my

import app.api.ApiManager
import com.melrinix.model.data.NoteImageParentData
import kotlinx.coroutines.flow.FlowCollector

/** 查询指定用户最近的笔记图片并发射其数据，服务不可用或无响应时发射 null。 */
internal class FindLatelyNoteImagesFlow(private val userId: String) {
    suspend operator fun invoke(collector: FlowCollector<NoteImageParentData?>) {
        // A plain let emits null when noteApi or the response is null; data of any other type
        // makes the cast throw.
        ApiManager.instance.noteApi?.findLatelyNoteImages(userId, 4).let { response ->
            collector.emit(response?.data as NoteImageParentData?)
        }
    }
}
