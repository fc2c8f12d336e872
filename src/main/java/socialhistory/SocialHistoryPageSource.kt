/*
 * Pages user trace records from the backend for one user and trace type, using 1-based integer
 * page numbers as keys. load requests the keyed page with Paging's load size, treats a null
 * response as an empty page, and wraps any thrown exception in LoadResult.Error. getRefreshKey
 * picks the page next to the anchor so that a refresh resumes near the visible position.
 */
package socialhistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AppApi
import com.melrinix.model.data.UserTrace
import app.media.Logger

class SocialHistoryPageSource(
    private val backend: AppApi,
    val userId: String?,
    val traceType: String?
) : PagingSource<Int, UserTrace>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserTrace> {
        return try {
            Logger.println(msg = "SocialHistoryPageSource ---------------------------> key = ${params.key}")
            // A null key means the first load or a refresh, so it starts at page 1.
            val currentPage = params.key ?: 1

            val response =
                backend.queryUserTrace(
                    userId,
                    traceType,
                    currentPage,
                    params.loadSize
                )

            Logger.println(msg = "SocialHistoryPageSource ---------------------------> totalPages = ${response?.data}")

            val traces = response?.data?.userTraces ?: emptyList()

            LoadResult.Page(
                data = traces,
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (traces.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserTrace>): Int? {
        Logger.println(msg = "SocialHistoryPageSource ---------------------------> getRefreshKey ")
        return state.anchorPosition?.let {
            // Derives the anchor's own page from its neighbours. A prevKey of 2 gives 3; with no
            // prevKey, a nextKey of 2 gives 1.
            state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)
                ?.nextKey?.minus(1)
        }
    }
}
