package qchat.viewmodel

import app.push2.Result
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceMember
import com.melrinix.model.im.IMQChatChannel

/**
 * What the space channel's info screen shows next: the channel, the space, its first members, and
 * whether the user now follows the space. The view model builds them under its own names
 * (QChatMessageEvent.QueryChannelInfo and the rest), the screen reads them under these.
 */
sealed class ViewState {
    data class ChannelChanged(val value: IMQChatChannel) : ViewState()
    data class SpaceInfoChanged(val value: SpaceInfo) : ViewState()
    data class MembersChanged(val value: Result<List<SpaceMember>>) : ViewState()

    /** Success(true) when the user left the space, Success(false) when they joined it. */
    data class JoinChanged(val value: Result<Boolean>) : ViewState()

    @Suppress("FunctionName")
    companion object {
        fun QueryChannelInfo(channel: IMQChatChannel): ViewState = ChannelChanged(channel)
        fun QuerySpaceInfo(space: SpaceInfo): ViewState = SpaceInfoChanged(space)
        fun QuerySpaceMembers(result: Result<List<SpaceMember>>): ViewState = MembersChanged(result)
        fun FollowSpace(result: Result<Boolean>): ViewState = JoinChanged(result)
    }
}

typealias QChatMessageEvent = ViewState
