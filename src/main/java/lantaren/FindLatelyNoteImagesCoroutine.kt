/*
 * Fetches recent images for a note from the note API, passing a fixed second argument of 4, and
 * hands the list to the callback. A successful response that carries no list still counts as
 * failure.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.NoteImageData

/**
 * 协程：查询最近的笔记图片
 */
internal suspend fun findLatelyNoteImagesCoroutine(noteId: String, callback: (Boolean, String, List<NoteImageData>?) -> Unit) {
    try {
        val response = ApiManager.noteApi?.findLatelyNoteImages(noteId, 4)

        if (response != null && response.isSuccess) {
            val data = response.data
            val list = data?.noteImages
            // An empty list still counts as success. Only a missing data object or list fails.
            if (list != null) {
                callback(true, response.message ?: "", list)
            } else {
                callback(false, response.message ?: "操作失败！", null)
            }
        } else {
            callback(false, response?.message ?: "操作失败！", null)
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "", null)
    }
}
