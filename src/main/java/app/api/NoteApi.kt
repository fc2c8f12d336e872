/*
 * Declares the Retrofit note endpoints that ApiManager.noteApi builds lazily on the gateway
 * client, each a suspend call that returns a NetworkResponse envelope. The list queries page with
 * pageNo and pageSize. Comments are fetched by noteId and replies by commentId, both paged the
 * same way. Publishing uses typed request bodies with typed results, while the delete, like and
 * top calls take a raw RequestBody and return untyped data.
 */
package app.api

import com.melrinix.model.data.NoteComment
import com.melrinix.model.data.NoteComments
import com.melrinix.model.data.NoteDetailData
import com.melrinix.model.data.NoteImageParentData
import com.melrinix.model.data.NoteListData
import com.melrinix.model.data.NoteMyCommentParent
import com.melrinix.model.data.NoteReplies
import com.melrinix.model.data.NoteReply
import com.melrinix.model.data.ScenicMarkerData
import com.melrinix.model.request.NoteCommentBody
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.request.SocialReplyBody
import com.melrinix.model.request.NotePublishResult
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Notes (footprints): lists, details, likes, comments and replies. The like, delete and top
 * bodies are JSON objects with "entityId" (and "liked").
 */
interface NoteApi {

    /**
     * The Kotlin default values let callers pass only page and size. Retrofit leaves out any null
     * query, so filters that are not set are not sent. Each element of noteIds goes out as its own
     * noteIds parameter.
     */
    @GET("api/note/queryNotes")
    suspend fun queryNotes(
        @Query("userId") userId: String? = null,
        @Query("noteIds") noteIds: Array<String?>? = null,
        @Query("pageNo") page: Int,
        @Query("pageSize") size: Int,
        @Query("searchKey") keyword: String? = null,
        @Query("tag") tag: String? = null
    ): NetworkResponse<NoteListData>

    @GET("api/note/queryAllNotes")
    suspend fun queryAllNotes(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NetworkResponse<NoteListData>

    @GET("api/note/queryFriendsNotes")
    suspend fun queryFriendsNotes(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NetworkResponse<NoteListData>

    @GET("api/note/queryMyLikedNotes")
    suspend fun queryMyLikedNotes(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NetworkResponse<NoteListData>

    /**
     * Unlike the other paged lists, this one answers with NoteMyCommentParent rather than
     * NoteListData.
     */
    @GET("api/note/queryMyCommentedNotes")
    suspend fun queryMyCommentedNotes(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NetworkResponse<NoteMyCommentParent>

    /**
     * A null scenicId or sortField is left out of the query, while pageNo and pageSize are always
     * sent.
     */
    @GET("api/note/queryScenicNotes")
    suspend fun queryScenicNotes(
        @Query("scenicId") scenicId: String?,
        @Query("sortField") sortField: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<NoteListData>

    @GET("api/note/queryScenicMarker")
    suspend fun queryScenicMarker(@Query("scenicId") scenicId: String?): NetworkResponse<ScenicMarkerData>

    @GET("api/note/queryNoteDetails")
    suspend fun queryNoteDetails(@Query("noteId") noteId: String?): NetworkResponse<NoteDetailData>

    /**
     * Takes a size but no pageNo, unlike the paged list queries.
     */
    @GET("api/note/findLatelyNoteImages")
    suspend fun findLatelyNoteImages(@Query("userId") userId: String?, @Query("size") size: Int): NetworkResponse<NoteImageParentData>

    @POST("api/note/publishNote")
    suspend fun publishNote(@Body body: NotePublishBody): NetworkResponse<NotePublishResult>

    @POST("api/note/deleteNote")
    suspend fun deleteNote(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/note/likeNote")
    suspend fun likeNote(@Body body: RequestBody): NetworkResponse<Any>

    @GET("api/note/queryComments")
    suspend fun queryComments(
        @Query("noteId") noteId: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<NoteComments>

    /**
     * Answers with a typed NoteComment, unlike the delete and like calls, whose data is untyped.
     */
    @POST("api/note/publishComment")
    suspend fun publishComment(@Body body: NoteCommentBody): NetworkResponse<NoteComment>

    @POST("api/note/deleteComment")
    suspend fun deleteComment(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/note/likeComment")
    suspend fun likeComment(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/note/topComment")
    suspend fun topComment(@Body body: RequestBody): NetworkResponse<Any>

    @GET("api/note/queryReplies")
    suspend fun queryReplies(
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<NoteReplies>

    @POST("api/note/publishReply")
    suspend fun publishReply(@Body body: SocialReplyBody): NetworkResponse<NoteReply>

    @POST("api/note/deleteReply")
    suspend fun deleteReply(@Body body: RequestBody): NetworkResponse<Any>

    @POST("api/note/likeReply")
    suspend fun likeReply(@Body body: RequestBody): NetworkResponse<Any>
}
