/*
 * Loads pages of SocialContent for one space, and optionally one user, from SocialService for
 * Paging, using 1-based page numbers as keys. Before a page is returned, each message gets its
 * publisher and liked flag from lookup data in the same response.
 */
package app.social.events

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SocialService
import app.media.Logger
import com.melrinix.model.data.SocialContent

class SocialListPageSource(
    private val backend: SocialService,
    val spaceId: String,
    val userId: String?
) : PagingSource<Int, SocialContent>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SocialContent> {
        return try {
            Logger.println(msg = "SocialListPageSource ---------------------------> key = ${params.key}")
            val page = params.key ?: 1
            // A null response makes !! throw, and the catch turns that into LoadResult.Error.
            val response = backend.queryMessages(spaceId, userId, page, params.loadSize, null)!!
            val socialData = response.data
            Logger.println(msg = "SocialListPageSource ---------------------------> totalPages = ${socialData?.totalPages}")
            val list = socialData?.messages
            val likedMessageIds = socialData?.likedMessageIds
            list?.onEach { content ->
                content.pubUserId?.let { it ->
                    content.publisher = socialData?.publishers?.get(it)
                }
                // True only when the response's liked ids contain this messageId, so a missing
                // collection gives false.
                content.isLiked = likedMessageIds?.contains(content.messageId) == true
            }
            // Page 3 gives prevKey 2 and nextKey 4, and an empty or missing list ends paging with
            // nextKey null.
            LoadResult.Page(
                data = list ?: listOf(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (!list.isNullOrEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * 定义 Paging 第一次加载或者数据源失效时调用 refresh的位置
     */
    override fun getRefreshKey(state: PagingState<Int, SocialContent>): Int? {
        Logger.println(msg = "SocialListPageSource ---------------------------> getRefreshKey ")
        return state.anchorPosition?.run {
            // The nearest page's own key is rebuilt from its neighbours, so nextKey 4 minus 1 or
            // prevKey 2 plus 1 both give 3. A null anchor makes load start at page 1.
            when {
                state.closestPageToPosition(this)?.nextKey != null
                -> state.closestPageToPosition(this)?.nextKey?.minus(1)

                state.closestPageToPosition(this)?.prevKey != null
                -> state.closestPageToPosition(this)?.prevKey?.plus(1)

                else -> null
            }
        }
    }
}
