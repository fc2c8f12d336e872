/*
 * Routes each UserEvent from the view model's flow to the matching MyFragment update method, with
 * one branch per event type. The HomeMy route argument supplies the user id for user info and is
 * passed along with note images. OnFollowResult does extra work: before it updates the follow UI,
 * it publishes the follow outcome as a fragment result under key_note_detail_follow.
 */
package com.melrinix.map.ui.my

import android.os.Bundle
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.HomeMy
import kotlinx.coroutines.flow.FlowCollector
import app.push2.Result

class MyFragmentUiStateCollector(
    private val fragment: MyFragment,
    private val my: HomeMy
) : FlowCollector<UserEvent> {
    override suspend fun emit(value: UserEvent) {
        handleState(value)
    }

    private suspend fun handleState(state: UserEvent) {
        when (state) {
            is UserEvent.OnCheckFollow -> {
                fragment.onFollowChanged(state.result)
            }

            is UserEvent.OnUserImage -> {
                fragment.onNotesChanged(state.data, my)
            }
            is UserEvent.OnUserInfo -> {
                fragment.onUserInfoChanged(state.result, my.userId, state.name)
            }
            is UserEvent.OnUserAvatarConfig -> {
                fragment.onAvatarConfigChanged(state.data)
            }

            is UserEvent.OnUserBackpack -> {
                fragment.onBackpackChanged(state.backpack)
            }

            is UserEvent.OnUserFollowingAndFollower -> {
                fragment.onStatsChanged(state.result)
            }

            is UserEvent.OnUserPermission -> {
                fragment.onAnalyticsParams(state.map)
            }

            is UserEvent.OnUserShare -> {
                fragment.onShareChanged(state.result)
            }

            is UserEvent.OnUserWealthConfig -> {
                fragment.onWealthChanged(state.result)
            }

            is UserEvent.OnUserWearBadge -> {
                fragment.onBadgeChanged(state.result)
            }

            is UserEvent.OnFollowResult -> {
                // Only a successful result carries a follow type; on failure type stays null, so
                // the published response holds a null text.
                val type = if (state.result is Result.Success) state.result.result else null
                val bundle = Bundle().apply {
                    putParcelable("note_follow_data", FollowResponse(
                        fragment.getUserInfoOf()?.userId,
                        type?.text
                    ))
                }
                // The activity's fragment manager is used, so listeners registered on that manager
                // under this key receive the bundle.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "key_note_detail_follow", bundle)
                // The follow UI gets the same result whether it succeeded or failed, and only
                // after the result is published.
                fragment.onFollowChanged(state.result)
            }
        }
    }
}
