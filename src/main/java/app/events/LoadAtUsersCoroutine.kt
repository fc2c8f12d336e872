package app.events

import app.core.AppConfig
import com.melrinix.model.data.UserInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadAtUsersCoroutine(keyword: String?, fragment: NotePublishFragment) {
    // Fixed 200 ms pause before either request starts.
    delay(200L)
    // Without a keyword the follow list is shown, otherwise search results without the current user.
    val result: Result<List<UserInfo>?> = if (keyword.isNullOrEmpty()) {
        runCatching {
            val response = withContext(Dispatchers.IO) {
                fetchFollowListCoroutine()
            }
            // Yields null when the service, data or publishers are missing, and null is submitted
            // unchanged.
            response?.data?.publishers?.values?.toList()
        }
    } else {
        runCatching {
            val response = withContext(Dispatchers.IO) {
                searchUsersCoroutine(keyword)
            }
            response?.data?.searchUsers?.filter { it.userId != AppConfig.currentUserId } ?: emptyList()
        }
    }
    // Any thrown failure other than cancellation submits an empty list; cancellation is rethrown.
    // Nothing happens when the adapter is null.
    NotePublishFragment.getAtUserAdapter(fragment)?.submitList(result.getOrElse {
        if (it is CancellationException) throw it
        emptyList()
    })
}
