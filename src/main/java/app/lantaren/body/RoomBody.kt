package app.lantaren.body

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A room request's JSON text as the body the room API posts. */
object RoomBody {
    fun fromJson(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
}
