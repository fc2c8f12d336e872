/*
 * Turns each BottomEvent from a flow into an activity change: an unread badge count, bottom bar
 * visibility, three unread counts stored on the view model, or a location request. The private
 * extension properties at the end rename the event fields that the dispatch reads.
 */
package com.elvobex.space

import android.view.View
import app.list.BottomEvent
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val activity: MainActivity) : FlowCollector<BottomEvent> {
    override suspend fun emit(value: BottomEvent) {
        handleUiState(value)
    }

    private fun handleUiState(event: BottomEvent) {
        when (event) {
            is BottomEvent.UnreadCountEvent -> activity.changeUnreadCount(event.count)
            is BottomEvent.NavigatorBarVisibility -> {
                // A false flag sets GONE rather than INVISIBLE, so the bottom group also gives up
                // its layout space.
                activity.mBinding.groupBottom.visibility =
                    if (event.isVisibleNow) View.VISIBLE else View.GONE
            }

            is BottomEvent.SystemAndSocialUnread -> {
                // The counts go in positionally: system first, then social, then friend
                // applications.
                activity.mViewModel.setUnreadCounts(
                    event.systemUnread,
                    event.socialUnread,
                    event.addFriendApplyUnread
                )
            }

            is BottomEvent.RequestLocation -> activity.createLocationRequest()
        }
    }
}

/** The event fields under the names handleUiState reads. */
private val BottomEvent.UnreadCountEvent.count: Int get() = unreadCount
private val BottomEvent.NavigatorBarVisibility.isVisibleNow: Boolean get() = visible
private val BottomEvent.SystemAndSocialUnread.systemUnread: Int get() = systemUnreadCount
private val BottomEvent.SystemAndSocialUnread.socialUnread: Int get() = socialUnreadCount
private val BottomEvent.SystemAndSocialUnread.addFriendApplyUnread: Int get() = addFriendApplyUnreadCount
