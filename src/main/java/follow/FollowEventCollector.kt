/*
 * Routes each AppActionResult collected from a flow to the fragment. The following, followers and
 * mutuals query results go to handleListResultFrom with their page size and page number. The
 * follow and unfollow results go to handleRelationResult, and every other result is dropped.
 */
package follow

import app.result.AppActionResult
import kotlinx.coroutines.flow.FlowCollector

class FollowEventCollector(private val fragment: FollowListFragment) : FlowCollector<AppActionResult> {
    /**
     * Delegating here lets an instance be passed straight to Flow.collect.
     */
    override suspend fun emit(event: AppActionResult) {
        handleEvent(event)
    }

    suspend fun handleEvent(event: AppActionResult) {
        when (event) {
            is AppActionResult.ResultUserQueryFollowing -> {
                fragment.handleListResultFrom(event.result, event.pageSize, event.pageNo)
            }

            is AppActionResult.ResultUserQueryFollowers -> {
                fragment.handleListResultFrom(event.result, event.pageSize, event.pageNo)
            }

            is AppActionResult.ResultUserQueryMutuals -> {
                fragment.handleListResultFrom(event.result, event.pageSize, event.pageNo)
            }

            is AppActionResult.ResultUserFollowUser -> {
                fragment.handleRelationResult(event.result)
            }

            is AppActionResult.ResultUserUnFollowUser -> {
                fragment.handleRelationResult(event.result)
            }

            else -> Unit
        }
    }
}
